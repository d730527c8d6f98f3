/*
 * Declares the typed handle for activity_learn_guidance_list. The inflate and bind methods pass
 * the layout id to ViewDataBinding, which creates the subclass that fills the seven final view
 * fields through the protected constructor. The list model sits in mVm: the subclass's setVm
 * assigns it and getVm reads it back, returning null until a model is set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.learnguidance.viewmodel.LearnGuidanceListViewModel;

/**
 * Base type for the activity_learn_guidance_list layout (plaza, model and collection lists). It
 * holds a non-null reference to every view with an id; its variable vm (BR id 3) colours the
 * filter label with vm.filterTextColor.
 */
public abstract class ActivityLearnGuidanceListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llFilter;

  /**
   * Only the view is held here; this binding sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGuidance;

  @NonNull
  public final TextView tvColl;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvPlaza;

  /**
   * Protected so the subclass's setVm can assign it.
   */
  @Bindable
  protected LearnGuidanceListViewModel mVm;

  /**
   * The parameter order must match the casts in the subclass. The three TextViews share a type, so
   * swapping two of them would compile and bind the wrong views.
   */
  protected ActivityLearnGuidanceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, ImageView ivSearch, LinearLayout llFilter,
      RecyclerView rvGuidance, TextView tvColl, TextView tvModel, TextView tvPlaza) {
    // The subclass passes a count of 1, since it observes one LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llFilter = llFilter;
    this.rvGuidance = rvGuidance;
    this.tvColl = tvColl;
    this.tvModel = tvModel;
    this.tvPlaza = tvPlaza;
  }

  public abstract void setVm(@Nullable LearnGuidanceListViewModel vm);

  @Nullable
  public LearnGuidanceListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLearnGuidanceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnGuidanceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the
    // returned root.
    return ViewDataBinding.<ActivityLearnGuidanceListBinding>inflateInternal(inflater, R.layout.activity_learn_guidance_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearnGuidanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnGuidanceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no parent layout params are applied to the inflated root.
    return ViewDataBinding.<ActivityLearnGuidanceListBinding>inflateInternal(inflater, R.layout.activity_learn_guidance_list, null, false, component);
  }

  public static ActivityLearnGuidanceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearnGuidanceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_learn_guidance_list layout for the cast to
    // hold.
    return (ActivityLearnGuidanceListBinding)bind(component, view, R.layout.activity_learn_guidance_list);
  }
}
