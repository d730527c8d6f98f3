package com.prilavia.teacherApp.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Puts a picture on the clipboard: it is saved to the gallery and its content URI copied.
 */
public class ImageClipboardHelper {

    /**
     * True when the picture was saved and copied.
     */
    public static boolean copyBitmapToClipboard(Context context, Bitmap bitmap) {
        Uri uri = CaptureViewTools.saveImageQ(context, bitmap, "");
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (uri == null || clipboard == null) return false;
        clipboard.setPrimaryClip(ClipData.newUri(context.getContentResolver(), "image", uri));
        return true;
    }
}
