/*
 * Gives typed access to the TabLayout, the ViewPager and the close ImageView of
 * dialog_share_course. The inflate overloads inflate that layout and return its binding, and the
 * bind overloads wrap a view already inflated from it. Having no variables, the binding only
 * exposes these views.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.prilavia.teacherApp.R;

/**
 * Holds the views of dialog_share_course: the tabs, the pager of the card and link pages and the
 * close button. The layout has no variables.
 */
public abstract class DialogShareCourseBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout idTabLayout;

  @NonNull
  public final ViewPager idViewPager;

  @NonNull
  public final ImageView ivClose;

  /**
   * Takes the tabs, then the pager, then the close icon. The subclass must pass its slots in this
   * order.
   */
  protected DialogShareCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout idTabLayout, ViewPager idViewPager, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTabLayout = idTabLayout;
    this.idViewPager = idViewPager;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogShareCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<DialogShareCourseBinding>inflateInternal(inflater, R.layout.dialog_share_course, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<DialogShareCourseBinding>inflateInternal(inflater, R.layout.dialog_share_course, null, false, component);
  }

  public static DialogShareCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_share_course.
    return (DialogShareCourseBinding)bind(component, view, R.layout.dialog_share_course);
  }
}
