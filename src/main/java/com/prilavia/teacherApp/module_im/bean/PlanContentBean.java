package com.prilavia.teacherApp.module_im.bean;

/**
 * One content row of a plan day (PlanExpandChild). No caller reads its fields.
 */
public class PlanContentBean {
}
