/*
 * Holds typed references to the plan overview detail views and offers static ways to get a binding
 * for them. Overloads without a component pass DataBindingUtil's default component to their
 * deprecated siblings. Those siblings either inflate R.layout.activity_plan_overview_detail
 * through inflateInternal or, for bind, cast the binding found for an existing view. The generated
 * subclass fills the three final fields once, from the slots that mapBindings resolves.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.view.webview.WebWrapper;

/**
 * Base type for the activity_plan_overview_detail layout (one plan overview as rich text). It
 * holds a non-null reference to every view with an id; the layout declares no variables.
 */
public abstract class ActivityPlanOverviewDetailBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, R.id.iv_back.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Filled from slot 2, R.id.tv_create_time.
   */
  @NonNull
  public final TextView tvCreateTime;

  /**
   * Filled from slot 3, R.id.web_wrapper, as the project's WebWrapper view.
   */
  @NonNull
  public final WebWrapper webWrapper;

  /**
   * The generated subclass passes 0 for _localFieldCount, as the layout observes no fields.
   */
  protected ActivityPlanOverviewDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, TextView tvCreateTime,
      WebWrapper webWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvCreateTime = tvCreateTime;
    this.webWrapper = webWrapper;
  }

  @NonNull
  public static ActivityPlanOverviewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanOverviewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanOverviewDetailBinding>inflateInternal(inflater, R.layout.activity_plan_overview_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlanOverviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanOverviewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityPlanOverviewDetailBinding>inflateInternal(inflater, R.layout.activity_plan_overview_detail, null, false, component);
  }

  public static ActivityPlanOverviewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanOverviewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_plan_overview_detail.
    return (ActivityPlanOverviewDetailBinding)bind(component, view, R.layout.activity_plan_overview_detail);
  }
}
