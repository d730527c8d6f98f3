package standin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in server's endpoints of study management and learning plans: the teacher's students, each one's plan (a
 * daily task, its exams, and the plan's overview history), the students of a day with their task done or not, the
 * days of a month with their plans all done or not, and a search of the students by name or phone. Plan days are
 * seeded around the day the server starts. A student's id in a path is the planner's id; the studentId the answers
 * carry is the student's IM account, "1998-" + that id (the app opens chats and sends reminders to it).
 */
public class StudyRoutes {
    static final String PLAN = StandInServer.SW + "planner/plan/";
    static final String IM_HEAD = "1998-";

    /** A day's task of a plan; the field names are those of the API. */
    public static class Task {
        String planLearnTaskId;
        public int completeStatus;
        String planDate;
        int taskNum;
        int suggestedLearnDuration;
        String taskName;
        List<Map<String, Object>> examPapers = new ArrayList<>();
    }

    public static class Plan {
        String planId;
        String planName;
        String learnTypeId;
        String deadline;
        int serviceTotalNum;
        final List<Task> tasks = new ArrayList<>();
        final List<Map<String, String>> overviews = new ArrayList<>();
    }

    public static class Student {
        String studentId;
        String studentName;
        String phoneNum;
        String sex;
        Plan plan;
    }

    private static final Map<StandInServer, StudyRoutes> STATES = Collections.synchronizedMap(new java.util.WeakHashMap<>());

    public final List<Student> students = new ArrayList<>();

    public static StudyRoutes of(StandInServer server) {
        return STATES.get(server);
    }

    static void install(StandInServer s) {
        StudyRoutes st = new StudyRoutes();
        st.seed();
        STATES.put(s, st);
        st.students.forEach(x -> s.imUser(IM_HEAD + x.studentId, x.studentName));
        s.route(PLAN + "learnManageDetail", c -> st.dayDetail(day(c.get("planDate"))));
        s.route(PLAN + "getMonthEveryPlanDateCompleteResult/{}", c -> st.month(last(c)));
        s.route(PLAN + "getLearnManageStudentList", c -> st.search(c.get("planDate"), c.get("searchContent")));
        s.route(PLAN + "getStudentPlanDetail/{}", c -> st.planDetail(st.plan(last(c))));
        s.route(PLAN + "getPlanIdByStudentId/{}", c -> {
            Map<String, String> id = new LinkedHashMap<>();
            for (Student student : st.students) {
                if (student.studentId.equals(last(c)) && student.plan != null) {
                    id.put("planId", student.plan.planId);
                }
            }
            return id;
        });
        // 1 when the student's service has run out (a deadline before today), else 0.
        s.route(PLAN + "getServiceExpireFlag/{}", c -> {
            int expired = 0;
            for (Student student : st.students) {
                String deadline = student.plan == null ? null : student.plan.deadline;
                if (student.studentId.equals(last(c)) && deadline != null && !deadline.isEmpty()
                        && deadline.compareTo(format(Calendar.getInstance())) < 0) {
                    expired = 1;
                }
            }
            return Map.of("serviceExpireFlag", expired);
        });
    }

    /** The task of a plan on a day, or null. */
    public Task task(String planId, String date) {
        for (Task t : plan(planId).tasks) {
            if (t.planDate.equals(date)) {
                return t;
            }
        }
        return null;
    }

    synchronized Plan plan(String planId) {
        for (Student student : students) {
            if (student.plan != null && student.plan.planId.equals(planId)) {
                return student.plan;
            }
        }
        throw new StandInServer.Failure("学习计划不存在");
    }

    private synchronized Map<String, Object> dayDetail(String date) {
        List<Map<String, Object>> done = new ArrayList<>();
        List<Map<String, Object>> undone = new ArrayList<>();
        for (Student student : students) {
            Task task = student.plan == null ? null : task(student.plan.planId, date);
            if (task != null) {
                (task.completeStatus == 1 ? done : undone).add(row(student, task));
            }
        }
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("completedList", done);
        dto.put("completedNum", done.size());
        dto.put("incompleteList", undone);
        dto.put("incompleteNum", undone.size());
        dto.put("studentTotalNum", students.size());
        return dto;
    }

    /** Each day of the month, up to today, that has tasks: 1 when all of them are done, else 0. */
    private synchronized List<Map<String, Object>> month(String month) {
        if (!month.matches("\\d{4}-\\d{2}")) {
            throw new StandInServer.Failure("月份格式错误");
        }
        String today = format(Calendar.getInstance());
        Map<String, Integer> days = new TreeMap<>();
        for (Student student : students) {
            for (Task t : student.plan == null ? new ArrayList<Task>() : student.plan.tasks) {
                if (t.planDate.startsWith(month) && t.planDate.compareTo(today) <= 0) {
                    days.merge(t.planDate, t.completeStatus == 1 ? 1 : 0, Math::min);
                }
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        days.forEach((date, result) -> {
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("planCompleteResult", result);
            dto.put("planDate", date);
            list.add(dto);
        });
        return list;
    }

    /** The students whose name or phone number holds the text, each with the task of the day if there is one. */
    private synchronized List<Map<String, Object>> search(String date, String text) {
        String key = text == null ? "" : text.trim();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Student student : students) {
            if (student.plan != null && (student.studentName.contains(key) || student.phoneNum.contains(key))) {
                list.add(row(student, date == null ? null : task(student.plan.planId, date)));
            }
        }
        return list;
    }

    private static Map<String, Object> row(Student student, Task task) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("studentId", IM_HEAD + student.studentId);
        dto.put("studentName", student.studentName);
        dto.put("phoneNum", student.phoneNum);
        dto.put("sex", student.sex);
        dto.put("imageUrl", "");
        dto.put("planId", student.plan.planId);
        dto.put("serviceTotalNum", student.plan.serviceTotalNum);
        dto.put("completedNum", completed(student.plan));
        dto.put("deadline", student.plan.deadline);
        if (task != null) {
            dto.put("completeStatus", task.completeStatus);
            dto.put("planDate", task.planDate);
            dto.put("taskName", task.taskName);
            dto.put("suggestedLearnDuration", task.suggestedLearnDuration);
        }
        return dto;
    }

