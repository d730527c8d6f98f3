/*
 * Exposes twenty-four typed, non-null view fields for the activity_withdraw layout, plus static
 * factories to inflate that layout or bind an existing view tree to it. Callers normally use the
 * overloads without a component. Those take DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the fixed layout id to ViewDataBinding and return the result
 * typed as this class. The views are set once in the constructor and never reassigned.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.view.StatusBarPaddingView;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etEnterMoney;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivEnterMoney;

  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final LinearLayout llCompanyCard;

  @NonNull
  public final LinearLayout llPersonCard;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final StatusBarPaddingView statusPadding;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvBankBranchName;

  @NonNull
  public final TextView tvBankCardNum;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankPayNum;

  @NonNull
  public final TextView tvBankPhone;

  @NonNull
  public final TextView tvBankUserName;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceivingAccount;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive sorted by field name, not by layout order. Because nineteen of them are TextView
   * or LinearLayout, passing two of the same type in swapped order would still compile but fill
   * the wrong fields.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, EditText etEnterMoney, AppCompatImageView ivBack,
      ImageView ivEnterMoney, LinearLayout llBankCard, LinearLayout llCompanyCard,
      LinearLayout llPersonCard, LinearLayout llWithdraw, StatusBarPaddingView statusPadding,
      TextView text4, TextView tvAllMoney, TextView tvBankBranchName, TextView tvBankCardNum,
      TextView tvBankName, TextView tvBankPayNum, TextView tvBankPhone, TextView tvBankUserName,
      TextView tvCompanyName, TextView tvComplete, TextView tvConfirm, TextView tvName,
      TextView tvReceivingAccount, TextView tvTip, TextView tvTitle) {
    // ViewDataBinding receives the component, the root and the count of observed fields; the rest
    // is plain field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.etEnterMoney = etEnterMoney;
    this.ivBack = ivBack;
    this.ivEnterMoney = ivEnterMoney;
    this.llBankCard = llBankCard;
    this.llCompanyCard = llCompanyCard;
    this.llPersonCard = llPersonCard;
    this.llWithdraw = llWithdraw;
    this.statusPadding = statusPadding;
    this.text4 = text4;
    this.tvAllMoney = tvAllMoney;
    this.tvBankBranchName = tvBankBranchName;
    this.tvBankCardNum = tvBankCardNum;
    this.tvBankName = tvBankName;
    this.tvBankPayNum = tvBankPayNum;
    this.tvBankPhone = tvBankPhone;
    this.tvBankUserName = tvBankUserName;
    this.tvCompanyName = tvCompanyName;
    this.tvComplete = tvComplete;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvReceivingAccount = tvReceivingAccount;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates only activity_withdraw. With attachToRoot true the root is added to the given
    // parent; with false the parent only provides layout parameters.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    // Binds an already inflated view tree, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, with the lookup keyed by activity_withdraw.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
