/*
 * Holds the string fields of a notification-style custom attachment and converts them to and from
 * JSON. parseData accepts either a flat object or one that wraps the fields as a JSON string under
 * "data". It overwrites only the fields whose keys are present. packData writes all eight fields
 * back under the same keys. The getters and setters expose the parsed values to the chat view
 * holder, and getContent gives a fixed summary label.
 */
package com.prilavia.teacherApp.im.extension;

import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description Comment、Discussion、Msg_custom_planner 通用类
 */

public class NormalAttachment extends CustomAttachment {

    /**
     * The type is kept by the superclass; CustomAttachParser passes one of the
     * CustomAttachmentType codes.
     */
    public NormalAttachment(int type) {
        super(type);
    }

    @Override
    public void parseData(JSONObject data) {
        try {
            // The "data" value is read as a string, parsed as JSON, and this method recurses on
            // it. For example, {"type":1005,"data":"{\"contentId\":\"42\"}"} sets contentId to
            // "42". Any other outer keys are then ignored.
            if (data.has("data")) {
                parseData(new JSONObject(data.getString("data")));
            } else {
                // A field whose key is missing keeps its previous value, so reparsing the same
                // instance with fewer keys does not clear it.
                if (data.has(KEY_CONTENT_ID)) {
                    contentId = data.getString(KEY_CONTENT_ID);
                }
                if (data.has(KEY_CONTENT_TITLE)) {
                    contentTitle = data.getString(KEY_CONTENT_TITLE);
                }
                if (data.has(KEY_CONTENT_TYPE)) {
                    contentType = data.getString(KEY_CONTENT_TYPE);
                }
                if (data.has(KEY_CONTENT_NAME)) {
                    contentName = data.getString(KEY_CONTENT_NAME);
                }
                if (data.has(KEY_CATEGORY_ID)) {
                    categoryId = data.getString(KEY_CATEGORY_ID);
                }
                if (data.has(KEY_ICON_URL)) {
                    imageStrUrl = data.getString(KEY_ICON_URL);
                }
                if (data.has(KEY_COURSE_ID)) {
                    courseId = data.getString(KEY_COURSE_ID);
                }
                if (data.has(KEY_COURSE_TYPE)) {
                    courseType = data.getString(KEY_COURSE_TYPE);
                }
            }
        } catch (JSONException e) {
            // A parse error is only printed. Fields read before the failing key keep their new
            // values, and the rest keep their old ones.
            e.printStackTrace();
        }
    }

    @Override
    public JSONObject packData() {
        // Every field is put even when null; org.json leaves a key out when its value is null, so
        // unset fields do not appear in the result.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_CONTENT_ID, contentId);
            jsonObject.put(KEY_CONTENT_TITLE, contentTitle);
            jsonObject.put(KEY_CONTENT_TYPE, contentType);
            jsonObject.put(KEY_CONTENT_NAME, contentName);
            jsonObject.put(KEY_CATEGORY_ID, categoryId);
            jsonObject.put(KEY_ICON_URL, imageStrUrl);
            jsonObject.put(KEY_COURSE_ID, courseId);
            jsonObject.put(KEY_COURSE_TYPE, courseType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getContentName() {
        return contentName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setImageStrUrl(String imageStrUrl) {
        this.imageStrUrl = imageStrUrl;
    }

    public String getImageStrUrl() {
        return imageStrUrl;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getCourseType() {
        return courseType;
    }

    /**
     * These key names match those in CustomAttachParser, so data packed there is read back by
     * parseData here.
     */
    private static final String KEY_CONTENT_ID = "contentId";
    private static final String KEY_COURSE_ID = "courseId"; // 课程id
    private static final String KEY_COURSE_TYPE = "courseType";

    private static final String KEY_CONTENT_TYPE = "contentType";
    private static final String KEY_CATEGORY_ID = "categoryId";
    private static final String KEY_CONTENT_NAME = "contentName";
    private static final String KEY_CONTENT_TITLE = "contentTitle";
    private static final String KEY_ICON_URL = "imageStrUrl";

    private String contentId;
    private String contentTitle;
    private String contentName;
    private String categoryId;
    private String contentType;
    private String courseId;
    private String courseType;
    private String imageStrUrl;

    /**
     * Returns the same label for every instance, whatever the fields hold.
     */
    @Override
    public String getContent() {
        return "[通知消息]";
    }
}
