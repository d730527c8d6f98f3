/*
 * Holds typed references to the document item layout's views and the DocumentItem currently shown
 * in it. Every static inflate and bind method ends in ViewDataBinding's inflateInternal or bind
 * with the item_document_layout resource and casts the result to this type. When no binding
 * component is passed, the default one from DataBindingUtil is used. Writing item values into the
 * views is left to a subclass through setItem.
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
import com.prilavia.teacherApp.module_im.document.DocumentItem;

public abstract class ItemDocumentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivPick;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBgMulti;

  @NonNull
  public final View vBgNormal;

  @NonNull
  public final View vEnd;

  /**
   * Holds the last item passed to setItem; getItem returns it unchanged, and it is null until one
   * is set.
   */
  @Bindable
  protected DocumentItem mItem;

  /**
   * The view fields are final and assigned only here, so the subclass must hand over every view in
   * exactly this parameter order.
   */
  protected ItemDocumentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, AppCompatImageView ivIcon, AppCompatImageView ivPick,
      TextView tvDesc, TextView tvTitle, View vBgMulti, View vBgNormal, View vEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivIcon = ivIcon;
    this.ivPick = ivPick;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vBgMulti = vBgMulti;
    this.vBgNormal = vBgNormal;
    this.vEnd = vEnd;
  }

  public abstract void setItem(@Nullable DocumentItem item);

  @Nullable
  public DocumentItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDocumentLayoutBinding>inflateInternal(inflater, R.layout.item_document_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the layout is inflated detached, so the root's layout attributes are not
    // resolved against a container until the caller adds it.
    return ViewDataBinding.<ItemDocumentLayoutBinding>inflateInternal(inflater, R.layout.item_document_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDocumentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_document_layout.
    return (ItemDocumentLayoutBinding)bind(bindingComponent, view, R.layout.item_document_layout);
  }
}
