/*
 * Lombok @Data holder of a teacher's id and name as strings.
 */
package com.prilavia.teacherApp.data.entity;

import lombok.Data;

@Data
public class CorrectTeacherEntity {
    private String teacherId;
    private String teacherName;
}
