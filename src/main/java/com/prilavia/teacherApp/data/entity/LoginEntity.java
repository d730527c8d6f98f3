package com.prilavia.teacherApp.data.entity;

import lombok.Data;

/**
 * Login result (agency/teacher/login.action, getCheckVerifyCode.action). changePwdFlag 0 means the
 * password must be changed before going on.
 */
@Data
public class LoginEntity {
    private String userName;
    private String type;
    private String officialFlag;
    private String email;
    private String imageURL;
    private String userId;
    private String memberId;
    private String phoneNumber;
    private String token;
    private String imUserId;
    private String imToken;
    private int changePwdFlag;
}
