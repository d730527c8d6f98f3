/*
 * Binds the three views of a planner message item to the fields of
 * MsgViewHolderPlanner.ViewHolder, using ButterKnife's Unbinder contract. The constructor looks up
 * each view by resource id and fails if one is missing or of another type. unbind nulls the fields
 * and may run once only: target is cleared first, so a second call throws IllegalStateException.
 */
package com.prilavia.teacherApp.im.extension.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavia.teacherApp.R;

public class MsgViewHolderPlanner$ViewHolder_ViewBinding implements Unbinder {
    private MsgViewHolderPlanner.ViewHolder target;

    public MsgViewHolderPlanner$ViewHolder_ViewBinding(MsgViewHolderPlanner.ViewHolder target, View source) {
        this.target = target;

        target.id_iv_type = Utils.findRequiredViewAsType(source, R.id.id_iv_type, "field 'id_iv_type'", ImageView.class);
        target.id_tv_content = Utils.findRequiredViewAsType(source, R.id.id_tv_content, "field 'id_tv_content'", TextView.class);
        target.id_tv_title = Utils.findRequiredViewAsType(source, R.id.id_tv_title, "field 'id_tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        MsgViewHolderPlanner.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.id_iv_type = null;
        target.id_tv_content = null;
        target.id_tv_title = null;
    }
}
