package com.prilavia.teacherApp.module_im.bean;

/**
 * A course reminder of TeacherServiceRsp.remindList. No caller reads its fields.
 */
public class RemindCourseEntity {
}
