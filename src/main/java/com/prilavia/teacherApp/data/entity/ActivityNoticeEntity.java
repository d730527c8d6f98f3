/*
 * Notice data holder; Lombok's @Data generates accessors, equals, hashCode and toString for all
 * seven String fields.
 */
package com.prilavia.teacherApp.data.entity;

import lombok.Data;

@Data
public class ActivityNoticeEntity {
    private String coverImage;
    private String linkType;
    private String noticeContent;
    private String noticeId;
    private String noticeTitle;
    private String noticeType;
    private String noticeUrl;
}
