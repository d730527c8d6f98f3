/*
 * Binds ChatActivity's annotated fields and click handlers to views in a layout, and clears them
 * again on unbind(). The constructor looks up each view by id, assigns the five fields, and
 * installs debounced listeners on the more and back views that call onViewClicked(). The two
 * listener views are kept in fields so unbind() can remove their listeners.
 */
package com.prilavia.teacherApp.module_im.wf.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavia.teacherApp.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View view7f0903f8;

  private View view7f0903d2;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // With no explicit source view, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or its view has another type, so a layout
    // lacking any of these views fails at bind time.
    target.id_layout_bottom = Utils.findRequiredViewAsType(source, R.id.id_layout_bottom, "field 'id_layout_bottom'", RelativeLayout.class);
    target.id_tv_bottom = Utils.findRequiredViewAsType(source, R.id.id_tv_bottom, "field 'id_tv_bottom'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.course_tip_ll = Utils.findRequiredViewAsType(source, R.id.course_tip_ll, "field 'course_tip_ll'", RelativeLayout.class);
    target.course_tip_num = Utils.findRequiredViewAsType(source, R.id.course_tip_num, "field 'course_tip_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    view7f0903f8 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0903d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind() throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_layout_bottom = null;
    target.id_tv_bottom = null;
    target.tv_title = null;
    target.course_tip_ll = null;
    target.course_tip_num = null;

    // Listeners are removed so these views no longer call into the activity after unbind.
    view7f0903f8.setOnClickListener(null);
    view7f0903f8 = null;
    view7f0903d2.setOnClickListener(null);
    view7f0903d2 = null;
  }
}
