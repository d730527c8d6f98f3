/*
 * Connects the views of one exchange-code row to the fields of
 * ExchangeManageListAdapter.ViewHolder. ButterKnife.bind in the holder's constructor finds this
 * class by name. The constructor fills the five fields, and unbind() clears them.
 */
package com.prilavia.teacherApp.module_me.exchange;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavia.teacherApp.R;

public class ExchangeManageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeManageListAdapter.ViewHolder target;

  /**
   * Each id must exist in the row layout with the field's view type, or the lookup throws an
   * exception that names the field.
   */
  public ExchangeManageListAdapter$ViewHolder_ViewBinding(
      ExchangeManageListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_course = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'll_course'", LinearLayout.class);
    target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeManageListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_course = null;
    target.tv_course = null;
    target.tv_date = null;
    target.tv_status = null;
  }
}
