// Stand-in for the NetEase XKit log (alog): writes to the Android log.
package com.netease.yunxin.kit.alog;

import android.util.Log;

public class ALog {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String subTag, String msg) {
        Log.e(tag, subTag + ": " + msg);
    }
}
