package com.prilavia.teacherApp.net;

/**
 * Envelope of the group, label, member and yehuo endpoints: {"code": 200, "message": "...",
 * "data": ...}. Code 200 is success; any other code is a failure whose text is in message.
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == HttpResult.SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
