// Stand-in for the NetEase XKit common UI: a round avatar image.
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class ContactAvatarView extends AppCompatImageView {
    public ContactAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the avatar URL; with none a grey circle shows. */
    public void setData(String avatarUrl) {
        Glide.with(this).load(avatarUrl).placeholder(new ColorDrawable(Color.LTGRAY)).circleCrop().into(this);
    }
}