    private synchronized Map<String, Object> planDetail(Plan plan) {
        Student owner = null;
        for (Student student : students) {
            if (student.plan == plan) {
                owner = student;
            }
        }
        List<Task> done = new ArrayList<>();
        List<Task> undone = new ArrayList<>();
        for (Task t : plan.tasks) {
            (t.completeStatus == 1 ? done : undone).add(t);
        }
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("completedLearnTasks", done);
        dto.put("completedNum", done.size());
        dto.put("incompleteLearnTasks", undone);
        dto.put("learnTypeId", plan.learnTypeId);
        dto.put("planId", plan.planId);
        dto.put("studentId", IM_HEAD + owner.studentId);
        dto.put("planName", plan.planName);
        dto.put("deadline", plan.deadline);
        dto.put("serviceTotalNum", plan.serviceTotalNum);
        dto.put("studentName", owner.studentName);
        dto.put("planOverviewHistory", plan.overviews);
        return dto;
    }

    private static int completed(Plan plan) {
        int n = 0;
        for (Task t : plan.tasks) {
            n += t.completeStatus == 1 ? 1 : 0;
        }
        return n;
    }

    // ---- seed: three students with plans around today (李四's from nine days ago), and one without a plan

    private void seed() {
        Student a = student("10001", "张三", "13900000001", "男", "p1", "数学提分计划", "", 20);
        task(a, -2, 1, "一次函数复习", 30, "一次函数练习卷", true);
        task(a, -1, 1, "二次函数入门", 40, null, true);
        task(a, 0, 0, "二次函数图像", 45, "二次函数小测", false);
        task(a, 1, 0, "二次函数应用", 45, null, false);
        overview(a.plan, "2024-03-01 10:00:00", "<p>第一阶段：夯实函数基础</p>");
        overview(a.plan, "2024-04-01 10:00:00", "<p>第二阶段：综合练习</p>");
        Student b = student("10002", "李四", "13900000002", "女", "p2", "英语阅读计划", "2099-12-31", 30);
        for (int day = -9; day <= -1; day++) {
            task(b, day, 1, day % 2 == 0 ? "阅读理解" : "精读练习", 30, day % 2 == 0 ? "阅读测验" : null, true);
        }
        task(b, 0, 1, "阅读理解二", 30, "阅读测验", true);
        task(b, 2, 0, "完形填空", 30, null, false);
        Student c = student("10003", "王五", "13900000003", "男", "p3", "物理冲刺计划", "", 10);
        task(c, -1, 0, "力学基础", 50, null, false);
        task(c, 0, 0, "牛顿定律", 50, "力学测试", true);
        student("10004", "赵六", "13900000004", "女", null, null, null, 0);
    }

    private Student student(String id, String name, String phone, String sex, String planId, String planName,
                            String deadline, int total) {
        Student s = new Student();
        s.studentId = id;
        s.studentName = name;
        s.phoneNum = phone;
        s.sex = sex;
        students.add(s);
        if (planId == null) {
            return s;
        }
        s.plan = new Plan();
        s.plan.planId = planId;
        s.plan.planName = planName;
        s.plan.learnTypeId = "3";
        s.plan.deadline = deadline;
        s.plan.serviceTotalNum = total;
        return s;
    }

    private static void task(Student s, int dayOffset, int status, String name, int minutes, String exam, boolean answered) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, dayOffset);
        Task t = new Task();
        t.taskNum = s.plan.tasks.size() + 1;
        t.planLearnTaskId = s.plan.planId + "-t" + t.taskNum;
        t.completeStatus = status;
        t.planDate = format(day);
        t.suggestedLearnDuration = minutes;
        t.taskName = name;
        if (exam != null) {
            Map<String, Object> paper = new LinkedHashMap<>();
            paper.put("answerFlag", answered ? 2 : 1);
            paper.put("examPaperId", "paper-" + t.planLearnTaskId);
            paper.put("examPaperName", exam);
            paper.put("planLearnTaskExamPaperId", "tp-" + t.planLearnTaskId);
            paper.put("studentExamPaperRelationId", answered ? "rel-" + t.planLearnTaskId : null);
            t.examPapers.add(paper);
        }
        s.plan.tasks.add(t);
    }

    private static void overview(Plan plan, String time, String html) {
        Map<String, String> o = new LinkedHashMap<>();
        o.put("createTime", time);
        o.put("overviewContent", html);
        plan.overviews.add(o);
    }

    // ---- request values

    private static String last(StandInServer.Call c) {
        return c.path.substring(c.path.lastIndexOf('/') + 1);
    }

    private static String day(String date) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            f.parse(date == null ? "" : date);
            return date;
        } catch (ParseException e) {
            throw new StandInServer.Failure("日期格式错误");
        }
    }

    private static String format(Calendar day) {
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }
}
