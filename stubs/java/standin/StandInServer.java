package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

/**
 * Stand-in for the app's backend (its servers can't be had here): a small HTTP server on 127.0.0.1 that does the
 * work of the endpoints the app's jobs call, on the state it keeps while it runs, seeded with one teacher account.
 * The app reaches it through the system property teacherApp.host (net.NetFunctionIdUtil). Verification codes it
 * "sends" are written to its log. Run it alone with: java standin.StandInServer [port].
 */
public class StandInServer {
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "teach123";
    static final String GATEWAY = "/source-gateway/";
    static final String UC = GATEWAY + "user_center/";
    static final String SW = GATEWAY + "source-web/";
    static final String UTILS = GATEWAY + "utils/";
    /** The API routes the login screen calls before a session exists; every other one needs the session's token. */
    private static final Set<String> OPEN = Set.of(UC + "agency/teacher/login.action",
            UC + "agency/teacher/getCheckVerifyCode.action", UTILS + "notice/sms/valid/phoneNumWithToken",
            UC + "agency/teacher/updateUserPassWordApp.action");

    /** One request: its path, query, form or JSON body fields, and the session token it carries. */
    public static class Call {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public JsonObject json = new JsonObject();
        /** The request body as sent (a multipart upload's parts, for one). */
        public byte[] body = new byte[0];
        public String token;

        Call(String path) {
            this.path = path;
        }

        public String get(String name) {
            if (params.containsKey(name)) {
                return params.get(name);
            }
            JsonElement e = json.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    private final HttpServer http;
    private final Map<String, Function<Call, Object>> routes = new LinkedHashMap<>();
    private final Gson gson = new Gson();
    private final Random random = new Random();

    /** The teacher account and what it has. */
    public String password = PASSWORD;
    public int changePwdFlag = 1;
    public final Map<String, String> sentCodes = new HashMap<>();
    public final Map<String, String> resetTokens = new HashMap<>();
    public final Map<String, String> teacher = new LinkedHashMap<>();
    private String sessionToken;
    /** The routes of the old JSON API, whose answers are {"returnFlag", "datas", "errorMsg"}. */
    final Set<String> oldApi = new HashSet<>();

    public StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        teacher.put("nickName", "王老师");
        teacher.put("userName", "王明");
        teacher.put("cateLogName", "初中数学");
        teacher.put("phoneNumber", PHONE);
        teacher.put("email", "wang@example.com");
        teacher.put("wx", "wang_teacher");
        teacher.put("enterpriseDesc", "十年初中数学教学经验");
        teacher.put("cardNumber", "T2024001");
        teacher.put("createTime", "2024-03-01 09:00:00");
        teacher.put("imageURL", "");
        teacher.put("userId", "1001");
        teacher.put("memberId", "2001");
        teacher.put("identity", "规划师");
        loginRoutes();
        // The endpoints of each area of the app, one class an area in this package.
        ReplayDocRoutes.install(this);
        StudyRoutes.install(this);
        GuidanceRoutes.install(this);
        HomeRoutes.install(this);
        MeRoutes.install(this);
        ExchangeRoutes.install(this);
        WithdrawRoutes.install(this);
        ImRoutes.install(this);
        InvoiceRoutes.install(this);
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds or replaces the handler of a path; a handler returns the data of a success, or throws Failure. */
    public void route(String path, Function<Call, Object> handler) {
        routes.put(path, handler);
    }

    /** A refused request: the server answers with its message. */
    public static class Failure extends RuntimeException {
        public Failure(String message) {
            super(message);
        }
    }

    private void loginRoutes() {
        route(UC + "agency/teacher/login.action", c -> {
            if (!PHONE.equals(c.get("phoneNumber")) || !password.equals(c.get("passWord"))) {
                throw new Failure("账号或密码错误");
            }
            return login();
        });
        // The slider page: sliding asks for a code, and the page hands the answer to the app's "newsinfo" bridge.
        route("/slider/tac.html", c -> new Html("<html><body><div id='slider'>向右滑动完成验证</div><script>"
                + "document.getElementById('slider').onclick=function(){fetch('send?phoneNum=" + c.get("phoneNum")
                + "&visitType=" + c.get("visitType") + "').then(r=>r.json()).then(j=>{if(j.msgId)newsinfo.openShare("
                + "JSON.stringify(j));else newsinfo.openShareFail(JSON.stringify(j));});};</script></body></html>"));
        route("/slider/send", c -> {
            String phone = c.get("phoneNum");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return new Raw(Map.of("message", "手机号格式错误"));
            }
            String msgId = UUID.randomUUID().toString();
            String code = String.format("%06d", random.nextInt(1000000));
            sentCodes.put(msgId, phone + ":" + code);
            System.out.println("[stand-in server] SMS code for " + phone + ": " + code + " (msgId " + msgId + ")");
            return new Raw(Map.of("msgId", msgId));
        });
        route(UC + "agency/teacher/getCheckVerifyCode.action", c -> {
            checkCode(c.get("msgId"), c.get("phoneNum"), c.get("verifyCode"));
            if (!PHONE.equals(c.get("phoneNum"))) {
                throw new Failure("该手机号未注册");
            }
            return login();
        });
        route(UTILS + "notice/sms/valid/phoneNumWithToken", c -> {
            checkCode(c.get("msgId"), c.get("phoneNum"), c.get("verifyCode"));
            String token = UUID.randomUUID().toString();
            resetTokens.put(token, c.get("phoneNum"));
            return token;
        });
        route(UC + "agency/teacher/updateUserPassWordApp.action", c -> {
            if (!c.get("phoneNum").equals(resetTokens.remove(c.get("token")))) {
                throw new Failure("验证已失效，请重新获取验证码");
            }
            password = c.get("passWord");
            changePwdFlag = 1;
            return null;
        });
        route(UC + "yehuo/retryHandler", c -> Map.of("userId", "1998teacher-" + teacher.get("memberId"), "token", "im-" + sessionToken));
        route(SW + "planner/getMyIdentity.action", c -> Map.of("identity", teacher.get("identity")));
    }

