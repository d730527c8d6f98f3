// Stand-in for the Wildfire IM client SDK: a group's profile; extra is the app server's group kind ("4": course service).
package cn.wildfirechat.model;

public class GroupInfo {
    public String target;
    public String name;
    public String portrait;
    public String owner;
    public int memberCount;
    public String extra;
}
