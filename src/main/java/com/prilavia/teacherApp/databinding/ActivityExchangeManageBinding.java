/*
 * Gives typed, final access to the thirteen id-bearing views of the activity_exchange_manage
 * layout, among them an EditText, a RecyclerView and a SmartRefreshLayout. The layout declares no
 * variables. The inflate overloads create a new tree and the bind overloads wrap an existing one,
 * both through ViewDataBinding. ViewDataBinding returns a concrete subclass, and that subclass
 * fills each field once through the protected constructor. Callers then work with the widgets
 * directly, for example reading searchEt or driving smartRefresh.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.view.StatusBarPaddingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityExchangeManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView idIvNoData;

  @NonNull
  public final RecyclerView idRecyclerView;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final EditText searchEt;

  /**
   * This type comes from the com.scwang refresh library rather than the platform, so the layout
   * must declare that same class for the cast in the subclass to succeed.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final StatusBarPaddingView statusPadding;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Several parameters share a type: ivAdd and ivBack are both AppCompatImageView, and tvNoData,
   * tvSearch and tvTitle are all TextView. Only their position tells them apart, so the subclass
   * must keep this exact order. _localFieldCount sets how many observable fields the base class
   * tracks.
   */
  protected ActivityExchangeManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, ImageView idIvNoData,
      RecyclerView idRecyclerView, AppCompatImageView ivAdd, AppCompatImageView ivBack,
      LinearLayout llNoData, RelativeLayout searchBar, EditText searchEt,
      SmartRefreshLayout smartRefresh, StatusBarPaddingView statusPadding, TextView tvNoData,
      TextView tvSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.idIvNoData = idIvNoData;
    this.idRecyclerView = idRecyclerView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.llNoData = llNoData;
    this.searchBar = searchBar;
    this.searchEt = searchEt;
    this.smartRefresh = smartRefresh;
    this.statusPadding = statusPadding;
    this.tvNoData = tvNoData;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityExchangeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks activity_exchange_manage, and the base class returns the binding
    // registered for it.
    return ViewDataBinding.<ActivityExchangeManageBinding>inflateInternal(inflater, R.layout.activity_exchange_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated root is returned detached, with no
    // parent layout params.
    return ViewDataBinding.<ActivityExchangeManageBinding>inflateInternal(inflater, R.layout.activity_exchange_manage, null, false, component);
  }

  public static ActivityExchangeManageBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from activity_exchange_manage, because the base bind
    // selects the binding class by this layout id.
    return (ActivityExchangeManageBinding)bind(component, view, R.layout.activity_exchange_manage);
  }
}
