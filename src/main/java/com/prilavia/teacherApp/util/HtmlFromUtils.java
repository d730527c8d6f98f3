package com.prilavia.teacherApp.util;

import android.app.Activity;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

/**
 * Shows simple HTML (e.g. font colours) in a TextView.
 */
public class HtmlFromUtils {

    public static void setTextFromHtml(Activity activity, TextView textView, String html) {
        if (activity == null || textView == null) return;
        textView.setText(HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
