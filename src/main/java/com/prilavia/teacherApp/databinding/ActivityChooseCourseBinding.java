/*
 * Exposes typed, final references to the views of the activity_choose_course layout, plus static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_choose_course, and both bind overloads end in ViewDataBinding.bind with the
 * same layout id. The data binding runtime therefore decides which concrete subclass is returned.
 * When no component is given, DataBindingUtil.getDefaultComponent() is used. The view fields are
 * set once by the constructor and never reassigned, so callers read them directly once they have a
 * binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.view.StatusBarPaddingView;

/**
 * Abstract because it only holds view references and factory methods; a subclass supplies the
 * views found in the inflated tree and implements the rebind cycle.
 */
public abstract class ActivityChooseCourseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChoose;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final CardView cvConfirm;

  @NonNull
  public final CardView cvQuery;

  @NonNull
  public final CardView cvReset;

  @NonNull
  public final EditText etCourseName;

  @NonNull
  public final ImageView idIvNoData;

  @NonNull
  public final RecyclerView idRecyclerView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RelativeLayout rlCourseClassify;

  @NonNull
  public final RelativeLayout rlCourseType;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final StatusBarPaddingView statusPadding;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvCourseClassify;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewMiddle1;

  /**
   * Each argument is stored in the field of the same name, so callers must pass the views in
   * exactly this positional order. _localFieldCount is handed unchanged to ViewDataBinding as the
   * number of observable fields it keeps listener slots for.
   */
  protected ActivityChooseCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChoose, ConstraintLayout clTitle, CardView cvCancel, CardView cvConfirm,
      CardView cvQuery, CardView cvReset, EditText etCourseName, ImageView idIvNoData,
      RecyclerView idRecyclerView, AppCompatImageView ivBack, LinearLayout llContent,
      LinearLayout llNoData, RelativeLayout rlCourseClassify, RelativeLayout rlCourseType,
      RelativeLayout rlEndTime, RelativeLayout rlStartTime, StatusBarPaddingView statusPadding,
      TextView tvConnect, TextView tvCourseClassify, TextView tvCourseType, TextView tvEndTime,
      TextView tvNoData, TextView tvStartTime, TextView tvTitle, View viewMiddle,
      View viewMiddle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChoose = clChoose;
    this.clTitle = clTitle;
    this.cvCancel = cvCancel;
    this.cvConfirm = cvConfirm;
    this.cvQuery = cvQuery;
    this.cvReset = cvReset;
    this.etCourseName = etCourseName;
    this.idIvNoData = idIvNoData;
    this.idRecyclerView = idRecyclerView;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.llNoData = llNoData;
    this.rlCourseClassify = rlCourseClassify;
    this.rlCourseType = rlCourseType;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.statusPadding = statusPadding;
    this.tvConnect = tvConnect;
    this.tvCourseClassify = tvCourseClassify;
    this.tvCourseType = tvCourseType;
    this.tvEndTime = tvEndTime;
    this.tvNoData = tvNoData;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.viewMiddle = viewMiddle;
    this.viewMiddle1 = viewMiddle1;
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, defaultComponent), which calls
   * inflateInternal with a null root and attachToRoot false, so the result is a parentless view
   * tree.
   */
  @NonNull
  public static ActivityChooseCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: with a non-null root and attachToRoot false, root only supplies
   * layout parameters; with attachToRoot true the inflated views are also added to root.
   */
  @NonNull
  public static ActivityChooseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static return type, so no cast is needed on the value
    // inflateInternal returns.
    return ViewDataBinding.<ActivityChooseCourseBinding>inflateInternal(inflater, R.layout.activity_choose_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the caller must place binding.getRoot() into a
    // hierarchy, for example as the activity content view.
    return ViewDataBinding.<ActivityChooseCourseBinding>inflateInternal(inflater, R.layout.activity_choose_course, null, false, component);
  }

  /**
   * For a view tree that already exists, binding with the default component instead of inflating
   * again.
   */
  public static ActivityChooseCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by R.layout.activity_choose_course and returns a ViewDataBinding,
    // which this cast narrows to the layout's own type.
    return (ActivityChooseCourseBinding)bind(component, view, R.layout.activity_choose_course);
  }
}
