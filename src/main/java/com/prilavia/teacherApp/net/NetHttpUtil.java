package com.prilavia.teacherApp.net;

import com.google.gson.Gson;
import com.prilavia.teacherApp.util.LogUtil;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking HTTP calls of the older JSON API (NetRequestHelper runs them on its own threads). Each
 * returns the response body as text, or null when the call fails. Relative function ids are
 * resolved against NetFunctionIdUtil.NET_REQUEST_HTTP.
 */
public class NetHttpUtil {

    private static final NetHttpUtil instance = new NetHttpUtil();

    private static final MediaType JSON = MediaType.Companion.parse("application/json;charset=utf-8");

    private final OkHttpClient client = new OkHttpClient.Builder()
            .sslSocketFactory(HttpsUtil.getSSLSocketFactory(), HttpsUtil.getX509TrustManager())
            .addInterceptor(new CommonParamsInterceptor())
            .addInterceptor(new LogInterceptor())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    public static NetHttpUtil getInstance() {
        return instance;
    }

    /** POSTs the params as form fields to NET_REQUEST_HTTP + functionId. */
    public String requestUnencrypted(Map<String, Object> params, String functionId) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return execute(new Request.Builder().url(NetFunctionIdUtil.NET_REQUEST_HTTP + functionId).post(form.build()).build());
    }

    /** POSTs the params as one JSON object to the full url. */
    public String jsonPost(Map<String, Object> params, String url) {
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(params), JSON);
        return execute(new Request.Builder().url(url).post(body).build());
    }

    /** GETs baseUrl + function (a path that may carry its query). */
    public String getUnencrypted(String baseUrl, String function) {
        return execute(new Request.Builder().url(baseUrl + function).get().build());
    }

    /** POSTs the params and the files (part name "file") as multipart form data to NET_REQUEST_HTTP + functionId. */
    public String fileRequestUnencrypted(Map<String, Object> params, String functionId, List<File> files) {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (files != null) {
            for (File file : files) {
                multipart.addFormDataPart("file", file.getName(), RequestBody.Companion.create(file, MediaType.Companion.parse("application/octet-stream")));
            }
        }
        return execute(new Request.Builder().url(NetFunctionIdUtil.NET_REQUEST_HTTP + functionId).post(multipart.build()).build());
    }

    private String execute(Request request) {
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                LogUtil.e("HTTP " + response.code() + " " + request.url());
                return null;
            }
            return response.body().string();
        } catch (Exception e) {
            LogUtil.e("HTTP failed " + request.url() + ": " + e);
            return null;
        }
    }
}
