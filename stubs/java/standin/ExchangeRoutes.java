package standin;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

/**
 * Stand-in server's exchange-code endpoints (part of the backend stand-in): the courses a code can apply to, their
 * labels, correction teachers and combination specs; code batches with their cards, created, listed, paged and
 * searched; the invitation card and the short links that point at a card's redemption page.
 */
public class ExchangeRoutes {
    private static final Map<StandInServer, ExchangeRoutes> STATES = new IdentityHashMap<>();

    /** Courses by id: courseId, courseName, classification (12/13/16/32/40), classificationName, labels, updateTime. */
    public final Map<String, Map<String, Object>> courses = new LinkedHashMap<>();
    public final List<Map<String, Object>> labels = new ArrayList<>();
    public final Map<String, List<Map<String, String>>> teachers = new LinkedHashMap<>();
    public final Map<String, List<Map<String, String>>> specs = new LinkedHashMap<>();
    /** Code batches, newest first; each holds its cards under "cards". */
    public final List<Map<String, Object>> batches = new ArrayList<>();
    public final Map<String, String> shortLinks = new LinkedHashMap<>();
    private final Random random = new Random(7);
    private int nextId = 1;

    public static ExchangeRoutes of(StandInServer server) {
        return STATES.get(server);
    }

    static void install(StandInServer s) {
        ExchangeRoutes state = new ExchangeRoutes();
        STATES.put(s, state);
        state.seed();
        String ex = StandInServer.SW + "exchangeCode/";
        s.route(ex + "listForApp", c -> {
            String name = c.get("exchangeName");
            return Map.of("list", page(state.batches, c.json, b -> name == null || ((String) b.get("exchangeName")).contains(name),
                    ExchangeRoutes::summary));
        });
        s.route(ex + "detailForApp", c -> summary(state.batch(c.get("exchangeId"))));
        s.route(ex + "exchangeRecord", c -> {
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> cards = (List<Map<String, Object>>) state.batch(c.get("exchangeId")).get("cards");
            return Map.of("list", page(cards, c.json, x -> true, x -> x));
        });
        s.route(ex + "insertForApp", c -> {
            state.insert(c);
            return null;
        });
        s.route(ex + "getCourseList", c -> Map.of("list", page(new ArrayList<>(state.courses.values()), c.json,
                x -> state.matches(x, c), x -> x)));
        s.route(ex + "getCorrectTeacherList", c -> state.teachers.getOrDefault(c.get("courseId"), List.of()));
        s.route(StandInServer.SW + "combination/getCombinationCourseDetail.action",
                c -> Map.of("combinationCourseSpecsPoList", state.specs.getOrDefault(c.get("courseId"), List.of())));
        s.route(StandInServer.SW + "wyCourse/getLabel.action", c -> state.labels);
        s.route(StandInServer.SW + "wyCourse/getShortLink.action", c -> {
            String longLink = c.get("longLink");
            if (longLink == null || !longLink.startsWith("http")) {
                throw new StandInServer.Failure("链接格式错误");
            }
            String code = Integer.toString(longLink.hashCode() & 0x7fffffff, 36);
            state.shortLinks.put(code, longLink);
            return Map.of("shortLink", "http://127.0.0.1:" + s.port() + "/s/" + code);
        });
        s.route(StandInServer.SW + "wyCourse/getInvitationInfo", c -> {
            Map<String, Object> course = state.courses.get(c.get("courseId"));
            if (course == null) {
                throw new StandInServer.Failure("课程不存在");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("courseId", course.get("courseId"));
            info.put("courseName", course.get("courseName"));
            info.put("courseType", course.get("classification"));
            info.put("imageDetail", "");
            info.put("imageUrl", s.teacher.get("imageURL"));
            info.put("nickName", s.teacher.get("nickName"));
            info.put("enterpriseDesc", s.teacher.get("enterpriseDesc"));
            info.put("courseCount", "40".equals(course.get("classification")) ? 3 : 1);
            info.put("studyCount", course.get("studyCount"));
            return info;
        });
    }

    private void seed() {
        labels.add(label("1", "数学", label("11", "初中数学"), label("12", "高中数学")));
        labels.add(label("2", "英语"));
        course("c101", "初中数学直播精讲", "12", "直播课", "1", "11", "2024-05-10");
        course("c102", "几何入门视频课", "13", "音视频课", "1", "11", "2024-06-02");
        course("c103", "高考数学真题资料", "16", "资料课", "1", "12", "2024-04-18");
        course("c104", "英语作文人工批改", "32", "人工批改", "2", "", "2024-06-20");
        course("c105", "中考冲刺组合课", "40", "组合课", "1", "11", "2024-07-01");
        teachers.put("c104", List.of(Map.of("teacherId", "t1", "teacherName", "李老师"),
                Map.of("teacherId", "t2", "teacherName", "赵老师")));
        specs.put("c105", List.of(Map.of("id", "s1", "name", "基础班"), Map.of("id", "s2", "name", "提高班")));
        // Twelve batches (two pages of ten); the oldest has its cards voided, one card of the newest is used.
        for (int i = 1; i <= 12; i++) {
            Map<String, Object> b = newBatch(String.format("春季活动%02d", i), courses.get(i % 2 == 0 ? "c101" : "c102"),
                    "2024-03-01", "2024-12-31", 3, null, null);
            if (i == 1) {
                b.put("invalidFlag", 1);
                cards(b).forEach(card -> card.put("isInvalid", true));
            }
            if (i == 12) {
                Map<String, Object> used = cards(b).get(0);
                used.put("isExchange", true);
                used.put("exchangePerson", "张同学");
                used.put("exchangeTime", "2024-03-05 10:20:00");
                used.put("exchangePhoneNum", "13900000002");
            }
            batches.add(0, b);
        }
    }

    private static Map<String, Object> label(String id, String name, Map<String, Object>... children) {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("labelId", id);
        l.put("labelName", name);
        l.put("list", List.of(children));
        return l;
    }

    private void course(String id, String name, String classification, String classificationName, String parent,
                        String category, String updateTime) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("courseId", id);
        c.put("courseName", name);
        c.put("classification", classification);
        c.put("classificationName", classificationName);
        c.put("cateGoryParent", parent);
        c.put("cateGory", category);
        c.put("courseType", labelText(parent, category));
        c.put("updateTime", updateTime);
        c.put("coursePrice", "199.00");
        c.put("studyCount", 26);
        courses.put(id, c);
    }

