/*
 * Wraps a list of PlanBean in dataList, with a plain getter and setter.
 */
package com.prilavia.teacherApp.module_im.bean;

import java.util.List;

public class PlanListBean {
    private List<PlanBean> dataList;

    public void setDataList(List<PlanBean> dataList) {
        this.dataList = dataList;
    }

    public List<PlanBean> getDataList() {
        return dataList;
    }
}
