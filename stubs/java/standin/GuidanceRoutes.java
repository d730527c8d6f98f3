package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;

/**
 * Stand-in server routes of the learning guidance (学习指导): the study types, the plaza, the teacher's own
 * guidance and the collection lists (filter, search and paging), the detail, like and collect, and the record of
 * courseware sent to a student.
 */
public class GuidanceRoutes {
    private static final Map<StandInServer, GuidanceRoutes> STATES = new WeakHashMap<>();

    /** One guidance and the teacher's like and collection of it. */
    public static class Guidance {
        public final String id;
        public final String name;
        public final String author;
        public final int type;
        public final int labelId;
        public final int contentType;
        public final boolean plaza;
        public final String createTime;
        public String content;
        public String videoUrl;
        public boolean liked;
        public boolean collected;
        public int likeCount;
        public int collectionVolume;
        public int viewVolume;

        Guidance(String id, String name, String author, int type, int labelId, int contentType, boolean plaza,
                 String createTime, int likeCount, int collectionVolume) {
            this.id = id;
            this.name = name;
            this.author = author;
            this.type = type;
            this.labelId = labelId;
            this.contentType = contentType;
            this.plaza = plaza;
            this.createTime = createTime;
            this.likeCount = likeCount;
            this.collectionVolume = collectionVolume;
        }
    }

    public final Map<Integer, String> studyTypes = new LinkedHashMap<>();
    public final Map<String, Guidance> guidances = new LinkedHashMap<>();
    /** Courseware sent to students: contentId, studentMemberId and type of each. */
    public final List<Map<String, String>> records = new ArrayList<>();

    public static GuidanceRoutes of(StandInServer s) {
        return STATES.get(s);
    }

