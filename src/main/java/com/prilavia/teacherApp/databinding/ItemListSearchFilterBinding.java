/*
 * Declares the binding for a search-filter list item whose layout has no views exposed as fields,
 * with a bindable FilterItem and static factories for item_list_search_filter. Overloads without a
 * component pass the default component to the deprecated overloads, which inflate or bind through
 * ViewDataBinding. The subclass implements setItem and binds the root view.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.view.search.filter.FilterItem;

/**
 * No view fields are declared; the root is the only bound view and the subclass keeps it.
 */
public abstract class ItemListSearchFilterBinding extends ViewDataBinding {
  /**
   * The filter item rendered by the subclass and returned by getItem.
   */
  @Bindable
  protected FilterItem mItem;

  /**
   * Only the shared binding state is passed on, since there are no child views to hand over.
   */
  protected ItemListSearchFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FilterItem item);

  @Nullable
  public FilterItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemListSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here with the fixed filter layout id.
    return ViewDataBinding.<ItemListSearchFilterBinding>inflateInternal(inflater, R.layout.item_list_search_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply.
    return ViewDataBinding.<ItemListSearchFilterBinding>inflateInternal(inflater, R.layout.item_list_search_filter, null, false, component);
  }

  @NonNull
  public static ItemListSearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the layout id ensures the created binding is of this type.
    return (ItemListSearchFilterBinding)bind(component, view, R.layout.item_list_search_filter);
  }
}
