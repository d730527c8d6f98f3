/*
 * Connects a UserInfoActivity to two required views, a BackTitleBar and a ContactInfoView, found
 * by id under a given root view, and clears both activity fields on unbind.
 */
package com.prilavia.teacherApp.module_im;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.view.ContactInfoView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the lookup root, so both views must already be in the
    // activity's layout when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", BackTitleBar.class);
    target.contactInfoView = Utils.findRequiredViewAsType(source, R.id.id_contact_user, "field 'contactInfoView'", ContactInfoView.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.contactInfoView = null;
  }
}
