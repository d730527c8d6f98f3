/*
 * Looks up ChatTeamActivity's two course-tip views and assigns them to its fields;
 * findRequiredViewAsType checks both the id and the view type. unbind nulls both fields and the
 * stored target, and throws IllegalStateException on a second call.
 */
package com.prilavia.teacherApp.module_im.chat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavia.teacherApp.R;

public class ChatTeamActivity_ViewBinding implements Unbinder {
  private ChatTeamActivity target;

  public ChatTeamActivity_ViewBinding(ChatTeamActivity target) {
    // Without an explicit view, the lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChatTeamActivity_ViewBinding(ChatTeamActivity target, View source) {
    this.target = target;

    target.course_tip_ll = Utils.findRequiredViewAsType(source, R.id.course_tip_ll, "field 'course_tip_ll'", RelativeLayout.class);
    target.course_tip_num = Utils.findRequiredViewAsType(source, R.id.course_tip_num, "field 'course_tip_num'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.course_tip_ll = null;
    target.course_tip_num = null;
  }
}
