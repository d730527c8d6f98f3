/*
 * Exposes the views of the replay period search layout as typed final fields: a header with a back
 * icon, a SearchInputView, a SearchHistoryView, status bar padding and a FrameLayout container. It
 * also holds the ReplayPeriodSearchViewModel the layout binds to, written through the abstract
 * setVm and read by getVm. inflate builds the tree from R.layout.activity_replay_period_search and
 * bind wraps an already inflated view. Both go through ViewDataBinding with a binding component
 * that defaults to DataBindingUtil's.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.replayperiod.viewmodel.ReplayPeriodSearchViewModel;
import com.prilavia.teacherApp.view.StatusBarPaddingView;
import com.prilavia.teacherApp.view.search.SearchHistoryView;
import com.prilavia.teacherApp.view.search.SearchInputView;

public abstract class ActivityReplayPeriodSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final SearchHistoryView searchHistory;

  @NonNull
  public final SearchInputView searchInput;

  @NonNull
  public final StatusBarPaddingView statusPadding;

  @Bindable
  protected ReplayPeriodSearchViewModel mVm;

  protected ActivityReplayPeriodSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, FrameLayout container,
      AppCompatImageView ivBack, SearchHistoryView searchHistory, SearchInputView searchInput,
      StatusBarPaddingView statusPadding) {
    // _localFieldCount tells the base class how many observable sources the concrete subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.container = container;
    this.ivBack = ivBack;
    this.searchHistory = searchHistory;
    this.searchInput = searchInput;
    this.statusPadding = statusPadding;
  }

  /**
   * Abstract so the concrete binding decides how storing a new model leads to a view refresh. A
   * null model is accepted.
   */
  public abstract void setVm(@Nullable ReplayPeriodSearchViewModel vm);

  @Nullable
  public ReplayPeriodSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityReplayPeriodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root is only a source of layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplayPeriodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReplayPeriodSearchBinding>inflateInternal(inflater, R.layout.activity_replay_period_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplayPeriodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplayPeriodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<ActivityReplayPeriodSearchBinding>inflateInternal(inflater, R.layout.activity_replay_period_search, null, false, component);
  }

  public static ActivityReplayPeriodSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplayPeriodSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from activity_replay_period_search.
    return (ActivityReplayPeriodSearchBinding)bind(component, view, R.layout.activity_replay_period_search);
  }
}
