package standin;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in server routes of the home tab: the teacher's sales figures (from the orders it keeps), the unread
 * activity notices and their read marks, the community page, and a student's learning statistics (study tabs,
 * courses, planner services and their details).
 */
public class HomeRoutes {
    /** An order: the student who paid, the day and the amount. */
    public static class Order {
        public final String memberId;
        public final LocalDate day;
        public final double money;

        public Order(String memberId, LocalDate day, double money) {
            this.memberId = memberId;
            this.day = day;
            this.money = money;
        }
    }

    /** A course a student has, with its type ("1" live, "2" recorded, "3" material, "4" marking). */
    public static class Course {
        public final String memberId;
        public final String courseType;
        public final Map<String, Object> info = new LinkedHashMap<>();
        public final Map<String, Object> study = new LinkedHashMap<>();

        Course(String memberId, String courseType, String courseId, String name, String price) {
            this.memberId = memberId;
            this.courseType = courseType;
            info.put("courseId", courseId);
            info.put("courseName", name);
            info.put("courseImage", "");
            info.put("price", price);
        }
    }

    /** A planner service a student bought, keyed by its shopping id. */
    public static class Planner {
        public final String memberId;
        public final Map<String, Object> detail = new LinkedHashMap<>();

        Planner(String memberId) {
            this.memberId = memberId;
        }
    }

    public final List<Order> orders = new ArrayList<>();
    /** Activity notices by id; "isRead" turns true once the app marks one read. */
    public final Map<String, Map<String, Object>> notices = new LinkedHashMap<>();
    public final List<Course> courses = new ArrayList<>();
    public final Map<String, Planner> planners = new LinkedHashMap<>();

    private static final Map<StandInServer, HomeRoutes> STATES = Collections.synchronizedMap(new HashMap<>());

    /** The home state of a running server. */
    public static HomeRoutes of(StandInServer server) {
        return STATES.get(server);
    }

    static void install(StandInServer s) {
        HomeRoutes home = new HomeRoutes();
        STATES.put(s, home);
        home.seed(s);
        s.route(StandInServer.SW + "teacher/getTeacherData.action", home::teacherData);
        s.route(StandInServer.UTILS + "notice/noReadNotice/teacher", c -> {
            List<Map<String, Object>> unread = new ArrayList<>();
            for (Map<String, Object> n : home.notices.values()) {
                if (!Boolean.TRUE.equals(n.get("isRead"))) {
                    unread.add(n);
                }
            }
            return unread;
        });
        // The community page the home tile opens in the web view, for the member and teacher it is given.
        s.route("/community/", c -> new StandInServer.Html("<html><body><h3>社区提问</h3><p>学员 " + required(c, "memberId")
                + " · 老师 " + required(c, "teacherId") + "</p></body></html>"));
        s.route(StandInServer.SW + "student/getCurTabList.action", c -> Map.of("tabInfos", List.of(
                tab("0", "规划服务"), tab("1", "直播课"), tab("2", "录播课"), tab("3", "资料课"), tab("4", "改卷课"))));
        s.route(StandInServer.SW + "student/getAllCourse.action", c -> {
            String member = required(c, "studentMemberId");
            List<Object> list = new ArrayList<>();
            for (Course course : home.courses) {
                if (course.memberId.equals(member) && course.courseType.equals(c.get("courseType"))) {
                    list.add(course.info);
                }
            }
            return Map.of("courseList", list);
        });
        s.route(StandInServer.SW + "student/getBjyCourseServerDetail.action", c -> home.courseDetail(c, "1"));
        s.route(StandInServer.SW + "student/getCourseServerDetail.action", c -> home.courseDetail(c, "2"));
        s.route(StandInServer.SW + "student/getMaterialCourseServerDetail.action", c -> home.courseDetail(c, "3"));
        s.route(StandInServer.SW + "student/getMarkingCourseServerDetail.action", c -> home.courseDetail(c, "4"));
        s.route(StandInServer.SW + "student/getAllPlannerServer.action", c -> {
            String member = required(c, "studentMemberId");
            List<Object> list = new ArrayList<>();
            home.planners.forEach((id, p) -> {
                if (p.memberId.equals(member)) {
                    list.add(Map.of("shoppingId", id, "serverName", p.detail.get("plannerName")));
                }
            });
            return Map.of("allServer", list);
        });
        s.route(StandInServer.SW + "student/getPlannerServerDetail.action", c -> {
            Planner p = home.planners.get(required(c, "shoppingId"));
            if (p == null) {
                throw new StandInServer.Failure("服务不存在");
            }
            return Map.of("studyDetail", p.detail);
        });
    }

