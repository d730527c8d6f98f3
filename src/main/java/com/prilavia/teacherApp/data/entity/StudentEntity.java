package com.prilavia.teacherApp.data.entity;

import lombok.Data;

/**
 * One student of StudentsListRsp; sex is "女" or "男".
 */
@Data
public class StudentEntity {
    private String memberId;
    private String memberName;
    private String phoneNum;
    private String sex;
    private String imageUrl;
    private String mailAddress;
}
