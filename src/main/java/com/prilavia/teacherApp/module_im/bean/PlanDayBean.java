package com.prilavia.teacherApp.module_im.bean;

/**
 * A plan day (PlanExpandChild). No caller reads its fields.
 */
public class PlanDayBean {
}
