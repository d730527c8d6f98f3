package com.prilavia.teacherApp.module_im.bean;

/**
 * A course of a service plan (CoursePlanListRsp, CoursePlanDetailRsp.courseInfo). No caller reads its fields.
 */
public class CoursePlanEntity {
}
