/*
 * Exposes the four text views of the item_replay_period_layout layout (actor, label, times and
 * title) along with the ReplayPeriodItem that drives them. Static inflate overloads create an
 * instance from that layout resource, and bind overloads attach to a view already inflated from
 * it. Overloads without a component forward DataBindingUtil's default component to the overload
 * that takes one. The subclass implements setItem and maps the item's values onto the four views.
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
import com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodItem;

public abstract class ItemReplayPeriodLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvActor;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through the subclass's setItem, which reports the change as property id 1; getItem
   * returns it unchanged and may return null.
   */
  @Bindable
  protected ReplayPeriodItem mItem;

  /**
   * Receives the views already looked up from the layout, so the four final fields are non-null
   * after construction; _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ItemReplayPeriodLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvActor, TextView tvLabel, TextView tvTimes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActor = tvActor;
    this.tvLabel = tvLabel;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable ReplayPeriodItem item);

  @Nullable
  public ReplayPeriodItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemReplayPeriodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_replay_period_layout, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemReplayPeriodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed item_replay_period_layout resource; the result is typed as this class
    // only because that resource is bound to it.
    return ViewDataBinding.<ItemReplayPeriodLayoutBinding>inflateInternal(inflater, R.layout.item_replay_period_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplayPeriodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_replay_period_layout, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemReplayPeriodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the returned root is detached and its layout params come from
    // no parent, so the caller attaches it later.
    return ViewDataBinding.<ItemReplayPeriodLayoutBinding>inflateInternal(inflater, R.layout.item_replay_period_layout, null, false, component);
  }

  @NonNull
  public static ItemReplayPeriodLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ItemReplayPeriodLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view assumed to come from item_replay_period_layout; the cast
    // relies on that.
    return (ItemReplayPeriodLayoutBinding)bind(component, view, R.layout.item_replay_period_layout);
  }
}
