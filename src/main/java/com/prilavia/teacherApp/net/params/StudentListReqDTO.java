package com.prilavia.teacherApp.net.params;

/**
 * Body of teacher/getStudents.action: paging and an optional name to search for.
 */
public class StudentListReqDTO {
    private PageQueryDTO pageDto;
    private String searchName;

    public void setPageDto(PageQueryDTO pageDto) {
        this.pageDto = pageDto;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }
}
