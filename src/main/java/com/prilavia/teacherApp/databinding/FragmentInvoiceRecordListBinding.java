/*
 * Exposes the four id views of the invoice-record layout as public final fields. Its static
 * factories create the binding either by inflating R.layout.fragment_invoice_record_list or by
 * wrapping an already-inflated root. The short overloads pass the library's default component to
 * the deprecated ones, which do the work, so both paths end in the same library call for this
 * layout.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.R;

/**
 * Holds the views of fragment_invoice_record_list: the date range, the filter button, the record
 * list and the empty image. The layout has no variables.
 */
public abstract class FragmentInvoiceRecordListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idRecyclerView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvTime;

  protected FragmentInvoiceRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView idRecyclerView, ImageView ivEmpty, TextView tvFilter,
      TextView tvTime) {
    // The fields are set once here and never change, so each view reference stays tied to the tree
    // this binding was made for.
    super(_bindingComponent, _root, _localFieldCount);
    this.idRecyclerView = idRecyclerView;
    this.ivEmpty = ivEmpty;
    this.tvFilter = tvFilter;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentInvoiceRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root given and attachToRoot false, root only supplies layout params and the caller adds
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceRecordListBinding>inflateInternal(inflater, R.layout.fragment_invoice_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceRecordListBinding>inflateInternal(inflater, R.layout.fragment_invoice_record_list, null, false, component);
  }

  public static FragmentInvoiceRecordListBinding bind(@NonNull View view) {
    // view must be the root of this layout for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInvoiceRecordListBinding)bind(component, view, R.layout.fragment_invoice_record_list);
  }
}
