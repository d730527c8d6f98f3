/*
 * Holds typed references to the withdrawal management views and offers static ways to get a
 * binding for them. Overloads without a component pass DataBindingUtil's default component to
 * their deprecated siblings. Those siblings either inflate R.layout.activity_withdraw_manage
 * through inflateInternal or cast the binding found for an existing view. The generated subclass
 * fills the sixteen final fields once, in alphabetical field order, from slots numbered in layout
 * order.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.R;

/**
 * Base type for the activity_withdraw_manage layout (amounts, withdrawal records and the
 * finance contact overlay). It holds a non-null reference to every view with an id; the layout
 * declares no variables.
 */
public abstract class ActivityWithdrawManageBinding extends ViewDataBinding {
  /**
   * Filled from slot 13, R.id.cl_finance.
   */
  @NonNull
  public final ConstraintLayout clFinance;

  /**
   * Filled from slot 1, R.id.iv_back.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Filled from slot 14, R.id.iv_dialog_close.
   */
  @NonNull
  public final ImageView ivDialogClose;

  /**
   * Filled from slot 15, R.id.iv_finance_img.
   */
  @NonNull
  public final ImageView ivFinanceImg;

  /**
   * Filled from slot 7, R.id.ll_bank_card.
   */
  @NonNull
  public final LinearLayout llBankCard;

  /**
   * Filled from slot 11, R.id.ll_no_data.
   */
  @NonNull
  public final LinearLayout llNoData;

  /**
   * Filled from slot 8, R.id.ll_withdraw.
   */
  @NonNull
  public final LinearLayout llWithdraw;

  /**
   * Filled from slot 10. The binding only holds the view and sets nothing on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from slot 12, R.id.tv_customer.
   */
  @NonNull
  public final TextView tvCustomer;

  /**
   * Filled from slot 9, R.id.tv_filter.
   */
  @NonNull
  public final TextView tvFilter;

  /**
   * Filled from slot 16, the last id in layout order.
   */
  @NonNull
  public final TextView tvFinancePhone;

  /**
   * Filled from slot 6, R.id.tv_freeze_amount_value.
   */
  @NonNull
  public final TextView tvFreezeAmountValue;

  /**
   * Filled from slot 5, R.id.tv_income_amount_value.
   */
  @NonNull
  public final TextView tvIncomeAmountValue;

  /**
   * Filled from slot 4, R.id.tv_order_amount_value.
   */
  @NonNull
  public final TextView tvOrderAmountValue;

  /**
   * Filled from slot 2, R.id.tv_ruler.
   */
  @NonNull
  public final TextView tvRuler;

  /**
   * Filled from slot 3, R.id.tv_withdraw_amount_value.
   */
  @NonNull
  public final TextView tvWithdrawAmountValue;

  /**
   * Arguments must arrive in this alphabetical order. For example, clFinance comes first although
   * its view sits in slot 13.
   */
  protected ActivityWithdrawManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFinance, AppCompatImageView ivBack,
      ImageView ivDialogClose, ImageView ivFinanceImg, LinearLayout llBankCard,
      LinearLayout llNoData, LinearLayout llWithdraw, RecyclerView recyclerView,
      TextView tvCustomer, TextView tvFilter, TextView tvFinancePhone, TextView tvFreezeAmountValue,
      TextView tvIncomeAmountValue, TextView tvOrderAmountValue, TextView tvRuler,
      TextView tvWithdrawAmountValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFinance = clFinance;
    this.ivBack = ivBack;
    this.ivDialogClose = ivDialogClose;
    this.ivFinanceImg = ivFinanceImg;
    this.llBankCard = llBankCard;
    this.llNoData = llNoData;
    this.llWithdraw = llWithdraw;
    this.recyclerView = recyclerView;
    this.tvCustomer = tvCustomer;
    this.tvFilter = tvFilter;
    this.tvFinancePhone = tvFinancePhone;
    this.tvFreezeAmountValue = tvFreezeAmountValue;
    this.tvIncomeAmountValue = tvIncomeAmountValue;
    this.tvOrderAmountValue = tvOrderAmountValue;
    this.tvRuler = tvRuler;
    this.tvWithdrawAmountValue = tvWithdrawAmountValue;
  }

  @NonNull
  public static ActivityWithdrawManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawManageBinding>inflateInternal(inflater, R.layout.activity_withdraw_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityWithdrawManageBinding>inflateInternal(inflater, R.layout.activity_withdraw_manage, null, false, component);
  }

  public static ActivityWithdrawManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_withdraw_manage.
    return (ActivityWithdrawManageBinding)bind(component, view, R.layout.activity_withdraw_manage);
  }
}