    static void install(StandInServer s) {
        GuidanceRoutes g = new GuidanceRoutes();
        STATES.put(s, g);
        g.studyTypes.put(11, "初中数学");
        g.studyTypes.put(12, "高中数学");
        g.studyTypes.put(13, "小学语文");
        String teacher = s.teacher.get("nickName");
        g.add(s, new Guidance("g101", "初二函数复习方法", "平台教研组", 1, 11, 2, true, "2024-03-02 10:00:00", 12, 3),
                "<p>先画图，再列表，最后归纳函数的性质。</p>");
        g.add(s, new Guidance("g102", "中考志愿填报要点", "平台教研组", 2, 11, 3, true, "2024-03-05 09:30:00", 8, 1),
                "<h3>中考志愿</h3><p>按分数段分梯度填报。</p>");
        g.add(s, new Guidance("g103", "高中数学解题思路", "李老师", 1, 12, 1, true, "2024-03-08 14:00:00", 5, 0),
                "<p>三步读题法讲解视频。</p>");
        g.add(s, new Guidance("g104", "小学阅读习惯养成", "平台教研组", 1, 13, 2, true, "2024-03-10 08:00:00", 2, 0),
                "<p>每天二十分钟亲子共读。</p>");
        g.add(s, new Guidance("g201", "函数单元学习指导", teacher, 1, 11, 2, false, "2024-04-01 19:00:00", 0, 0),
                "<p>一次函数、二次函数分三周完成。</p>");
        g.add(s, new Guidance("g202", "高考报考指导", teacher, 2, 12, 2, false, "2024-04-03 20:00:00", 1, 0),
                "<p>先定城市，再定专业。</p>");
        g.guidances.get("g101").collected = true;

        s.route(StandInServer.SW + "planner/getStudyType", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            g.studyTypes.forEach((id, name) -> list.add(Map.of("catelogid", id, "catelogname", name)));
            return Map.of("studyTypeList", list);
        });
        s.route(StandInServer.SW + "teacher/getTemplateSquareList", c -> g.list(c, x -> x.plaza, "templateSquareList"));
        s.route(StandInServer.SW + "teacher/getGuidanceList", c -> g.list(c, x -> !x.plaza, "guidanceList"));
        s.route(StandInServer.SW + "teacher/getCollectionGuidance", c -> g.list(c, x -> x.collected, "guidanceList"));
        s.route(StandInServer.SW + "teacher/addLikeGuidance", c -> g.behave(c, true));
        s.route(StandInServer.SW + "teacher/cancelLikeGuidance", c -> g.behave(c, false));
        s.route(StandInServer.SW + "planner/plannerSendInfoBindStudent.action", c -> {
            JsonElement items = c.json.get("list");
            if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
                throw new StandInServer.Failure("参数错误");
            }
            List<Map<String, String>> added = new ArrayList<>();
            for (JsonElement e : items.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                String contentId = string(o, "contentId");
                String member = string(o, "studentMemberId");
                if (contentId == null || contentId.isEmpty() || member == null || member.isEmpty()) {
                    throw new StandInServer.Failure("参数错误");
                }
                added.add(Map.of("contentId", contentId, "studentMemberId", member, "type", String.valueOf(string(o, "type"))));
            }
            g.records.addAll(added);
            return null;
        });
    }

    /** Registers a guidance, its detail path and the page its content or video opens. */
    private void add(StandInServer s, Guidance x, String html) {
        guidances.put(x.id, x);
        String page = "http://127.0.0.1:" + s.port() + "/guidance/page/" + x.id;
        if (x.contentType == 1) {
            x.videoUrl = page;
        }
        x.content = x.contentType == 3 ? page : html;
        s.route("/guidance/page/" + x.id, c -> new StandInServer.Html("<html><body>" + html + "</body></html>"));
        s.route(StandInServer.SW + "teacher/getGuidanceInfo/" + x.id, c -> {
            x.viewVolume++;
            return Map.of("guidanceInfo", dto(x));
        });
    }

    /** The guidances of one list that match the form's type, study type and name, a page of them if asked. */
    private Map<String, Object> list(StandInServer.Call c, Predicate<Guidance> inList, String key) {
        String type = c.get("guidanceType");
        String label = c.get("labelId");
        String name = c.get("guidanceName");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Guidance x : guidances.values()) {
            if (inList.test(x) && (type == null || Integer.parseInt(type) == x.type)
                    && (label == null || Integer.parseInt(label) == x.labelId)
                    && (name == null || x.name.contains(name) || name.equals(studyTypes.get(x.labelId))
                    || name.equals(typeName(x.type)))) {
                found.add(dto(x));
            }
        }
        int size = c.get("pageSize") == null ? Math.max(found.size(), 1) : Integer.parseInt(c.get("pageSize"));
        int page = c.get("pageNo") == null ? 1 : Integer.parseInt(c.get("pageNo"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("allCount", found.size());
        data.put("allPage", (found.size() + size - 1) / size);
        data.put("nowPage", page);
        data.put(key, found.subList(Math.min((page - 1) * size, found.size()), Math.min(page * size, found.size())));
        return data;
    }

    /** Like (behaviorType 1) or collect (2) a guidance, or take it back. */
    private Object behave(StandInServer.Call c, boolean add) {
        Guidance x = guidances.get(c.get("guidanceId"));
        if (x == null) {
            throw new StandInServer.Failure("学习指导不存在");
        }
        String behavior = c.get("behaviorType");
        if ("1".equals(behavior)) {
            if (x.liked == add) {
                throw new StandInServer.Failure(add ? "已点赞" : "尚未点赞");
            }
            x.liked = add;
            x.likeCount += add ? 1 : -1;
        } else if ("2".equals(behavior)) {
            if (x.collected == add) {
                throw new StandInServer.Failure(add ? "已收藏" : "尚未收藏");
            }
            x.collected = add;
            x.collectionVolume += add ? 1 : -1;
        } else {
            throw new StandInServer.Failure("参数错误");
        }
        return x.id;
    }

    private Map<String, Object> dto(Guidance x) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", x.id);
        m.put("guidanceName", x.name);
        m.put("userName", x.author);
        m.put("guidanceType", x.type);
        m.put("lable", studyTypes.get(x.labelId));
        m.put("contentType", x.contentType);
        m.put("contentDesc", x.content);
        m.put("videoUrl", x.videoUrl);
        m.put("createTime", x.createTime);
        m.put("likeCount", x.likeCount);
        m.put("collectionVolume", x.collectionVolume);
        m.put("viewVolume", x.viewVolume);
        m.put("isLike", x.liked ? 1 : 0);
        m.put("isCollection", x.collected ? 1 : 0);
        m.put("isValid", 1);
        return m;
    }

    private static String typeName(int type) {
        return type == 1 ? "经验指导" : type == 2 ? "报考指导" : "";
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
