/*
 * Holds typed references to the search-input layout: the header ConstraintLayout, the search
 * EditText, a clear icon and a search label. Static factories either inflate layout_search_input
 * or wrap a view that is already inflated. The overloads that omit the component pass
 * DataBindingUtil's default component to the deprecated overloads that take it. Because the class
 * is abstract and its constructor protected, instances come only from these factories.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

public abstract class LayoutSearchInputBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvSearch;

  /**
   * The four views are stored as given in final fields, so a binding never switches to other views
   * after construction.
   */
  protected LayoutSearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, EditText etSearch, ImageView ivClear, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static LayoutSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to compute layout parameters for the inflated
    // header.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchInputBinding>inflateInternal(inflater, R.layout.layout_search_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated header has no layout parameters from a container until
    // one is applied.
    return ViewDataBinding.<LayoutSearchInputBinding>inflateInternal(inflater, R.layout.layout_search_input, null, false, component);
  }

  public static LayoutSearchInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a layout_search_input inflation, or the lookup by layout id
    // cannot produce this binding type.
    return (LayoutSearchInputBinding)bind(component, view, R.layout.layout_search_input);
  }
}
