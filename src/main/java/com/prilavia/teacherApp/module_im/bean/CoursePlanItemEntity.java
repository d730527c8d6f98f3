/*
 * A single course-plan entry holding four strings: a status, a study time, a description and a
 * detail id. They are exposed through getters and setters with no checks or conversions.
 */
package com.prilavia.teacherApp.module_im.bean;

public class CoursePlanItemEntity {

    /**
     * The status is stored as text, so comparisons must use string equality, not numeric checks.
     */
    private String planStatus;
    private String studyTime;
    private String detailDesc;
    private String detailId;

    public String getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

    public void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }

    public String getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(String studyTime) {
        this.studyTime = studyTime;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }
}
