/*
 * Holds one signing-protocol record as plain fields, each with a getter and a setter. Every value
 * is a string except the result code, which is an int.
 */
package com.prilavia.teacherApp.data.entity;

/**
 * 申请签约——协议信息
 */
public class SignProtocolEntity {

    private String acctProtocolNo;//签约协议号
    private String bizUserId;//商户id
    /**
     * The creation and update times stay unparsed strings, so comparing or formatting them is up
     * to the caller.
     */
    private String createTime;//创建时间
    private String id;//id
    private String signAcctName;//签约账户名称
    /**
     * This is a primitive int, so an unset value reads as 0. That is also the first listed result
     * code.
     */
    private int signResult;//签约结果 Number(2)  0-签约申请成功/1-解约申请成功/2-签约作废/3-签约失败
    private String updateTime;//更新时间

    public void setAcctProtocolNo(String acctProtocolNo) {
        this.acctProtocolNo = acctProtocolNo;
    }

    public void setBizUserId(String bizUserId) {
        this.bizUserId = bizUserId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSignAcctName(String signAcctName) {
        this.signAcctName = signAcctName;
    }

    /**
     * Stores any int without checking it against the listed result codes.
     */
    public void setSignResult(int signResult) {
        this.signResult = signResult;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getAcctProtocolNo() {
        return acctProtocolNo;
    }

    public String getBizUserId() {
        return bizUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getSignAcctName() {
        return signAcctName;
    }

    /**
     * Returns 0 when nothing was set, so a caller cannot tell that case apart from a real code 0.
     */
    public int getSignResult() {
        return signResult;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
