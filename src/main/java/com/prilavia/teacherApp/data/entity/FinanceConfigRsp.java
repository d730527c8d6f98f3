/*
 * Wraps the finance configuration object of a response with a hand-written getter and setter; an
 * absent object stays null.
 */
package com.prilavia.teacherApp.data.entity;

public class FinanceConfigRsp {
    private FinanceInfoEntity financeConfig;

    public void setFinanceConfig(FinanceInfoEntity financeConfig) {
        this.financeConfig = financeConfig;
    }

    public FinanceInfoEntity getFinanceConfig() {
        return financeConfig;
    }
}
