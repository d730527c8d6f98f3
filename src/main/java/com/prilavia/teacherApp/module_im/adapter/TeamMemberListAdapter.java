/*
 * Lists group members with their name, avatar, a role badge and a mute tag, and lets a member with
 * a higher role open a MuteDialog on a lower one by long press. Roles are kept in roleMapBus,
 * which is filled both when data is added and each time a row is bound. The long-press handler
 * compares the current user's entry with the pressed member's. addDataList also keeps a copy of
 * the incoming batch, which filter searches by display name or name and ranks before replacing the
 * shown data. Plain clicks and dialog choices are passed on through OnMemberClickListener, and
 * dialog refreshes through the MuteDialog change listener.
 */
package com.prilavia.teacherApp.module_im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.model.UserInfo;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.view.MuteDialog;
import com.prilavia.teacherApp.util.ACacheDataUtil;
import com.prilavia.teacherApp.util.ConstantUtil;
import com.bumptech.glide.Glide;
import com.netease.yunxin.kit.teamkit.ui.adapter.TeamCommonAdapter;
import com.netease.yunxin.kit.teamkit.ui.utils.FilterUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class TeamMemberListAdapter extends TeamCommonAdapter<GroupMember, TeamMemberListItemBinding> {
    private OnMemberClickListener onMemberClickListener;
    /**
     * Unfiltered members from the last addDataList call; filter searches this list, and an empty
     * keyword restores it.
     */
    private List<GroupMember> backupTotalData;
    /**
     * When true, role badges are hidden and members are recorded with role 0, so a long press
     * between entries recorded this way opens no dialog.
     */
    private boolean showGroupIdentify = false;
    /**
     * Told when a dialog opened from this list asks for a refresh.
     */
    private MuteDialog.onChangeListener changeListener;

    /**
     * Role of each bound member, keyed by member id: 2 for owner, 1 for manager, 0 otherwise.
     * Entries exist only for members that have been loaded or bound at least once.
     */
    private HashMap<String, Integer> roleMapBus = new HashMap<>();

    public void setChangeListener(MuteDialog.onChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setGroupIdentify(boolean showGroupIdentify) {
        this.showGroupIdentify = showGroupIdentify;
    }

    public TeamMemberListAdapter(Context context, Class<TeamMemberListItemBinding> bindingClass) {
        super(context, bindingClass);
    }

    @Override
    public void onBindViewHolder(TeamMemberListItemBinding viewBinding, int position, GroupMember itemData, int currentPosition) {
        viewBinding.tvUserName.setText(itemData.getUserInfo().displayName);
        // Badge and recorded role follow the member type unless showGroupIdentify is set: owner 2,
        // manager 1, anyone else 0.
        if (!showGroupIdentify && itemData.getType() == GroupMember.GroupMemberType.Owner) {
            viewBinding.tvIdentify.setVisibility(View.VISIBLE);
            viewBinding.tvIdentify.setText("群主");
            viewBinding.tvIdentify.setBackgroundResource(R.drawable.bg_item_team_owner2);
            roleMapBus.put(itemData.getMemberId(), 2);
        } else if (!showGroupIdentify && itemData.getType() == GroupMember.GroupMemberType.Manager) {
            viewBinding.tvIdentify.setVisibility(View.VISIBLE);
            viewBinding.tvIdentify.setText("管理员");
            viewBinding.tvIdentify.setBackgroundResource(R.drawable.bg_item_team_manager2);
            roleMapBus.put(itemData.getMemberId(), 1);
        } else {
            viewBinding.tvIdentify.setVisibility(View.GONE);
            roleMapBus.put(itemData.getMemberId(), 0);

        }

        // The mute tag depends only on type, so a muted member gets no role badge and role 0.
        if (itemData.getType() == GroupMember.GroupMemberType.Muted) {
            viewBinding.tvMute.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvMute.setVisibility(View.GONE);
        }
        UserInfo userInfo = itemData.getUserInfo();
        // Without user info, no avatar is loaded and no click handlers are set.
        if (userInfo != null) {
            Glide.with(context).asBitmap().load(userInfo.portrait).circleCrop().error(R.drawable.head_de_de_img).placeholder(R.drawable.head_de_de_img)// 头像错误默认头像
                    .skipMemoryCache(true).into(viewBinding.cavUserIcon);
            // The avatar and the name share these handlers.
            View.OnClickListener onClickListener = v -> {
                if (onMemberClickListener != null) {
                    onMemberClickListener.onUserMemberClick(itemData);
                }
            };

            View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The current user's role is looked up by the stored IM user id, and the
                    // clicked user's role by the member id, the keys of the map.
                    String account = ACacheDataUtil.getInstance().getStringData(ConstantUtil.IM_USER_ID);
                    Integer currentRoleValue = roleMapBus.get(account);
                    Integer clickRoleValue = roleMapBus.get(itemData.getMemberId());
                    // roles are only known for members that have been loaded or bound
                    if (currentRoleValue == null || clickRoleValue == null) {
                        return true;
                    }
                    int currentRole = currentRoleValue;
                    int clickRole = clickRoleValue;
                    // Only a strictly higher role may act, and never on an owner. For example, an
                    // owner (2) pressing a manager (1) opens the dialog, a manager pressing a
                    // manager (1 > 1 is false) does not, and nobody opens it on an owner.
                    if (clickRole != 2 && currentRole > clickRole) {
                        // The dialog gets the pressed member and the current user's role.
                        MuteDialog dialog = new MuteDialog(v.getContext(), itemData, currentRole);
                        dialog.setChangeListener(new MuteDialog.onChangeListener() {
                            @Override
                            public void reFresh() {
                                if (changeListener != null) {
                                    changeListener.reFresh();
                                }
                            }
                        });
                        dialog.show();
                        // The member listener is attached after show(); set-manager and set-mute
                        // choices are forwarded together with the pressed member.
                        dialog.setOnMemberClickListener(new MuteDialog.OnMemberClickListener() {
                            @Override
                            public void onMemberSetManageClick(boolean setManage) {
                                if (onMemberClickListener != null) {
                                    onMemberClickListener.onMemberSetManageClick(itemData, setManage);
                                }
                            }

                            @Override
                            public void onMemberSetMuteClick(boolean setMute) {
                                if (onMemberClickListener != null) {
                                    onMemberClickListener.onMemberSetMuteClick(itemData, setMute);
                                }
                            }
                        });
                    }
                    // Returning true consumes the long press in every case, so no plain click
                    // follows it.
                    return true;
                }
            };
            viewBinding.cavUserIcon.setOnClickListener(onClickListener);
            viewBinding.tvUserName.setOnClickListener(onClickListener);
            viewBinding.cavUserIcon.setOnLongClickListener(longClickListener);
            viewBinding.tvUserName.setOnLongClickListener(longClickListener);
        }
    }

    /**
     * Returns the map field itself, so callers see later updates.
     */
    public HashMap<String, Integer> getRoleMapBus() {
        return roleMapBus;
    }

    @Override
    public void addDataList(List<GroupMember> data, boolean isRefresh) {
        // Roles are recorded with the same rules as in onBindViewHolder, so the current user's
        // role is known even if their row was never bound.
        super.addDataList(data, isRefresh);
        for (GroupMember member : data) {
            GroupMember.GroupMemberType type = member.getType();
            roleMapBus.put(member.getMemberId(), showGroupIdentify ? 0
                    : type == GroupMember.GroupMemberType.Owner ? 2
                    : type == GroupMember.GroupMemberType.Manager ? 1 : 0);
        }
        // Copies only this call's list; an earlier batch is not kept here.
        backupTotalData = new ArrayList<>(data);
    }

    public void filter(CharSequence keyword) {
        // A null or empty keyword shows the backup list again.
        if (TextUtils.isEmpty(keyword)) {
            updateDataAndNotify(backupTotalData);
            return;
        }
        // Display-name matches score the name's length, and name-only matches score 100 plus its
        // length. Display-name hits under 100 characters therefore come first, with shorter names
        // ranked higher. With keyword "an", display name "Dan" scores 3, "Jordan" scores 6, and a
        // member matching only by name "ann" scores 103. Matching is case-sensitive.
        List<GroupMember> list = FilterUtils.filter(backupTotalData, groupMember -> {
            if (groupMember.getUserInfo().displayName.contains(keyword)) {
                groupMember.setSearchPoint(groupMember.getUserInfo().displayName.length());
                return true;
            }
            if (groupMember.getUserInfo().name.contains(keyword)) {
                groupMember.setSearchPoint(100 + groupMember.getUserInfo().name.length());
                return true;
            }
            return false;
        });
        // Sorts ascending by score, with null entries last.
        Collections.sort(list, (o1, o2) -> {
            if (o1 == o2) {
                return 0;
            }
            if (o1 == null) {
                return 1;
            }
            if (o2 == null) {
                return -1;
            }
            return o1.getSearchPoint() - o2.getSearchPoint();
        });
        updateDataAndNotify(list);
    }


    /**
     * Replaces the adapter's shown data with this list and redraws every row.
     */
    private void updateDataAndNotify(List<GroupMember> data) {
        dataSource.clear();
        dataSource.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnMemberClickListener(OnMemberClickListener onMemberClickListener) {
        this.onMemberClickListener = onMemberClickListener;
    }

    /**
     * Receives taps on a member row and the set-manager and set-mute choices made in that member's
     * dialog.
     */
    public interface OnMemberClickListener {
        void onUserMemberClick(GroupMember groupMember);

        /**
         * 设置/取消管理员
         *
         * @param isSetManage true 设置，false 取消
         */
        void onMemberSetManageClick(GroupMember groupMember, boolean isSetManage);

        /**
         * 设置/取消 禁言
         *
         * @param isSetMute true 设置 ，false 取消
         */
        void onMemberSetMuteClick(GroupMember groupMember, boolean isSetMute);
    }
}
