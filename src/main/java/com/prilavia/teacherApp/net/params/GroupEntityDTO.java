/*
 * Group filter made of a name, an IM group id and a numeric group type, filled through plain
 * setters.
 */
package com.prilavia.teacherApp.net.params;

public class GroupEntityDTO {
    private String groupName;
    private String imGroupId;
    /**
     * An int, so an unset type reads as 0 and cannot be told apart from an explicit type 0.
     */
    private int groupType;

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getGroupType() {
        return groupType;
    }

}
