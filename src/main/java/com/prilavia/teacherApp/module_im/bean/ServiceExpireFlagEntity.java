/*
 * Holds one int serviceExpireFlag, which is 0 until set; no range is checked.
 */
package com.prilavia.teacherApp.module_im.bean;

public class ServiceExpireFlagEntity {
    private int serviceExpireFlag;

    public void setServiceExpireFlag(int serviceExpireFlag) {
        this.serviceExpireFlag = serviceExpireFlag;
    }

    public int getServiceExpireFlag() {
        return serviceExpireFlag;
    }
}
