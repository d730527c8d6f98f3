/*
 * Setter-only request bean for the order lists. Each field stays null until its setter is called,
 * and paging travels as a PageQueryDTO.
 */
package com.prilavia.teacherApp.net.params;

/**
 * Body of the order lists (teacher/getShoppingList.action, teacher/getStudentShopping.action).
 * Unset fields are left out of the JSON.
 */
public class OrderListReqDTO {
    /**
     * The key is pageDto, unlike the page key used by ProfitMainReqDTO and ReceiptManageReqDTO.
     */
    private PageQueryDTO pageDto;
    private String startTime;
    private String endTime;
    private String searchName;
    private String studentMemberId;

    public void setPageDto(PageQueryDTO pageDto) {
        this.pageDto = pageDto;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setStudentMemberId(String studentMemberId) {
        this.studentMemberId = studentMemberId;
    }
}
