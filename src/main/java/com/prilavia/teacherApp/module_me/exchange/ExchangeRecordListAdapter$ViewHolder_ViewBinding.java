/*
 * Binds the eight view fields of the exchange-record ViewHolder to the views in an item layout,
 * and clears them again. The constructor looks up each view by id in the given source view. unbind
 * nulls every field and may run only once per binding.
 */
package com.prilavia.teacherApp.module_me.exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_me.exchange.ExchangeRecordListAdapter.ViewHolder;

public class ExchangeRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the binding as already cleared.
   */
  private ViewHolder target;

  @UiThread
  public ExchangeRecordListAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from source or
    // the view is not of the given class, so the item layout must contain all eight ids.
    target.tv_exchange_number = Utils.findRequiredViewAsType(source, R.id.tv_exchange_number, "field 'tv_exchange_number'", TextView.class);
    target.tv_exchange_password = Utils.findRequiredViewAsType(source, R.id.tv_exchange_password, "field 'tv_exchange_password'", TextView.class);
    target.tv_exchange_people = Utils.findRequiredViewAsType(source, R.id.tv_exchange_people, "field 'tv_exchange_people'", TextView.class);
    target.tv_exchange_date = Utils.findRequiredViewAsType(source, R.id.tv_exchange_date, "field 'tv_exchange_date'", TextView.class);
    target.tv_exchange_phone = Utils.findRequiredViewAsType(source, R.id.tv_exchange_phone, "field 'tv_exchange_phone'", TextView.class);
    target.cv_status = Utils.findRequiredViewAsType(source, R.id.cv_status, "field 'cv_status'", CardView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the check above and
    // throws instead of doing nothing.
    this.target = null;

    target.tv_exchange_number = null;
    target.tv_exchange_password = null;
    target.tv_exchange_people = null;
    target.tv_exchange_date = null;
    target.tv_exchange_phone = null;
    target.cv_status = null;
    target.tv_status = null;
    target.iv_share = null;
  }
}
