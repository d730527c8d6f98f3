/*
 * An empty class with no fields or methods, so it carries no data.
 */
package com.prilavia.teacherApp.module_im.bean;

public class LabelItemListRsp {
}
