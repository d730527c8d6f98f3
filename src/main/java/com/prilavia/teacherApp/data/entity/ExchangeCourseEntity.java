/*
 * Holds one course row as plain strings, including price and update time; Lombok @Data generates
 * its accessors, equality and toString.
 */
package com.prilavia.teacherApp.data.entity;

import lombok.Data;

@Data
public class ExchangeCourseEntity {

    private String classification;
    private String classificationName;
    private String courseId;
    private String courseName;
    private String coursePrice;
    private String courseType;
    private String createUserName;
    private String updateTime;
}
