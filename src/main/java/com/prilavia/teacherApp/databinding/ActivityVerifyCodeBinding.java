/*
 * Holds typed, non-null references to the eleven named views of the activity_verify_code layout,
 * plus static factories that inflate that layout or bind an existing view tree to it. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads that take one. Those hand the fixed layout id to ViewDataBinding's
 * inflation or bind routines and return the result typed as this class.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.view.StatusBarPaddingView;

public abstract class ActivityVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final LinearLayout firstModeLl;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llGetCode;

  @NonNull
  public final RelativeLayout rlSlide;

  @NonNull
  public final StatusBarPaddingView statusPadding;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginAccount;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final WebView wvSlide;

  /**
   * A subclass supplies views it has already located. The first three arguments go to
   * ViewDataBinding and the rest are stored unchanged in the final fields, so the argument order
   * must match the field list exactly.
   */
  protected ActivityVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, EditText etLoginPassword, LinearLayout firstModeLl,
      AppCompatImageView ivBack, LinearLayout llGetCode, RelativeLayout rlSlide,
      StatusBarPaddingView statusPadding, TextView tvGetCode, TextView tvLoginAccount,
      TextView tvNextStep, WebView wvSlide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.etLoginPassword = etLoginPassword;
    this.firstModeLl = firstModeLl;
    this.ivBack = ivBack;
    this.llGetCode = llGetCode;
    this.rlSlide = rlSlide;
    this.statusPadding = statusPadding;
    this.tvGetCode = tvGetCode;
    this.tvLoginAccount = tvLoginAccount;
    this.tvNextStep = tvNextStep;
    this.wvSlide = wvSlide;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so only activity_verify_code can be inflated here. root and
    // attachToRoot are passed through unchanged, so with attachToRoot false the parent only
    // provides layout parameters.
    return ViewDataBinding.<ActivityVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_verify_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned views are not attached anywhere; the
    // caller must place the root in a hierarchy.
    return ViewDataBinding.<ActivityVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_verify_code, null, false, component);
  }

  public static ActivityVerifyCodeBinding bind(@NonNull View view) {
    // Same default-component forwarding as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, with the lookup keyed by activity_verify_code.
    return (ActivityVerifyCodeBinding)bind(component, view, R.layout.activity_verify_code);
  }
}
