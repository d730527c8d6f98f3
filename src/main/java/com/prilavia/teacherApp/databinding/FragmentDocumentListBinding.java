/*
 * Gives typed access to the eleven views of fragment_document_list and holds a
 * DocumentListViewModel as the bindable vm variable. The inflate overloads inflate that layout and
 * return its binding, and the bind overloads wrap a view already inflated from it. setVm is left
 * to a subclass, while getVm only reads mVm.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.document.viewmodel.DocumentListViewModel;

/**
 * Holds the views of fragment_document_list. The vm variable drives the filter colour, the
 * multi-choose label and footer, the picked texts and the list and empty visibility.
 */
public abstract class FragmentDocumentListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llMulti;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvMultiNum;

  @NonNull
  public final TextView tvMultiPickAll;

  @NonNull
  public final TextView tvPlaza;

  @NonNull
  public final TextView tvSend;

  /**
   * Null until setVm assigns it. getVm returns it unchanged.
   */
  @Bindable
  protected DocumentListViewModel mVm;

  /**
   * The views come in this fixed parameter order, sorted by field name. Several neighbours share a
   * type, such as the LinearLayouts and the TextViews, so passing them in the wrong order would
   * still compile but would bind the wrong views.
   */
  protected FragmentDocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFooter, LinearLayout llFilter, LinearLayout llMulti, LinearLayout llNoData,
      RecyclerView rvList, TextView tvFilter, TextView tvModel, TextView tvMultiNum,
      TextView tvMultiPickAll, TextView tvPlaza, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFooter = clFooter;
    this.llFilter = llFilter;
    this.llMulti = llMulti;
    this.llNoData = llNoData;
    this.rvList = rvList;
    this.tvFilter = tvFilter;
    this.tvModel = tvModel;
    this.tvMultiNum = tvMultiNum;
    this.tvMultiPickAll = tvMultiPickAll;
    this.tvPlaza = tvPlaza;
    this.tvSend = tvSend;
  }

  /**
   * Abstract here. getVm only reads mVm, so an implementation must assign mVm for getVm to see the
   * model.
   */
  public abstract void setVm(@Nullable DocumentListViewModel vm);

  @Nullable
  public DocumentListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<FragmentDocumentListBinding>inflateInternal(inflater, R.layout.fragment_document_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentDocumentListBinding>inflateInternal(inflater, R.layout.fragment_document_list, null, false, component);
  }

  public static FragmentDocumentListBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_document_list.
    return (FragmentDocumentListBinding)bind(component, view, R.layout.fragment_document_list);
  }
}
