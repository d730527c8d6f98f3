/*
 * Holds three independent lists of LabelItemEntity: exam categories, interests and custom labels.
 * Each list has its own getter and setter and is null until set.
 */
package com.prilavia.teacherApp.module_im.bean;

import java.util.List;

public class LabelListRsp {

    private List<LabelItemEntity> examCategoryList;
    private List<LabelItemEntity> interestList;
    private List<LabelItemEntity> customList;

    /**
     * The getters return the stored list itself, so a caller that edits it changes this object
     * too.
     */
    public List<LabelItemEntity> getExamCategoryList() {
        return examCategoryList;
    }

    public void setExamCategoryList(List<LabelItemEntity> examCategoryList) {
        this.examCategoryList = examCategoryList;
    }

    public List<LabelItemEntity> getInterestList() {
        return interestList;
    }

    public void setInterestList(List<LabelItemEntity> interestList) {
        this.interestList = interestList;
    }

    public List<LabelItemEntity> getCustomList() {
        return customList;
    }

    public void setCustomList(List<LabelItemEntity> customList) {
        this.customList = customList;
    }
}
