/*
 * Setter-only request bean: a caller fills an EntityDTO and a PageDTO and attaches both. No
 * getters exist, so the fields are read by field-based serialization.
 */
package com.prilavia.teacherApp.net.params;

/**
 * Body of notice/list/teacher: {"entity":{"beginTime","endTime","noticeType"},"page":{"page","limit"}}.
 * Times are yyyyMMddHHmmss.
 */
public class NoticeListReq {
    private EntityDTO entity;
    private PageDTO page;

    public void setEntity(EntityDTO entity) {
        this.entity = entity;
    }

    public void setPage(PageDTO page) {
        this.page = page;
    }

    public static class EntityDTO {
        /**
         * Each time stays null until its setter is called.
         */
        private String beginTime;
        private String endTime;
        private String noticeType;

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setNoticeType(String noticeType) {
            this.noticeType = noticeType;
        }
    }

    public static class PageDTO {
        /**
         * Both default to 0 when their setter is never called.
         */
        private int page;
        private int limit;

        public void setPage(int page) {
            this.page = page;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }
    }
}
