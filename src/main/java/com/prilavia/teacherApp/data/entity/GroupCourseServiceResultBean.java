package com.prilavia.teacherApp.data.entity;

import lombok.Data;

/**
 * Course-service state of a group chat (shopping/getInfoBeforeEnterGroup): serviceExpireFlag 0
 * while the service runs.
 */
@Data
public class GroupCourseServiceResultBean {
    private int serviceExpireFlag;
}
