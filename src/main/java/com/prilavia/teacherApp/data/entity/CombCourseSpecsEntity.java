/*
 * Lombok @Data holder of a string id and name.
 */
package com.prilavia.teacherApp.data.entity;

import lombok.Data;

@Data
public class CombCourseSpecsEntity {
    private String id;
    private String name;
}
