/*
 * Shows a text label with a colored prefix marker (default a red "*") in front of its text. The
 * two- and three-argument constructors read the text, prefix and color from the RequiredTextView
 * XML attributes through init, which then renders them via the String setText overload. The
 * one-argument constructor skips init, so such a view keeps the "*" and red defaults until setText
 * is called.
 */
package com.prilavia.teacherApp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.prilavia.teacherApp.R;

public class RequiredTextView extends AppCompatTextView {
    private String prefix = "*";
    private int prefixColor = Color.RED;

    public RequiredTextView(Context context) {
        super(context);
    }

    public RequiredTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RequiredTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attribute indices follow the code: 0 is the text, 1 the prefix and 2 the prefix color.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RequiredTextView);
        prefix = ta.getString(1);
        prefixColor = ta.getInteger(2, Color.RED);
        String oriText = ta.getString(0);
        // An empty or missing prefix falls back to "*", so setText always has a prefix of length
        // at least one to color.
        if (TextUtils.isEmpty(prefix)) {
            prefix = "*";
        }
        if (TextUtils.isEmpty(oriText)) {
            oriText = "";
        }
        // The TypedArray is recycled only after every value has been read out of it.
        ta.recycle();
        setText(oriText);
    }

    /**
     * String-typed calls resolve to this overload; calls passing any other CharSequence reach
     * TextView directly and get no prefix.
     */
    public void setText(String text) {
        Spannable spannable = new SpannableString(prefix + text);
        // For prefix "*" and text "Name", the shown text is "*Name" with only index range [0,1)
        // colored; exclusive bounds keep text inserted at the span edges uncolored.
        spannable.setSpan(new ForegroundColorSpan(prefixColor), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setText(spannable);
    }
}
