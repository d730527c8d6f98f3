/*
 * Holds one earnings summary and a list of withdrawal records as plain fields, each with a getter
 * and a setter and no other logic. Money amounts are kept as strings exactly as they were set, so
 * any arithmetic or formatting is left to the caller. The two counts, allCount and allPage, are
 * primitive longs and read as 0 when they were never set.
 */
package com.prilavia.teacherApp.data.entity;

import java.util.List;

/**
 * Describe: 收益
 */
public class ProfitMainEntity {
    private long allCount;//数据总数
    private String allMoney;//收益总额
    private long allPage;//总页数
    private String bankCardNum;//银行卡号
    private String income;//已到账
    private String jgName;//姓名
    private String noBalanceMoney;//待入账
    private String phoneNumber;//手机号码
    /**
     * Holds the list reference passed to the setter, and each element is one TakeMoneyEntity
     * record. It stays null until set.
     */
    private List<TakeMoneyEntity> takeMoneyList;
    private String takeMoneyStatus;//审核中待提现金额
    private String waitTakeMoney;//可提现金额

    /**
     * Stores the count as given, with no check that it is zero or more or that it agrees with
     * allPage or the list size.
     */
    public void setAllCount(long allCount) {
        this.allCount = allCount;
    }

    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }

    public void setAllPage(long allPage) {
        this.allPage = allPage;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setJgName(String jgName) {
        this.jgName = jgName;
    }

    public void setNoBalanceMoney(String noBalanceMoney) {
        this.noBalanceMoney = noBalanceMoney;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setTakeMoneyList(List<TakeMoneyEntity> takeMoneyList) {
        this.takeMoneyList = takeMoneyList;
    }

    public void setTakeMoneyStatus(String takeMoneyStatus) {
        this.takeMoneyStatus = takeMoneyStatus;
    }

    public void setWaitTakeMoney(String waitTakeMoney) {
        this.waitTakeMoney = waitTakeMoney;
    }

    /**
     * Returns 0 rather than null when the value was never set, because the field is a primitive.
     */
    public long getAllCount() {
        return allCount;
    }

    public String getAllMoney() {
        return allMoney;
    }

    public long getAllPage() {
        return allPage;
    }

    public String getBankCardNum() {
        return bankCardNum;
    }

    public String getIncome() {
        return income;
    }

    public String getJgName() {
        return jgName;
    }

    public String getNoBalanceMoney() {
        return noBalanceMoney;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public List<TakeMoneyEntity> getTakeMoneyList() {
        return takeMoneyList;
    }

    public String getTakeMoneyStatus() {
        return takeMoneyStatus;
    }

    public String getWaitTakeMoney() {
        return waitTakeMoney;
    }
}
