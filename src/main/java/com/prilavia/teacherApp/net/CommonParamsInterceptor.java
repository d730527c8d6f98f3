/*
 * Adds a fixed set of headers to each outgoing request and passes the rebuilt request down the
 * chain. The set holds the device and system type, the app version and the referer, together with
 * the member id and session token read from the cache.
 */
package com.prilavia.teacherApp.net;

import com.prilavia.teacherApp.util.ACacheDataUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonParamsInterceptor implements Interceptor {

    /**
     * The cache is read per request, so a new login applies to the next call; addHeader appends,
     * so a header already present is sent twice.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {

                //add common headers
                Request requestBuild = chain.request().newBuilder()
                        .addHeader("device","ANDROID")
                        .addHeader("memberId", ACacheDataUtil.getInstance().getMemberId())
                        .addHeader("sysType","agency")
                        .addHeader("satoken",ACacheDataUtil.getInstance().getTokenId())
                        .addHeader("sysVersion", "1.3.3")
                        .addHeader("referer",NetFunctionIdUtil.NET_SLIDE_URL)
                        .build();

                return chain.proceed(requestBuild);

    }

}
