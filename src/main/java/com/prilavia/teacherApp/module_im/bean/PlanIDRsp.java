/*
 * Holds a single plan id string, null until setPlanId is called.
 */
package com.prilavia.teacherApp.module_im.bean;

public class PlanIDRsp {
    private String planId;

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanId() {
        return planId;
    }
}
