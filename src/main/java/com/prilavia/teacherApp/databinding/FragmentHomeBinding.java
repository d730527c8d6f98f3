/*
 * Base type that holds the ten TextViews of fragment_home as final public fields and offers static
 * inflate and bind factories. Each factory passes R.layout.fragment_home to ViewDataBinding or
 * DataBindingUtil, and the layout id selects which concrete binding fills these fields.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

/**
 * Holds the views of fragment_home: the yesterday figures and the entry tabs. The layout has no
 * variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView allStuCount;

  @NonNull
  public final TextView chargeTab;

  @NonNull
  public final TextView communityTab;

  @NonNull
  public final TextView moreData;

  @NonNull
  public final TextView preDayTradeCount;

  @NonNull
  public final TextView preDayTradeNum;

  @NonNull
  public final TextView preDayUpdateStuCount;

  @NonNull
  public final TextView studentManageTab;

  @NonNull
  public final TextView studyManageTab;

  @NonNull
  public final TextView subjectQueryTab;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * FragmentHomeBindingImpl passes 0.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allStuCount, TextView chargeTab, TextView communityTab, TextView moreData,
      TextView preDayTradeCount, TextView preDayTradeNum, TextView preDayUpdateStuCount,
      TextView studentManageTab, TextView studyManageTab, TextView subjectQueryTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allStuCount = allStuCount;
    this.chargeTab = chargeTab;
    this.communityTab = communityTab;
    this.moreData = moreData;
    this.preDayTradeCount = preDayTradeCount;
    this.preDayTradeNum = preDayTradeNum;
    this.preDayUpdateStuCount = preDayUpdateStuCount;
    this.studentManageTab = studentManageTab;
    this.studyManageTab = studyManageTab;
    this.subjectQueryTab = subjectQueryTab;
  }

  /**
   * attachToRoot works as in LayoutInflater.inflate: when true, the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as the default through DataBindingUtil, which may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root view
    // wherever it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must already come from fragment_home, since that layout id is what picks the binding
   * class.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
