/*
 * Abstract binding for the learning-plan home layout, exposing fifteen views as final fields and
 * the LearnPlanHomeViewModel variable mVm. Views come from the concrete subclass through the
 * constructor. The static inflate and bind methods all resolve R.layout.activity_learn_plan_home
 * through ViewDataBinding, which returns that subclass. Only the student name, plan title and
 * service duration text views receive values from the model; the other views get no bound values.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.learnplan.LearnPlanHomeViewModel;
import com.prilavia.teacherApp.view.StatusBarPaddingView;

public abstract class ActivityLearnPlanHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final LinearLayout idLlTab;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvLearnPlan;

  @NonNull
  public final StatusBarPaddingView statusPadding;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvOverview;

  @NonNull
  public final TextView tvPlanStuName;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvServiceDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUndone;

  @NonNull
  public final View vLine;

  /**
   * Null until setVm runs; the subclass keeps it and reads its pageData on each bind pass.
   */
  @Bindable
  protected LearnPlanHomeViewModel mVm;

  /**
   * Takes views the subclass has already found; _localFieldCount is the number of observed
   * LiveData fields, forwarded unchanged to ViewDataBinding.
   */
  protected ActivityLearnPlanHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, ConstraintLayout clTitle,
      LinearLayout idLlTab, AppCompatImageView ivBack, RecyclerView rvLearnPlan,
      StatusBarPaddingView statusPadding, TextView tvDetail, TextView tvDone, TextView tvOverview,
      TextView tvPlanStuName, TextView tvPlanTitle, TextView tvServiceDuration, TextView tvTitle,
      TextView tvUndone, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clTitle = clTitle;
    this.idLlTab = idLlTab;
    this.ivBack = ivBack;
    this.rvLearnPlan = rvLearnPlan;
    this.statusPadding = statusPadding;
    this.tvDetail = tvDetail;
    this.tvDone = tvDone;
    this.tvOverview = tvOverview;
    this.tvPlanStuName = tvPlanStuName;
    this.tvPlanTitle = tvPlanTitle;
    this.tvServiceDuration = tvServiceDuration;
    this.tvTitle = tvTitle;
    this.tvUndone = tvUndone;
    this.vLine = vLine;
  }

  /**
   * The subclass stores the model, flags it dirty and requests a rebind, so the three texts
   * refresh.
   */
  public abstract void setVm(@Nullable LearnPlanHomeViewModel vm);

  @Nullable
  public LearnPlanHomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLearnPlanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnPlanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true the inflated tree is
    // added to it.
    return ViewDataBinding.<ActivityLearnPlanHomeBinding>inflateInternal(inflater, R.layout.activity_learn_plan_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearnPlanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnPlanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and has no parent layout params.
    return ViewDataBinding.<ActivityLearnPlanHomeBinding>inflateInternal(inflater, R.layout.activity_learn_plan_home, null, false, component);
  }

  public static ActivityLearnPlanHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearnPlanHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout; no new inflation happens.
    return (ActivityLearnPlanHomeBinding)bind(component, view, R.layout.activity_learn_plan_home);
  }
}
