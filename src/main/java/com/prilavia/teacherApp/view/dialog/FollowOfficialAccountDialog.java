/*
 * Wraps a platform Dialog with confirm and cancel buttons that report through an optional
 * OnClickCallback. The dialog is built once in the constructor, so show and dismiss can be called
 * any time afterwards, and the callback can be set or replaced at any point before a button is
 * tapped.
 */
package com.prilavia.teacherApp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prilavia.teacherApp.R;

public class FollowOfficialAccountDialog {

    private Dialog dialog;
    private OnClickCallback onClickCallback;
    private Context context;

    public FollowOfficialAccountDialog(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        dialog = new Dialog(context, R.style.theme_dialog);
        dialog.setContentView(R.layout.dialog_follow_official_account);
        // Back presses and outside touches cannot close it, so only the two buttons dismiss the
        // dialog and fire a callback.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvConfirm = dialog.findViewById(R.id.id_tv_confirm);
        TextView tvCancel = dialog.findViewById(R.id.id_tv_cancel);
        // Each button dismisses first, then notifies the callback only if one has been set; with
        // none set, a tap just closes the dialog.
        tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (onClickCallback != null) {
                onClickCallback.onConfirmClick();
            }
        });
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (onClickCallback != null) {
                onClickCallback.onCancelClick();
            }
        });
    }

    /**
     * The null guard only matters if the dialog were never built; the constructor always builds
     * it.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface OnClickCallback {
        void onCancelClick();
        void onConfirmClick();
    }

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }
}
