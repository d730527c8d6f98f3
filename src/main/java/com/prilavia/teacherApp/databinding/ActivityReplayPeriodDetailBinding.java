/*
 * Exposes the views of the replay period detail layout as typed final fields and holds the
 * ReplayPeriodDetailViewModel that the layout binds to. Callers get an instance in one of two
 * ways. The inflate methods build the view tree from R.layout.activity_replay_period_detail. The
 * bind methods wrap a view that is already inflated from it. Both paths go through ViewDataBinding
 * with a binding component, which defaults to DataBindingUtil's. A subclass implements setVm and
 * writes mVm, and getVm reads it back.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.replayperiod.viewmodel.ReplayPeriodDetailViewModel;
import com.prilavia.teacherApp.view.StatusBarPaddingView;

public abstract class ActivityReplayPeriodDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final RecyclerView rvList3;

  @NonNull
  public final StatusBarPaddingView statusPadding;

  @NonNull
  public final TextView tvFooterSend;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopCell1Title;

  @NonNull
  public final TextView tvTopCell2Title;

  @NonNull
  public final View vLine;

  @Bindable
  protected ReplayPeriodDetailViewModel mVm;

  protected ActivityReplayPeriodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView ivAvatar, AppCompatImageView ivBack,
      RecyclerView rvList1, RecyclerView rvList2, RecyclerView rvList3,
      StatusBarPaddingView statusPadding, TextView tvFooterSend, TextView tvLabel, TextView tvName,
      TextView tvTitle, TextView tvTopCell1Title, TextView tvTopCell2Title, View vLine) {
    // _localFieldCount tells the base class how many observable sources the subclass tracks. The
    // subclass passes that count along with the views it has already located.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.rvList3 = rvList3;
    this.statusPadding = statusPadding;
    this.tvFooterSend = tvFooterSend;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvTopCell1Title = tvTopCell1Title;
    this.tvTopCell2Title = tvTopCell2Title;
    this.vLine = vLine;
  }

  /**
   * Declared abstract so the concrete binding can both store the model in mVm and schedule the
   * view refresh that follows. A null model is accepted.
   */
  public abstract void setVm(@Nullable ReplayPeriodDetailViewModel vm);

  @Nullable
  public ReplayPeriodDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityReplayPeriodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters,
    // and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplayPeriodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the detail layout and returns the binding for it, typed as this
    // class. The component may be null.
    return ViewDataBinding.<ActivityReplayPeriodDetailBinding>inflateInternal(inflater, R.layout.activity_replay_period_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplayPeriodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplayPeriodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReplayPeriodDetailBinding>inflateInternal(inflater, R.layout.activity_replay_period_detail, null, false, component);
  }

  public static ActivityReplayPeriodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplayPeriodDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_replay_period_detail. The cast relies on that
    // layout id producing this binding type.
    return (ActivityReplayPeriodDetailBinding)bind(component, view, R.layout.activity_replay_period_detail);
  }
}
