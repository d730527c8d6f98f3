/*
 * Thin wrappers over android.util.Log that add PREFIX to every message and print nothing while
 * LOG_DEBUG is false. The one-argument forms also use PREFIX as the tag.
 */
package com.prilavia.teacherApp.util;

import android.util.Log;

public class LogUtil {

    private static final String PREFIX = "YiYu:";

    /**
     * Public and mutable. Setting it to false silences every method here, errors included.
     */
    public static boolean LOG_DEBUG = true;

    public static void v(String msg) {
        // The message comes out as "YiYu:" + msg under the tag "YiYu:", so the prefix appears
        // twice.
        v(PREFIX, msg);
    }

    public static void v(String tag, String msg) {
        if (LOG_DEBUG) {
            Log.v(tag, PREFIX + msg);
        }
    }

    public static void d(String msg) {
        d(PREFIX, msg);
    }

    public static void d(String tag, String msg) {
        if (LOG_DEBUG) {
            Log.d(tag,PREFIX +  msg);
        }
    }

    public static void i(String msg) {
        i(PREFIX, msg);
    }

    public static void i(String tag, String msg) {
        if (LOG_DEBUG) {
            Log.i(tag,PREFIX +  msg);
        }
    }

    public static void w(String msg) {
        w(PREFIX, msg);
    }

    public static void w(String tag, String msg) {
        if (LOG_DEBUG) {
            Log.w(tag, PREFIX + msg);
        }
    }

    public static void e(String msg) {
        e(PREFIX, msg);
    }

    public static void e(String tag, String msg) {
        if (LOG_DEBUG) {
            Log.e(tag, PREFIX + msg);

        }

    }


}
