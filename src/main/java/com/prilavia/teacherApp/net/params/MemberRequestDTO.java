/*
 * Paged member query that pairs a PageQueryDTO with a MemberDTO filter, as in the sample below.
 */
package com.prilavia.teacherApp.net.params;

public class MemberRequestDTO {

    /**
     * page : {"pageNo":1,"pageSize":30}
     * entity : {"classId":"string","labelIdList":["string"],"memberLevel":0,"nickOrName":"string","tutor":"string","type":0}
     */

    private PageQueryDTO page;
    private MemberDTO entity;

    public PageQueryDTO getPage() {
        return page;
    }

    /**
     * Only the reference is kept, so changing the page object afterwards changes this request as
     * well.
     */
    public void setPage(PageQueryDTO page) {
        this.page = page;
    }

    public MemberDTO getEntity() {
        return entity;
    }

    public void setEntity(MemberDTO entity) {
        this.entity = entity;
    }

}
