/*
 * Abstract binding for one student row of the study management list. It exposes the row's seven id
 * views as public fields and holds the StudentStudyItem variable. The base constructor receives
 * those views already mapped, in the order of its parameters. The concrete subclass writes only
 * name, gender icon, phone and service count from the item. Callers set any other content through
 * the fields. Overloads without a component forward to their twins using the default component.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_me.study_manage.data.StudentStudyItem;

/**
 * Binding for item_study_manage, one student row of the study management list. The item variable
 * fills the name, gender icon, phone and service count; the adapter loads the avatar.
 */
public abstract class ItemStudyManageBinding extends ViewDataBinding {
  /**
   * Not written by the binding; it stays as the layout defines it until code sets it.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  /**
   * Reachable for listeners or text set in code; the binding never updates it.
   */
  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServiceCount;

  /**
   * Like tvContact, left to the caller; no item value is written here.
   */
  @NonNull
  public final TextView tvStudyPlan;

  /**
   * Replaced only through setItem, which marks it dirty. A direct write would leave the four bound
   * views stale.
   */
  @Bindable
  protected StudentStudyItem mItem;

  /**
   * The caller passes views already found in the layout. The fields are final, so they never
   * change for this binding.
   */
  protected ItemStudyManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivGender, TextView tvContact, TextView tvName, TextView tvPhone,
      TextView tvServiceCount, TextView tvStudyPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.tvContact = tvContact;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvServiceCount = tvServiceCount;
    this.tvStudyPlan = tvStudyPlan;
  }

  /**
   * The subclass stores the item and schedules a rebind. null blanks the four bound views.
   */
  public abstract void setItem(@Nullable StudentStudyItem item);

  @Nullable
  public StudentStudyItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemStudyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is inflated into its parent's layout params; attachToRoot decides whether it is also
    // added.
    return ViewDataBinding.<ItemStudyManageBinding>inflateInternal(inflater, R.layout.item_study_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStudyManageBinding>inflateInternal(inflater, R.layout.item_study_manage, null, false, component);
  }

  public static ItemStudyManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_study_manage layout, or the cast fails.
    return (ItemStudyManageBinding)bind(component, view, R.layout.item_study_manage);
  }
}
