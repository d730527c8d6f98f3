/*
 * Mutable bean of bank account and contact fields, each reached through a plain getter and setter
 * pair that stores or returns the value unchanged, with no validation or copying.
 */
package com.prilavia.teacherApp.data.entity;

public class BankInfoEntity {
    /**
     * String fields default to null, and the setters accept null or empty values without checks.
     */
    private String accountNo;
    /**
     * Primitive int, so it reads 0 rather than null when never set; the codes it may hold are not
     * defined here.
     */
    private int acctType;
    private String bankCardNum;
    private String bankName;
    private String bankPhone;
    private String email;
    private String imageUrl;
    private String parentBankName;
    private String phoneNumber;
    /**
     * Like acctType, a primitive that defaults to 0, so an unset value cannot be told apart from
     * an explicit 0.
     */
    private int type;
    private String unionBank;
    private String userName;

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * Stores the value as given; no range check ties it to any set of account types.
     */
    public void setAcctType(int acctType) {
        this.acctType = acctType;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankPhone(String bankPhone) {
        this.bankPhone = bankPhone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setParentBankName(String parentBankName) {
        this.parentBankName = parentBankName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnionBank(String unionBank) {
        this.unionBank = unionBank;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public int getAcctType() {
        return acctType;
    }

    public String getBankCardNum() {
        return bankCardNum;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankPhone() {
        return bankPhone;
    }

    public String getEmail() {
        return email;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getParentBankName() {
        return parentBankName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getType() {
        return type;
    }

    public String getUnionBank() {
        return unionBank;
    }

    public String getUserName() {
        return userName;
    }
}
