/*
 * Runs NetRequestHelper.requestJsonPost against a JDK HttpServer bound to the port of the
 * teacherApp.host property, so the app's own request code reaches it. The server records each
 * request body in received and replies 200 with whatever post() last put in answer. post() then
 * blocks until the listener reports and turns the callback into a string for comparison. The tests
 * cover flag 1, other flags, a body that is not JSON, and flag 9999, whose handling depends on
 * whether a session token is cached.
 */
package com.prilavia.teacherApp.net;

import com.prilavia.teacherApp.login.LoginActivity;
import com.prilavia.teacherApp.net.interfaces.IRequestListener;
import com.prilavia.teacherApp.util.ACacheDataUtil;
import com.prilavia.teacherApp.util.LoginUtil;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The older JSON API's answers: {"returnFlag": .., "datas": .., "errorMsg": ..}, served here by a plain server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NetRequestHelperTest {
    private HttpServer http;
    /**
     * Volatile because the server's handler thread reads answer and writes received, while the
     * test thread does the reverse.
     */
    private volatile String answer;
    private volatile String received;

    @Before
    public void start() throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1",
                URI.create(System.getProperty("teacherApp.host")).getPort()), 0);
        http.createContext("/", exchange -> {
            // The request body is read before replying, so received holds the params the app sent.
            received = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        http.start();
    }

    @After
    public void stop() {
        // Stopping with no delay frees the port for the next test's server.
        http.stop(0);
    }

    /** "success: <payload>" or "failed: <message>", as the listener got it. */
    private String post(String answer) throws InterruptedException {
        this.answer = answer;
        // The test waits on the queue for the listener's result. poll returns null after 15
        // seconds if neither callback runs.
        BlockingQueue<String> result = new ArrayBlockingQueue<>(2);
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", "g1");
        NetRequestHelper.requestJsonPost(params, NetFunctionIdUtil.GET_COURSE_BY_TEAMID, new IRequestListener() {
            @Override
            public void onSuccess(Object o) {
                result.add("success: " + o);
            }

            @Override
            public void onFailed(Object o) {
                result.add("failed: " + o);
            }
        });
        return result.poll(15, TimeUnit.SECONDS);
    }

    @Test
    public void flagOnePassesDatasOthersTheirMessage() throws Exception {
        String success = post("{\"returnFlag\":\"1\",\"datas\":{\"courseId\":7}}");
        assertEquals("success: {\"courseId\":7}", success);
        assertEquals("g1", new JSONObject(received).getString("groupId"));
        // A null datas still counts as success and is passed on as null.
        assertEquals("success: null", post("{\"returnFlag\":\"1\",\"datas\":null}"));
        assertEquals("failed: 课程不存在", post("{\"returnFlag\":\"0\",\"errorMsg\":\"课程不存在\"}"));
    }

    @Test
    public void anAnswerThatIsNoJsonIsAFailure() throws Exception {
        assertEquals("failed: 网络请求错误", post("<html>502 Bad Gateway</html>"));
    }

    @Test
    public void flag9999LogsOutWhenLoggedIn() throws Exception {
        ACacheDataUtil.getInstance().saveStringData("tokenId", "tok-1");
        // With a token cached, 9999 reports an empty message and starts logging out. The loop runs
        // the paused main looper until isLogin turns false or five seconds pass.
        assertEquals("failed: ", post("{\"returnFlag\":\"9999\",\"errorMsg\":\"登录失效\"}"));
        long end = System.currentTimeMillis() + 5000;
        while (LoginUtil.isLogin() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertFalse(LoginUtil.isLogin());
        // Logging out opens the login screen.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Logged out, the message is passed on.
        assertEquals("failed: 登录失效", post("{\"returnFlag\":\"9999\",\"errorMsg\":\"登录失效\"}"));
    }
}
