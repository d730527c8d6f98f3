// Stand-in for the NetEase XKit common UI: a title bar with a back icon.
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class BackTitleBar extends FrameLayout {
    private final ImageView back;

    /**
     * Only a back icon is built; the kit's bar also shows a title.
     */
    public BackTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        back = new ImageView(context);
        back.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setContentDescription("返回");
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        back.setPadding(pad, pad, pad, pad);
        addView(back);
    }

    public void setOnBackIconClickListener(OnClickListener listener) {
        back.setOnClickListener(listener);
    }
}
