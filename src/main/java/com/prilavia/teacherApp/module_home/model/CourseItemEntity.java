/*
 * Holds one course's id, name, image and price, which the class only exposes for reading, plus a
 * selection flag. CourseListDialog sets that flag by comparing each course id with the current one
 * before the adapter draws the list.
 */
package com.prilavia.teacherApp.module_home.model;

/**
 * A course of CourseListRsp / CourseDetailRsp. isSelected is the client-side selection flag.
 */
public class CourseItemEntity {

    private boolean isSelected;

    private String courseId;
    private String courseName;
    private String courseImage;
    private String price;

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseImage() {
        return courseImage;
    }

    public String getPrice() {
        return price;
    }
}
