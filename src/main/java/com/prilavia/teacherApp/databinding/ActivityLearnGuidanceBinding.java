/*
 * Declares the typed handle for the activity_learn_guidance layout. The static inflate and bind
 * methods hand the layout id to ViewDataBinding, which builds the concrete subclass. That subclass
 * fills the final view fields through the protected constructor. The model sits in mVm, which the
 * subclass's setVm assigns and getVm reads back, so getVm returns null until setVm has run.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.learnguidance.viewmodel.LearnGuidanceViewModel;
import com.prilavia.teacherApp.view.webview.WebWrapper;

/**
 * Base type for the activity_learn_guidance layout (one learning guidance). It holds a non-null
 * reference to every view with an id; its variable vm (BR id 3) fills the header, like and
 * collect views from vm.data.
 */
public abstract class ActivityLearnGuidanceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivColl;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvActor;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFooterSend;

  @NonNull
  public final TextView tvGuidanceType;

  @NonNull
  public final TextView tvStudyType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebWrapper webWrapper;

  @Bindable
  protected LearnGuidanceViewModel mVm;

  /**
   * Each view is stored once and never reassigned. The subclass passes them in exactly this
   * parameter order, and several arguments share the TextView type, so a swapped pair would
   * compile and bind the wrong view.
   */
  protected ActivityLearnGuidanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFooter, AppCompatImageView ivBack, ImageView ivColl, ImageView ivLike,
      TextView tvActor, TextView tvCreateTime, TextView tvFooterSend, TextView tvGuidanceType,
      TextView tvStudyType, TextView tvTitle, WebWrapper webWrapper) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass registers its
    // LiveData at indexes below this count.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFooter = clFooter;
    this.ivBack = ivBack;
    this.ivColl = ivColl;
    this.ivLike = ivLike;
    this.tvActor = tvActor;
    this.tvCreateTime = tvCreateTime;
    this.tvFooterSend = tvFooterSend;
    this.tvGuidanceType = tvGuidanceType;
    this.tvStudyType = tvStudyType;
    this.tvTitle = tvTitle;
    this.webWrapper = webWrapper;
  }

  public abstract void setVm(@Nullable LearnGuidanceViewModel vm);

  @Nullable
  public LearnGuidanceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLearnGuidanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnGuidanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityLearnGuidanceBinding>inflateInternal(inflater, R.layout.activity_learn_guidance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearnGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnGuidanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no parent layout params are applied to the inflated root.
    return ViewDataBinding.<ActivityLearnGuidanceBinding>inflateInternal(inflater, R.layout.activity_learn_guidance, null, false, component);
  }

  public static ActivityLearnGuidanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearnGuidanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_learn_guidance layout; the cast relies on
    // the mapper building this binding type for that layout id.
    return (ActivityLearnGuidanceBinding)bind(component, view, R.layout.activity_learn_guidance);
  }
}
