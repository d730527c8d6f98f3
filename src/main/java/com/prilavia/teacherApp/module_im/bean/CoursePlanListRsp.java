package com.prilavia.teacherApp.module_im.bean;

import java.util.List;

/**
 * Response of bxs/getBxsServicePlanCourse.action; reads the key "dataList".
 */
public class CoursePlanListRsp {
    private List<CoursePlanEntity> dataList;

    public List<CoursePlanEntity> getDataList() {
        return dataList;
    }
}
