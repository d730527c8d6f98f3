package com.prilavia.teacherApp.net;

/**
 * Envelope of most APIService responses: {"code": 200, "msg": "...", "data": ...}. Code 200 is
 * success; any other code is a failure whose text is in msg.
 */
public class HttpResult<T> {

    public static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
