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
import cn.wildfirechat.remote.ChatManager;

import com.prilavia.teacherApp.BaseActivity;
import com.prilavia.teacherApp.module_im.adapter.TeamMemberListAdapter;
import com.prilavia.teacherApp.module_im.adapter.TeamMemberListItemBinding;

/**
 * 群成员: the members of a Wildfire group, searched by name; "添加老师" adds the organisation's
 * teachers, who show once the screen comes back.
 */
public class TeamMemberListActivity extends BaseActivity {
    private TeamMemberListActivityBinding binding;
    private TeamMemberListAdapter adapter;
    private String groupId;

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
                binding.ivClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                adapter.filter(s);
            }
        });
        binding.tvAddTeacher.setOnClickListener(v -> {
            GroupInfo groupInfo = ChatManager.Instance().getGroupInfo(groupId, false);
            TeamTeacherListActivity.start(mContext, groupId, groupInfo == null ? null : groupInfo.owner);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so teachers added meanwhile show; the search typed stays applied.
        adapter.addDataList(ChatManager.Instance().getGroupMembers(groupId, true), true);
        adapter.filter(binding.etSearch.getText());
    }
}
