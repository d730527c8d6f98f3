/*
 * Holds the delete and picture image views of the item_replay_period_pic layout together with the
 * ReplayPeriodDetailPicItem shown in them. Static inflate overloads create an instance from that
 * resource, and bind overloads wrap a view already inflated from it. The shorter overloads forward
 * DataBindingUtil's default component. A subclass supplies setItem and applies the item's values
 * to the views.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailPicItem;

public abstract class ItemReplayPeriodPicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatImageView ivPic;

  /**
   * Assigned only in the subclass's setItem, which then signals property id 1; it is null until an
   * item is given.
   */
  @Bindable
  protected ReplayPeriodDetailPicItem mItem;

  /**
   * Receives both image views already found in the layout, so ivDel and ivPic are final and
   * non-null once built; _localFieldCount counts the observable fields the subclass tracks.
   */
  protected ItemReplayPeriodPicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivDel, AppCompatImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.ivPic = ivPic;
  }

  public abstract void setItem(@Nullable ReplayPeriodDetailPicItem item);

  /**
   * Returns the last value passed to setItem, or null if none was passed or null was passed.
   */
  @Nullable
  public ReplayPeriodDetailPicItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemReplayPeriodPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_replay_period_pic, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemReplayPeriodPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_replay_period_pic; the returned binding has this type only because that
    // resource is tied to this class.
    return ViewDataBinding.<ItemReplayPeriodPicBinding>inflateInternal(inflater, R.layout.item_replay_period_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplayPeriodPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_replay_period_pic, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemReplayPeriodPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller is responsible for adding the returned root
    // to a container.
    return ViewDataBinding.<ItemReplayPeriodPicBinding>inflateInternal(inflater, R.layout.item_replay_period_pic, null, false, component);
  }

  @NonNull
  public static ItemReplayPeriodPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ItemReplayPeriodPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Recovers the binding for a view expected to come from item_replay_period_pic; the cast
    // depends on that.
    return (ItemReplayPeriodPicBinding)bind(component, view, R.layout.item_replay_period_pic);
  }
}
