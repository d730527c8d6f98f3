/*
 * Request body for setting a group manager. It names the group and the operator, carries one
 * MembersDTO member entry and a Boolean manager flag. The fields use snake_case and a leading
 * underscore, so a serializer that maps field names directly emits those exact keys.
 */
package com.prilavia.teacherApp.module_im.bean;

import java.io.Serializable;

public class GroupAdminSetReq {

    private String     group_id;
    private MembersDTO members;
    private String     operator;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false. Unboxing a null result
     * of get_manager would throw.
     */
    private Boolean    _manager;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public MembersDTO getMembers() {
        return members;
    }

    public void setMembers(MembersDTO members) {
        this.members = members;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public Boolean get_manager() {
        return _manager;
    }

    public void set_manager(Boolean _manager) {
        this._manager = _manager;
    }

    /**
     * A nested member entry with an alias, a member id and an Integer type. Only this nested class
     * implements Serializable.
     */
    public static class MembersDTO implements Serializable {

        private String  alias;
        private String  member_id;
        /**
         * An Integer rather than an int, so an unset type stays null instead of 0.
         */
        private Integer type;

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
