/*
 * Wraps one TeacherInfoEntity object, which stays null until it is set.
 */
package com.prilavia.teacherApp.data.entity;

public class TeacherInfoRsp {

    private TeacherInfoEntity teacherInfo;

    public void setTeacherInfo(TeacherInfoEntity teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    public TeacherInfoEntity getTeacherInfo() {
        return teacherInfo;
    }
}
