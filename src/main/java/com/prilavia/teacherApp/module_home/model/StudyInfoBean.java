package com.prilavia.teacherApp.module_home.model;

/**
 * One cell of the study statistics grid: a label and the value the server sent for it.
 */
public class StudyInfoBean {
    private String name;
    private String value;

    public StudyInfoBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
