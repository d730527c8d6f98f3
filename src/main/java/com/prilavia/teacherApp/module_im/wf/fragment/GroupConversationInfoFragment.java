/*
 * Builds a group chat's info screen from the ConversationInfo that newInstance puts in the
 * arguments. onCreateView reads it back, uses the conversation target as the group id, and fetches
 * the group info and member list from the chat manager while the view is built. The name falls
 * back to the id. The member count and the list both come from the same member list. Tapping the
 * count opens TeamMemberListActivity for the group. Nothing refreshes the view afterwards, so
 * changes show only when the view is created again.
 */
package com.prilavia.teacherApp.module_im.wf.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.remote.ChatManager;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.adapter.TeamMemberListAdapter;
import com.prilavia.teacherApp.module_im.adapter.TeamMemberListItemBinding;
import com.prilavia.teacherApp.module_im.team.TeamMemberListActivity;

import java.util.List;

/**
 * Info of a group chat: its name, member count and members.
 */
public class GroupConversationInfoFragment extends Fragment {

    public static GroupConversationInfoFragment newInstance(ConversationInfo conversationInfo) {
        GroupConversationInfoFragment fragment = new GroupConversationInfoFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onCreateView; because arguments are saved with the
        // fragment, the conversation is still there after the fragment is recreated.
        args.putParcelable("conversationInfo", conversationInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_chat_info, container, false);
        ConversationInfo conversationInfo = requireArguments().getParcelable("conversationInfo");
        String groupId = conversationInfo.conversation.target;
        // Group info and members are fetched synchronously here, on the thread that creates the
        // view.
        GroupInfo groupInfo = ChatManager.Instance().getGroupInfo(groupId, true);
        List<GroupMember> members = ChatManager.Instance().getGroupMembers(groupId, true);

        TextView nameTextView = view.findViewById(R.id.nameTextView);
        // Uses the group name when it is set, otherwise the raw group id.
        nameTextView.setText(groupInfo != null && !TextUtils.isEmpty(groupInfo.name) ? groupInfo.name : groupId);
        TextView contentTextView = view.findViewById(R.id.contentTextView);
        // The count is the member list's size when the view was made and is not updated later.
        contentTextView.setText("群成员（" + members.size() + "）");

        RecyclerView memberRecyclerView = view.findViewById(R.id.memberRecyclerView);
        memberRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        TeamMemberListAdapter adapter = new TeamMemberListAdapter(getActivity(), TeamMemberListItemBinding.class);
        memberRecyclerView.setAdapter(adapter);
        adapter.addDataList(members, true);
        // The member count opens the full, searchable list, where teachers are added.
        contentTextView.setOnClickListener(v -> TeamMemberListActivity.start(getActivity(), groupId));
        return view;
    }
}
