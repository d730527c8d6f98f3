/*
 * Holds the header, the three tab text views and the list of the replay-period layout, plus a
 * bindable vm variable. The subclass receives the model through setVm, and getVm reads the mVm
 * field. Inflate and bind overloads without a component forward the library's default component to
 * the deprecated ones, which inflate or bind R.layout.fragment_replay_period_list.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.replayperiod.viewmodel.ReplayPeriodListViewModel;

/**
 * Holds the views of fragment_replay_period_list: the plaza, model and record tabs and the list. The
 * vm variable sets the record tab's visibility.
 */
public abstract class FragmentReplayPeriodListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RecyclerView rvReplayPeriod;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvPlaza;

  @NonNull
  public final TextView tvRecord;

  @Bindable
  protected ReplayPeriodListViewModel mVm;

  protected FragmentReplayPeriodListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, RecyclerView rvReplayPeriod, TextView tvModel,
      TextView tvPlaza, TextView tvRecord) {
    // Fields are set once here; vm is not a constructor argument and has to be supplied afterwards
    // through setVm.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.rvReplayPeriod = rvReplayPeriod;
    this.tvModel = tvModel;
    this.tvPlaza = tvPlaza;
    this.tvRecord = tvRecord;
  }

  /**
   * Declared abstract so the concrete subclass decides how a new vm reaches the binding; null is
   * an allowed argument.
   */
  public abstract void setVm(@Nullable ReplayPeriodListViewModel vm);

  @Nullable
  public ReplayPeriodListViewModel getVm() {
    // Returns the current mVm, which is null until it has been assigned.
    return mVm;
  }

  @NonNull
  public static FragmentReplayPeriodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplayPeriodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReplayPeriodListBinding>inflateInternal(inflater, R.layout.fragment_replay_period_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReplayPeriodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplayPeriodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReplayPeriodListBinding>inflateInternal(inflater, R.layout.fragment_replay_period_list, null, false, component);
  }

  public static FragmentReplayPeriodListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplayPeriodListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_replay_period_list for the cast to hold.
    return (FragmentReplayPeriodListBinding)bind(component, view, R.layout.fragment_replay_period_list);
  }
}
