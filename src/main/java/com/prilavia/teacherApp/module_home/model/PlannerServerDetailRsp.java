/*
 * Wraps one planner-service detail response, whose only content is the studyDetail object returned
 * by getStudyDetail.
 */
package com.prilavia.teacherApp.module_home.model;

public class PlannerServerDetailRsp {

    /**
     * studyDetail : {}
     */

    private PlannerStudyEntity studyDetail;

    public void setStudyDetail(PlannerStudyEntity studyDetail) {
        this.studyDetail = studyDetail;
    }

    public PlannerStudyEntity getStudyDetail() {
        return studyDetail;
    }

}
