/*
 * Base type holding the nine views of fragment_invite_card as final public fields: a
 * ConstraintLayout, a CardView, three ImageViews and four TextViews. Its static inflate and bind
 * factories forward R.layout.fragment_invite_card to ViewDataBinding, which creates the binding
 * that fills the fields. The views carry no bound values, so the calling code sets their text and
 * images directly.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

/**
 * Holds the views of fragment_invite_card. clRoot is the card that is copied as a picture; the
 * course image sits in a LinearLayout, whose layout params the fragment resizes.
 */
public abstract class FragmentInviteCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CardView cvCopy;

  @NonNull
  public final ImageView ivCourseImg;

  @NonNull
  public final ImageView ivShareCode;

  @NonNull
  public final ImageView ivTeacherAvatar;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvTeacherDesc;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * FragmentInviteCardBindingImpl passes 0.
   */
  protected FragmentInviteCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, CardView cvCopy, ImageView ivCourseImg, ImageView ivShareCode,
      ImageView ivTeacherAvatar, TextView tvCourseName, TextView tvStudy, TextView tvTeacherDesc,
      TextView tvTeacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.cvCopy = cvCopy;
    this.ivCourseImg = ivCourseImg;
    this.ivShareCode = ivShareCode;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.tvCourseName = tvCourseName;
    this.tvStudy = tvStudy;
    this.tvTeacherDesc = tvTeacherDesc;
    this.tvTeacherName = tvTeacherName;
  }

  @NonNull
  public static FragmentInviteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteCardBinding>inflateInternal(inflater, R.layout.fragment_invite_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteCardBinding>inflateInternal(inflater, R.layout.fragment_invite_card, null, false, component);
  }

  /**
   * The view must come from fragment_invite_card, since that layout id picks the binding class.
   */
  public static FragmentInviteCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInviteCardBinding)bind(component, view, R.layout.fragment_invite_card);
  }
}
