/*
 * Bottom dialog offering two toggles for a group member: set or clear manager, and mute or unmute.
 * Labels come from the member's current type and visibility from roleLevel. The base constructor
 * builds the view, then initData wires clicks. Each click closes the dialog and reports the
 * requested new state through OnMemberClickListener.
 */
package com.prilavia.teacherApp.module_im.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.wildfirechat.model.GroupMember;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.util.LogUtil;
import com.netease.yunxin.kit.teamkit.ui.viewmodel.TeamSettingViewModel;

public class MuteDialog extends BaseBottomDialog {

    private final TeamSettingViewModel model = new TeamSettingViewModel();

    private GroupMember data;
    private int roleLevel;
    private TeamPermissionAdapter permissionAdapter;
    private OnMemberClickListener onMemberClickListener;
    private TextView master_icon;
    private TextView mute_icon;

    /**
     * Only stores the value; the entries were shown or hidden in initData during construction, so
     * calling this later does not change what is shown.
     */
    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public MuteDialog(Context context, GroupMember data,int roleLevel) {
        // getContentView runs inside this call and assigns master_icon and mute_icon. Those fields
        // have no initializers, so the assignments survive, while data and roleLevel are still
        // unset at that moment.
        super(context);
        this.data = data;
        this.roleLevel = roleLevel;
        // Must run after the field assignments above because it reads data and roleLevel.
        initData();
    }

    public void setChangeListener(onChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    private onChangeListener changeListener;


    public interface onChangeListener {
        void reFresh();
    }

    private void initData() {
        if (data.getType() == GroupMember.GroupMemberType.Manager){
            master_icon.setText("取消管理员");
        }else {
            master_icon.setText("设为管理员");
        }
        if (data.getType() == GroupMember.GroupMemberType.Muted){
            mute_icon.setText("取消禁言");
        }else {
            mute_icon.setText("禁言");
        }
        // Level 2 shows both entries and level 1 hides only the manager entry. Any other value
        // leaves both at the layout's default visibility.
        if (roleLevel == 2){
            master_icon.setVisibility(View.VISIBLE);
            mute_icon.setVisibility(View.VISIBLE);
        }else if (roleLevel == 1){
            master_icon.setVisibility(View.GONE);
            mute_icon.setVisibility(View.VISIBLE);
        }
        master_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The intent is taken from the current label: a member of type Manager shows
                // "取消管理员", so manage is false (remove); any other type gives true (add).
                boolean manage = !master_icon.getText().equals("取消管理员");
                if (onMemberClickListener != null) {
                    onMemberClickListener.onMemberSetManageClick(manage);
                }
            }
        });
        mute_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                LogUtil.e("禁言操作:"+ mute_icon.getText() );
                // Same rule as the manager entry: a Muted member shows "取消禁言", giving false
                // (unmute); otherwise true (mute).
                boolean mute = !mute_icon.getText().equals("取消禁言");
                LogUtil.e("禁言操作1:"+ mute );
                if (onMemberClickListener != null) {
                    onMemberClickListener.onMemberSetMuteClick(mute);
                }
            }
        });
    }



    @Override
    protected View getContentView() {
        // Inflated with no parent, so layout parameters on the root element of dialog_mute are not
        // applied here; the dialog attaches the view afterwards.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_mute, null);
        master_icon = view.findViewById(R.id.master_icon);
        mute_icon = view.findViewById(R.id.mute_icon);
        return view;
    }

    public void setOnMemberClickListener(OnMemberClickListener onMemberClickListener) {
        this.onMemberClickListener = onMemberClickListener;
    }

    //管理员操作：false：取消， true：添加
    //禁言操作：false：取消， true：添加
    public interface OnMemberClickListener {
        void onMemberSetManageClick(boolean isManage);
        void onMemberSetMuteClick(boolean isMute);
    }
}
