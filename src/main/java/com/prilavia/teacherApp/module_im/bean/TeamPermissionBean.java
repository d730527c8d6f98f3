package com.prilavia.teacherApp.module_im.bean;

/**
 * One join-permission option of TeamPermissionDialog: its label, explanation, whether it is picked, and the
 * NetEase VerifyTypeEnum value it stands for.
 */
public class TeamPermissionBean {

    private String title;
    private String content;
    private boolean checked;
    private int value;

    public TeamPermissionBean(String title, String content, boolean checked, int value) {
        this.title = title;
        this.content = content;
        this.checked = checked;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getValue() {
        return value;
    }
}
