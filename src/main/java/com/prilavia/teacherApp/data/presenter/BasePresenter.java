package com.prilavia.teacherApp.data.presenter;

import com.google.gson.Gson;
import com.prilavia.teacherApp.util.LogUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Base of the data presenters: turns a request DTO or a parameter map into a JSON request body.
 */
public class BasePresenter {

    private static final MediaType JSON = MediaType.Companion.parse("application/json;charset=utf-8");

    private final Gson mGson = new Gson();

    /**
     * Serializes the object (a DTO or a Map of parameters) with Gson; null fields are left out.
     */
    protected RequestBody getJsonRaw(Object object) {
        String json = mGson.toJson(object);
        LogUtil.i("Request Params：" + json);
        return RequestBody.Companion.create(json, JSON);
    }
}
