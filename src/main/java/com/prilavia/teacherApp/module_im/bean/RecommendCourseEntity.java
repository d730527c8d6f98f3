package com.prilavia.teacherApp.module_im.bean;

/**
 * One course picked in the student app's course recommendation, read from its "dataRecommend"
 * JSON list. ChatActivity sends each one as a course card.
 */
public class RecommendCourseEntity {
    private String title;
    private String detail;
    private String courseId;
    private String imgUrl;
    private String courseType;

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCourseType() {
        return courseType;
    }
}
