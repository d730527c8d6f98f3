/*
 * Result callback: onSuccessful receives typed data, onFailed a message.
 */
package com.prilavia.teacherApp.net;

public interface DataRequestCallBack<T> {

    public void onSuccessful(T data);

    public void onFailed(String msg);
}
