/*
 * Fills the picture and delete ImageView fields of a DynamicAddPicAdapter.ViewHolder from its item
 * view, failing if either id is absent; unbind nulls both fields again.
 */
package com.prilavia.teacherApp.module_im.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavia.teacherApp.R;

public class DynamicAddPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DynamicAddPicAdapter.ViewHolder target;

  public DynamicAddPicAdapter$ViewHolder_ViewBinding(DynamicAddPicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.id_iv_pic = Utils.findRequiredViewAsType(source, R.id.id_iv_pic, "field 'id_iv_pic'", ImageView.class);
    target.id_iv_del = Utils.findRequiredViewAsType(source, R.id.id_iv_del, "field 'id_iv_del'", ImageView.class);
  }

  @Override
  public void unbind() {
    DynamicAddPicAdapter.ViewHolder target = this.target;
    // Only one unbind per binding is allowed, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_iv_pic = null;
    target.id_iv_del = null;
  }
}
