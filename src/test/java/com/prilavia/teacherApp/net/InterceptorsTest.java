/*
 * Checks CommonParamsInterceptor and RetryInterceptor without a network. Each client ends in a
 * lambda interceptor that records the request or counts tries, then answers with a response from
 * answer() without calling proceed. Interceptors run in the order they are added, so that last one
 * sees the request after the one under test has changed it. Its error codes and exceptions travel
 * back through the interceptor under test.
 */
package com.prilavia.teacherApp.net;

import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.util.ACacheDataUtil;

import org.junit.Test;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** The interceptors every API call passes: the common headers, and the retries. */
public class InterceptorsTest extends AppTest {

    /**
     * A minimal response: OkHttp's builder requires request, protocol, code and message, and the
     * empty body lets close() succeed.
     */
    private static Response answer(Request request, int code) {
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("m")
                .body(ResponseBody.create("", null)).build();
    }

    private static Request request() {
        // The host comes from the teacherApp.host system property. No connection is made, because
        // the last interceptor answers itself.
        return new Request.Builder().url(System.getProperty("teacherApp.host") + "any").build();
    }

    @Test
    public void commonHeadersCarryTheCachedSession() throws IOException {
        ACacheDataUtil.getInstance().saveStringData("tokenId", "tok-1");
        ACacheDataUtil.getInstance().saveStringData("user_member_id", "m-7");
        AtomicReference<Request> sent = new AtomicReference<>();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new CommonParamsInterceptor())
                .addInterceptor(chain -> {
                    sent.set(chain.request());
                    return answer(chain.request(), 200);
                }).build();
        client.newCall(request()).execute().close();
        // The session token and member id come from the cache entries saved above; sysType is a
        // fixed value.
        assertEquals("tok-1", sent.get().header("satoken"));
        assertEquals("m-7", sent.get().header("memberId"));
        assertEquals("agency", sent.get().header("sysType"));
    }

    @Test
    public void serverErrorsAreRetriedMaxTimesThenReturned() throws IOException {
        AtomicInteger tries = new AtomicInteger();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new RetryInterceptor(2))
                .addInterceptor(chain -> answer(chain.request(), tries.incrementAndGet() < 9 ? 503 : 200)).build();
        assertEquals(503, client.newCall(request()).execute().code());
        assertEquals(3, tries.get());
    }

    @Test
    public void ioErrorsAreRetriedUntilSuccessOrMaxTimes() throws IOException {
        AtomicInteger tries = new AtomicInteger();
        // getAndDecrement reads 2, then 1, then 0, so the first two tries throw and the third
        // returns 200, making three tries.
        AtomicInteger failures = new AtomicInteger(2);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new RetryInterceptor(2))
                .addInterceptor(chain -> {
                    tries.incrementAndGet();
                    if (failures.getAndDecrement() > 0) {
                        throw new IOException("reset");
                    }
                    return answer(chain.request(), 200);
                }).build();
        assertEquals(200, client.newCall(request()).execute().code());
        assertEquals(3, tries.get());

        tries.set(0);
        // Starting at 3, all three allowed tries throw, and the third IOException reaches the
        // caller unchanged.
        failures.set(3);
        try {
            client.newCall(request()).execute();
            fail("no error after the last try");
        } catch (IOException e) {
            assertEquals("reset", e.getMessage());
        }
        assertEquals(3, tries.get());
    }
}
