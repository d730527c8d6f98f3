/*
 * Declares one typed field for each id view of activity_invoice_info, along with static factories.
 * inflate builds a new tree and its binding, and bind wraps a tree that already exists. Both go
 * through ViewDataBinding, and a concrete subclass such as ActivityInvoiceInfoBindingImpl fills
 * the fields once through the protected constructor.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

/**
 * Base type for the activity_invoice_info layout (invoice header, email and tax number). It
 * holds a non-null reference to every view with an id; the layout declares no variables.
 */
public abstract class ActivityInvoiceInfoBinding extends ViewDataBinding {
  /**
   * Final fields set only in the constructor, so each reference stays fixed for the life of the
   * binding.
   */
  @NonNull
  public final CardView cvSave;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etTaxNum;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llTaxNum;

  @NonNull
  public final TextView tvInvoiceHead;

  @NonNull
  public final TextView tvInvoiceHeadType;

  @NonNull
  public final TextView tvInvoiceType;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Views must come in
   * alphabetical order of field name; etEmail and etTaxNum share a type, so swapping them would
   * still compile.
   */
  protected ActivityInvoiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSave, EditText etEmail, EditText etTaxNum, AppCompatImageView ivBack,
      LinearLayout llTaxNum, TextView tvInvoiceHead, TextView tvInvoiceHeadType,
      TextView tvInvoiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSave = cvSave;
    this.etEmail = etEmail;
    this.etTaxNum = etTaxNum;
    this.ivBack = ivBack;
    this.llTaxNum = llTaxNum;
    this.tvInvoiceHead = tvInvoiceHead;
    this.tvInvoiceHeadType = tvInvoiceHeadType;
    this.tvInvoiceType = tvInvoiceType;
  }

  /**
   * Uses the app-wide default component. With attachToRoot true, the new root is added to root
   * straight away.
   */
  @NonNull
  public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes on to inflateInternal untyped; this app's DataBindingComponent has no
   * getters.
   */
  @NonNull
  @Deprecated
  public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceInfoBinding>inflateInternal(inflater, R.layout.activity_invoice_info, root, attachToRoot, component);
  }

  /**
   * With no parent, the view gets no container layout params and is not attached.
   */
  @NonNull
  public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceInfoBinding>inflateInternal(inflater, R.layout.activity_invoice_info, null, false, component);
  }

  /**
   * For a view already inflated from activity_invoice_info, such as an activity's content view.
   */
  public static ActivityInvoiceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_invoice_info.
    return (ActivityInvoiceInfoBinding)bind(component, view, R.layout.activity_invoice_info);
  }
}
