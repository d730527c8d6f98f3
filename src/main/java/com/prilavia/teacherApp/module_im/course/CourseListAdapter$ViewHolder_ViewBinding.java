/*
 * Fills a course row's ViewHolder fields with the six views of the row layout, found by id, when
 * ButterKnife.bind runs in the holder's constructor. The constructor looks up and casts each view,
 * and unbind sets the same fields back to null.
 */
package com.prilavia.teacherApp.module_im.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavia.teacherApp.R;

public class CourseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseListAdapter.ViewHolder target;

  public CourseListAdapter$ViewHolder_ViewBinding(CourseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type; the quoted field name goes into that error message.
    target.id_iv_img = Utils.findRequiredViewAsType(source, R.id.id_iv_img, "field 'id_iv_img'", ImageView.class);
    target.id_tv_name = Utils.findRequiredViewAsType(source, R.id.id_tv_name, "field 'id_tv_name'", TextView.class);
    target.id_tv_resource = Utils.findRequiredViewAsType(source, R.id.id_tv_resource, "field 'id_tv_resource'", TextView.class);
    target.id_tv_price = Utils.findRequiredViewAsType(source, R.id.id_tv_price, "field 'id_tv_price'", TextView.class);
    target.iv_choose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'iv_choose'", ImageView.class);
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CourseListAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_iv_img = null;
    target.id_tv_name = null;
    target.id_tv_resource = null;
    target.id_tv_price = null;
    target.iv_choose = null;
    target.cl_root = null;
  }
}
