/*
 * Abstract binding for the learn-guidance search layout: it holds the layout's nine views as final
 * fields plus the view model variable mVm, while the concrete subclass supplies setVm and the
 * rebinding logic. All static inflate and bind methods reduce to two ViewDataBinding calls keyed
 * on R.layout.activity_learn_guidance_search, which return that subclass, so callers get typed
 * view references without finding views themselves. Setting the model through setVm is what
 * refreshes the layout; getVm only returns the stored field.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.learnguidance.viewmodel.LearnGuidanceSearchViewModel;
import com.prilavia.teacherApp.view.StatusBarPaddingView;
import com.prilavia.teacherApp.view.search.SearchHistoryView;
import com.prilavia.teacherApp.view.search.SearchInputView;

public abstract class ActivityLearnGuidanceSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvGuidance;

  @NonNull
  public final SearchHistoryView searchHistory;

  @NonNull
  public final SearchInputView searchInput;

  @NonNull
  public final StatusBarPaddingView statusPadding;

  @NonNull
  public final TextView tvColl;

  @NonNull
  public final TextView tvModel;

  /**
   * Null until setVm runs; the subclass writes this field and then flags it dirty.
   */
  @Bindable
  protected LearnGuidanceSearchViewModel mVm;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount is the
   * number of observed LiveData fields, passed straight to ViewDataBinding.
   */
  protected ActivityLearnGuidanceSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFilter, ConstraintLayout clHeader,
      AppCompatImageView ivBack, RecyclerView rvGuidance, SearchHistoryView searchHistory,
      SearchInputView searchInput, StatusBarPaddingView statusPadding, TextView tvColl,
      TextView tvModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilter = clFilter;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.rvGuidance = rvGuidance;
    this.searchHistory = searchHistory;
    this.searchInput = searchInput;
    this.statusPadding = statusPadding;
    this.tvColl = tvColl;
    this.tvModel = tvModel;
  }

  /**
   * Abstract so the subclass can store the model, mark it dirty and request a rebind in one step.
   */
  public abstract void setVm(@Nullable LearnGuidanceSearchViewModel vm);

  @Nullable
  public LearnGuidanceSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLearnGuidanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnGuidanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated tree is not added
    // to it.
    return ViewDataBinding.<ActivityLearnGuidanceSearchBinding>inflateInternal(inflater, R.layout.activity_learn_guidance_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearnGuidanceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnGuidanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is attached nowhere and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityLearnGuidanceSearchBinding>inflateInternal(inflater, R.layout.activity_learn_guidance_search, null, false, component);
  }

  public static ActivityLearnGuidanceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearnGuidanceSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityLearnGuidanceSearchBinding)bind(component, view, R.layout.activity_learn_guidance_search);
  }
}
