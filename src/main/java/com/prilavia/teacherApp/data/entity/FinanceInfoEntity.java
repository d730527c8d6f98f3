/*
 * Holds finance configuration fields as strings, including an image URL, phone number and create
 * and update times, exposed through hand-written getters and setters instead of Lombok.
 */
package com.prilavia.teacherApp.data.entity;

public class FinanceInfoEntity {

    /**
     * Times are kept as raw strings; no parsing or format check happens in this class.
     */
    private String createTime;
    private String id;
    private String imageUrl;
    private String phoneNum;
    private String updateTime;

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The URL is stored unchanged, with no check that it is well formed.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getId() {
        return id;
    }
}
