/*
 * Finds the name and value texts of StudyInfoAdapter.ViewHolder in an item view, assigns them to
 * the holder, and releases them in unbind.
 */
package com.prilavia.teacherApp.module_home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavia.teacherApp.R;

public class StudyInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudyInfoAdapter.ViewHolder target;

  @UiThread
  public StudyInfoAdapter$ViewHolder_ViewBinding(StudyInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in item_study_info with these types, or binding throws when the holder
    // is created.
    target.id_tv_name = Utils.findRequiredViewAsType(source, R.id.id_tv_name, "field 'id_tv_name'", TextView.class);
    target.id_tv_value = Utils.findRequiredViewAsType(source, R.id.id_tv_value, "field 'id_tv_value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyInfoAdapter.ViewHolder target = this.target;
    // Each binding can be unbound only once: target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_tv_name = null;
    target.id_tv_value = null;
  }
}
