/*
 * A response holder for a member's service details. It holds an image URL, bxsId, member name,
 * onService, three pop-up strings and a list of RemindCourseEntity. Each field is a plain getter
 * and setter pair with no validation, and every scalar field is a String.
 */
package com.prilavia.teacherApp.module_im.bean;

import java.util.List;

public class TeacherServiceRsp {
    private String              imageUrl;
    private String              bxsId;
    private String              memberName;
    /**
     * onService is a String rather than a boolean, so checks must compare its text.
     */
    private String              onService;
    private String              popTips;
    private String              popCourse;
    private String              popTeacher;
    /**
     * Null until setRemindList is called, and no empty list is substituted, so check for null
     * before iterating.
     */
    private List<RemindCourseEntity> remindList;

    /**
     * The pop-up fields are independent. Setting one never fills or clears the others.
     */
    public void setPopTips(String popTips) {
        this.popTips = popTips;
    }

    public String getPopTips() {
        return popTips;
    }

    public String getPopCourse() {
        return popCourse;
    }

    public void setPopCourse(String popCourse) {
        this.popCourse = popCourse;
    }

    public String getPopTeacher() {
        return popTeacher;
    }

    public void setPopTeacher(String popTeacher) {
        this.popTeacher = popTeacher;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBxsId() {
        return bxsId;
    }

    public void setBxsId(String bxsId) {
        this.bxsId = bxsId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getOnService() {
        return onService;
    }

    public void setOnService(String onService) {
        this.onService = onService;
    }

    public List<RemindCourseEntity> getRemindList() {
        return remindList;
    }

    public void setRemindList(List<RemindCourseEntity> remindList) {
        this.remindList = remindList;
    }
}
