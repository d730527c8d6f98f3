/*
 * Holds typed references to the three id'd views of activity_chat_evidence: a back button, a title
 * and a FrameLayout container. The inflate methods inflate that layout and return its binding,
 * while the bind methods wrap a view inflated earlier. A subclass finds the views and passes them
 * to the protected constructor, which stores them once. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

public abstract class ActivityChatEvidenceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerFrameLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are received already cast. _localFieldCount is handed to the base class as the
   * number of observable fields to track.
   */
  protected ActivityChatEvidenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerFrameLayout, AppCompatImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrameLayout = containerFrameLayout;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with the default component, which is null unless one has been set.
   */
  @NonNull
  public static ActivityChatEvidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatEvidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityChatEvidenceBinding>inflateInternal(inflater, R.layout.activity_chat_evidence, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatEvidenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatEvidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatEvidenceBinding>inflateInternal(inflater, R.layout.activity_chat_evidence, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_chat_evidence layout.
   */
  public static ActivityChatEvidenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatEvidenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this layout id. The cast relies on that binding being
    // this class.
    return (ActivityChatEvidenceBinding)bind(component, view, R.layout.activity_chat_evidence);
  }
}
