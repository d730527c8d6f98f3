/*
 * Converts custom-message attachment JSON into NormalAttachment objects, and builds that JSON for
 * sending. parse reads the integer "type" and builds an attachment only for Comment, Discussion
 * and PLANNER, handing the same object to NormalAttachment.parseData to fill its fields. packData
 * goes the other way: it copies a fixed set of keys from the caller's object next to the type. It
 * uses the same key names as NormalAttachment, so its output can be read back by parse.
 */
package com.prilavia.teacherApp.im.extension;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义消息解析
 */
public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_COURSE_ID = "courseId"; // 课程id
    private static final String KEY_COURSE_TYPE = "courseType";
    private static final String KEY_CATEGORY_ID = "categoryId";
    private static final String KEY_CONTENT_ID = "contentId";
    private static final String KEY_CONTENT_NAME = "contentName";
    private static final String KEY_CONTENT_TITLE = "contentTitle";
    private static final String KEY_CONTENT_TYPE = "contentType";
    private static final String KEY_ICON_URL = "imageStrUrl";

    @Override
    public MsgAttachment parse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            // getInt throws JSONException when "type" is missing or not numeric; that, like
            // malformed JSON, is rethrown as a RuntimeException rather than returned as null.
            int type = object.getInt(KEY_TYPE);
            if (type == CustomAttachmentType.Comment
                    || type == CustomAttachmentType.Discussion
                    || type == CustomAttachmentType.PLANNER) {
                NormalAttachment attachment = new NormalAttachment(type);
                attachment.parseData(object);
                return attachment;
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // Reached for any type other than the three checked above, so callers get no attachment
        // for those messages.
        return null;
    }

    /**
     * Keys absent from data are left out rather than written empty; other keys in data are
     * dropped. For example, packData(1005, {"contentType":"7","contentId":"42","extra":1}) returns
     * an object holding type 1005, contentType "7" and contentId "42", without "extra".
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        try {
            object.put(KEY_TYPE, type);
            if (data.has(KEY_CONTENT_TYPE)) {
                object.put(KEY_CONTENT_TYPE, data.getString(KEY_CONTENT_TYPE));
            }
            if (data.has(KEY_CONTENT_ID)) {
                object.put(KEY_CONTENT_ID, data.getString(KEY_CONTENT_ID));
            }
            if (data.has(KEY_CONTENT_TITLE)) {
                object.put(KEY_CONTENT_TITLE, data.getString(KEY_CONTENT_TITLE));
            }
            if (data.has(KEY_CONTENT_NAME)) {
                object.put(KEY_CONTENT_NAME, data.getString(KEY_CONTENT_NAME));
            }

            if (data.has(KEY_CATEGORY_ID)) {
                object.put(KEY_CATEGORY_ID, data.getString(KEY_CATEGORY_ID));
            }
            if (data.has(KEY_ICON_URL)) {
                object.put(KEY_ICON_URL, data.getString(KEY_ICON_URL));
            }
            if (data.has(KEY_COURSE_ID)) {
                object.put(KEY_COURSE_ID, data.getString(KEY_COURSE_ID));
            }
            if (data.has(KEY_COURSE_TYPE)) {
                object.put(KEY_COURSE_TYPE, data.getString(KEY_COURSE_TYPE));
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return object.toString();
    }
}
