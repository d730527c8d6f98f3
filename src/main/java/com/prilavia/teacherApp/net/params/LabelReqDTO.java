/*
 * Paged label query made of a LabelEntityDTO filter and a PageQueryDTO, matching the shape noted
 * below.
 */
package com.prilavia.teacherApp.net.params;

public class LabelReqDTO {

    /**
     * page : {"pageNo":0,"pageSize":0}
     * entity : {"labelName":"string","labelType":0,"memberId":0}
     */

    private LabelEntityDTO entity;
    /**
     * Both fields stay null until their setters run, so callers set each one before sending.
     */
    private PageQueryDTO page;

    public void setEntity(LabelEntityDTO entity) {
        this.entity = entity;
    }

    public LabelEntityDTO getEntity() {
        return entity;
    }

    public void setPage(PageQueryDTO page) {
        this.page = page;
    }

    public PageQueryDTO getPage() {
        return page;
    }

}
