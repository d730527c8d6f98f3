/*
 * Holds typed references to the withdrawal reason views and offers static ways to get a binding
 * for them. Overloads without a component pass DataBindingUtil's default component to their
 * deprecated siblings. Those siblings either inflate R.layout.activity_withdraw_reason through
 * inflateInternal or cast the binding found for an existing view. The generated subclass fills the
 * six final fields once from mapped slots.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

/**
 * Base type for the activity_withdraw_reason layout (why a withdrawal was rejected or failed).
 * It holds a non-null reference to every view with an id; the layout declares no variables.
 */
public abstract class ActivityWithdrawReasonBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, R.id.iv_back.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Filled from slot 6, R.id.iv_reason_img.
   */
  @NonNull
  public final ImageView ivReasonImg;

  /**
   * Filled from slot 2, R.id.tv_money.
   */
  @NonNull
  public final TextView tvMoney;

  /**
   * Filled from slot 5, R.id.tv_reason.
   */
  @NonNull
  public final TextView tvReason;

  /**
   * Filled from slot 3, R.id.tv_reason_status.
   */
  @NonNull
  public final TextView tvReasonStatus;

  /**
   * Filled from slot 4, R.id.tv_reason_time.
   */
  @NonNull
  public final TextView tvReasonTime;

  /**
   * Arguments run in alphabetical field order, so ivReasonImg, second here, comes from slot 6, the
   * last in layout order.
   */
  protected ActivityWithdrawReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, ImageView ivReasonImg, TextView tvMoney,
      TextView tvReason, TextView tvReasonStatus, TextView tvReasonTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivReasonImg = ivReasonImg;
    this.tvMoney = tvMoney;
    this.tvReason = tvReason;
    this.tvReasonStatus = tvReasonStatus;
    this.tvReasonTime = tvReasonTime;
  }

  @NonNull
  public static ActivityWithdrawReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawReasonBinding>inflateInternal(inflater, R.layout.activity_withdraw_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityWithdrawReasonBinding>inflateInternal(inflater, R.layout.activity_withdraw_reason, null, false, component);
  }

  public static ActivityWithdrawReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_withdraw_reason.
    return (ActivityWithdrawReasonBinding)bind(component, view, R.layout.activity_withdraw_reason);
  }
}
