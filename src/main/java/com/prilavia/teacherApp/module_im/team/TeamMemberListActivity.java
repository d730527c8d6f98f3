/*
 * Shows the members of the Wildfire group passed as "groupId". onCreate wires the list, the search
 * field and the member actions. onResume reloads the members from ChatManager and applies the
 * search text again. Making someone a manager goes through IMPresenter, with the cached IM user id
 * as the operator. Muting goes straight through ChatManager. Both actions reload the list when
 * they succeed and show a toast when they fail. Every call is keyed by the group id read once in
 * onCreate, which is null if the intent lacks it.
 */
package com.prilavia.teacherApp.module_im.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GeneralCallback;

import com.prilavia.teacherApp.BaseActivity;
import com.prilavia.teacherApp.module_im.adapter.TeamMemberListAdapter;
import com.prilavia.teacherApp.module_im.adapter.TeamMemberListItemBinding;
import com.prilavia.teacherApp.module_im.bean.GroupAdminSetReq;
import com.prilavia.teacherApp.module_im.presenter.IMPresenter;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.util.ACacheDataUtil;
import com.prilavia.teacherApp.util.ConstantUtil;
import com.prilavia.teacherApp.util.ToastHelper;

import java.util.Collections;

/**
 * 群成员: the members of a Wildfire group, searched by name; "添加老师" adds the organisation's
 * teachers, who show once the screen comes back. A long press on a member lets the owner make them
 * a manager, and the owner or a manager mute them.
 */
public class TeamMemberListActivity extends BaseActivity {
    private TeamMemberListActivityBinding binding;
    private TeamMemberListAdapter adapter;
    private String groupId;
    /**
     * One presenter serves every manager change made on this screen.
     */
    private IMPresenter imPresenter = new IMPresenter();

    /**
     * Only the group id is put in the intent; the screen reads everything else from ChatManager
     * itself.
     */
    public static void start(Context mContext, String groupId) {
        Intent intent = new Intent();
        intent.setClass(mContext, TeamMemberListActivity.class);
        intent.putExtra("groupId", groupId);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TeamMemberListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        groupId = getIntent().getStringExtra("groupId");

        adapter = new TeamMemberListAdapter(mContext, TeamMemberListItemBinding.class);
        binding.rvMemberList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvMemberList.setAdapter(adapter);

        adapter.setOnMemberClickListener(new TeamMemberListAdapter.OnMemberClickListener() {
            @Override
            public void onUserMemberClick(GroupMember groupMember) {
            }

            @Override
            public void onMemberSetManageClick(GroupMember groupMember, boolean isSetManage) {
                // The request names a single member, and isSetManage is passed through unchanged
                // as its manager flag. The same request can therefore grant or take back the role.
                GroupAdminSetReq req = new GroupAdminSetReq();
                req.setGroup_id(groupId);
                req.setOperator(ACacheDataUtil.getInstance().getStringData(ConstantUtil.IM_USER_ID));
                GroupAdminSetReq.MembersDTO member = new GroupAdminSetReq.MembersDTO();
                member.setMember_id(groupMember.getMemberId());
                req.setMembers(member);
                req.set_manager(isSetManage);
                imPresenter.onGroupAdminSet(req, new DataRequestCallBack<Boolean>() {
                    @Override
                    public void onSuccessful(Boolean entity) {
                        // The list is reloaded so that the member's new role shows.
                        loadMembers();
                    }

                    @Override
                    public void onFailed(String msg) {
                        ToastHelper.showToast(mContext, msg);
                    }
                });
            }

            @Override
            public void onMemberSetMuteClick(GroupMember groupMember, boolean isSetMute) {
                // This mutes or unmutes just this one member. The failure toast shows the SDK's
                // error code after "操作失败：".
                ChatManager.Instance().muteGroupMember(groupId, isSetMute, Collections.singletonList(groupMember.getMemberId()),
                        null, null, new GeneralCallback() {
                            @Override
                            public void onSuccess() {
                                loadMembers();
                            }

                            @Override
                            public void onFail(int errorCode) {
                                // The list is left as it was on failure.
                                ToastHelper.showToast(mContext, "操作失败：" + errorCode);
                            }
                        });
            }
        });
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivClear.setOnClickListener(v -> binding.etSearch.setText(""));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while text is present. The filter runs on every
                // change, including with empty text.
                binding.ivClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                adapter.filter(s);
            }
        });
        binding.tvAddTeacher.setOnClickListener(v -> {
            // The group info may be missing. The teacher screen is then given a null owner.
            GroupInfo groupInfo = ChatManager.Instance().getGroupInfo(groupId, false);
            TeamTeacherListActivity.start(mContext, groupId, groupInfo == null ? null : groupInfo.owner);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so teachers added meanwhile show.
        loadMembers();
    }

    /** The members as the group has them now; the search typed stays applied. */
    private void loadMembers() {
        // Reading the members again replaces what is shown. The filter then runs on the new list,
        // so the typed search stays in force after a manager or mute change.
        adapter.addDataList(ChatManager.Instance().getGroupMembers(groupId, true), true);
        adapter.filter(binding.etSearch.getText());
    }
}
