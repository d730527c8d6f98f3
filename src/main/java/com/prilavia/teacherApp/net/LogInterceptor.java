package com.prilavia.teacherApp.net;

import com.prilavia.teacherApp.util.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each call's method and URL, then its status code and how long it took.
 */
public class LogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        LogUtil.d("Request: " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        LogUtil.d("Response: " + response.code() + " " + request.url() + " (" + (System.currentTimeMillis() - start) + "ms)");
        return response;
    }
}
