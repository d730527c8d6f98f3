/*
 * Wraps a page query and a GroupEntityDTO filter into one request; both stay null until their
 * setters run.
 */
package com.prilavia.teacherApp.net.params;

public class GroupListReqDTO {
    private PageQueryDTO page;
    private GroupEntityDTO entity;

    public void setPage(PageQueryDTO page) {
        this.page = page;
    }

    public void setEntity(GroupEntityDTO entity) {
        this.entity = entity;
    }

    public PageQueryDTO getPage() {
        return page;
    }

    public GroupEntityDTO getEntity() {
        return entity;
    }
}
