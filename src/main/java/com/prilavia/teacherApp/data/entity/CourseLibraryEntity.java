/*
 * Mutable bean describing one course library entry, with plain getters and setters plus a boolean
 * selection flag that none of the other fields affect.
 */
package com.prilavia.teacherApp.data.entity;

public class CourseLibraryEntity {

    private String courseId;
    private String courseImage;
    private String courseName;
    private String courseProxyId;
    private String courseType;
    /**
     * Price is kept as text, so any numeric formatting or parsing happens outside this class.
     */
    private String price;
    private String teacherName;
    /**
     * Defaults to false; the accessors setSelected and isSelected follow JavaBean naming for a
     * property called selected, while Gson, if used, would read the field name isSelected.
     */
    private boolean isSelected;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseImage(String courseImage) {
        this.courseImage = courseImage;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseProxyId(String courseProxyId) {
        this.courseProxyId = courseProxyId;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Assigns without this because the parameter name differs from the field.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseImage() {
        return courseImage;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseProxyId() {
        return courseProxyId;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getPrice() {
        return price;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
