/*
 * Keeps one static progress dialog tied to the context that created it; showing from another
 * context dismisses the old one first, and dismissing clears both fields so the next show builds a
 * fresh dialog.
 */
package com.prilavia.teacherApp.util.dialog.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * One app-wide progress dialog: showing it again replaces the message, dismissing it when none is
 * shown does nothing.
 */
public class DialogMaker {

    private static ProgressDialog progressDialog;
    private static Context dialogContext;

    public static void showProgressDialog(Context context, String message) {
        showProgressDialog(context, message, true);
    }

    public static void showProgressDialog(Context context, String message, boolean cancelable) {
        // A finishing activity gets no dialog; the current one, if any, is left as it is.
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        // Contexts are compared by reference.
        if (progressDialog != null && dialogContext != context) {
            dismissProgressDialog();
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            dialogContext = context;
        }
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(false);
        // Calling again while shown only updates the message and cancelability.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public static void dismissProgressDialog() {
        if (progressDialog == null) return;
        try {
            if (progressDialog.isShowing()) progressDialog.dismiss();
        } catch (IllegalArgumentException ignored) {
            // The window of a destroyed activity is already gone.
        }
        // Cleared even when dismissal failed.
        progressDialog = null;
        dialogContext = null;
    }
}
