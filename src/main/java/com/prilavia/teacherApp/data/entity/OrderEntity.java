package com.prilavia.teacherApp.data.entity;

import lombok.Data;

/**
 * One order of OrderListRsp. orderType 2 is a planner service (planEndTime, cycleType "2" shows
 * "服务到期"); payType "0" is unpaid.
 */
@Data
public class OrderEntity {
    private String shoppingId;
    private String courseName;
    private String courseImage;
    private String cateLogName;
    private String createTime;
    private int orderType;
    private String cycleType;
    private String planEndTime;
    private String plannerName;
    private String memberName;
    private String phoneNum;
    private String payMoney;
    private String payType;
    private String tutorTypes;
    private String otherRequirements;
}
