/*
 * Finds LearnStatisticsActivity's annotated views and its back-button handler by id, assigns them
 * to the activity, and clears them again in unbind.
 */
package com.prilavia.teacherApp.module_home.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavia.teacherApp.R;
import com.google.android.material.tabs.TabLayout;

public class LearnStatisticsActivity_ViewBinding implements Unbinder {
  private LearnStatisticsActivity target;

  private View ivBackView;

  @UiThread
  public LearnStatisticsActivity_ViewBinding(LearnStatisticsActivity target) {
    // The window's decor view is the root that is searched, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearnStatisticsActivity_ViewBinding(LearnStatisticsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.id_tab_layout = Utils.findRequiredViewAsType(source, R.id.id_tab_layout, "field 'id_tab_layout'", TabLayout.class);
    target.id_view_pager = Utils.findRequiredViewAsType(source, R.id.id_view_pager, "field 'id_view_pager'", ViewPager.class);
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks and forwards the rest to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnStatisticsActivity target = this.target;
    // A second unbind throws because the first call cleared target; removing the listener stops
    // the back view from keeping a reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_tab_layout = null;
    target.id_view_pager = null;
    target.no_data_ll = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
