/*
 * Callback pair that reports a request's outcome, passing an untyped object either way.
 */
package com.prilavia.teacherApp.net.interfaces;

public interface IRequestListener {
    void onSuccess(Object o);
    void onFailed(Object o);
}
