/*
 * ButterKnife binding for CombSpecsListAdapter.ViewHolder: the constructor finds the radio icon
 * and the name text in the row view and stores them on the holder, and unbind clears them again.
 */
package com.prilavia.teacherApp.module_me.exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavia.teacherApp.R;

public class CombSpecsListAdapter$ViewHolder_ViewBinding implements Unbinder {
   private CombSpecsListAdapter.ViewHolder target;

   public CombSpecsListAdapter$ViewHolder_ViewBinding(CombSpecsListAdapter.ViewHolder target, View source) {
      this.target = target;
      // findRequiredViewAsType throws if the id is missing from the row or the view has another
      // type.
      target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
      target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
   }

   @Override
   public void unbind() {
      CombSpecsListAdapter.ViewHolder target = this.target;
      // A second unbind throws, because the first one already set target to null.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.iv_select = null;
         target.tv_teacher_name = null;
      }
   }
}
