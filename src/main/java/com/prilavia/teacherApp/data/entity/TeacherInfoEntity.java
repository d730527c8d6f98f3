package com.prilavia.teacherApp.data.entity;

import lombok.Data;

/**
 * The teacher's profile (TeacherInfoRsp.teacherInfo). userType "1" is a personal account, "3" an
 * institution; acctType "1" is a company account.
 */
@Data
public class TeacherInfoEntity {
    private String imageUrl;
    private String nickName;
    private String userName;
    private String cateLogName;
    private String companyName;
    private String phoneNumber;
    private String email;
    private String wx;
    private String enterpriseDesc;
    private String cardNumber;
    private String createTime;
    private String userType;
    private String acctType;
}
