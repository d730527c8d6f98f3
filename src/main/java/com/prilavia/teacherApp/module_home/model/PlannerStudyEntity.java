/*
 * Carries the detail of one study-planning service with plain getters and setters and no logic.
 * Apart from cycleType, every field is a String, so prices, rates and cycle lengths stay as the
 * display text they arrive as, and any arithmetic on them needs parsing first.
 */
package com.prilavia.teacherApp.module_home.model;

public class PlannerStudyEntity {

    /**
     * cycleType : 0
     * studyPlan : 制定学习计划
     * price : 1999.00元
     * planRate : 50%
     * serverType : 全科金牌规划师计划
     * evaluationRate : 2%
     * evaluationRightRate : 50%
     * serviceCycle : 6
     * status : 8
     */

    private int cycleType;
    private String studyPlan;
    /**
     * plannerName and imageUrl are not in the sample keys above; they stay null unless the data or
     * a caller supplies them.
     */
    private String plannerName;
    private String price;
    private String planRate;
    private String imageUrl;
    private String serverType;
    private String evaluationRate;
    private String evaluationRightRate;
    /**
     * serviceCycle is a String even though its sample is a bare number, so it must be parsed
     * before it can be compared or counted numerically.
     */
    private String serviceCycle;
    /**
     * status likewise holds a numeric code as text, so checks on it must be string comparisons
     * with equals, not ==.
     */
    private String status;

    /**
     * cycleType is the only primitive field: before this setter runs it reads 0, whereas the
     * String fields read null.
     */
    public void setCycleType(int cycleType) {
        this.cycleType = cycleType;
    }

    public int getCycleType() {
        return cycleType;
    }

    public String getStudyPlan() {
        return studyPlan;
    }

    public void setStudyPlan(String studyPlan) {
        this.studyPlan = studyPlan;
    }

    public String getPlannerName() {
        return plannerName;
    }

    public void setPlannerName(String plannerName) {
        this.plannerName = plannerName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPlanRate() {
        return planRate;
    }

    public void setPlanRate(String planRate) {
        this.planRate = planRate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getServerType() {
        return serverType;
    }

    public void setServerType(String serverType) {
        this.serverType = serverType;
    }

    public String getEvaluationRate() {
        return evaluationRate;
    }

    public void setEvaluationRate(String evaluationRate) {
        this.evaluationRate = evaluationRate;
    }

    public void setEvaluationRightRate(String evaluationRightRate) {
        this.evaluationRightRate = evaluationRightRate;
    }

    public String getEvaluationRightRate() {
        return evaluationRightRate;
    }

    public String getServiceCycle() {
        return serviceCycle;
    }

    public void setServiceCycle(String serviceCycle) {
        this.serviceCycle = serviceCycle;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
