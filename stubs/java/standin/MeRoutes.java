/*
 * Keeps one in-memory state per StandInServer, which of() looks up; install creates and seeds it,
 * registers each student as an IM user, then registers routes whose lambdas read and change that
 * state. Seeding also registers, for each seeded notice, a read-status route and an HTML page
 * under /notice/page/, which the system notices' noticeUrl points at. The teacher-info and
 * profile-update routes fail once the account is cancelled. Cancellation needs an earlier
 * successful notice/sms/valid, which removes the sent code, and the checked flag is cleared after
 * one cancellation. The routes that page their lists return every match when the body has no page
 * object.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server routes of the Me tab: the taking-orders switch, the official-account follow check, the
 * profile (field updates and the avatar review; ReplayDocRoutes takes the upload itself), the notices by type
 * with their read state, orders, students and their purchases, fans, and the SMS-checked account cancellation.
 */
public class MeRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<StandInServer, MeRoutes> STATES = Collections.synchronizedMap(new HashMap<>());

    public int takingOrdersFlag = 1;
    /** -1 while the teacher does not follow the official account. */
    public int attention = -1;
    /** Avatar review: 1 passed, 0 under review (after an upload is set as the avatar). */
    public int avatarStatus = 1;
    public final Map<String, Map<String, Object>> noticeTypes = new LinkedHashMap<>();
    /** Notices, newest first; "noticeType" names their type, "isRead" is "1" once read. */
    public final List<Map<String, Object>> notices = new ArrayList<>();
    public final List<Map<String, Object>> students = new ArrayList<>();
    /** Orders, each with the member id of the student who paid ("memberId"). */
    public final List<Map<String, Object>> orders = new ArrayList<>();
    public final List<Map<String, Object>> fans = new ArrayList<>();
    /** Set by a checked SMS code, used up by the cancellation. */
    private boolean codeChecked;
    public boolean cancelled;

    public static MeRoutes of(StandInServer server) {
        return STATES.get(server);
    }

    static void install(StandInServer s) {
        MeRoutes me = new MeRoutes();
        STATES.put(s, me);
        me.seed(s);
        me.students.forEach(x -> s.imUser(StudyRoutes.IM_HEAD + x.get("memberId"), (String) x.get("memberName")));
        String sw = StandInServer.SW;
        String ut = StandInServer.UTILS;
        s.route(sw + "teacher/getTeacherInfo.action", c -> {
            me.checkValid();
            Map<String, Object> info = new LinkedHashMap<>(s.teacher);
            info.put("imageUrl", s.teacher.get("imageURL"));
            return Map.of("teacherInfo", info);
        });
        s.route(sw + "planner/plan/getTakingOrdersFlag", c -> Map.of("takingOrdersFlag", me.takingOrdersFlag));
        for (int flag = 0; flag <= 1; flag++) {
            int value = flag;
            s.route(sw + "planner/plan/setTakingOrdersFlag/" + flag, c -> {
                me.takingOrdersFlag = value;
                return null;
            });
        }
        s.route(ut + "weChatPub/checkUserIsAttention", c -> me.attention);
        s.route(sw + "institution/updateUserInfo", c -> {
            me.checkValid();
            if (!s.teacher.get("userId").equals(c.get("userId"))) {
                throw new StandInServer.Failure("用户不存在");
            }
            for (String key : c.json.keySet()) {
                if (key.equals("userId") || key.equals("memberId")) {
                    continue;
                }
                if (!s.teacher.containsKey(key)) {
                    throw new StandInServer.Failure("不支持修改的字段：" + key);
                }
                s.teacher.put(key, c.get(key));
                if (key.equals("imageURL")) {
                    me.avatarStatus = 0;
                }
            }
            return null;
        });
        s.route(sw + "institution/getUserAvatarInfo/" + s.teacher.get("userId"), c ->
                Map.of("status", me.avatarStatus, "reasons", me.avatarStatus == 0 ? "头像审核中" : ""));
        s.route(ut + "notice/type/teacher", c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> type : me.noticeTypes.values()) {
                Map<String, Object> t = new LinkedHashMap<>(type);
                t.put("unReadCount", String.valueOf(me.unread((String) type.get("typeId"))));
                list.add(t);
            }
            return list;
        });
        s.route(ut + "notice/list/teacher", me::noticeList);
        s.route(ut + "notice/updateAllIsRead/teacher", c -> {
            String type = c.get("noticeType");
            if (!me.noticeTypes.containsKey(type)) {
                throw new StandInServer.Failure("消息类型不存在");
            }
            for (Map<String, Object> n : me.notices) {
                if (type.equals(n.get("noticeType"))) {
                    n.put("isRead", "1");
                }
            }
            return null;
        });
        s.route(sw + "teacher/getShoppingList.action", c -> Map.of("shopping", me.orders(c, null)));
        s.route(sw + "teacher/getStudentShopping.action", c -> {
            String member = c.get("studentMemberId");
            if (member == null) {
                throw new StandInServer.Failure("缺少学员");
            }
            return Map.of("shopping", me.orders(c, member));
        });
        s.route(sw + "teacher/getStudents.action", c -> {
            String name = c.get("searchName");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> st : me.students) {
                if (name == null || ((String) st.get("memberName")).contains(name) || ((String) st.get("phoneNum")).contains(name)) {
                    list.add(st);
                }
            }
            return Map.of("students", page(list, c.json.getAsJsonObject("pageDto"), "pageNo", "pageSize"));
        });
        s.route(sw + "teacher/getFansInfoList", c -> Map.of("fansInfoList", me.fans));
        // Cancellation: notice/sms/valid checks a sent code by its msgId; updateIsValId then cancels.
        s.route(ut + "notice/sms/valid", c -> {
            String sent = s.sentCodes.get(c.get("msgId"));
            if (sent == null || !sent.equals(s.teacher.get("phoneNumber") + ":" + c.get("verifyCode"))) {
                throw new StandInServer.Failure("验证码错误");
            }
            s.sentCodes.remove(c.get("msgId"));
            me.codeChecked = true;
            return null;
        });
        s.route(StandInServer.UC + "agency/teacher/updateIsValId.action", c -> {
            if (!me.codeChecked) {
                throw new StandInServer.Failure("请先完成短信验证");
            }
            me.codeChecked = false;
            me.cancelled = true;
            return null;
        });
    }

    private void checkValid() {
        if (cancelled) {
            throw new StandInServer.Failure("账号已注销");
        }
    }

    private long unread(String typeId) {
        return notices.stream().filter(n -> typeId.equals(n.get("noticeType")) && !"1".equals(n.get("isRead"))).count();
    }

    /** The notices of one type created within [beginTime, endTime] (yyyyMMddHHmmss), a page of them. */
    private Object noticeList(StandInServer.Call c) {
        JsonObject entity = c.json.getAsJsonObject("entity");
        if (entity == null || !noticeTypes.containsKey(text(entity.get("noticeType")))) {
            throw new StandInServer.Failure("消息类型不存在");
        }
        String type = text(entity.get("noticeType"));
        String begin = text(entity.get("beginTime"));
        String end = text(entity.get("endTime"));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> n : notices) {
            String time = ((String) n.get("createTime")).replaceAll("\\D", "");
            if (type.equals(n.get("noticeType")) && (begin == null || time.compareTo(begin) >= 0)
                    && (end == null || time.compareTo(end) <= 0)) {
                list.add(n);
            }
        }
        return Map.of("rows", page(list, c.json.getAsJsonObject("page"), "page", "limit"));
    }

    /** Orders of the range startTime..endTime (yyyy-MM-dd, both optional), of one student or matching searchName. */
    private List<Object> orders(StandInServer.Call c, String member) {
        LocalDate start = c.get("startTime") == null ? null : LocalDate.parse(c.get("startTime"));
        LocalDate end = c.get("endTime") == null ? null : LocalDate.parse(c.get("endTime"));
        String name = c.get("searchName");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> o : orders) {
            LocalDate day = LocalDateTime.parse((String) o.get("createTime"), TIME).toLocalDate();
            String title = o.get("orderType").equals(2) ? (String) o.get("plannerName") : (String) o.get("courseName");
            if ((start == null || !day.isBefore(start)) && (end == null || !day.isAfter(end))
                    && (member == null || member.equals(o.get("memberId")))
                    && (name == null || title.contains(name) || ((String) o.get("memberName")).contains(name))) {
                list.add(o);
            }
        }
        JsonElement pageDto = c.json.get("pageDto");
        return page(list, pageDto == null ? null : pageDto.getAsJsonObject(), "pageNo", "pageSize");
    }

    private static List<Object> page(List<Object> list, JsonObject page, String noKey, String sizeKey) {
        if (page == null) {
            return list;
        }
        int size = page.get(sizeKey).getAsInt();
        int from = (page.get(noKey).getAsInt() - 1) * size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private void seed(StandInServer s) {
        s.teacher.put("userType", "1");
        s.teacher.put("acctType", "0");
        String base = "http://127.0.0.1:" + s.port() + "/notice/page/";
        noticeType("1", "系统通知");
        noticeType("2", "课程通知");
        LocalDateTime now = LocalDateTime.now().withNano(0);
        // Twelve system notices (more than a page of ten), the older half read.
        for (int i = 1; i <= 12; i++) {
            notice(s, "sys-" + i, "1", "系统通知" + i, "第" + i + "条系统通知", now.minusHours(i), i > 6, 1, base + "sys-" + i);
        }
        notice(s, "course-1", "2", "课程更新", "<p>课程已更新</p><img src='x.png'>", now.minusDays(1), false, 3,
                "<p>课程已更新</p><img src='x.png'>");
        notice(s, "course-2", "2", "学习报告", "新版学习报告上线", now.minusDays(2), true, 7,
                "key=web&url=" + base + "course-2&isHiddenBar=1");

        student("3001", "李明", "13900000001", "男", "liming@example.com");
        student("3002", "王芳", "13900000002", "女", "");
        student("3003", "赵强", "13900000003", "男", "zhaoqiang@example.com");
        LocalDate today = LocalDate.now();
        order("SP1001", 2, "3001", "全科学习规划", today.minusDays(20), "1999.00", "2");
        order("SH2001", 1, "3002", "高中数学录播课", today.minusDays(3), "399.00", "1");
        order("SH2002", 1, "3001", "高中物理直播课", today.minusDays(1), "599.00", "2");
        order("SH2003", 1, "3003", "高中化学资料课", today.minusDays(1), "0", "0");
        order("SH1990", 1, "3002", "初中英语录播课", today.minusDays(120), "199.00", "1");

        fan("周杰");
        fan("吴敏");
        fan("郑华");
    }

    private void noticeType(String id, String name) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("typeId", id);
        t.put("type", id);
        t.put("typeName", name);
        t.put("imageUrl", "");
        noticeTypes.put(id, t);
    }

    private void notice(StandInServer s, String id, String type, String title, String content, LocalDateTime time,
                        boolean read, int linkType, String url) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("noticeId", id);
        n.put("noticeType", type);
        n.put("noticeTitle", title);
        n.put("noticeContent", content);
        n.put("createTime", time.format(TIME));
        n.put("isRead", read ? "1" : "0");
        n.put("linkType", linkType);
        n.put("noticeUrl", url);
        notices.add(n);
        // The notice id is a part of the path: notice/status/{noticeid}?isRead=1.
        s.route(StandInServer.UTILS + "notice/status/" + id, c -> {
            n.put("isRead", c.get("isRead"));
            return null;
        });
        s.route("/notice/page/" + id, c -> new StandInServer.Html("<html><head><title>" + title + "</title></head><body>"
                + content + "</body></html>"));
    }

    private void student(String memberId, String name, String phone, String sex, String mail) {
        Map<String, Object> st = new LinkedHashMap<>();
        st.put("memberId", memberId);
        st.put("memberName", name);
        st.put("phoneNum", phone);
        st.put("sex", sex);
        st.put("imageUrl", "");
        st.put("mailAddress", mail);
        students.add(st);
    }

    private void order(String id, int orderType, String memberId, String name, LocalDate day, String money, String payType) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("shoppingId", id);
        o.put("orderType", orderType);
        o.put("memberId", memberId);
        if (orderType == 2) {
            o.put("plannerName", name);
            o.put("cycleType", "2");
            o.put("planEndTime", day.plusMonths(6).toString());
            o.put("cateLogName", "高中全科");
        } else {
            o.put("courseName", name);
            o.put("courseImage", "");
        }
        for (Map<String, Object> st : students) {
            if (st.get("memberId").equals(memberId)) {
                o.put("memberName", st.get("memberName"));
                o.put("phoneNum", st.get("phoneNum"));
            }
        }
        o.put("createTime", day.atTime(10, 0).format(TIME));
        o.put("payMoney", money);
        o.put("payType", payType);
        orders.add(o);
    }

    private void fan(String name) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("memberName", name);
        f.put("imageUrl", "");
        fans.add(f);
    }
}
