/*
 * Declares an empty utility class with no members at all.
 */
package com.prilavia.teacherApp.module_im.utils;

public class AppUtil {

}
