package com.prilavia.teacherApp.data.entity;

import lombok.Data;

/**
 * One notice of NoticeListRsp. isRead "1" means read; linkType 1 opens noticeUrl as a web page,
 * 3 as HTML text, 7 as an app route. imageUrl is set on the client from the notice type's icon.
 */
@Data
public class NoticeEntity {
    private String noticeId;
    private String noticeTitle;
    private String noticeContent;
    private String createTime;
    private String isRead;
    private int linkType;
    private String noticeUrl;
    private String imageUrl;
}
