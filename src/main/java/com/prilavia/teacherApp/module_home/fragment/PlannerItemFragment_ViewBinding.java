/*
 * Connects PlannerItemFragment to its inflated layout. The constructor finds each annotated view
 * in source by id, casts it into the matching fragment field, and routes choose-card clicks to
 * onViewClicked. unbind undoes all of this and may be called only once.
 */
package com.prilavia.teacherApp.module_home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavia.teacherApp.R;

public class PlannerItemFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value means the views were already released.
   */
  private PlannerItemFragment target;

  /**
   * Held so unbind can detach the click listener it installed.
   */
  private View idCardChooseView;

  public PlannerItemFragment_ViewBinding(final PlannerItemFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is absent, so binding fails at
    // once instead of leaving a null field.
    target.id_iv_course = Utils.findRequiredViewAsType(source, R.id.id_iv_course, "field 'id_iv_course'", ImageView.class);
    target.id_tv_name = Utils.findRequiredViewAsType(source, R.id.id_tv_name, "field 'id_tv_name'", TextView.class);
    target.id_tv_status = Utils.findRequiredViewAsType(source, R.id.id_tv_status, "field 'id_tv_status'", TextView.class);
    target.id_tv_price = Utils.findRequiredViewAsType(source, R.id.id_tv_price, "field 'id_tv_price'", TextView.class);
    target.id_tv_date = Utils.findRequiredViewAsType(source, R.id.id_tv_date, "field 'id_tv_date'", TextView.class);
    target.id_recycler_view = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'id_recycler_view'", RecyclerView.class);
    target.id_cl_course = Utils.findRequiredViewAsType(source, R.id.id_cl_course, "field 'id_cl_course'", ConstraintLayout.class);
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.id_card_choose, "method 'onViewClicked'");
    idCardChooseView = view;
    // The debouncing listener ignores repeat clicks that come before the previous one is
    // processed, so rapid taps open a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PlannerItemFragment target = this.target;
    // Calling unbind again throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from keeping views alive after they are gone.
    target.id_iv_course = null;
    target.id_tv_name = null;
    target.id_tv_status = null;
    target.id_tv_price = null;
    target.id_tv_date = null;
    target.id_recycler_view = null;
    target.id_cl_course = null;
    target.no_data_ll = null;

    // Detaching the listener removes the view's path back to this fragment.
    idCardChooseView.setOnClickListener(null);
    idCardChooseView = null;
  }
}
