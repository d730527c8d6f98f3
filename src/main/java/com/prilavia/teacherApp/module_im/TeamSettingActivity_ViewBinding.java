/*
 * Connects each view in the team settings layout to the matching field on TeamSettingActivity, and
 * clears those fields again on unbind. The constructors look up every view by id under a root view
 * and cast it to the field's type. unbind drops the activity reference and nulls every field, so
 * it can run only once per binding.
 */
package com.prilavia.teacherApp.module_im;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavia.teacherApp.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public class TeamSettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value is how a second unbind call is detected.
   */
  private TeamSettingActivity target;

  public TeamSettingActivity_ViewBinding(TeamSettingActivity target) {
    // The window's decor view is the root of the whole window, so every id in the content view can
    // be found under it; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public TeamSettingActivity_ViewBinding(TeamSettingActivity target, View source) {
    this.target = target;

    // Each lookup searches below source, and the quoted text names the field in the error raised
    // when the view is missing or has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ContactAvatarView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.swSessionPin = Utils.findRequiredViewAsType(source, R.id.swSessionPin, "field 'swSessionPin'", SwitchCompat.class);
    target.swMessageTip = Utils.findRequiredViewAsType(source, R.id.swMessageTip, "field 'swMessageTip'", SwitchCompat.class);
    target.swTeamMute = Utils.findRequiredViewAsType(source, R.id.swTeamMute, "field 'swTeamMute'", SwitchCompat.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.rvMemberList = Utils.findRequiredViewAsType(source, R.id.rvMemberList, "field 'rvMemberList'", RecyclerView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tvMember, "field 'tvMember'", TextView.class);
    target.tvQuit = Utils.findRequiredViewAsType(source, R.id.tvQuit, "field 'tvQuit'", TextView.class);
    target.teamMuteGroup = Utils.findRequiredViewAsType(source, R.id.teamMuteGroup, "field 'teamMuteGroup'", Group.class);
    // bg3 is kept as a plain View, so no cast is done.
    target.bg3 = Utils.findRequiredView(source, R.id.bg3, "field 'bg3'");
  }

  @Override
  public void unbind() {
    TeamSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call reaches the exception
    // above.
    this.target = null;

    // Nulling each field stops the activity from holding views after unbind.
    target.ivBack = null;
    target.ivIcon = null;
    target.tvName = null;
    target.swSessionPin = null;
    target.swMessageTip = null;
    target.swTeamMute = null;
    target.tvCount = null;
    target.rvMemberList = null;
    target.tvMember = null;
    target.tvQuit = null;
    target.teamMuteGroup = null;
    target.bg3 = null;
  }
}
