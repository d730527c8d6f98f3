/*
 * Method annotation kept at runtime, carrying the view IDs that belong to the annotated method.
 */
package com.prilavia.teacherApp.module_me;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface onClickAno {
    int[] value();//用来标识一个View的ID数组
}
