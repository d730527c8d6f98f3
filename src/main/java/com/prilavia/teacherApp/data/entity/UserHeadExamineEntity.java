package com.prilavia.teacherApp.data.entity;

import lombok.Data;

/**
 * Review state of an uploaded avatar: status 0 under review, 2 rejected (with reasons).
 */
@Data
public class UserHeadExamineEntity {
    private int status;
    private String reasons;
}
