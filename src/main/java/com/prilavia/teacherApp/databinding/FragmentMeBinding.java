/*
 * Holds typed references to the sixteen id views of the profile layout: the header image and
 * names, the message area, the receive-orders switch and the entry rows. It also supplies the
 * factories that produce the binding. Inflate and bind overloads without a component delegate to
 * the deprecated overloads with the library's default component, which call inflateInternal or
 * bind for R.layout.fragment_me. The concrete subclass finds the views and passes them, already
 * cast, to the protected constructor in alphabetical field order.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

/**
 * Holds the views of fragment_me: the profile header, the receive-orders switch and the entry rows.
 * The layout has no variables.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final TextView dataStatistics;

  @NonNull
  public final LinearLayout fansClubLl;

  @NonNull
  public final TextView gerenIcon;

  @NonNull
  public final LinearLayout llBindWechat;

  @NonNull
  public final LinearLayout llReceipt;

  @NonNull
  public final TextView memberDescriptionTv;

  @NonNull
  public final ImageView memberHeadImg;

  @NonNull
  public final TextView memberNameTv;

  @NonNull
  public final TextView orderManage;

  @NonNull
  public final RelativeLayout rlReceiveOrders;

  /**
   * Typed as SwitchCompat rather than a plain view, so callers can read and set its checked state
   * directly.
   */
  @NonNull
  public final SwitchCompat scReceiveOrder;

  @NonNull
  public final TextView settingBtn;

  @NonNull
  public final TextView studentManage;

  /**
   * Like every field here, its text is set only by code outside the binding, since the layout has
   * no expressions.
   */
  @NonNull
  public final TextView unreadNumTv;

  @NonNull
  public final LinearLayout withdrawLl;

  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMessage, TextView dataStatistics, LinearLayout fansClubLl,
      TextView gerenIcon, LinearLayout llBindWechat, LinearLayout llReceipt,
      TextView memberDescriptionTv, ImageView memberHeadImg, TextView memberNameTv,
      TextView orderManage, RelativeLayout rlReceiveOrders, SwitchCompat scReceiveOrder,
      TextView settingBtn, TextView studentManage, TextView unreadNumTv, LinearLayout withdrawLl) {
    // The sixteen arguments must arrive in the declared order; two neighbours of the same type,
    // such as llBindWechat and llReceipt, would otherwise be swapped without a compile error.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessage = clMessage;
    this.dataStatistics = dataStatistics;
    this.fansClubLl = fansClubLl;
    this.gerenIcon = gerenIcon;
    this.llBindWechat = llBindWechat;
    this.llReceipt = llReceipt;
    this.memberDescriptionTv = memberDescriptionTv;
    this.memberHeadImg = memberHeadImg;
    this.memberNameTv = memberNameTv;
    this.orderManage = orderManage;
    this.rlReceiveOrders = rlReceiveOrders;
    this.scReceiveOrder = scReceiveOrder;
    this.settingBtn = settingBtn;
    this.studentManage = studentManage;
    this.unreadNumTv = unreadNumTv;
    this.withdrawLl = withdrawLl;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_me for the cast to succeed.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
