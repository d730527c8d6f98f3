/*
 * Paged group request keyed by an exam label id and a group type, with the page set separately.
 */
package com.prilavia.teacherApp.net.params;

public class GroupReqDTO {
    /**
     * Both ints default to 0 when never set, which looks the same as an explicit 0.
     */
    private int examLabelId;
    private int groupType;
    private PageQueryDTO page;

    public PageQueryDTO getPage() {
        return page;
    }

    public void setPage(PageQueryDTO page) {
        this.page = page;
    }

    public void setExamLabelId(int examLabelId) {
        this.examLabelId = examLabelId;
    }

    public int getExamLabelId() {
        return examLabelId;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getGroupType() {
        return groupType;
    }

}
