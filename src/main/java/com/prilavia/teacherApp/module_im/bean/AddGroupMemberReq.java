package com.prilavia.teacherApp.module_im.bean;

import java.util.List;

/**
 * Body of yehuo/addGroupMember: the group, the members to add and the operator's IM id. Keys are
 * the snake-case field names, as in GroupAdminSetReq.
 */
public class AddGroupMemberReq {

    private String group_id;
    private List<MembersDTO> members;
    private String operator;

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setMembers(List<MembersDTO> members) {
        this.members = members;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * One member: IM id, display name and role (0 member, 1 admin, 2 owner).
     */
    public static class MembersDTO {
        private String member_id;
        private String alias;
        private Integer type;

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
