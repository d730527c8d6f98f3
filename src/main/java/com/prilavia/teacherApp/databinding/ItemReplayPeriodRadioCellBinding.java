/*
 * Abstract binding for the radio-option row layout. It holds the bound
 * ReplayPeriodDetailRadioCellItem and offers static factories that either inflate
 * item_replay_period_radio_cell or attach to a view already inflated from it. Each overload
 * without a component forwards to its twin using DataBindingUtil's default component.
 * inflateInternal and bind then resolve the binding through the layout id, so callers receive a
 * subclass whose setItem writes the item into the views.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailRadioCellItem;

/**
 * Binding for item_replay_period_radio_cell, one option of a question. The root radio button shows
 * the item's title and checked state.
 */
public abstract class ItemReplayPeriodRadioCellBinding extends ViewDataBinding {
  /**
   * Read by executeBindings on each rebind. Only setItem should assign it, because a direct write
   * sets no dirty flag and the radio button would keep showing the old values.
   */
  @Bindable
  protected ReplayPeriodDetailRadioCellItem mItem;

  protected ItemReplayPeriodRadioCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind. Passing null leaves the
   * button with no title and unchecked.
   */
  public abstract void setItem(@Nullable ReplayPeriodDetailRadioCellItem item);

  @Nullable
  public ReplayPeriodDetailRadioCellItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemReplayPeriodRadioCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload; the result is the same as passing the default component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplayPeriodRadioCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params and the caller must add the view.
    return ViewDataBinding.<ItemReplayPeriodRadioCellBinding>inflateInternal(inflater, R.layout.item_replay_period_radio_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplayPeriodRadioCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplayPeriodRadioCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets its layout params only when a container adds it.
    return ViewDataBinding.<ItemReplayPeriodRadioCellBinding>inflateInternal(inflater, R.layout.item_replay_period_radio_cell, null, false, component);
  }

  public static ItemReplayPeriodRadioCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplayPeriodRadioCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_replay_period_radio_cell, because the cast relies on the
    // binding that layout id maps to.
    return (ItemReplayPeriodRadioCellBinding)bind(component, view, R.layout.item_replay_period_radio_cell);
  }
}
