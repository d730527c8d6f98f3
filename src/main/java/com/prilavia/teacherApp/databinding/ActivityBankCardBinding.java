/*
 * Holds typed references to the views of the activity_bank_card layout. That layout has a teacher
 * section with card and phone fields and a submit button, and a company section with text rows for
 * bank and account details. The static inflate methods inflate this layout, and the bind methods
 * wrap a view that was inflated earlier. A concrete subclass supplies the located views to the
 * protected constructor, which stores each one once. The overloads without a component fall back
 * to DataBindingUtil's default component.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivityBankCardBinding extends ViewDataBinding {
  /**
   * Every public field refers to one id'd view in activity_bank_card. All are final and are set
   * only in the constructor.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * llCompany and llTeacher are the containers of the two sections. Both always exist in the
   * binding whichever section is shown.
   */
  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final StatusBarPaddingView statusPadding;

  @NonNull
  public final TextView tvBankBranchName;

  @NonNull
  public final TextView tvBankUserName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvOpenBankName;

  @NonNull
  public final TextView tvPayBankNum;

  @NonNull
  public final TextView tvReceivingAccount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views already cast. _localFieldCount tells the base class how many
   * observable fields to watch.
   */
  protected ActivityBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, EditText etCard, EditText etPhone, AppCompatImageView ivBack,
      LinearLayout llCompany, LinearLayout llTeacher, StatusBarPaddingView statusPadding,
      TextView tvBankBranchName, TextView tvBankUserName, TextView tvName, TextView tvName2,
      TextView tvOpenBankName, TextView tvPayBankNum, TextView tvReceivingAccount,
      TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.etCard = etCard;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.llCompany = llCompany;
    this.llTeacher = llTeacher;
    this.statusPadding = statusPadding;
    this.tvBankBranchName = tvBankBranchName;
    this.tvBankUserName = tvBankUserName;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvOpenBankName = tvOpenBankName;
    this.tvPayBankNum = tvPayBankNum;
    this.tvReceivingAccount = tvReceivingAccount;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component, which is null unless one was registered with DataBindingUtil.
   */
  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_bank_card. root is used as the parent only when attachToRoot is
    // true, and otherwise just for layout parameters.
    return ViewDataBinding.<ActivityBankCardBinding>inflateInternal(inflater, R.layout.activity_bank_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBankCardBinding>inflateInternal(inflater, R.layout.activity_bank_card, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_bank_card layout.
   */
  public static ActivityBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id and casts it to this class.
    return (ActivityBankCardBinding)bind(component, view, R.layout.activity_bank_card);
  }
}
