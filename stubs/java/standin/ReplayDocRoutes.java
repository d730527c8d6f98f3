package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in server routes of the periodic reviews (定期复盘) and the documents (资料阅览): the platform and
 * institution review templates, a student's reviews, a template filled with the student's figures, the submitted
 * reviews, the picture upload, and the document bank with its files. Students are named by their IM id
 * ("1998-" and the member id), as the chat hands them on. Answers that are bytes go out as files.
 */
public class ReplayDocRoutes {
    private static final Map<StandInServer, ReplayDocRoutes> STATES = new WeakHashMap<>();
    private static final String STUDENT_HEAD = "1998-";

    /** A review template and its questions (type 1 a choice among the options, 2 text, 3 pictures). */
    public static class Template {
        public final String id;
        public final String name;
        public final String author;
        public final String learnType;
        public final boolean platform;
        public int used;
        public final List<String[]> questions = new ArrayList<>();

        Template(String id, String name, String author, String learnType, boolean platform, int used) {
            this.id = id;
            this.name = name;
            this.author = author;
            this.learnType = learnType;
            this.platform = platform;
            this.used = used;
        }

        /** A question: its type, text and options. */
        Template ask(int type, String text, String... options) {
            String[] q = new String[options.length + 2];
            q[0] = String.valueOf(type);
            q[1] = text;
            System.arraycopy(options, 0, q, 2, options.length);
            questions.add(q);
            return this;
        }
    }

    /** A submitted review: the template, the student, and the review as the app sent it. */
    public static class Review {
        public final String id;
        public final Template template;
        public final String memberId;
        public final JsonObject content;

        Review(String id, Template template, String memberId, JsonObject content) {
            this.id = id;
            this.template = template;
            this.memberId = memberId;
            this.content = content;
        }
    }

