/*
 * Declares one typed field for each of the four id views of activity_invoice_manage, along with
 * static factories. inflate builds a new tree and its binding, and bind wraps a tree that already
 * exists. Both go through ViewDataBinding, and a concrete subclass such as
 * ActivityInvoiceManageBindingImpl fills the fields once through the protected constructor.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilavia.teacherApp.R;

/**
 * Base type for the activity_invoice_manage layout (invoice and invoice record tabs). It holds
 * a non-null reference to every view with an id; the layout declares no variables.
 */
public abstract class ActivityInvoiceManageBinding extends ViewDataBinding {
  /**
   * Final fields set only in the constructor, so each reference stays fixed for the life of the
   * binding.
   */
  @NonNull
  public final TabLayout idTabLayout;

  @NonNull
  public final ViewPager idViewPager;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvInvoiceInfo;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Views come in
   * alphabetical order of field name, which a subclass must match.
   */
  protected ActivityInvoiceManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout idTabLayout, ViewPager idViewPager, AppCompatImageView ivBack,
      TextView tvInvoiceInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTabLayout = idTabLayout;
    this.idViewPager = idViewPager;
    this.ivBack = ivBack;
    this.tvInvoiceInfo = tvInvoiceInfo;
  }

  /**
   * Uses the app-wide default component. With attachToRoot true, the new root is added to root
   * straight away.
   */
  @NonNull
  public static ActivityInvoiceManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes on to inflateInternal untyped; this app's DataBindingComponent has no
   * getters.
   */
  @NonNull
  @Deprecated
  public static ActivityInvoiceManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceManageBinding>inflateInternal(inflater, R.layout.activity_invoice_manage, root, attachToRoot, component);
  }

  /**
   * With no parent, the view gets no container layout params and is not attached.
   */
  @NonNull
  public static ActivityInvoiceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceManageBinding>inflateInternal(inflater, R.layout.activity_invoice_manage, null, false, component);
  }

  /**
   * For a view already inflated from activity_invoice_manage, such as an activity's content view.
   */
  public static ActivityInvoiceManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_invoice_manage.
    return (ActivityInvoiceManageBinding)bind(component, view, R.layout.activity_invoice_manage);
  }
}
