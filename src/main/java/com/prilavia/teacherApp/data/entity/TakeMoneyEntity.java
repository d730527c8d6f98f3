/*
 * Holds one withdrawal request as string fields, each with a getter and a setter, and is the
 * element type of ProfitMainEntity's takeMoneyList. Amounts, status and times all stay as text
 * exactly as they were set. No field is derived from another, and nothing is validated.
 */
package com.prilavia.teacherApp.data.entity;

/**
 * Describe: 提现申请记录
 */
public class TakeMoneyEntity {
    /**
     * allTakeMoney, serviceMoney and takeMoney are stored separately. Nothing here computes one
     * from the others or checks that they agree.
     */
    private String allTakeMoney;//总金额
    private String createTime;//申请时间
    private String imageUrl;//图片
    private String memberName;//用户姓名
    private String phoneNum;//手机号
    private String reason;//原因
    private String serviceMoney;//服务费
    /**
     * The status is a string, so compare it with equals against "1", "2" or "3". Using == or
     * parsing it to a number would behave differently.
     */
    private String status;//状态(1-审核中，2-审核成功，3-审核失败)
    private String statusDesc;//状态描述
    private String takeId;//申请id
    private String takeMoney;//实际提现金额

    public void setAllTakeMoney(String allTakeMoney) {
        this.allTakeMoney = allTakeMoney;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setServiceMoney(String serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    /**
     * Accepts any string, including null, with no check against the listed status values.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTakeId(String takeId) {
        this.takeId = takeId;
    }

    public void setTakeMoney(String takeMoney) {
        this.takeMoney = takeMoney;
    }

    public String getAllTakeMoney() {
        return allTakeMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getReason() {
        return reason;
    }

    public String getServiceMoney() {
        return serviceMoney;
    }

    /**
     * Returns null when no status was set, so call equals on the constant, for example
     * "1".equals(getStatus()), to avoid a NullPointerException.
     */
    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getTakeId() {
        return takeId;
    }

    public String getTakeMoney() {
        return takeMoney;
    }
}
