/*
 * Finds the name text and card background of CourseListAdapter.ViewHolder in an item view, assigns
 * them to the holder, and releases them in unbind.
 */
package com.prilavia.teacherApp.module_home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavia.teacherApp.R;

public class CourseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseListAdapter.ViewHolder target;

  @UiThread
  public CourseListAdapter$ViewHolder_ViewBinding(CourseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the item layout with these types, or binding throws when the holder
    // is created.
    target.id_tv_name = Utils.findRequiredViewAsType(source, R.id.id_tv_name, "field 'id_tv_name'", TextView.class);
    target.id_card_bg = Utils.findRequiredViewAsType(source, R.id.id_card_bg, "field 'id_card_bg'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListAdapter.ViewHolder target = this.target;
    // Each binding can be unbound only once: target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_tv_name = null;
    target.id_card_bg = null;
  }
}
