package com.prilavia.teacherApp.net.params;

/**
 * Paging part of a request body: {"pageNo":1,"pageSize":30}.
 */
public class PageQueryDTO {
    private int pageNo;
    private int pageSize;

    public PageQueryDTO(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
