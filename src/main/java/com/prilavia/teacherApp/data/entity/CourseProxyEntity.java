/*
 * Mutable bean pairing a course proxy id with a share link id, both strings stored and returned
 * unchanged by plain setters and getters.
 */
package com.prilavia.teacherApp.data.entity;

public class CourseProxyEntity {
    private String courseProxyId;
    private String shareLinkId;

    public void setCourseProxyId(String courseProxyId) {
        this.courseProxyId = courseProxyId;
    }

    public void setShareLinkId(String shareLinkId) {
        this.shareLinkId = shareLinkId;
    }

    public String getCourseProxyId() {
        return courseProxyId;
    }

    public String getShareLinkId() {
        return shareLinkId;
    }
}
