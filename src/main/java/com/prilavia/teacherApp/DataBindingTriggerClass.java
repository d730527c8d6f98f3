/*
 * Declares an empty public class with no fields or methods.
 */
package com.prilavia.teacherApp;

public class DataBindingTriggerClass {
}
