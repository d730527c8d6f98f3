/*
 * Exposes the views of activity_document_search as final typed fields and carries one bindable
 * variable, a DocumentSearchViewModel kept in mVm. The inflate overloads create a new tree from
 * the layout, and the bind overloads wrap an existing one. Both routes go through ViewDataBinding,
 * which returns the concrete subclass that fills the fields through the protected constructor.
 * That subclass also supplies setVm, while getVm here only reads mVm back.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.document.viewmodel.DocumentSearchViewModel;
import com.prilavia.teacherApp.view.StatusBarPaddingView;
import com.prilavia.teacherApp.view.search.SearchHistoryView;
import com.prilavia.teacherApp.view.search.SearchInputView;

@SuppressWarnings("unchecked")
public abstract class ActivityDocumentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final SearchHistoryView searchHistory;

  @NonNull
  public final SearchInputView searchInput;

  @NonNull
  public final StatusBarPaddingView statusPadding;

  /**
   * Stays null until setVm runs. It is protected so the subclass's setVm can assign it.
   */
  @Bindable
  protected DocumentSearchViewModel mVm;

  /**
   * The subclass passes the views already cast, in this parameter order. _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected ActivityDocumentSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, FrameLayout container,
      AppCompatImageView ivBack, SearchHistoryView searchHistory, SearchInputView searchInput,
      StatusBarPaddingView statusPadding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.container = container;
    this.ivBack = ivBack;
    this.searchHistory = searchHistory;
    this.searchInput = searchInput;
    this.statusPadding = statusPadding;
  }

  /**
   * The subclass implements this. It is also reached through setVariable when a caller passes the
   * variable's numeric id.
   */
  public abstract void setVm(@Nullable DocumentSearchViewModel vm);

  @Nullable
  public DocumentSearchViewModel getVm() {
    // Returns null before any setVm call or after setVm(null).
    return mVm;
  }

  @NonNull
  public static ActivityDocumentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects activity_document_search, and the base class builds the matching
    // concrete binding.
    return ViewDataBinding.<ActivityDocumentSearchBinding>inflateInternal(inflater, R.layout.activity_document_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root comes back detached and without parent
    // layout params.
    return ViewDataBinding.<ActivityDocumentSearchBinding>inflateInternal(inflater, R.layout.activity_document_search, null, false, component);
  }

  public static ActivityDocumentSearchBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was built from activity_document_search, because the base
    // bind picks the binding class by this layout id.
    return (ActivityDocumentSearchBinding)bind(component, view, R.layout.activity_document_search);
  }
}
