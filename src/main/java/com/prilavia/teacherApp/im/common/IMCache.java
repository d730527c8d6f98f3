package com.prilavia.teacherApp.im.common;

import android.content.Context;

/**
 * Application context for the IM code, set once at start-up (OnlineCourseApplication.initIMSDK).
 */
public class IMCache {

    private static Context context;

    public static void setContext(Context context) {
        IMCache.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