    private String labelText(String parent, String category) {
        for (Map<String, Object> l : labels) {
            if (l.get("labelId").equals(parent)) {
                for (Object child : (List<?>) l.get("list")) {
                    if (((Map<?, ?>) child).get("labelId").equals(category)) {
                        return l.get("labelName") + "-" + ((Map<?, ?>) child).get("labelName");
                    }
                }
                return (String) l.get("labelName");
            }
        }
        return "";
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> cards(Map<String, Object> batch) {
        return (List<Map<String, Object>>) batch.get("cards");
    }

    private Map<String, Object> newBatch(String name, Map<String, Object> course, String begin, String end, long num,
                                         String teacherId, String courseItemId) {
        Map<String, Object> b = new LinkedHashMap<>();
        String id = "e" + nextId++;
        b.put("exchangeId", id);
        b.put("exchangeName", name);
        b.put("courseId", course.get("courseId"));
        b.put("courseName", course.get("courseName"));
        b.put("courseType", course.get("classification"));
        b.put("beginTime", begin);
        b.put("endTime", end);
        b.put("teacherId", teacherId);
        b.put("courseItemId", courseItemId);
        b.put("invalidFlag", 0);
        List<Map<String, Object>> cards = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("cardNum", String.format("%010d", Math.abs(random.nextLong()) % 10000000000L));
            card.put("password", String.format("%06d", random.nextInt(1000000)));
            card.put("isExchange", false);
            card.put("isInvalid", false);
            card.put("exchangeName", name);
            card.put("courseId", course.get("courseId"));
            card.put("courseName", course.get("courseName"));
            card.put("courseType", course.get("classification"));
            card.put("teacherId", teacherId);
            cards.add(card);
        }
        b.put("cards", cards);
        return b;
    }

