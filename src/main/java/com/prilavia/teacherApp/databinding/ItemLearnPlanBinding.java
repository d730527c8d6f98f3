/*
 * Declares the views and the bindable LearnPlanItem for the learn-plan row layout, plus the static
 * factories that create a binding. Every inflate and bind overload without a component passes the
 * default component to the deprecated overload. That overload inflates or binds
 * R.layout.item_learn_plan through ViewDataBinding. The concrete subclass supplies the views in
 * constructor order and implements setItem.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.learnplan.LearnPlanItem;

public abstract class ItemLearnPlanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvExam;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvSuggestDuration;

  @NonNull
  public final View vLine;

  /**
   * Item shown by the row; written by the subclass's setItem and read back through getItem.
   */
  @Bindable
  protected LearnPlanItem mItem;

  /**
   * The subclass passes views in exactly this parameter order, so reordering the parameters needs
   * a matching change in the subclass's slot indices.
   */
  protected ItemLearnPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvExam, TextView tvContent, TextView tvDate, TextView tvLabel,
      TextView tvPrompt, TextView tvSuggestDuration, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExam = rvExam;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLabel = tvLabel;
    this.tvPrompt = tvPrompt;
    this.tvSuggestDuration = tvSuggestDuration;
    this.vLine = vLine;
  }

  /**
   * Implementations must store the item and schedule a rebind; null is allowed and clears the
   * bound values.
   */
  public abstract void setItem(@Nullable LearnPlanItem item);

  @Nullable
  public LearnPlanItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the row is not yet added
   * to it.
   */
  @NonNull
  public static ItemLearnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths go through here with the fixed item_learn_plan layout, so the returned
   * binding always matches this layout.
   */
  @NonNull
  @Deprecated
  public static ItemLearnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLearnPlanBinding>inflateInternal(inflater, R.layout.item_learn_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLearnPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<ItemLearnPlanBinding>inflateInternal(inflater, R.layout.item_learn_plan, null, false, component);
  }

  @NonNull
  public static ItemLearnPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated row; the cast holds because the layout id fixes which binding
    // class is created.
    return (ItemLearnPlanBinding)bind(component, view, R.layout.item_learn_plan);
  }
}