    public final Map<String, Template> templates = new LinkedHashMap<>();
    /** The figures of each student, by member id, as the review header shows them. */
    public final Map<String, Map<String, Object>> students = new LinkedHashMap<>();
    public final Map<String, Review> reviews = new LinkedHashMap<>();
    /** The documents of the bank: "bank" 1 is the plaza, 2 the teacher's own (model). */
    public final List<Map<String, Object>> documents = new ArrayList<>();
    /** Files served, by path: the documents and the uploaded pictures. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();

    public static ReplayDocRoutes of(StandInServer s) {
        return STATES.get(s);
    }

    static void install(StandInServer s) {
        ReplayDocRoutes r = new ReplayDocRoutes();
        STATES.put(s, r);
        String teacher = s.teacher.get("nickName");
        r.add(new Template("t101", "月度学习复盘", "平台教研组", "初中数学", true, 12)
                .ask(1, "本月学习状态如何？", "很好", "一般", "需加强")
                .ask(2, "本月的主要问题")
                .ask(3, "学习笔记照片"));
        r.add(new Template("t102", "期中考试复盘", "平台教研组", "高中数学", true, 5)
                .ask(1, "考试成绩是否达到目标？", "达到", "未达到")
                .ask(2, "下一阶段的计划"));
        r.add(new Template("t201", "机构周复盘", teacher, "初中数学", false, 3)
                .ask(2, "本周学习小结"));
        Map<String, Object> st = new LinkedHashMap<>();
        st.put("studentMemberId", "3001");
        st.put("studentName", "张小明");
        st.put("imageURL", "");
        st.put("learnType", "初中数学");
        st.put("serverType", "2");
        st.put("planCompleted", "8");
        st.put("planTotalNum", "20");
        st.put("answerNum", "356");
        st.put("rightRate", "78%");
        st.put("evaluationCompleted", "5");
        st.put("knowledgeList", List.of(Map.of("pointId", 1, "pointName", "一次函数", "rightRate", "82%"),
                Map.of("pointId", 2, "pointName", "二次函数", "rightRate", "65%")));
        st.put("courseCompleted", "12");
        st.put("courseTotalNum", "30");
        st.put("courseDuration", "640");
        st.put("lastTime", "2024-04-30");
        r.students.put("3001", st);
        JsonObject old = new Gson().toJsonTree(r.detail(r.templates.get("t201"), st)).getAsJsonObject();
        old.getAsJsonArray("templateQuestionList").get(0).getAsJsonObject().addProperty("answerContent", "函数部分进步明显");
        r.submit(s, r.templates.get("t201"), "3001", old);

        r.doc(s, "d101", "1", "初中数学公式大全", "pdf", 1, 11, "2024-03-02 10:00:00");
        r.doc(s, "d102", "1", "二次函数专项练习", "docx", 2, 11, "2024-03-06 09:00:00");
        r.doc(s, "d103", "1", "高中数学知识清单", "xlsx", 1, 12, "2024-03-09 15:30:00");
        r.doc(s, "d104", "1", "小学语文阅读课件", "pptx", 1, 13, "2024-03-12 08:00:00");
        r.doc(s, "d201", "2", "函数单元讲义", "pdf", 2, 11, "2024-04-01 19:00:00");

        s.route(StandInServer.SW + "teacher/getPlatformTemplateList", c -> r.templates(c, true));
        s.route(StandInServer.SW + "teacher/getOrgTemplateList", c -> r.templates(c, false));
        s.route(StandInServer.SW + "teacher/getEvaluateTemplateList", c -> {
            String member = r.member(c.get("studentId"));
            String key = c.get("reviewName");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Review v : r.reviews.values()) {
                if (v.memberId.equals(member) && (key == null || v.template.name.contains(key))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("evaluateId", v.id);
                    m.put("reviewName", v.template.name);
                    m.put("author", v.template.author);
                    m.put("learnType", v.template.learnType);
                    m.put("isOfficial", v.template.platform ? 1 : 0);
                    m.put("useVolume", v.template.used);
                    list.add(0, m);
                }
            }
            return Map.of("evaluateTemplateList", list);
        });
        s.route(StandInServer.SW + "teacher/getTemplateInfo", c -> {
            Map<String, Object> student = r.students.get(r.member(c.get("studentId")));
            if (student == null) {
                throw new StandInServer.Failure("学员不存在");
            }
            return r.detail(r.template(c.get("templateId")), student);
        });
        s.route(StandInServer.SW + "teacher/evaluateTemplate", c -> {
            Template t = r.template(c.get("templateId"));
            if (!r.students.containsKey(String.valueOf(c.get("memberId")))) {
                throw new StandInServer.Failure("学员不存在");
            }
            Review v = r.submit(s, t, c.get("memberId"), c.json.deepCopy());
            return Map.of("evaluateId", v.id, "reviewName", t.name);
        });
        s.route(StandInServer.UTILS + "minio/upload", c -> {
            String text = new String(c.body, StandardCharsets.ISO_8859_1);
            int at = text.indexOf("filename=\"");
            int start = text.indexOf("\r\n\r\n", Math.max(at, 0));
            if (at < 0 || start < 0) {
                throw new StandInServer.Failure("没有上传文件");
            }
            String boundary = text.substring(0, text.indexOf("\r\n"));
            int end = text.indexOf("\r\n" + boundary, start + 4);
            String path = "/files/upload/" + text.substring(at + 10, text.indexOf('"', at + 10));
            return r.serve(s, path, Arrays.copyOfRange(c.body, start + 4, end < 0 ? c.body.length : end));
        });
        s.route(StandInServer.SW + "data/bank/getDataBankByTeacher.action", c -> {
            String bank = c.get("type");
            String type = c.get("lernType");
            String name = c.get("name");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> d : r.documents) {
                if (d.get("bank").equals(bank) && (type == null || type.equals(String.valueOf(d.get("learTypeId"))))
                        && (name == null || ((String) d.get("name")).contains(name))) {
                    found.add(d);
                }
            }
            JsonObject page = c.json.has("page") ? c.json.getAsJsonObject("page") : new JsonObject();
            int limit = page.has("limit") ? page.get("limit").getAsInt() : 10;
            int from = Math.min(found.size(), ((page.has("page") ? page.get("page").getAsInt() : 1) - 1) * limit);
            List<Map<String, Object>> list = found.subList(from, Math.min(found.size(), from + limit));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("allPage", (found.size() + limit - 1) / limit);
            m.put("dataCount", found.size());
            m.put("dataList", list);
            m.put("size", list.size());
            return m;
        });
    }

    private void add(Template t) {
        templates.put(t.id, t);
    }

    private Template template(String id) {
        Template t = id == null ? null : templates.get(id);
        if (t == null) {
            throw new StandInServer.Failure("模板不存在");
        }
        return t;
    }

    /** The member id of a student named by the IM id. */
    private String member(String studentId) {
        return studentId != null && studentId.startsWith(STUDENT_HEAD) ? studentId.substring(STUDENT_HEAD.length()) : studentId;
    }

