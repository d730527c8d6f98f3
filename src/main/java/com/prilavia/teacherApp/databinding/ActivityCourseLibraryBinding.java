/*
 * Holds typed, final references to the views of the activity_course_library layout, among them a
 * SmartRefreshLayout from the smart refresh library and a RecyclerView. It also offers static
 * inflate and bind factories. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_course_library, and both bind overloads reach ViewDataBinding.bind with that
 * id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and the
 * fields are assigned once in the constructor.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Left abstract: the subclass finds the views, passes them up, and implements dirty tracking.
 */
public abstract class ActivityCourseLibraryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CardView cvSend;

  @NonNull
  public final ImageView idIvNoData;

  @NonNull
  public final TextView idTvCount;

  @NonNull
  public final TextView idTvSend;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RelativeLayout rlChooseCourse;

  @NonNull
  public final RecyclerView rvCourse;

  /**
   * Typed as the library's SmartRefreshLayout, so a view under this id of any other class fails
   * the subclass cast.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final StatusBarPaddingView statusPadding;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvProxy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored positionally into fields of the same name, so argument order matters.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityCourseLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, ConstraintLayout clTitle, CardView cvSend,
      ImageView idIvNoData, TextView idTvCount, TextView idTvSend, AppCompatImageView ivBack,
      LinearLayout llNoData, RelativeLayout rlChooseCourse, RecyclerView rvCourse,
      SmartRefreshLayout smartRefresh, StatusBarPaddingView statusPadding, TextView tvMy,
      TextView tvNoData, TextView tvProxy, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clTitle = clTitle;
    this.cvSend = cvSend;
    this.idIvNoData = idIvNoData;
    this.idTvCount = idTvCount;
    this.idTvSend = idTvSend;
    this.ivBack = ivBack;
    this.llNoData = llNoData;
    this.rlChooseCourse = rlChooseCourse;
    this.rvCourse = rvCourse;
    this.smartRefresh = smartRefresh;
    this.statusPadding = statusPadding;
    this.tvMy = tvMy;
    this.tvNoData = tvNoData;
    this.tvProxy = tvProxy;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates to the (inflater, component) overload, which inflates with no parent and no
   * attachment.
   */
  @NonNull
  public static ActivityCourseLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Under LayoutInflater rules, a non-null root with attachToRoot false lends only layout
   * parameters; attachToRoot true also adds the views to root.
   */
  @NonNull
  public static ActivityCourseLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives the static return type, so the returned binding needs no
    // cast.
    return ViewDataBinding.<ActivityCourseLibraryBinding>inflateInternal(inflater, R.layout.activity_course_library, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCourseLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the tree detached until the caller adds
    // binding.getRoot() somewhere.
    return ViewDataBinding.<ActivityCourseLibraryBinding>inflateInternal(inflater, R.layout.activity_course_library, null, false, component);
  }

  /**
   * Wraps a view tree that already exists, using the default component.
   */
  public static ActivityCourseLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for
    // R.layout.activity_course_library.
    return (ActivityCourseLibraryBinding)bind(component, view, R.layout.activity_course_library);
  }
}
