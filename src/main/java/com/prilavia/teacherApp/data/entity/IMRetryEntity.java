package com.prilavia.teacherApp.data.entity;

import lombok.Data;

/**
 * IM account returned by yehuo/retryHandler: the IM user id and its token.
 */
@Data
public class IMRetryEntity {
    private String userId;
    private String token;
}
