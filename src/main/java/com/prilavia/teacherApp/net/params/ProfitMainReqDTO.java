package com.prilavia.teacherApp.net.params;

/**
 * Body of library/getProfitMain.action: paging and an optional record status.
 */
public class ProfitMainReqDTO {
    private PageQueryDTO page;
    private String status;

    public void setPage(PageQueryDTO page) {
        this.page = page;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
