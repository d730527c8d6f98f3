/*
 * Builds a toast with the application context, centred when asked, and runs it at once on the main
 * thread or posts it there through one shared main-looper Handler.
 */
package com.prilavia.teacherApp.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts shown on the main thread, whatever thread calls. A null or empty message shows nothing.
 */
public class ToastHelper {

    /**
     * Bound to the main looper, so posted toasts are made and shown on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT, false);
    }

    public static void showToastCenterLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG, true);
    }

    /**
     * A short prompt in the middle of the screen.
     */
    public static void showPrompt(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT, true);
    }

    private static void show(Context context, String msg, int duration, boolean center) {
        if (context == null || msg == null || msg.isEmpty()) return;
        // The application context keeps a queued toast from holding an activity; the given context
        // is used only if it has none.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable show = () -> {
            Toast toast = Toast.makeText(app, msg, duration);
            if (center) toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else MAIN.post(show);
    }
}
