/*
 * Gives callers typed access to the six id views of the invoice-list layout and the static ways to
 * obtain one. Each inflate overload without a component forwards to its deprecated twin with the
 * library's default component. That twin inflates R.layout.fragment_invoice_list through
 * inflateInternal, and bind does the same for a view that is already inflated. The concrete
 * subclass passes the views, already cast, to the protected constructor.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.R;

/**
 * Holds the views of fragment_invoice_list: the order list, the empty image and the select-all and
 * invoice footer. The layout has no variables.
 */
public abstract class FragmentInvoiceListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvGoInvoice;

  @NonNull
  public final RecyclerView idRecyclerView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvTotalPrice;

  protected FragmentInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvGoInvoice, RecyclerView idRecyclerView, ImageView ivEmpty, ImageView ivSelectAll,
      LinearLayout llAll, TextView tvTotalPrice) {
    // _localFieldCount is the number of observable fields the binding tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvGoInvoice = cvGoInvoice;
    this.idRecyclerView = idRecyclerView;
    this.ivEmpty = ivEmpty;
    this.ivSelectAll = ivSelectAll;
    this.llAll = llAll;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceListBinding>inflateInternal(inflater, R.layout.fragment_invoice_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentInvoiceListBinding>inflateInternal(inflater, R.layout.fragment_invoice_list, null, false, component);
  }

  public static FragmentInvoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout; the library picks the binding
    // class by the layout id.
    return (FragmentInvoiceListBinding)bind(component, view, R.layout.fragment_invoice_list);
  }
}