    private Map<String, Object> batch(String id) {
        for (Map<String, Object> b : batches) {
            if (b.get("exchangeId").equals(id)) {
                return b;
            }
        }
        throw new StandInServer.Failure("兑换码不存在");
    }

    /** A batch as the list and the detail show it, with its counts taken from its cards. */
    private static Map<String, Object> summary(Map<String, Object> b) {
        Map<String, Object> m = new LinkedHashMap<>(b);
        List<Map<String, Object>> cards = cards(b);
        m.remove("cards");
        m.put("exchangeNum", cards.size());
        m.put("useNum", cards.stream().filter(x -> (Boolean) x.get("isExchange")).count());
        m.put("invalidNum", cards.stream().filter(x -> (Boolean) x.get("isInvalid")).count());
        return m;
    }

    private static <T> List<Object> page(List<T> all, JsonObject body, Predicate<T> filter,
                                         java.util.function.Function<T, Object> map) {
        JsonObject page = body.has("page") ? body.getAsJsonObject("page") : new JsonObject();
        int no = page.has("pageNo") ? page.get("pageNo").getAsInt() : 1;
        int size = page.has("pageSize") ? page.get("pageSize").getAsInt() : 10;
        List<Object> out = new ArrayList<>();
        int skip = (no - 1) * size;
        for (T item : all) {
            if (filter.test(item) && skip-- <= 0 && out.size() < size) {
                out.add(map.apply(item));
            }
        }
        return out;
    }

    private boolean matches(Map<String, Object> course, StandInServer.Call c) {
        String name = c.get("courseName");
        String begin = c.get("beginTime");
        String end = c.get("endTime");
        String updated = (String) course.get("updateTime");
        return (empty(name) || ((String) course.get("courseName")).contains(name))
                && same(c.get("classification"), course.get("classification"))
                && same(c.get("cateGoryParent"), course.get("cateGoryParent"))
                && same(c.get("cateGory"), course.get("cateGory"))
                && (empty(begin) || updated.compareTo(begin) >= 0)
                && (empty(end) || updated.compareTo(end) <= 0);
    }

    private static boolean same(String wanted, Object value) {
        return empty(wanted) || wanted.equals(value);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private void insert(StandInServer.Call c) {
        String name = c.get("exchangeName");
        Map<String, Object> course = courses.get(c.get("courseId"));
        if (empty(name)) {
            throw new StandInServer.Failure("请输入兑换码名称");
        }
        if (course == null || !course.get("classification").equals(c.get("courseType"))) {
            throw new StandInServer.Failure("作用课程不存在");
        }
        LocalDate begin;
        LocalDate end;
        try {
            begin = LocalDate.parse(c.get("beginTime"));
            end = LocalDate.parse(c.get("endTime"));
        } catch (RuntimeException e) {
            throw new StandInServer.Failure("请选择有效期");
        }
        if (end.isBefore(begin)) {
            throw new StandInServer.Failure("结束时间要大于开始时间");
        }
        long num = Long.parseLong(c.get("exchangeNum"));
        if (num < 1 || num > 1000) {
            throw new StandInServer.Failure("兑换码数量须在1到1000之间");
        }
        String teacherId = c.get("teacherId");
        String itemId = c.get("courseItemId");
        if ("32".equals(c.get("courseType")) != (teacherId != null)
                || teacherId != null && teachers.get(course.get("courseId")).stream().noneMatch(t -> t.get("teacherId").equals(teacherId))) {
            throw new StandInServer.Failure("请选择该课程的批改老师");
        }
        if ("40".equals(c.get("courseType")) != (itemId != null)
                || itemId != null && specs.get(course.get("courseId")).stream().noneMatch(t -> t.get("id").equals(itemId))) {
            throw new StandInServer.Failure("请选择该组合课的规格");
        }
        batches.add(0, newBatch(name, course, begin.toString(), end.toString(), num, teacherId, itemId));
    }
}
