// Stand-in for the NetEase IM SDK: one chat message (text, or an attachment kept with its JSON).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.UUID;

/**
 * A concrete class with a public constructor here, whereas the SDK's IMMessage is an interface
 * built through MessageBuilder.
 */
public class IMMessage implements Serializable {
    private final String uuid;
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final String fromAccount;
    private final String content;
    private final String attachStr;
    private final long time;
    private MsgAttachment attachment;

    public IMMessage(String sessionId, SessionTypeEnum sessionType, String fromAccount, String content,
                     MsgAttachment attachment) {
        // toJson(true) runs only once, here, so attachStr keeps the JSON from construction time.
        this(UUID.randomUUID().toString(), sessionId, sessionType, fromAccount, content,
                attachment == null ? null : attachment.toJson(true), System.currentTimeMillis(), attachment);
    }

    private IMMessage(String uuid, String sessionId, SessionTypeEnum sessionType, String fromAccount, String content,
                      String attachStr, long time, MsgAttachment attachment) {
        this.uuid = uuid;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.fromAccount = fromAccount;
        this.content = content;
        this.attachStr = attachStr;
        this.time = time;
        this.attachment = attachment;
    }

    /** A copy whose attachment is parsed again from attachStr (null when there is no parser or it returns none). */
    public IMMessage reload(MsgAttachmentParser parser) {
        MsgAttachment parsed = attachStr == null || parser == null ? null : parser.parse(attachStr);
        return new IMMessage(uuid, sessionId, sessionType, fromAccount, content, attachStr, time, parsed);
    }

    public String getUuid() {
        return uuid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getContent() {
        return content;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    /**
     * Leaves attachStr as it is, so a later reload rebuilds the attachment from the original JSON.
     */
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    public String getAttachStr() {
        return attachStr;
    }

    public long getTime() {
        return time;
    }
}
