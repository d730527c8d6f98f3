package com.prilavia.teacherApp.data.entity;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over all fields.
 */
@Data
public class InvitationInfoEntity {
//    "courseCount": 课程数,
//                "courseId": "课程id",
//                "courseName": "课程名称",
//                "courseType": "课程类型",
//                "enterpriseDesc": "企业描述",
//                "imageDetail": "封面图",
//                "imageUrl": "头像地址",
//                "nickName": "名称",
//                "orgId": "机构id",
//                "studyCount": 课程学生数

    private Long courseCount;
    private String courseId;
    private String courseName;
    private String courseType;
    private String enterpriseDesc;
    private String imageDetail;
    private String imageUrl;
    private String nickName;
    private String orgId;
    /**
     * Boxed Long, so an absent count stays null, not 0.
     */
    private Long studyCount;
}
