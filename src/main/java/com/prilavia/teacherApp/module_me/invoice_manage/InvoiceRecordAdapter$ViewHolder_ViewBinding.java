/*
 * Connects the seven view fields of an InvoiceRecordAdapter row holder to the views inside one row
 * layout, and clears them again on unbind. The constructor looks up each id in the source view and
 * casts it to the field's type; unbind may run once, after which the holder reference is dropped.
 */
package com.prilavia.teacherApp.module_me.invoice_manage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavia.teacherApp.R;

public class InvoiceRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvoiceRecordAdapter.ViewHolder target;

  public InvoiceRecordAdapter$ViewHolder_ViewBinding(InvoiceRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the row layout must contain all seven ids.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_amount_value = Utils.findRequiredViewAsType(source, R.id.tv_amount_value, "field 'tv_amount_value'", TextView.class);
    target.tv_creator_value = Utils.findRequiredViewAsType(source, R.id.tv_creator_value, "field 'tv_creator_value'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.rl_reject = Utils.findRequiredViewAsType(source, R.id.rl_reject, "field 'rl_reject'", RelativeLayout.class);
    target.tv_reject_reason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tv_reject_reason'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceRecordAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_status = null;
    target.tv_amount_value = null;
    target.tv_creator_value = null;
    target.tv_tips = null;
    target.rl_reject = null;
    target.tv_reject_reason = null;
  }
}
