/*
 * Describes one study tab entry: a courseType code and its tab label, both Strings. It implements
 * Serializable, and its String fields are serializable too.
 */
package com.prilavia.teacherApp.module_home.model;

import java.io.Serializable;

public class StudyTabEntity implements Serializable {

    /**
     * courseType : 2
     * tab : 录播课已更新星由课程
     */

    private String courseType;
    private String tab;

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public String getTab() {
        return tab;
    }

}
