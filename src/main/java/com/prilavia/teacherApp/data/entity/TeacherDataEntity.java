package com.prilavia.teacherApp.data.entity;

import lombok.Data;

/**
 * One day of TeacherDataRsp.teacherData: income, orders and new students on createTime.
 */
@Data
public class TeacherDataEntity {
    private String createTime;
    private String money;
    private String orderCount;
    private String addMember;
}
