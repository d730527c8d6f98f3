// Stand-in for the Wildfire IM client SDK: which field of one's own profile a ModifyMyInfoEntry changes.
package cn.wildfirechat.model;

public enum ModifyMyInfoType {
    Modify_Extra
}
