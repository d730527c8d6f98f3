package com.prilavia.teacherApp.module_im.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavia.teacherApp.R;

public class TeamPermissionAdapter$MyHolder_ViewBinding implements Unbinder {
  private TeamPermissionAdapter.MyHolder target;

  public TeamPermissionAdapter$MyHolder_ViewBinding(TeamPermissionAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.id_tv_name = Utils.findRequiredViewAsType(source, R.id.id_tv_name, "field 'id_tv_name'", TextView.class);
    target.id_tv_content = Utils.findRequiredViewAsType(source, R.id.id_tv_content, "field 'id_tv_content'", TextView.class);
    target.id_iv_check = Utils.findRequiredViewAsType(source, R.id.id_iv_check, "field 'id_iv_check'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeamPermissionAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_tv_name = null;
    target.id_tv_content = null;
    target.id_iv_check = null;
  }
}
