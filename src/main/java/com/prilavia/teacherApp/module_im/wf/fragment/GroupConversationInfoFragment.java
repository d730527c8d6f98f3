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

import java.util.List;

/**
 * Info of a group chat: its name, member count and members (alias, else display name).
 */
public class GroupConversationInfoFragment extends Fragment {

    public static GroupConversationInfoFragment newInstance(ConversationInfo conversationInfo) {
        GroupConversationInfoFragment fragment = new GroupConversationInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable("conversationInfo", conversationInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_chat_info, container, false);
        ConversationInfo conversationInfo = requireArguments().getParcelable("conversationInfo");
        String groupId = conversationInfo.conversation.target;
        GroupInfo groupInfo = ChatManager.Instance().getGroupInfo(groupId, true);
        List<GroupMember> members = ChatManager.Instance().getGroupMembers(groupId, true);

        TextView nameTextView = view.findViewById(R.id.nameTextView);
        nameTextView.setText(groupInfo != null && !TextUtils.isEmpty(groupInfo.name) ? groupInfo.name : groupId);
        TextView contentTextView = view.findViewById(R.id.contentTextView);
        contentTextView.setText("群成员（" + members.size() + "）");

        RecyclerView memberRecyclerView = view.findViewById(R.id.memberRecyclerView);
        memberRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        memberRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                GroupMember member = members.get(position);
                ((TextView) holder.itemView).setText(!TextUtils.isEmpty(member.alias)
                        ? member.alias : member.getUserInfo().displayName);
            }

            @Override
            public int getItemCount() {
                return members.size();
            }
        });
        return view;
    }
}
