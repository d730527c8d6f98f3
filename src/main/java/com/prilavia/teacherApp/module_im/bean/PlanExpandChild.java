/*
 * A child row of an expandable plan list. It bundles one PlanDayBean with the PlanContentBean
 * entries shown under it, through plain accessors.
 */
package com.prilavia.teacherApp.module_im.bean;

import java.util.List;

public class PlanExpandChild {
    private List<PlanContentBean> planContentBeanList;
    private PlanDayBean           planDayBean;

    public void setPlanContentBeanList(List<PlanContentBean> planContentBeanList) {
        this.planContentBeanList = planContentBeanList;
    }

    public List<PlanContentBean> getPlanContentBeanList() {
        return planContentBeanList;
    }

    public void setPlanDayBean(PlanDayBean planDayBean) {
        this.planDayBean = planDayBean;
    }

    public PlanDayBean getPlanDayBean() {
        return planDayBean;
    }
}
