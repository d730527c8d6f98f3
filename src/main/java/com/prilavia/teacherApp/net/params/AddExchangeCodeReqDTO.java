/*
 * Gathers the values needed to create an exchange code: its name, the course and its type, a
 * redemption time window, an open quantity, the adding teacher and a course item id.
 */
package com.prilavia.teacherApp.net.params;

public class AddExchangeCodeReqDTO {
    /**
     * 兑换码名称
     */
    private String exchangeName;
    /**
     * 所属课程分类
     */
    private String courseId;
    /**
     * 所属课程分类侧边栏
     */
    private String courseType;
    /**
     * 兑换时间起
     */
    private String beginTime;
    /**
     * 兑换时间止
     */
    private String endTime;
    /**
     * 开放兑换数量
     */
    private long exchangeNum;
    /**
     * 添加人
     */
    private String teacherId;

    /**
     * Unlike the other fields it carries no description, and like them it can only be set through
     * the constructor.
     */
    private String courseItemId;

    /**
     * Arguments follow the field order; the class has no getters or setters, so every value is
     * fixed here, and the times stay plain strings with no format check.
     */
    public AddExchangeCodeReqDTO(String exchangeName, String courseId, String courseType, String beginTime, String endTime, long exchangeNum, String teacherId, String courseItemId) {
        this.exchangeName = exchangeName;
        this.courseId = courseId;
        this.courseType = courseType;
        this.beginTime = beginTime;
        this.endTime = endTime;
        // A primitive long, so unlike the string fields it can never be absent and is always sent
        // as a number.
        this.exchangeNum = exchangeNum;
        this.teacherId = teacherId;
        this.courseItemId = courseItemId;
    }
}
