// Stand-in for the Wildfire IM client SDK: one member of a group, with its role.
package cn.wildfirechat.model;

import cn.wildfirechat.remote.ChatManager;

public class GroupMember {

    public enum GroupMemberType {
        Normal, Manager, Muted, Owner
    }

    public String groupId;
    public String memberId;
    public String alias;
    public GroupMemberType type = GroupMemberType.Normal;
    /** Rank of a search hit, set by the member search. */
    private int searchPoint;

    public GroupMemberType getType() {
        return type;
    }

    public String getMemberId() {
        return memberId;
    }

    public UserInfo getUserInfo() {
        return ChatManager.Instance().getUserInfo(memberId, false);
    }

    public int getSearchPoint() {
        return searchPoint;
    }

    public void setSearchPoint(int searchPoint) {
        this.searchPoint = searchPoint;
    }
}
