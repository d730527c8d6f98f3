/*
 * Holds one course-detail response: the course's own data in courseInfo and the student's study
 * figures in studyInfo, each null until set.
 */
package com.prilavia.teacherApp.module_home.model;

public class CourseDetailRsp {

    /**
     * courseInfo : {}
     * studyInfo : {}
     */

    private CourseItemEntity courseInfo;
    private StudyInfoEntity studyInfo;

    public void setCourseInfo(CourseItemEntity courseInfo) {
        this.courseInfo = courseInfo;
    }

    public CourseItemEntity getCourseInfo() {
        return courseInfo;
    }

    public void setStudyInfo(StudyInfoEntity studyInfo) {
        this.studyInfo = studyInfo;
    }

    public StudyInfoEntity getStudyInfo() {
        return studyInfo;
    }

}
