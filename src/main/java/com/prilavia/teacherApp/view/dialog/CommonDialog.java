/*
 * Builds a centered two-button confirmation dialog with a message and a left and a right button.
 * The caller first calls initView to inflate and bind the layout, then showDialog; both return the
 * dialog so the calls can be chained.
 */
package com.prilavia.teacherApp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.prilavia.teacherApp.R;

public class CommonDialog extends Dialog {

    private Context context;
    private String leftText;
    private String rightText;

    public CommonDialog(Context context) {
        super(context, R.style.theme_dialog);
        this.context = context;

    }

    /**
     * Both listeners are called without a null check, so each must be non-null before its button
     * is tapped.
     */
    public CommonDialog initView(String text, String left, String rightText, View.OnClickListener rightOnClick, View.OnClickListener leftOnClick) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        this.setContentView(view);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        dialogWindow.setAttributes(layoutParams);

        // A transparent window background leaves the layout's own background as the only visible
        // frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView infoTextView = (TextView) view.findViewById(R.id.dialog_info);
        infoTextView.setText(text);
        TextView rightTextView = (TextView) view.findViewById(R.id.tv_commit);
        rightTextView.setText(rightText);
        // The dialog is dismissed before the listener runs, so the listener sees it already closed
        // and can, for example, open another dialog.
        rightTextView.setOnClickListener(v -> {
            dismiss();
            rightOnClick.onClick(v);
        });
        TextView leftTextView = (TextView) view.findViewById(R.id.tv_cancel);
        leftTextView.setText(left);
        leftTextView.setOnClickListener(v -> {
            dismiss();
            leftOnClick.onClick(v);
        });

        // The window width is set from a dimension resource after the content is bound; height is
        // left as the window's current value.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = context.getResources().getDimensionPixelOffset(R.dimen.dis_297);
        getWindow().setAttributes(params);

        return this;
    }

    /**
     * Calling this before initView shows a dialog with no content set.
     */
    public CommonDialog showDialog() {
        this.show();
        return this;
    }
}
