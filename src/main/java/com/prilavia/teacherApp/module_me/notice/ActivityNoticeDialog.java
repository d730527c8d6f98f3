/*
 * Builds a modal notice dialog from one ActivityNoticeEntity and picks its layout once, in the
 * constructor: a text card with an optional rounded cover image when the notice has content,
 * otherwise a picture-only card. Both layouts send close taps to onCloseClick and body taps to
 * onLinkClick of a callback supplied later through setClickCallback. The dialog never dismisses
 * itself, so the caller ends it with dismiss(), usually from onCloseClick.
 */
package com.prilavia.teacherApp.module_me.notice;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.ActivityNoticeEntity;
import com.prilavia.teacherApp.module_home.view.CustomRelativeLayout;
import com.prilavia.teacherApp.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * 活动弹窗
 */
public class ActivityNoticeDialog {
    private Dialog dialog;
    private Context context;
    private OnDialogClickCallback clickCallback;

    public ActivityNoticeDialog(Context context, ActivityNoticeEntity data) {
        this.context = context;
        dialog = new Dialog(context, R.style.theme_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_activity_notice, null);
        ConstraintLayout clTypeImg = (ConstraintLayout) view.findViewById(R.id.cl_type_img);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ImageView ivImg = (ImageView) view.findViewById(R.id.iv_img);
        RelativeLayout rlContentImg = view.findViewById(R.id.rl_content_img);
        ImageView ivContentClose = view.findViewById(R.id.iv_content_close);
        TextView tvContent = view.findViewById(R.id.tv_content);
        ImageView ivContentImg = view.findViewById(R.id.iv_content_img);
        CustomRelativeLayout rlContent = view.findViewById(R.id.rl_content);
        // Non-empty notice content selects the text card and hides the picture card; empty or
        // missing content falls through to the picture card.
        if (!StringUtils.isEmpty(data.getNoticeContent())) {
            clTypeImg.setVisibility(View.GONE);
            rlContentImg.setVisibility(View.VISIBLE);
            tvContent.setText(data.getNoticeContent());
            // In the text card the cover image is optional; when present it is drawn with corners
            // rounded by 5dp, converted to pixels for the current screen.
            if (!StringUtils.isEmpty(data.getCoverImage())) {
                Glide.with(context)
                        .load(data.getCoverImage())
                        .apply(new RequestOptions().transform(new RoundedCorners(ScreenUtil.dip2px(context, 5))))
                        .into(ivContentImg);
            }
            // Each listener reads clickCallback when tapped, not when attached, so a callback set
            // after construction still receives the taps; with none set, taps do nothing.
            ivContentClose.setOnClickListener(v -> {
                if (clickCallback != null) {
                    clickCallback.onCloseClick();
                }
            });
            rlContent.setOnClickListener(v -> {
                if (clickCallback != null) {
                    clickCallback.onLinkClick();
                }
            });
        } else {
            clTypeImg.setVisibility(View.VISIBLE);
            rlContentImg.setVisibility(View.GONE);
            // The picture card passes the cover image to Glide without the emptiness check used in
            // the text card.
            Glide.with(context)
                    .load(data.getCoverImage())
                    .into(ivImg);
            ivClose.setOnClickListener(v -> {
                if (clickCallback != null) {
                    clickCallback.onCloseClick();
                }
            });
            clTypeImg.setOnClickListener(v -> {
                if (clickCallback != null) {
                    clickCallback.onLinkClick();
                }
            });
        }
        dialog.setContentView(view);
        // Back presses and taps outside the dialog do not close it, which leaves dismiss() as the
        // only way to close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void setClickCallback(OnDialogClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnDialogClickCallback {
        void onCloseClick();

        void onLinkClick();
    }
}
