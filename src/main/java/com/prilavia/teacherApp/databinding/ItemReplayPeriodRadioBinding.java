/*
 * Exposes the views of the item_replay_period_radio layout as fields: an edit text, an
 * InterceptFrame, two RecyclerViews and a title. It also holds the ReplayPeriodDetailRadioItem
 * that controls them. Static inflate overloads build an instance from that resource, and bind
 * overloads attach to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component on to the overload that takes one. A subclass implements
 * setItem and maps the item onto these views.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailRadioItem;
import com.prilavia.teacherApp.view.InterceptFrame;

public abstract class ItemReplayPeriodRadioBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etEdit;

  @NonNull
  public final InterceptFrame frameIntercept;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvRadio;

  @NonNull
  public final TextView tvTitle;

  /**
   * Changed only through the subclass's setItem, which announces it as property id 1; it stays
   * null until an item is set.
   */
  @Bindable
  protected ReplayPeriodDetailRadioItem mItem;

  /**
   * All five views arrive already located in the layout, so the final fields are non-null after
   * construction; _localFieldCount is how many observable fields the subclass follows.
   */
  protected ItemReplayPeriodRadioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etEdit, InterceptFrame frameIntercept,
      RecyclerView rvPic, RecyclerView rvRadio, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEdit = etEdit;
    this.frameIntercept = frameIntercept;
    this.rvPic = rvPic;
    this.rvRadio = rvRadio;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable ReplayPeriodDetailRadioItem item);

  /**
   * Returns whatever setItem last stored, which can be null.
   */
  @Nullable
  public ReplayPeriodDetailRadioItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemReplayPeriodRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_replay_period_radio, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemReplayPeriodRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_replay_period_radio; the returned binding has this type because that resource
    // is bound to this class.
    return ViewDataBinding.<ItemReplayPeriodRadioBinding>inflateInternal(inflater, R.layout.item_replay_period_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplayPeriodRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_replay_period_radio, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemReplayPeriodRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<ItemReplayPeriodRadioBinding>inflateInternal(inflater, R.layout.item_replay_period_radio, null, false, component);
  }

  @NonNull
  public static ItemReplayPeriodRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ItemReplayPeriodRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of a view that must have been inflated from item_replay_period_radio;
    // otherwise the cast does not hold.
    return (ItemReplayPeriodRadioBinding)bind(component, view, R.layout.item_replay_period_radio);
  }
}
