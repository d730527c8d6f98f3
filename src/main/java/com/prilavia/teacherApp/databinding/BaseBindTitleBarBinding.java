/*
 * Gives typed access to the back icon and title text of the base_bind_title_bar layout, plus a
 * bindable title string. The inflate overloads inflate R.layout.base_bind_title_bar and return its
 * binding, while the bind overloads wrap a view already inflated from that layout. setTitle is
 * left to the subclass, and getTitle only reads mTitle, so a value appears there only after the
 * subclass assigns it.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

/**
 * Holds the views of base_bind_title_bar, the title bar that activity_study_manage includes. The
 * title variable is shown in tvTitle.
 */
public abstract class BaseBindTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitle;

  /**
   * The subclass passes views it has already found in the inflated tree. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected BaseBindTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static BaseBindTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so a component set app-wide also
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseBindTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root. When
    // attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<BaseBindTitleBarBinding>inflateInternal(inflater, R.layout.base_bind_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static BaseBindTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseBindTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the returned root gets no layout params from a
    // parent.
    return ViewDataBinding.<BaseBindTitleBarBinding>inflateInternal(inflater, R.layout.base_bind_title_bar, null, false, component);
  }

  public static BaseBindTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseBindTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from base_bind_title_bar.
    return (BaseBindTitleBarBinding)bind(component, view, R.layout.base_bind_title_bar);
  }
}
