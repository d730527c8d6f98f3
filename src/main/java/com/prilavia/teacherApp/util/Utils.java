/*
 * Converts dp to pixels by delegating to ScreenUtil, with its rounding.
 */
package com.prilavia.teacherApp.util;

import android.content.Context;

/**
 * Misc helpers.
 */
public class Utils {

    public static int dpi2px(Context context, float dp) {
        return ScreenUtil.dip2px(context, dp);
    }
}
