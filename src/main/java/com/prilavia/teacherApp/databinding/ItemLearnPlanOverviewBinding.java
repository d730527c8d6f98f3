/*
 * Declares the views and the bindable LearnPlanOverviewItem for the learn-plan overview row, with
 * static factories for item_learn_plan_overview. Overloads without a component pass the default
 * component to the deprecated overloads, which inflate or bind the layout through ViewDataBinding.
 * The subclass supplies the views in constructor order and implements setItem.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.learnplan.LearnPlanOverviewItem;
import com.prilavia.teacherApp.view.webview.WebWrapper;

public abstract class ItemLearnPlanOverviewBinding extends ViewDataBinding {
  /**
   * Public view fields are non-null once constructed, since the subclass passes them in from the
   * mapped bindings array.
   */
  @NonNull
  public final FrameLayout flContentTouch;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final WebWrapper webWrapper;

  /**
   * The overview item read by the subclass's executeBindings and returned by getItem.
   */
  @Bindable
  protected LearnPlanOverviewItem mItem;

  /**
   * Parameter order is fixed: the subclass passes the touch frame, the create-time text and the
   * web wrapper from slots 3, 1 and 2.
   */
  protected ItemLearnPlanOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContentTouch, TextView tvCreateTime,
      WebWrapper webWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContentTouch = flContentTouch;
    this.tvCreateTime = tvCreateTime;
    this.webWrapper = webWrapper;
  }

  /**
   * Implementations store the item and schedule a rebind; null clears the create time.
   */
  public abstract void setItem(@Nullable LearnPlanOverviewItem item);

  @Nullable
  public LearnPlanOverviewItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLearnPlanOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnPlanOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed overview layout id.
    return ViewDataBinding.<ItemLearnPlanOverviewBinding>inflateInternal(inflater, R.layout.item_learn_plan_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLearnPlanOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnPlanOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row has no container layout parameters.
    return ViewDataBinding.<ItemLearnPlanOverviewBinding>inflateInternal(inflater, R.layout.item_learn_plan_overview, null, false, component);
  }

  @NonNull
  public static ItemLearnPlanOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnPlanOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id decides which binding class is built for the view.
    return (ItemLearnPlanOverviewBinding)bind(component, view, R.layout.item_learn_plan_overview);
  }
}
