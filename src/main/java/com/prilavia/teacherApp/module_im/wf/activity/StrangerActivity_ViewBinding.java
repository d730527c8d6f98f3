/*
 * Binds StrangerActivity's back row and its "all read" text to onViewClicked, and removes both
 * listeners again on unbind.
 */
package com.prilavia.teacherApp.module_im.wf.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavia.teacherApp.R;

/**
 * ButterKnife binding of StrangerActivity's @OnClick (back and "all read").
 */
public class StrangerActivity_ViewBinding implements Unbinder {
  private StrangerActivity target;

  private View backView;
  private View allReadView;

  public StrangerActivity_ViewBinding(StrangerActivity target) {
    // The window's decor view is used as the root, so the views are searched for in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public StrangerActivity_ViewBinding(final StrangerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the view is missing, and the message names the method being
    // bound.
    view = Utils.findRequiredView(source, R.id.back_ll, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_all_read, "method 'onViewClicked'");
    allReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners and the fields means the views no longer lead back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    allReadView.setOnClickListener(null);
    allReadView = null;
  }
}
