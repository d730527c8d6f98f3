/*
 * Holds one student's study statistics for a single course, set field by field and read back
 * through getters, with no logic of its own. Every field, IDs and counts included, is a String
 * carrying formatted text, so values can be shown as they arrive. Any arithmetic or sorting needs
 * parsing first, after any trailing unit or percent sign is removed.
 */
package com.prilavia.teacherApp.module_home.model;

public class StudyInfoEntity {
    /**
     * actualLearningTime : 2010.00分钟
     * arrivalRate : 0.00%
     * completeRate : 100.00%
     * courseId : 11589
     * courseName : 高中物理|物理
     * memberId : 7851
     */

    private String actualLearningTime;
    /**
     * arrivalRate and completeRate keep the percent text as sent; comparing two rates as Strings
     * orders them by characters, not by value.
     */
    private String arrivalRate;
    private String completeRate;
    /**
     * courseId and memberId are held as text; compare them with equals, since == on Strings checks
     * identity.
     */
    private String courseId;
    private String courseName;
    private String memberId;
    /**
     * markingCount has no sample in either key block; like the other counts it is text and stays
     * null until set.
     */
    private String markingCount;

    public void setMarkingCount(String markingCount) {
        this.markingCount = markingCount;
    }

    public String getMarkingCount() {
        return markingCount;
    }

    /**
     * courseType : 1
     * lookBackWatchTime : 0分钟
     * liveWatchTime : 0分钟
     * studyTime : 0分钟
     * studyProgress : 0.00%
     * homeworkCount : 0
     * homeworkRightRate : 0.00%
     */
    private String courseType;
    private String lookBackWatchTime;
    /**
     * liveWatchTime, lookBackWatchTime and studyTime are separate duration strings; nothing here
     * sums them or relates them to actualLearningTime.
     */
    private String liveWatchTime;
    private String studyTime;
    private String studyProgress;
    private String homeworkCount;
    private String homeworkRightRate;

    /**
     * courseType is text, matching the String course-type codes that
     * ManagerPresenter.getCourseDetail compares with equals.
     */
    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(String studyTime) {
        this.studyTime = studyTime;
    }

    public String getLookBackWatchTime() {
        return lookBackWatchTime;
    }

    public void setLookBackWatchTime(String lookBackWatchTime) {
        this.lookBackWatchTime = lookBackWatchTime;
    }

    public String getStudyProgress() {
        return studyProgress;
    }

    public void setStudyProgress(String studyProgress) {
        this.studyProgress = studyProgress;
    }

    public String getLiveWatchTime() {
        return liveWatchTime;
    }

    public void setLiveWatchTime(String liveWatchTime) {
        this.liveWatchTime = liveWatchTime;
    }

    public String getHomeworkCount() {
        return homeworkCount;
    }

    public void setHomeworkCount(String homeworkCount) {
        this.homeworkCount = homeworkCount;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getArrivalRate() {
        return arrivalRate;
    }

    public void setArrivalRate(String arrivalRate) {
        this.arrivalRate = arrivalRate;
    }

    public String getCompleteRate() {
        return completeRate;
    }

    public void setCompleteRate(String completeRate) {
        this.completeRate = completeRate;
    }

    public String getHomeworkRightRate() {
        return homeworkRightRate;
    }

    public void setHomeworkRightRate(String homeworkRightRate) {
        this.homeworkRightRate = homeworkRightRate;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getActualLearningTime() {
        return actualLearningTime;
    }

    public void setActualLearningTime(String actualLearningTime) {
        this.actualLearningTime = actualLearningTime;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
