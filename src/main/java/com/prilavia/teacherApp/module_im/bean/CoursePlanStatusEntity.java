package com.prilavia.teacherApp.module_im.bean;

/**
 * One entry of CoursePlanDetailRsp.coursePlanList. No caller reads its fields.
 */
public class CoursePlanStatusEntity {
}
