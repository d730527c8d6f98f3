/*
 * A parent node of an expandable plan list: a PlanStatusBean given at construction plus a list of
 * PlanExpandChild rows. childList stays null until setChildList is called, so set it before
 * iterating.
 */
package com.prilavia.teacherApp.module_im.bean;

import java.util.List;

public class PlanExpandFather {
    private PlanStatusBean planStatusBean;
    private List<PlanExpandChild> childList;

    public PlanExpandFather(PlanStatusBean planStatusBean) {
        this.planStatusBean = planStatusBean;
    }

    public PlanStatusBean getPlanStatusBean() {
        return planStatusBean;
    }

    public void setPlanStatusBean(PlanStatusBean planStatusBean) {
        this.planStatusBean = planStatusBean;
    }

    public void setChildList(List<PlanExpandChild> childList) {
        this.childList = childList;
    }

    public List<PlanExpandChild> getChildList() {
        return childList;
    }
}