    /** Registers a student's IM account with both IM stand-ins under the name of the server's record. */
    void imUser(String account, String name) {
        UserInfo user = new UserInfo(account);
        user.name = name;
        user.displayName = name;
        ChatManager.Instance().putUserInfo(user);
        NIMClient.getService(UserService.class).putUserFields(account, Map.of(UserInfoFieldEnum.Name, name));
    }

    private void checkCode(String msgId, String phone, String code) {
        String sent = sentCodes.get(msgId);
        if (sent == null || !sent.equals(phone + ":" + code)) {
            throw new Failure("验证码错误");
        }
        sentCodes.remove(msgId);
    }

    private Map<String, Object> login() {
        if (MeRoutes.of(this).cancelled) {
            throw new Failure("账号已注销");
        }
        sessionToken = UUID.randomUUID().toString();
        Map<String, Object> entity = new LinkedHashMap<>();
        entity.put("userName", teacher.get("nickName"));
        entity.put("type", 1);
        entity.put("officialFlag", "0");
        entity.put("email", teacher.get("email"));
        entity.put("imageURL", teacher.get("imageURL"));
        entity.put("userId", teacher.get("userId"));
        entity.put("memberId", teacher.get("memberId"));
        entity.put("phoneNumber", PHONE);
        entity.put("token", sessionToken);
        entity.put("imUserId", "1998teacher-" + teacher.get("memberId"));
        entity.put("imToken", "im-" + sessionToken);
        entity.put("changePwdFlag", changePwdFlag);
        return entity;
    }

    /** A page answered as HTML. */
    static class Html {
        final String text;

        Html(String text) {
            this.text = text;
        }
    }

    /** An answer sent as it is, without the wrapper the API uses. */
    static class Raw {
        final Object body;

        Raw(Object body) {
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Call call = new Call(path);
        call.token = exchange.getRequestHeaders().getFirst("satoken");
        parse(exchange.getRequestURI().getRawQuery(), call.params);
        call.body = exchange.getRequestBody().readAllBytes();
        String body = new String(call.body, StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && !body.isEmpty()) {
            JsonElement parsed = JsonParser.parseString(body);
            if (parsed.isJsonObject()) {
                call.json = parsed.getAsJsonObject();
            } else if (parsed.isJsonArray()) {
                call.json.add("list", parsed);
            }
        } else if (type.contains("form-urlencoded")) {
            parse(body, call.params);
        }
        Function<Call, Object> handler = routes.get(path);
        if (handler == null) {
            // A path whose last segment is a value (@Path): its route is registered with "{}" in that place.
            handler = routes.get(path.substring(0, path.lastIndexOf('/') + 1) + "{}");
        }
        String contentType = "application/json;charset=utf-8";
        String answer;
        byte[] bytes = null;
        int status = 200;
        if (handler == null) {
            status = 404;
            answer = gson.toJson(result(404, "no such endpoint: " + path, null));
        } else if (path.startsWith(GATEWAY) && !OPEN.contains(path) && (sessionToken == null || !sessionToken.equals(call.token))) {
            // No live session: the old JSON API's flag 9999 logs the app out, the others fail with the message.
            answer = gson.toJson(oldApi.contains(path) ? Map.of("returnFlag", "9999", "errorMsg", "登录失效，请重新登录")
                    : result(401, "登录失效，请重新登录", null));
        } else {
            try {
                Object data = handler.apply(call);
                if (data instanceof Html) {
                    contentType = "text/html;charset=utf-8";
                    answer = ((Html) data).text;
                } else if (data instanceof byte[]) {
                    contentType = "application/octet-stream";
                    answer = "";
                    bytes = (byte[]) data;
                } else if (data instanceof Raw) {
                    answer = gson.toJson(((Raw) data).body);
                } else {
                    answer = gson.toJson(result(200, "success", data));
                }
            } catch (Failure f) {
                answer = gson.toJson(result(500, f.getMessage(), null));
            }
        }
        System.out.println("[stand-in server] " + exchange.getRequestMethod() + " " + path + " -> " + status);
        if (bytes == null) {
            bytes = answer.getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The wrapper of every API answer: code 200 is a success; the message is "msg" to some readers, "message" to others. */
    private static Map<String, Object> result(int code, String msg, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        map.put("message", msg);
        map.put("data", data);
        return map;
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18089);
        System.out.println("[stand-in server] listening on http://127.0.0.1:" + server.port() + "/");
    }
}
