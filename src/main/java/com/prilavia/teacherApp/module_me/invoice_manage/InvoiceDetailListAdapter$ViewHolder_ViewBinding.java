/*
 * Looks up the four TextViews of an InvoiceDetailListAdapter.ViewHolder by id in the row view and
 * clears them again on unbind. Utils.findRequiredViewAsType throws an error naming the field if a
 * view is missing or of another type. unbind works once: target is set to null first, so a second
 * call throws IllegalStateException.
 */
package com.prilavia.teacherApp.module_me.invoice_manage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavia.teacherApp.R;

public class InvoiceDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvoiceDetailListAdapter.ViewHolder target;

  public InvoiceDetailListAdapter$ViewHolder_ViewBinding(InvoiceDetailListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceDetailListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type = null;
    target.tv_price = null;
    target.tv_orderNo = null;
    target.tv_time = null;
  }
}
