package com.prilavia.teacherApp.module_im.bean;

/**
 * A plan of PlanListBean. No caller reads its fields.
 */
public class PlanBean {
}
