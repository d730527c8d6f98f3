/*
 * Holds the one typed view reference of the withdrawal rule screen and offers static ways to get a
 * binding for it. Overloads without a component pass DataBindingUtil's default component to their
 * deprecated siblings. Those siblings either inflate R.layout.activity_withdraw_rule through
 * inflateInternal or cast the binding found for an existing view.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

/**
 * Base type for the activity_withdraw_rule layout (static withdrawal rules). It holds a non-
 * null reference to every view with an id; the layout declares no variables.
 */
public abstract class ActivityWithdrawRuleBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, R.id.iv_back, the only id the generated subclass maps.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * The generated subclass passes 0 for _localFieldCount and its slot 1 view for ivBack.
   */
  protected ActivityWithdrawRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityWithdrawRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawRuleBinding>inflateInternal(inflater, R.layout.activity_withdraw_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityWithdrawRuleBinding>inflateInternal(inflater, R.layout.activity_withdraw_rule, null, false, component);
  }

  public static ActivityWithdrawRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_withdraw_rule.
    return (ActivityWithdrawRuleBinding)bind(component, view, R.layout.activity_withdraw_rule);
  }
}
