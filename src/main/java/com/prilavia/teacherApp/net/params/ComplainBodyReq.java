/*
 * Describes one complaint: who is complained about (id, name and type), the reason and free text,
 * a list of image URLs, and a guidance id. Every field is a string or a string list with a
 * matching getter and setter, so a caller fills it field by field before sending, and any field it
 * skips stays null.
 */
package com.prilavia.teacherApp.net.params;

import java.util.List;

public class ComplainBodyReq {
    private String complainedId;
    private String complainedName;
    /**
     * A free string rather than an enum, so nothing here limits which types are accepted.
     */
    private String complainedType;
    private String complaintContent;
    /**
     * Null until set rather than an empty list, so readers must allow for a missing value.
     */
    private List<String> complaintImageUrlList;
    private String complaintReason;
    private String guidanceId;

    public String getComplainedId() {
        return complainedId;
    }

    public void setComplainedId(String complainedId) {
        this.complainedId = complainedId;
    }

    public String getComplainedName() {
        return complainedName;
    }

    public void setComplainedName(String complainedName) {
        this.complainedName = complainedName;
    }

    public String getComplainedType() {
        return complainedType;
    }

    public void setComplainedType(String complainedType) {
        this.complainedType = complainedType;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public void setComplaintContent(String complaintContent) {
        this.complaintContent = complaintContent;
    }

    public List<String> getComplaintImageUrlList() {
        return complaintImageUrlList;
    }

    /**
     * Stores the caller's list itself, so later edits to that list change this request too.
     */
    public void setComplaintImageUrlList(List<String> complaintImageUrlList) {
        this.complaintImageUrlList = complaintImageUrlList;
    }

    public String getComplaintReason() {
        return complaintReason;
    }

    public void setComplaintReason(String complaintReason) {
        this.complaintReason = complaintReason;
    }

    public String getGuidanceId() {
        return guidanceId;
    }

    public void setGuidanceId(String guidanceId) {
        this.guidanceId = guidanceId;
    }

}
