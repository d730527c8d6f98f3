/*
 * Holds the views of the replay period list layout as typed final fields: a title bar with back
 * and search icons, status bar padding and a FrameLayout container. It has no model variable and
 * only locates views. inflate builds the tree from R.layout.activity_replay_period_list, and bind
 * wraps a view already inflated from it. Both go through ViewDataBinding with DataBindingUtil's
 * default component unless a component is given.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.view.StatusBarPaddingView;

public abstract class ActivityReplayPeriodListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * A plain FrameLayout exposed to callers. This binding sets nothing on it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final StatusBarPaddingView statusPadding;

  @NonNull
  public final TextView tvTitle;

  protected ActivityReplayPeriodListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, FrameLayout container,
      AppCompatImageView ivBack, ImageView ivSearch, StatusBarPaddingView statusPadding,
      TextView tvTitle) {
    // _localFieldCount is the number of observed sources. The concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.container = container;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.statusPadding = statusPadding;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityReplayPeriodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplayPeriodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReplayPeriodListBinding>inflateInternal(inflater, R.layout.activity_replay_period_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplayPeriodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplayPeriodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivityReplayPeriodListBinding>inflateInternal(inflater, R.layout.activity_replay_period_list, null, false, component);
  }

  public static ActivityReplayPeriodListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplayPeriodListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_replay_period_list. The cast relies on that
    // layout id producing this binding type.
    return (ActivityReplayPeriodListBinding)bind(component, view, R.layout.activity_replay_period_list);
  }
}
