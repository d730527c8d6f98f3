/*
 * Gives typed access to the cancel and sure TextViews of dialog_study_manage_prompt_from_one_key.
 * The inflate overloads inflate that layout and return its binding, and the bind overloads wrap a
 * view already inflated from it. Without variables, the binding only exposes the two views.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

/**
 * Holds the two buttons of the one-key reminder prompt. The layout has no variables.
 */
public abstract class DialogStudyManagePromptFromOneKeyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Takes cancel first and sure second. Both are TextViews, so swapping them would still compile
   * but would bind the wrong views.
   */
  protected DialogStudyManagePromptFromOneKeyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogStudyManagePromptFromOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStudyManagePromptFromOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<DialogStudyManagePromptFromOneKeyBinding>inflateInternal(inflater, R.layout.dialog_study_manage_prompt_from_one_key, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStudyManagePromptFromOneKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStudyManagePromptFromOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<DialogStudyManagePromptFromOneKeyBinding>inflateInternal(inflater, R.layout.dialog_study_manage_prompt_from_one_key, null, false, component);
  }

  public static DialogStudyManagePromptFromOneKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStudyManagePromptFromOneKeyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_study_manage_prompt_from_one_key.
    return (DialogStudyManagePromptFromOneKeyBinding)bind(component, view, R.layout.dialog_study_manage_prompt_from_one_key);
  }
}
