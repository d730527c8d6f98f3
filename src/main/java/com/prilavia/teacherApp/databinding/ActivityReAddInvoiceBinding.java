/*
 * Holds typed references to the invoice reissue views and offers static ways to get a binding for
 * them. Overloads without a component pass DataBindingUtil's default component to their deprecated
 * siblings. Those siblings either inflate R.layout.activity_re_add_invoice through inflateInternal
 * or cast the binding found for an existing view. The generated subclass fills the nine final
 * fields once. The fields follow alphabetical order, while their slots follow layout order.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

/**
 * Base type for the activity_re_add_invoice layout (reissue an invoice: reason, invoice number
 * and picture). It holds a non-null reference to every view with an id; the layout declares no
 * variables.
 */
public abstract class ActivityReAddInvoiceBinding extends ViewDataBinding {
  /**
   * The root view itself, taken from slot 0, so the subclass keeps no separate root field.
   */
  @NonNull
  public final RelativeLayout activityContainerRl;

  /**
   * Filled from slot 4, R.id.id_et_content.
   */
  @NonNull
  public final EditText idEtContent;

  /**
   * Filled from slot 2, R.id.id_et_reason.
   */
  @NonNull
  public final EditText idEtReason;

  /**
   * Filled from slot 5, R.id.id_tv_number.
   */
  @NonNull
  public final TextView idTvNumber;

  /**
   * Filled from slot 8, the last id in layout order.
   */
  @NonNull
  public final TextView idTvSubmit;

  /**
   * Filled from slot 1, R.id.iv_back.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Filled from slot 7, R.id.iv_del.
   */
  @NonNull
  public final ImageView ivDel;

  /**
   * Filled from slot 6, R.id.iv_invoice.
   */
  @NonNull
  public final ImageView ivInvoice;

  /**
   * Filled from slot 3, R.id.tv_reason_number.
   */
  @NonNull
  public final TextView tvReasonNumber;

  /**
   * Parameters run in field order, so a subclass must reorder its slots to match. The generated
   * subclass passes 0 for _localFieldCount.
   */
  protected ActivityReAddInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityContainerRl, EditText idEtContent, EditText idEtReason,
      TextView idTvNumber, TextView idTvSubmit, AppCompatImageView ivBack, ImageView ivDel,
      ImageView ivInvoice, TextView tvReasonNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityContainerRl = activityContainerRl;
    this.idEtContent = idEtContent;
    this.idEtReason = idEtReason;
    this.idTvNumber = idTvNumber;
    this.idTvSubmit = idTvSubmit;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.ivInvoice = ivInvoice;
    this.tvReasonNumber = tvReasonNumber;
  }

  @NonNull
  public static ActivityReAddInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReAddInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReAddInvoiceBinding>inflateInternal(inflater, R.layout.activity_re_add_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReAddInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReAddInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent here, so the returned root is left unattached.
    return ViewDataBinding.<ActivityReAddInvoiceBinding>inflateInternal(inflater, R.layout.activity_re_add_invoice, null, false, component);
  }

  public static ActivityReAddInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReAddInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReAddInvoiceBinding)bind(component, view, R.layout.activity_re_add_invoice);
  }
}
