/*
 * A response holder that pairs a list of CoursePlanStatusEntity items with a single
 * CoursePlanEntity of course info. Both fields stay null until their setters are called.
 */
package com.prilavia.teacherApp.module_im.bean;

import java.util.List;

public class CoursePlanDetailRsp {
    private List<CoursePlanStatusEntity> coursePlanList;
    private CoursePlanEntity             courseInfo;

    public List<CoursePlanStatusEntity> getCoursePlanList() {
        return coursePlanList;
    }

    public void setCoursePlanList(List<CoursePlanStatusEntity> coursePlanList) {
        this.coursePlanList = coursePlanList;
    }

    public void setCourseInfo(CoursePlanEntity courseInfo) {
        this.courseInfo = courseInfo;
    }

    public CoursePlanEntity getCourseInfo() {
        return courseInfo;
    }
}
