/*
 * Groups one day of a course plan: a day description string plus that day's CoursePlanItemEntity
 * entries, read and written through unchecked getters and setters.
 */
package com.prilavia.teacherApp.module_im.bean;

import java.util.List;

public class CoursePlanDayEntity {
    private String                     dayDesc;
    private List<CoursePlanItemEntity> planDetailList;

    public String getDayDesc() {
        return dayDesc;
    }

    public void setDayDesc(String dayDesc) {
        this.dayDesc = dayDesc;
    }

    public List<CoursePlanItemEntity> getPlanDetailList() {
        return planDetailList;
    }

    public void setPlanDetailList(List<CoursePlanItemEntity> planDetailList) {
        this.planDetailList = planDetailList;
    }
}
