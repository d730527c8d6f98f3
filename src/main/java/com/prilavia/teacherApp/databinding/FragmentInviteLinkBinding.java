/*
 * Base type holding the four views of fragment_invite_link as final public fields: two CardViews
 * and two TextViews. Its static inflate and bind factories forward R.layout.fragment_invite_link,
 * with or without a parent and an explicit component, to ViewDataBinding, which creates the
 * binding that fills these fields.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

/**
 * Holds the views of fragment_invite_link: the share text, the link and their copy buttons. The
 * layout has no variables.
 */
public abstract class FragmentInviteLinkBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCopy;

  @NonNull
  public final CardView cvCopyLink;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLink;

  /**
   * The fields are assigned once here, from the views that the subclass takes out of its bindings
   * array.
   */
  protected FragmentInviteLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCopy, CardView cvCopyLink, TextView tvContent, TextView tvLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCopy = cvCopy;
    this.cvCopyLink = cvCopyLink;
    this.tvContent = tvContent;
    this.tvLink = tvLink;
  }

  @NonNull
  public static FragmentInviteLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteLinkBinding>inflateInternal(inflater, R.layout.fragment_invite_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteLinkBinding>inflateInternal(inflater, R.layout.fragment_invite_link, null, false, component);
  }

  /**
   * The view must come from fragment_invite_link, since that layout id picks the binding class.
   */
  public static FragmentInviteLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInviteLinkBinding)bind(component, view, R.layout.fragment_invite_link);
  }
}
