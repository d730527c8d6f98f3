package com.prilavia.teacherApp.module_im.bean;

/**
 * Status header of a plan group (PlanExpandFather). No caller reads its fields.
 */
public class PlanStatusBean {
}
