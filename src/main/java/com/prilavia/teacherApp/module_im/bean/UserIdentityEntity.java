package com.prilavia.teacherApp.module_im.bean;

/**
 * The teacher's identity in the planner service (planner/getMyIdentity.action).
 */
public class UserIdentityEntity {
    private String identity;

    public String getIdentity() {
        return identity;
    }
}
