/*
 * A plain mutable holder for an int course type, an int member total and a string course id, each
 * read and written only through its own getter and setter.
 */
package com.prilavia.teacherApp.module_im.bean;

public class ChatTipInfo
{
    private int    courseType;
    /**
     * This is 0 until setMemberTotal is called, and nothing here keeps it non-negative.
     */
    private int    memberTotal;
    private String courseId;

    public int getCourseType()
    {
        return courseType;
    }

    public void setCourseType(int courseType)
    {
        this.courseType = courseType;
    }

    public int getMemberTotal()
    {
        return memberTotal;
    }

    public void setMemberTotal(int memberTotal)
    {
        this.memberTotal = memberTotal;
    }

    public String getCourseId()
    {
        return courseId;
    }

    public void setCourseId(String courseId)
    {
        this.courseId = courseId;
    }
}