    /** Adds an unread activity notice; linkType "0" has no link, others open noticeUrl. */
    public void addNotice(StandInServer s, String id, String content, String linkType, String url) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("noticeId", id);
        n.put("noticeTitle", "活动通知");
        n.put("noticeContent", content);
        n.put("coverImage", "");
        n.put("linkType", linkType);
        n.put("noticeUrl", url);
        n.put("noticeType", "1");
        n.put("isRead", false);
        notices.put(id, n);
        // The notice id is a part of the path: notice/status/{noticeid}?isRead=1.
        s.route(StandInServer.UTILS + "notice/status/" + id, c -> {
            n.put("isRead", "1".equals(c.get("isRead")));
            return null;
        });
    }

    private void seed(StandInServer s) {
        LocalDate today = LocalDate.now();
        orders.add(new Order("3001", today.minusDays(20), 299));
        orders.add(new Order("3002", today.minusDays(3), 1999));
        orders.add(new Order("3001", today.minusDays(1), 199.5));
        orders.add(new Order("3003", today.minusDays(1), 100));
        addNotice(s, "act-1", "暑期课程报名开始啦", "0", "");
        addNotice(s, "act-2", "新版学习报告上线", "1", "key=web&url=https://example.com/report&isHiddenBar=0");

        Course live = new Course("3001", "1", "11589", "高中物理直播课", "599.00");
        live.study.put("studyProgress", "40.00%");
        live.study.put("studyTime", "300分钟");
        live.study.put("homeworkCount", "6");
        live.study.put("homeworkRightRate", "83.33%");
        live.study.put("arrivalRate", "90.00%");
        live.study.put("completeRate", "40.00%");
        live.study.put("liveWatchTime", "240分钟");
        live.study.put("lookBackWatchTime", "60分钟");
        live.study.put("actualLearningTime", "300分钟");
        courses.add(live);
        Course recorded = new Course("3001", "2", "11600", "高中数学录播课", "399.00");
        recorded.study.put("studyProgress", "75.00%");
        recorded.study.put("studyTime", "820分钟");
        recorded.study.put("homeworkCount", "12");
        recorded.study.put("homeworkRightRate", "91.67%");
        courses.add(recorded);
        Course recorded2 = new Course("3001", "2", "11601", "高中化学录播课", "299.00");
        recorded2.study.put("studyProgress", "10.00%");
        recorded2.study.put("studyTime", "45分钟");
        recorded2.study.put("homeworkCount", "1");
        recorded2.study.put("homeworkRightRate", "100.00%");
        courses.add(recorded2);

        Planner planner = new Planner("3001");
        planner.detail.put("plannerName", "全科学习规划");
        planner.detail.put("imageUrl", "");
        planner.detail.put("price", "1999.00");
        planner.detail.put("status", "服务中");
        planner.detail.put("cycleType", 2);
        planner.detail.put("serviceCycle", today.plusMonths(6).toString());
        planner.detail.put("serverType", "全科金牌规划师计划");
        planner.detail.put("studyPlan", "制定学习计划");
        planner.detail.put("planRate", "50%");
        planner.detail.put("evaluationRate", "20%");
        planner.detail.put("evaluationRightRate", "75%");
        planners.put("SP1001", planner);
    }

    /** The figures of the days from startTime to endTime: a row a day, their sums, and all students. */
    private Object teacherData(StandInServer.Call c) {
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(required(c, "startTime"));
            end = LocalDate.parse(required(c, "endTime"));
        } catch (DateTimeParseException e) {
            throw new StandInServer.Failure("时间格式错误");
        }
        if (end.isBefore(start)) {
            throw new StandInServer.Failure("开始时间不能晚于结束时间");
        }
        // A student is new on the day of the first order.
        Map<String, LocalDate> firstOrder = new HashMap<>();
        for (Order o : orders) {
            firstOrder.merge(o.memberId, o.day, (a, b) -> a.isBefore(b) ? a : b);
        }
        List<Map<String, Object>> days = new ArrayList<>();
        double sumMoney = 0;
        int sumOrders = 0;
        int sumNew = 0;
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            double money = 0;
            int count = 0;
            for (Order o : orders) {
                if (o.day.equals(d)) {
                    money += o.money;
                    count++;
                }
            }
            int added = Collections.frequency(new ArrayList<>(firstOrder.values()), d);
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("createTime", d.toString());
            day.put("money", String.format(Locale.ROOT, "%.2f", money));
            day.put("orderCount", String.valueOf(count));
            day.put("addMember", String.valueOf(added));
            days.add(day);
            sumMoney += money;
            sumOrders += count;
            sumNew += added;
        }
        Map<String, Object> sum = new LinkedHashMap<>();
        sum.put("sumMoney", String.format(Locale.ROOT, "%.2f", sumMoney));
        sum.put("sumOrderCount", String.valueOf(sumOrders));
        sum.put("sumAddMember", String.valueOf(sumNew));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("allMember", firstOrder.size());
        data.put("sumData", sum);
        data.put("teacherData", days);
        return data;
    }

    /** The detail of a student's course of the given type; a course of another type is not found there. */
    private Object courseDetail(StandInServer.Call c, String type) {
        String member = required(c, "studentMemberId");
        String courseId = required(c, "courseId");
        for (Course course : courses) {
            if (course.memberId.equals(member) && course.courseType.equals(type)
                    && courseId.equals(course.info.get("courseId"))) {
                Map<String, Object> study = new LinkedHashMap<>(course.study);
                study.put("courseId", courseId);
                study.put("memberId", member);
                study.put("courseType", type);
                return Map.of("courseInfo", course.info, "studyInfo", study);
            }
        }
        throw new StandInServer.Failure("课程不存在");
    }

    private static Map<String, String> tab(String courseType, String name) {
        return Map.of("courseType", courseType, "tab", name);
    }

    private static String required(StandInServer.Call c, String name) {
        String value = c.get(name);
        if (value == null || value.isEmpty()) {
            throw new StandInServer.Failure("缺少参数 " + name);
        }
        return value;
    }
}
