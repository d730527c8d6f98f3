package com.prilavia.teacherApp.net.params;

/**
 * Body of the receipt and invoice lists: paging, an optional type and a date range.
 */
public class ReceiptManageReqDTO {
    private PageQueryDTO page;
    private String type;
    private String startTime;
    private String endTime;

    public void setPage(PageQueryDTO page) {
        this.page = page;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
