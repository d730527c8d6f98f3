package com.prilavia.teacherApp.module_im.wf;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavia.teacherApp.R;

public class IMMainActivity_ViewBinding implements Unbinder {
  private IMMainActivity target;

  private View friendView;
  private View addView;

  public IMMainActivity_ViewBinding(IMMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IMMainActivity_ViewBinding(final IMMainActivity target, View source) {
    this.target = target;

    target.id_iv_unread = Utils.findRequiredViewAsType(source, R.id.id_iv_unread, "field 'id_iv_unread'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_iv_friend, "method 'onViewClicked'");
    friendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_iv_add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IMMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_iv_unread = null;

    friendView.setOnClickListener(null);
    friendView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
