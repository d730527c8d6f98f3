/*
 * Exposes the title and content text views of the item_replay_period_cell layout as fields,
 * together with the ReplayPeriodDetailCellItem that fills them. The static inflate and bind
 * overloads build an instance in one of two ways: by inflating that layout, or by attaching to a
 * view already inflated from it. Overloads without a component argument forward the default
 * component from DataBindingUtil. A concrete subclass supplies setItem and decides how the item
 * reaches the views, while getItem only hands back what was last stored.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailCellItem;

public abstract class ItemReplayPeriodCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setItem, which announces each change under property id 1
   * through notifyPropertyChanged.
   */
  @Bindable
  protected ReplayPeriodDetailCellItem mItem;

  /**
   * The views arrive already resolved from the layout, so both fields are final and non-null once
   * construction ends; _localFieldCount is how many observable fields the subclass tracks.
   */
  protected ItemReplayPeriodCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable ReplayPeriodDetailCellItem item);

  /**
   * Returns null until setItem is first called, and again after setItem(null).
   */
  @Nullable
  public ReplayPeriodDetailCellItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemReplayPeriodCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_replay_period_cell, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemReplayPeriodCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding; the cast relies
    // on that resource being bound to this class.
    return ViewDataBinding.<ItemReplayPeriodCellBinding>inflateInternal(inflater, R.layout.item_replay_period_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplayPeriodCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_replay_period_cell, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemReplayPeriodCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must add
    // it to a container.
    return ViewDataBinding.<ItemReplayPeriodCellBinding>inflateInternal(inflater, R.layout.item_replay_period_cell, null, false, component);
  }

  @NonNull
  public static ItemReplayPeriodCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ItemReplayPeriodCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view; the cast assumes the view was inflated from
    // item_replay_period_cell.
    return (ItemReplayPeriodCellBinding)bind(component, view, R.layout.item_replay_period_cell);
  }
}
