/*
 * Connects the views of one exchange-course row to the fields of
 * ExchangeCourseListAdapter.ViewHolder. ButterKnife.bind in the holder's constructor finds this
 * class by name. The constructor fills the six fields, and unbind() clears them again.
 */
package com.prilavia.teacherApp.module_me.exchange;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavia.teacherApp.R;

public class ExchangeCourseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeCourseListAdapter.ViewHolder target;

  /**
   * Looks up each id inside the row view and casts it to the field's type; a missing id or a wrong
   * view type makes the lookup fail with an exception that names the field.
   */
  public ExchangeCourseListAdapter$ViewHolder_ViewBinding(
      ExchangeCourseListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_exchange_course = Utils.findRequiredViewAsType(source, R.id.tv_exchange_course, "field 'tv_exchange_course'", TextView.class);
    target.tv_course_classify = Utils.findRequiredViewAsType(source, R.id.tv_course_classify, "field 'tv_course_classify'", TextView.class);
    target.tv_course_type = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'tv_course_type'", TextView.class);
    target.tv_course_update_time = Utils.findRequiredViewAsType(source, R.id.tv_course_update_time, "field 'tv_course_update_time'", TextView.class);
    target.tv_review = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tv_review'", TextView.class);
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ExchangeCourseListAdapter.ViewHolder target = this.target;
    // Unbinding works only once; a second call throws because the target reference was already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_exchange_course = null;
    target.tv_course_classify = null;
    target.tv_course_type = null;
    target.tv_course_update_time = null;
    target.tv_review = null;
    target.cl_root = null;
  }
}
