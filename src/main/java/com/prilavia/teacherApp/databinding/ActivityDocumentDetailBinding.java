/*
 * Holds typed references to the views of the activity_document_detail layout, among them a
 * DocView, together with one bindable variable, a DocumentDetailViewModel kept in mVm. Subclasses
 * implement setVm to store it, and getVm reads it back. Static inflate and bind factories all lead
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_document_detail, using DataBindingUtil.getDefaultComponent() when no component
 * is supplied.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.document.viewmodel.DocumentDetailViewModel;
import com.prilavia.teacherApp.view.StatusBarPaddingView;
import com.cherry.lib.doc.widget.DocView;

/**
 * Abstract so that a subclass can implement setVm and the rebind cycle.
 */
public abstract class ActivityDocumentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final DocView frameReader;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final StatusBarPaddingView statusPadding;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected DocumentDetailViewModel mVm;

  /**
   * Views are assigned positionally to the fields of the same name, and _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  protected ActivityDocumentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, DocView frameReader,
      AppCompatImageView ivBack, StatusBarPaddingView statusPadding, TextView tvSend,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.frameReader = frameReader;
    this.ivBack = ivBack;
    this.statusPadding = statusPadding;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  /**
   * The abstract setter lets each subclass decide what storing the model involves; setVariable
   * also routes here.
   */
  public abstract void setVm(@Nullable DocumentDetailViewModel vm);

  @Nullable
  public DocumentDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Chains to the (inflater, component) overload, which inflates detached with no parent.
   */
  @NonNull
  public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules, and the type argument removes the need
    // for a cast.
    return ViewDataBinding.<ActivityDocumentDetailBinding>inflateInternal(inflater, R.layout.activity_document_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree has no parent until the caller attaches binding.getRoot().
    return ViewDataBinding.<ActivityDocumentDetailBinding>inflateInternal(inflater, R.layout.activity_document_detail, null, false, component);
  }

  public static ActivityDocumentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind returns for this layout id.
    return (ActivityDocumentDetailBinding)bind(component, view, R.layout.activity_document_detail);
  }
}
