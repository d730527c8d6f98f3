/*
 * Gives typed access to the study type RecyclerView and to the reset and sure TextViews of
 * dialog_document_list_filter. The inflate overloads inflate that layout and return its binding,
 * and the bind overloads wrap a view already inflated from it. With no variables, the binding
 * exposes the views but never writes values into them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.R;

/**
 * Holds the views of dialog_document_list_filter: the study type grid and the reset and sure
 * buttons. The layout has no variables.
 */
public abstract class DialogDocumentListFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStudyType;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  /**
   * The views arrive in this order: RecyclerView, then reset, then sure. The subclass must cast
   * its slots to match.
   */
  protected DialogDocumentListFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvStudyType, TextView tvReset, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStudyType = rvStudyType;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogDocumentListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so inflation uses whatever component DataBindingUtil
    // holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDocumentListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<DialogDocumentListFilterBinding>inflateInternal(inflater, R.layout.dialog_document_list_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDocumentListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDocumentListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogDocumentListFilterBinding>inflateInternal(inflater, R.layout.dialog_document_list_filter, null, false, component);
  }

  public static DialogDocumentListFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDocumentListFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_document_list_filter.
    return (DialogDocumentListFilterBinding)bind(component, view, R.layout.dialog_document_list_filter);
  }
}
