package com.prilavia.teacherApp.data.entity;

import lombok.Data;

@Data
public class NoticeTypeEntity {
//                "imageUrl": "模块图片",
//                "type": "消息的type标识",
//                "typeId": "消息id",
//                "typeName": "消息名字",
//                "unReadCount": "未读条数"

    private String imageUrl;
    private String type;
    private String typeId;
    private String typeName;
    /**
     * Held as a String, so parse it before any arithmetic, and expect null when absent.
     */
    private String unReadCount;
}
