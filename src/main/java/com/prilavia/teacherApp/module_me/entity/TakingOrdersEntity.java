/*
 * Holds the order-taking flag that the profile screen reads; a value of 1 turns its switch on.
 */
package com.prilavia.teacherApp.module_me.entity;

public class TakingOrdersEntity {
    //是否接单标志(正常接单 : 1 不接单 : 0)
    private int takingOrdersFlag;

    public void setTakingOrdersFlag(int takingOrdersFlag) {
        this.takingOrdersFlag = takingOrdersFlag;
    }

    public int getTakingOrdersFlag() {
        return takingOrdersFlag;
    }
}
