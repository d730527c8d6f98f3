/*
 * Base type holding the four views of fragment_im as final public fields: a FrameLayout container
 * and three ImageViews. Its static inflate and bind factories forward R.layout.fragment_im, with
 * or without a parent and an explicit component, to ViewDataBinding, which creates the matching
 * binding.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

/**
 * Holds the views of fragment_im: the contacts and add buttons, the unread dot and the container of
 * the conversation list. The layout has no variables.
 */
public abstract class FragmentImBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView idIvAdd;

  @NonNull
  public final ImageView idIvFriend;

  @NonNull
  public final ImageView idIvUnread;

  /**
   * The fields are assigned once here, from the views that the subclass reads out of its bindings
   * array.
   */
  protected FragmentImBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView idIvAdd, ImageView idIvFriend, ImageView idIvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.idIvAdd = idIvAdd;
    this.idIvFriend = idIvFriend;
    this.idIvUnread = idIvUnread;
  }

  @NonNull
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImBinding>inflateInternal(inflater, R.layout.fragment_im, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImBinding>inflateInternal(inflater, R.layout.fragment_im, null, false, component);
  }

  /**
   * The view passed in must have been inflated from fragment_im, since that layout id picks the
   * binding class.
   */
  public static FragmentImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImBinding)bind(component, view, R.layout.fragment_im);
  }
}
