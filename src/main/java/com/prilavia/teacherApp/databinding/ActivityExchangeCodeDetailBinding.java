/*
 * Gives typed, final access to the fourteen id-bearing views of the activity_exchange_code_detail
 * layout, from title-bar widgets and several TextViews to a RecyclerView. The layout declares no
 * variables. The inflate overloads create a new tree and the bind overloads wrap an existing one.
 * Both go through ViewDataBinding, which returns a concrete subclass, and that subclass fills
 * every field through the protected constructor. After construction the fields never change, so
 * callers just read them and set content on the views directly.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.view.StatusBarPaddingView;

@SuppressWarnings("unchecked")
public abstract class ActivityExchangeCodeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTitleContent;

  @NonNull
  public final ImageView idIvNoData;

  @NonNull
  public final RecyclerView idRecyclerView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final StatusBarPaddingView statusPadding;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExchangeTitle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The types alone cannot tell clTitle from clTitleContent, llCourse from llNoData, or the six
   * TextViews apart. The subclass must therefore pass each view in exactly this parameter order,
   * or fields would point at the wrong widgets without any error.
   */
  protected ActivityExchangeCodeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, ConstraintLayout clTitleContent,
      ImageView idIvNoData, RecyclerView idRecyclerView, AppCompatImageView ivBack,
      LinearLayout llCourse, LinearLayout llNoData, StatusBarPaddingView statusPadding,
      TextView tvCourse, TextView tvDate, TextView tvExchangeTitle, TextView tvNoData,
      TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.clTitleContent = clTitleContent;
    this.idIvNoData = idIvNoData;
    this.idRecyclerView = idRecyclerView;
    this.ivBack = ivBack;
    this.llCourse = llCourse;
    this.llNoData = llNoData;
    this.statusPadding = statusPadding;
    this.tvCourse = tvCourse;
    this.tvDate = tvDate;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvNoData = tvNoData;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityExchangeCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks activity_exchange_code_detail, and the base class builds the binding
    // registered for it.
    return ViewDataBinding.<ActivityExchangeCodeDetailBinding>inflateInternal(inflater, R.layout.activity_exchange_code_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form below, which passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated root is detached and has no parent
    // layout params until the caller adds it.
    return ViewDataBinding.<ActivityExchangeCodeDetailBinding>inflateInternal(inflater, R.layout.activity_exchange_code_detail, null, false, component);
  }

  public static ActivityExchangeCodeDetailBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeCodeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view built from activity_exchange_code_detail, because the base
    // bind chooses the binding class by this layout id.
    return (ActivityExchangeCodeDetailBinding)bind(component, view, R.layout.activity_exchange_code_detail);
  }
}
