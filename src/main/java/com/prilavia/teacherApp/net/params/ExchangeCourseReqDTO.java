/*
 * Paged course search filtered by name, classification, two category levels and a start-time
 * range, all passed as strings.
 */
package com.prilavia.teacherApp.net.params;

public class ExchangeCourseReqDTO {

    /**
     * 课程名称
     */
    private String courseName;
    /**
     * 课程分类
     */
    private String classification;


    /**
     * 二级分类
     */
    private String cateGoryParent;
    /**
     * 课程类型
     */
    private String cateGory;


    /**
     * 开课起始时间
     */
    private String beginTime;
    /**
     * 开课截止时间
     */
    private String endTime;

    private PageReq page;

    /**
     * Parameters follow the declaration order; nothing is checked, so any filter may be null, and
     * with no setters the values are fixed once built.
     */
    public ExchangeCourseReqDTO(String courseName, String classification, String cateGoryParent, String cateGory, String beginTime, String endTime, PageReq page) {
        this.courseName = courseName;
        this.classification = classification;
        this.cateGoryParent = cateGoryParent;
        this.cateGory = cateGory;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.page = page;
    }
}
