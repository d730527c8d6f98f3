/*
 * Declares one typed field for each id view of activity_invoice_detail, along with static
 * factories that create a binding. inflate builds a new view tree together with its binding, while
 * bind wraps a tree that already exists. Both paths go through ViewDataBinding, and a concrete
 * subclass such as ActivityInvoiceDetailBindingImpl fills the fields once through the protected
 * constructor.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.R;

/**
 * Base type for the activity_invoice_detail layout (one invoice request: status, amounts,
 * header and its orders). It holds a non-null reference to every view with an id; the layout
 * declares no variables.
 */
public abstract class ActivityInvoiceDetailBinding extends ViewDataBinding {
  /**
   * All fields are final and set only in the constructor, so each reference stays fixed for the
   * life of the binding.
   */
  @NonNull
  public final RecyclerView idRecyclerView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvCreatorValue;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInvoiceHead;

  @NonNull
  public final TextView tvInvoiceHeadType;

  @NonNull
  public final TextView tvInvoiceInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusReason;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvType;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Views must come in
   * alphabetical order of field name; most are TextViews, so a swapped pair still compiles but
   * binds the wrong view.
   */
  protected ActivityInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idRecyclerView, AppCompatImageView ivBack, LinearLayout llOrder,
      TextView tvAmountValue, TextView tvCreatorValue, TextView tvEmail, TextView tvInvoiceHead,
      TextView tvInvoiceHeadType, TextView tvInvoiceInfo, TextView tvStatus,
      TextView tvStatusReason, TextView tvTime, TextView tvTips, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRecyclerView = idRecyclerView;
    this.ivBack = ivBack;
    this.llOrder = llOrder;
    this.tvAmountValue = tvAmountValue;
    this.tvCreatorValue = tvCreatorValue;
    this.tvEmail = tvEmail;
    this.tvInvoiceHead = tvInvoiceHead;
    this.tvInvoiceHeadType = tvInvoiceHeadType;
    this.tvInvoiceInfo = tvInvoiceInfo;
    this.tvStatus = tvStatus;
    this.tvStatusReason = tvStatusReason;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvType = tvType;
  }

  /**
   * Uses the app-wide default component. With attachToRoot true, the new root is added to root
   * straight away.
   */
  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed on to inflateInternal untyped; this app's DataBindingComponent has no
   * getters.
   */
  @NonNull
  @Deprecated
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceDetailBinding>inflateInternal(inflater, R.layout.activity_invoice_detail, root, attachToRoot, component);
  }

  /**
   * With no parent, the view gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceDetailBinding>inflateInternal(inflater, R.layout.activity_invoice_detail, null, false, component);
  }

  /**
   * For a view already inflated from activity_invoice_detail, such as an activity's content view;
   * it returns the binding for that view.
   */
  public static ActivityInvoiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_invoice_detail.
    return (ActivityInvoiceDetailBinding)bind(component, view, R.layout.activity_invoice_detail);
  }
}
