/*
 * Holds typed references to the three text views of the exam-in-learn-plan item layout and the
 * ExamInLearnPlanItem bound to it. Inflation and binding go through static methods that call
 * ViewDataBinding with the item_exam_in_learn_plan resource, using the default binding component
 * unless one is given. The concrete subclass implements setItem to push item values into the
 * views.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.learnplan.ExamInLearnPlanItem;

public abstract class ItemExamInLearnPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvSecTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is set only through setItem; getItem returns whatever was last stored, including null.
   */
  @Bindable
  protected ExamInLearnPlanItem mItem;

  /**
   * Each view reference is assigned only once; the subclass supplies them in the order button,
   * secondary title, title.
   */
  protected ItemExamInLearnPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBtn, TextView tvSecTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn = tvBtn;
    this.tvSecTitle = tvSecTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable ExamInLearnPlanItem item);

  @Nullable
  public ExamInLearnPlanItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemExamInLearnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamInLearnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemExamInLearnPlanBinding>inflateInternal(inflater, R.layout.item_exam_in_learn_plan, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemExamInLearnPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamInLearnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemExamInLearnPlanBinding>inflateInternal(inflater, R.layout.item_exam_in_learn_plan, null, false, bindingComponent);
  }

  @NonNull
  public static ItemExamInLearnPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamInLearnPlanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view's layout is item_exam_in_learn_plan.
    return (ItemExamInLearnPlanBinding)bind(bindingComponent, view, R.layout.item_exam_in_learn_plan);
  }
}
