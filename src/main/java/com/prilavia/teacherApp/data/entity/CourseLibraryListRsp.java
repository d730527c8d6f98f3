/*
 * One page of course library results: the entries plus page number, total count and whether
 * another page follows.
 */
package com.prilavia.teacherApp.data.entity;

import java.util.List;

public class CourseLibraryListRsp {
    private boolean hasNextPage;
    /**
     * getList returns this same reference, so changes to it alter this object; it stays null until
     * setList is called.
     */
    private List<CourseLibraryEntity> list;
    private int pageNum;
    private int total;

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setList(List<CourseLibraryEntity> list) {
        this.list = list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    public List<CourseLibraryEntity> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
