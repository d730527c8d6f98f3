/*
 * Holds typed references to the fifteen views of the learn guidance item layout, among them
 * frames, image views, linear layouts, text views, a plain View and a WebWrapper, plus the
 * LearnGuidanceItem bound to it. Static inflate and bind methods resolve the
 * item_learn_guidance_layout resource through ViewDataBinding, supplying the default binding
 * component when none is passed. setItem is abstract, so a subclass decides how item values reach
 * the views.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceItem;
import com.prilavia.teacherApp.view.webview.WebWrapper;

public abstract class ItemLearnGuidanceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flContentTouch;

  @NonNull
  public final FrameLayout flVideoPre;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llWatch;

  @NonNull
  public final TextView tvActor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGuidanceType;

  @NonNull
  public final TextView tvPaperCreateTime;

  @NonNull
  public final TextView tvStudyType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * WebWrapper is the only app-specific view type here; this class only holds the reference and
   * does nothing else with it.
   */
  @NonNull
  public final WebWrapper webWrapper;

  /**
   * This is null until setItem runs; getItem hands back the last stored value.
   */
  @Bindable
  protected LearnGuidanceItem mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; every view
   * reference is final and assigned exactly once here.
   */
  protected ItemLearnGuidanceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, FrameLayout flContentTouch,
      FrameLayout flVideoPre, ImageView ivLike, ImageView ivWatch, LinearLayout llLike,
      LinearLayout llWatch, TextView tvActor, TextView tvContent, TextView tvGuidanceType,
      TextView tvPaperCreateTime, TextView tvStudyType, TextView tvTitle, View vLine,
      WebWrapper webWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.flContentTouch = flContentTouch;
    this.flVideoPre = flVideoPre;
    this.ivLike = ivLike;
    this.ivWatch = ivWatch;
    this.llLike = llLike;
    this.llWatch = llWatch;
    this.tvActor = tvActor;
    this.tvContent = tvContent;
    this.tvGuidanceType = tvGuidanceType;
    this.tvPaperCreateTime = tvPaperCreateTime;
    this.tvStudyType = tvStudyType;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.webWrapper = webWrapper;
  }

  public abstract void setItem(@Nullable LearnGuidanceItem item);

  @Nullable
  public LearnGuidanceItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLearnGuidanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component, so callers never
    // pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnGuidanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemLearnGuidanceLayoutBinding>inflateInternal(inflater, R.layout.item_learn_guidance_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemLearnGuidanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnGuidanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with no parent, so the root's layout parameters are not applied until the
    // caller adds it to a container.
    return ViewDataBinding.<ItemLearnGuidanceLayoutBinding>inflateInternal(inflater, R.layout.item_learn_guidance_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ItemLearnGuidanceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnGuidanceLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view; the cast holds only for a view from
    // item_learn_guidance_layout.
    return (ItemLearnGuidanceLayoutBinding)bind(bindingComponent, view, R.layout.item_learn_guidance_layout);
  }
}
