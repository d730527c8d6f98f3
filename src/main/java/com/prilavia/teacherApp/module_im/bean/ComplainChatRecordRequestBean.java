package com.prilavia.teacherApp.module_im.bean;

/**
 * One chat message picked as complaint evidence, sent as JSON. type: 0 text, 1 image or video,
 * 2 voice, 3 file or location.
 */
public class ComplainChatRecordRequestBean {
    private String messageId;
    private String name;
    private String sendTime;
    private String type;
    private String content;

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
