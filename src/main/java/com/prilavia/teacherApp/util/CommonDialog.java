/*
 * The setters only store values. onCreate runs when the dialog is first shown and copies them into
 * the views, so values must be set before show. An empty title hides the title view, and empty
 * button texts keep the layout's defaults. single hides the negative button together with its
 * divider line. Touching outside never closes the dialog.
 */
package com.prilavia.teacherApp.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.prilavia.teacherApp.R;

/**
 * Title, message and one or two buttons (layout common_dialog_layout), set up by chained calls.
 * The message may hold clickable spans. The buttons only call the listener; it dismisses.
 */
public class CommonDialog extends Dialog {

    private CharSequence message;
    private String title;
    private String positive;
    private String negtive;
    private boolean single;
    private OnClickBottomListener onClickBottomListener;

    public CommonDialog(Context context) {
        super(context, R.style.theme_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_layout);
        setCanceledOnTouchOutside(false);
        TextView titleView = findViewById(R.id.title);
        TextView messageView = findViewById(R.id.message);
        TextView positiveView = findViewById(R.id.positive);
        TextView negtiveView = findViewById(R.id.negtive);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageView.setText(message);
        // LinkMovementMethod makes the clickable spans in the message respond to taps.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        if (!TextUtils.isEmpty(positive)) positiveView.setText(positive);
        if (!TextUtils.isEmpty(negtive)) negtiveView.setText(negtive);
        negtiveView.setVisibility(single ? View.GONE : View.VISIBLE);
        findViewById(R.id.column_line).setVisibility(single ? View.GONE : View.VISIBLE);
        // With no listener set, taps do nothing and the dialog stays open.
        positiveView.setOnClickListener(v -> {
            if (onClickBottomListener != null) onClickBottomListener.onPositiveClick();
        });
        negtiveView.setOnClickListener(v -> {
            if (onClickBottomListener != null) onClickBottomListener.onNegtiveClick();
        });
    }

    public CommonDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    /**
     * Overloads Dialog.setTitle for String arguments; the text goes to the layout's title view,
     * not the window title.
     */
    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public CommonDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    /**
     * true shows the positive button only.
     */
    public CommonDialog setSingle(boolean single) {
        this.single = single;
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
