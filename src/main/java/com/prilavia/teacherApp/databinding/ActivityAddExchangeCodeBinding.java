/*
 * Holds typed references to the views of the activity_add_exchange_code layout, which has an
 * exchange-code field, a course chooser, start and end time rows, a quantity field, and cancel and
 * exchange buttons. The static inflate methods inflate that layout and return the binding that
 * belongs to it. The bind methods attach a binding to a view tree that was inflated earlier. A
 * concrete subclass locates the views and passes them to the protected constructor, which stores
 * each one once in a final field. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.view.StatusBarPaddingView;

public abstract class ActivityAddExchangeCodeBinding extends ViewDataBinding {
  /**
   * Each public field points at one view in the inflated layout, found by its id. The fields are
   * final, so they never change for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final CardView cvChooseCourse;

  @NonNull
  public final CardView cvExchange;

  @NonNull
  public final EditText etExchangeCode;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final StatusBarPaddingView statusPadding;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewMiddle;

  /**
   * The views arrive already looked up and cast by the subclass. _localFieldCount is the number of
   * observable fields the base class should track.
   */
  protected ActivityAddExchangeCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, CardView cvCancel, CardView cvChooseCourse, CardView cvExchange,
      EditText etExchangeCode, EditText etNum, AppCompatImageView ivBack, LinearLayout llContent,
      RelativeLayout rlEndTime, RelativeLayout rlStartTime, StatusBarPaddingView statusPadding,
      TextView tvConnect, TextView tvCourseName, TextView tvEndTime, TextView tvStartTime,
      TextView tvTitle, View viewMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.cvCancel = cvCancel;
    this.cvChooseCourse = cvChooseCourse;
    this.cvExchange = cvExchange;
    this.etExchangeCode = etExchangeCode;
    this.etNum = etNum;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.statusPadding = statusPadding;
    this.tvConnect = tvConnect;
    this.tvCourseName = tvCourseName;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.viewMiddle = viewMiddle;
  }

  /**
   * Delegates with the default binding component, which is null unless one was registered through
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityAddExchangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddExchangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_exchange_code and returns its binding. When
    // attachToRoot is false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityAddExchangeCodeBinding>inflateInternal(inflater, R.layout.activity_add_exchange_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view. The root view's layout parameters are
   * therefore left for the caller to set.
   */
  @NonNull
  public static ActivityAddExchangeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddExchangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddExchangeCodeBinding>inflateInternal(inflater, R.layout.activity_add_exchange_code, null, false, component);
  }

  /**
   * The view must be the root of a layout already inflated from activity_add_exchange_code.
   */
  public static ActivityAddExchangeCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddExchangeCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id. The cast assumes that layout maps to
    // this binding class.
    return (ActivityAddExchangeCodeBinding)bind(component, view, R.layout.activity_add_exchange_code);
  }
}
