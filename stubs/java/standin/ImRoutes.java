package standin;

import com.google.gson.JsonElement;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The stand-in server's IM endpoints: the course library and its proxy share links, the course and course-service
 * of a chat group, the organisation's teachers a group may add (who join the Wildfire stand-in's group), its managers
 * (kept in the Wildfire stand-in's group members), and the friend and blacklist calls of the contact profile (the
 * blacklist kept in the NetEase stand-in's too). Seeded with courses, two teachers and two groups.
 */
public class ImRoutes {
    static final String SWN = StandInServer.GATEWAY + "store-web-new/";

    /** A course of the library; type 1 the teacher's own, type 2 one the teacher promotes (with a proxy id). */
    public static class Course {
        String courseId;
        String courseName;
        String teacherName;
        String courseImage = "";
        String courseType = "1";
        String price;
        String courseProxyId;
        transient int type;
    }

    private static final Map<StandInServer, ImRoutes> STATES = Collections.synchronizedMap(new java.util.WeakHashMap<>());

    public final List<Course> courses = new ArrayList<>();
    /** Share link id by course proxy id, made on the first share. */
    public final Map<String, String> shareLinks = new LinkedHashMap<>();
    /** The organisation's teachers: member id to name. */
    public final Map<String, String> teachers = new LinkedHashMap<>();
    /** Group chat id to the member ids of its teachers. */
    public final Map<String, Set<String>> groupTeachers = new LinkedHashMap<>();
    /** Group chat id to the members learning its course. */
    public final Map<String, Integer> groupCourses = new LinkedHashMap<>();
    /** Group chat id to its course-service expiry flag (0 valid, 1 expired). */
    public final Map<String, Integer> courseServices = new LinkedHashMap<>();
    public final Set<String> friends = new LinkedHashSet<>();
    public final Set<String> blacklist = new LinkedHashSet<>();

    public static ImRoutes of(StandInServer server) {
        return STATES.get(server);
    }

    static void install(StandInServer s) {
        ImRoutes im = new ImRoutes();
        im.seed();
        STATES.put(s, im);
        s.route(StandInServer.SW + "teacher/getTeacherCourseList", im::courseList);
        s.route(StandInServer.SW + "teacher/insertProxyShare", c -> {
            List<Map<String, String>> links = new ArrayList<>();
            for (JsonElement id : c.json.getAsJsonArray("proxyIds")) {
                String link = im.shareLinks.computeIfAbsent(id.getAsString(), k -> "L" + UUID.randomUUID().toString().substring(0, 8));
                links.add(Map.of("courseProxyId", id.getAsString(), "shareLinkId", link));
            }
            return links;
        });
        s.route(StandInServer.SW + "wyCourse/getUserListForTeamAddUser", c -> {
            Set<String> in = im.groupTeachers.getOrDefault(c.get("groupChatId"), Set.of());
            List<Map<String, Object>> list = new ArrayList<>();
            im.teachers.forEach((id, name) -> list.add(Map.of("memberId", id, "userName", name, "nickName", name,
                    "imageUrl", "", "selectedFlag", in.contains(id) ? 1 : 0)));
            return Map.of("accountList", list);
        });
        // The Wildfire server the app server asks then has each new member in the group, under the teacher's name.
        s.route(StandInServer.UC + "yehuo/addGroupMember", c -> {
            ChatManager wildfire = ChatManager.Instance();
            GroupInfo group = wildfire.getGroupInfo(c.get("group_id"), false);
            if (group == null) {
                throw new StandInServer.Failure("群不存在");
            }
            List<GroupMember> members = wildfire.getGroupMembers(group.target, false);
            Set<String> in = im.groupTeachers.computeIfAbsent(group.target, k -> new LinkedHashSet<>());
            for (JsonElement m : c.json.getAsJsonArray("members")) {
                String id = m.getAsJsonObject().get("member_id").getAsString();
                in.add(id);
                if (members.stream().noneMatch(member -> member.memberId.equals(id))) {
                    GroupMember member = new GroupMember();
                    member.groupId = group.target;
                    member.memberId = id;
                    member.alias = m.getAsJsonObject().get("alias").getAsString();
                    members.add(member);
                    UserInfo user = new UserInfo(id);
                    user.name = member.alias;
                    user.displayName = member.alias;
                    wildfire.putUserInfo(user);
                }
            }
            wildfire.putGroupInfo(group, members);
            return true;
        });
        // The Wildfire server the app server asks then has the member as a manager, or back to normal.
        s.route(StandInServer.UC + "yehuo/groupAdminSet", c -> {
            String memberId = c.json.getAsJsonObject("members").get("member_id").getAsString();
            for (GroupMember member : ChatManager.Instance().getGroupMembers(c.get("group_id"), false)) {
                if (member.memberId.equals(memberId)) {
                    member.type = "true".equals(c.get("_manager")) ? GroupMember.GroupMemberType.Manager : GroupMember.GroupMemberType.Normal;
                }
            }
            return true;
        });
        s.route(SWN + "app/course/getCourseByGroupChatId", c -> {
            Integer total = im.groupCourses.get(c.get("groupChatId"));
            if (total == null) {
                throw new StandInServer.Failure("该群未关联课程");
            }
            return Map.of("courseType", 1, "memberTotal", total, "courseId", "c-" + c.get("groupChatId"));
        });
        // The same on the old JSON API (returnFlag "1" and "datas"), as the NetEase team chat asks.
        s.oldApi.add(StandInServer.SW + "wyCourse/getCourseByGroupChatId");
        s.route(StandInServer.SW + "wyCourse/getCourseByGroupChatId", c -> {
            Integer total = im.groupCourses.get(c.get("groupChatId"));
            return new StandInServer.Raw(total == null ? Map.of("returnFlag", "0", "errorMsg", "该群未关联课程")
                    : Map.of("returnFlag", "1", "datas", Map.of("courseType", 1, "memberTotal", total)));
        });
        s.route(SWN + "shopping/getInfoBeforeEnterGroup/{}", c -> {
            Integer flag = im.courseServices.get(c.path.substring(c.path.lastIndexOf('/') + 1));
            if (flag == null) {
                throw new StandInServer.Failure("群服务不存在");
            }
            return Map.of("serviceExpireFlag", flag);
        });
        s.route(StandInServer.SW + "dz/addFriend.action", c -> im.friends.add(c.get("friendIMId")));
        s.route(StandInServer.SW + "dz/deleteFriend.action", c -> im.friends.remove(c.get("friendIMId")));
        // The NetEase IM server the app server asks then has the account in the teacher's blacklist, or out of it.
        s.route(StandInServer.SW + "dz/addBlackList.action", c -> {
            NIMClient.getService(FriendService.class).addToBlackList(c.get("friendIMId"));
            return im.blacklist.add(c.get("friendIMId"));
        });
        s.route(StandInServer.SW + "dz/deleteBlackList.action", c -> {
            NIMClient.getService(FriendService.class).removeFromBlackList(c.get("friendIMId"));
            return im.blacklist.remove(c.get("friendIMId"));
        });
    }

    private synchronized Map<String, Object> courseList(StandInServer.Call c) {
        int type = Integer.parseInt(c.get("type"));
        int pageNo = Integer.parseInt(c.get("pageNo"));
        int size = Integer.parseInt(c.get("pageSize"));
        List<Course> all = new ArrayList<>();
        for (Course course : courses) {
            if (course.type == type) {
                all.add(course);
            }
        }
        int from = Math.min(all.size(), (pageNo - 1) * size);
        int to = Math.min(all.size(), from + size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", all.subList(from, to));
        page.put("hasNextPage", to < all.size());
        page.put("pageNum", pageNo);
        page.put("total", all.size());
        return page;
    }

    private void seed() {
        for (int i = 1; i <= 12; i++) {
            course("c" + i, "初中数学第" + i + "讲", 1, null);
        }
        course("c21", "中考物理冲刺", 2, "p21");
        course("c22", "中考化学冲刺", 2, "p22");
        course("c23", "英语听力（未代理）", 2, "");
        teachers.put("3101", "陈老师");
        teachers.put("3102", "刘老师");
        teachers.put("3103", "周老师");
        groupTeachers.put("g1", new LinkedHashSet<>(List.of("3101")));
        groupCourses.put("g1", 25);
        courseServices.put("g2", 0);
        courseServices.put("g3", 1);
    }

    private void course(String id, String name, int type, String proxyId) {
        Course c = new Course();
        c.courseId = id;
        c.courseName = name;
        c.teacherName = "王明";
        c.price = "99";
        c.type = type;
        c.courseProxyId = proxyId;
        courses.add(c);
    }
}