    private Map<String, Object> templates(StandInServer.Call c, boolean platform) {
        String key = c.get("reviewName");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Template t : templates.values()) {
            if (t.platform == platform && (key == null || t.name.contains(key))) {
                list.add(Map.of("templateId", t.id, "reviewName", t.name, "author", t.author,
                        "useVolume", String.valueOf(t.used), "learnType", t.learnType));
            }
        }
        return Map.of("platformTemplateList", list);
    }

    /** The template filled with the student's figures up to today, its questions unanswered. */
    private Map<String, Object> detail(Template t, Map<String, Object> student) {
        Map<String, Object> d = new LinkedHashMap<>(student);
        d.put("templateId", t.id);
        d.put("reviewName", t.name);
        d.put("endTime", LocalDate.now().toString());
        List<Map<String, Object>> questions = new ArrayList<>();
        for (String[] q : t.questions) {
            Map<String, Object> m = new LinkedHashMap<>();
            String id = t.id + "-q" + (questions.size() + 1);
            m.put("questionId", id);
            m.put("questionDesc", q[1]);
            m.put("questionType", Integer.parseInt(q[0]));
            m.put("sort", questions.size() + 1);
            List<Map<String, Object>> options = new ArrayList<>();
            for (int i = 2; i < q.length; i++) {
                options.add(Map.of("optionsId", id + "-o" + (i - 1), "isChoice", 0, "optionsDesc", q[i], "sort", i - 1));
            }
            m.put("templateQuestionOptionsList", options);
            questions.add(m);
        }
        d.put("templateQuestionList", questions);
        return d;
    }

    /** Keeps a review, counts the template's use, and answers the review by its own path. */
    private Review submit(StandInServer s, Template t, String memberId, JsonObject content) {
        Review v = new Review("e" + (reviews.size() + 1), t, memberId, content);
        content.addProperty("id", v.id);
        content.addProperty("endTime", LocalDate.now().toString());
        JsonElement questions = content.get("templateQuestionList");
        if (questions == null || !questions.isJsonArray()) {
            content.add("templateQuestionList", new JsonArray());
        }
        reviews.put(v.id, v);
        t.used++;
        s.route(StandInServer.SW + "teacher/getEvaluateTemplateInfo/" + v.id, c -> Map.of("teacherEvaluate", v.content));
        return v;
    }

    private void doc(StandInServer s, String id, String bank, String name, String ext, int type, int learnType, String time) {
        byte[] data = ext.equals("pdf") ? pdf(id) : (name + "\n").getBytes(StandardCharsets.UTF_8);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", id);
        d.put("bank", bank);
        d.put("name", name);
        d.put("fileName", name + "." + ext);
        d.put("fileSize", data.length);
        d.put("fileUrl", serve(s, "/files/doc/" + id + "." + ext, data));
        d.put("type", type);
        d.put("learTypeId", learnType);
        d.put("createTime", time);
        documents.add(d);
    }

    /** Serves the bytes at the path and answers the address. */
    private String serve(StandInServer s, String path, byte[] data) {
        files.put(path, data);
        s.route(path, c -> data);
        return "http://127.0.0.1:" + s.port() + path;
    }

    /** A one-page PDF that shows the text. */
    static byte[] pdf(String text) {
        String content = "BT /F1 18 Tf 30 100 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
