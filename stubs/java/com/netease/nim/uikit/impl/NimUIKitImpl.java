// Stand-in for the old NetEase NIM UIKit: keeps the application context the UIKit works with.
package com.netease.nim.uikit.impl;

import android.content.Context;

public class NimUIKitImpl {
    private static Context context;

    public static void init(Context context) {
        NimUIKitImpl.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
