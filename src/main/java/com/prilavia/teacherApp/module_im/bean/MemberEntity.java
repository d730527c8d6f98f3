package com.prilavia.teacherApp.module_im.bean;

/**
 * A member of the member and contact lists.
 */
public class MemberEntity {
    private String memberName;

    public String getMemberName() {
        return memberName;
    }
}
