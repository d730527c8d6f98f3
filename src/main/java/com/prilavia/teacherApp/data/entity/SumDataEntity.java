/*
 * Holds three summary totals as strings, each with a getter and a setter.
 */
package com.prilavia.teacherApp.data.entity;

public class SumDataEntity {

    /**
     * sumMoney : 1003
     * sumAddMember : 5
     * sumOrderCount : 8
     */

    private String sumMoney;
    /**
     * The sample above shows JSON numbers, but all three fields are strings. Gson reads a number
     * such as 1003 as the text "1003", and parsing it is the caller's job.
     */
    private String sumAddMember;
    private String sumOrderCount;

    public String getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }

    public String getSumAddMember() {
        return sumAddMember;
    }

    public void setSumAddMember(String sumAddMember) {
        this.sumAddMember = sumAddMember;
    }

    public String getSumOrderCount() {
        return sumOrderCount;
    }

    public void setSumOrderCount(String sumOrderCount) {
        this.sumOrderCount = sumOrderCount;
    }
}
