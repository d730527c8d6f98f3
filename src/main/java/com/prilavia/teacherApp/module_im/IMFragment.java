/*
 * Builds the IM tab: a ConversationListFragment hosted in the container view, a contacts button, a
 * "+" popup menu and a red dot on the contacts button. The dot has two feeds, and both go through
 * setUnReadCountView. One is the ContactViewModel's friend-request count, which is reloaded on
 * every resume; the other is MessageEvent posts of type TYPE_UNREAD_COUNT received over EventBus.
 * Tapping a conversation opens StrangerActivity for a stranger conversation and ChatActivity for
 * any other.
 */
package com.prilavia.teacherApp.module_im;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import cn.brimetec.chat.kit.contact.ContactListActivity;
import cn.brimetec.chat.kit.contact.ContactViewModel;
import cn.wildfirechat.model.Conversation;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.base.RxBaseFragment;
import com.prilavia.teacherApp.databinding.FragmentImBinding;
import com.prilavia.teacherApp.module_im.bean.MessageEvent;
import com.prilavia.teacherApp.module_im.wf.activity.ChatActivity;
import com.prilavia.teacherApp.module_im.wf.activity.StrangerActivity;
import com.prilavia.teacherApp.module_im.wf.fragment.ConversationListFragment;
import com.netease.yunxin.kit.common.ui.widgets.ContentListPopView;
import com.netease.yunxin.kit.conversationkit.ui.page.PopItemFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The IM tab of the main page, as wf.IMMainActivity: the Wildfire conversation list, the contacts
 * button with its friend-request dot, and the "+" menu.
 */
public class IMFragment extends RxBaseFragment<FragmentImBinding> {
    /**
     * Created in initData and scoped to this fragment; onResume skips the reload while it is still
     * null.
     */
    private ContactViewModel contactViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole life of the fragment and undone by the unregister in onDestroy,
        // so events can arrive while no view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_im;
    }

    @Override
    protected void initData() {
        contactViewModel = ViewModelProviders.of(this).get(ContactViewModel.class);
        // Observed with the view's lifecycle, so the observer is dropped together with the view; a
        // null count is treated as 0, which hides the dot.
        contactViewModel.friendRequestUpdatedLiveData().observe(getViewLifecycleOwner(), integer ->
                setUnReadCountView(integer != null ? integer : 0));
    }

    @Override
    protected void initView() {
        // The child fragment manager keeps the list across view rebuilds; only the listener is set again.
        ConversationListFragment conversationFragment =
                (ConversationListFragment) getChildFragmentManager().findFragmentById(R.id.container);
        // After a configuration change the child manager restores the fragment on its own; adding
        // another one here would stack a second list in the container.
        if (conversationFragment == null) {
            conversationFragment = new ConversationListFragment();
            getChildFragmentManager().beginTransaction().add(R.id.container, conversationFragment).commitAllowingStateLoss();
        }
        // The click listener is not restored along with the fragment, so it is set again on every
        // view build.
        conversationFragment.setOnClickConversationItemListener(info -> {
            if (info.conversation.type == Conversation.ConversationType.Stranger) {
                StrangerActivity.startActivity(mContext, info.conversation);
            } else {
                Intent intent = new Intent(mContext, ChatActivity.class);
                // The Conversation is passed to ChatActivity under the "conversation" extra.
                intent.putExtra("conversation", info.conversation);
                startActivity(intent);
            }
        });
        binding.idIvFriend.setOnClickListener(v -> startActivity(new Intent(mContext, ContactListActivity.class)));
        // The popup drops below the add button, shifted right by 115 dp converted to pixels; at a
        // density of 3 that is 345 px.
        binding.idIvAdd.setOnClickListener(v -> new ContentListPopView.Builder(mContext)
                .addItem(PopItemFactory.getAddFriendItem(mContext))
                .addItem(PopItemFactory.getCreateGroupTeamItem(mContext, 200))
                .addItem(PopItemFactory.getCreateAdvancedTeamItem(mContext, 200))
                .build().showAsDropDown(v, (int) (115 * getResources().getDisplayMetrics().density), 0));
    }

    private void setUnReadCountView(int unReadCount) {
        // Events and LiveData updates can arrive after the view is gone and binding is null; in
        // that case the dot is left alone.
        if (binding != null) {
            binding.idIvUnread.setVisibility(unReadCount > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on resume updates the dot after the user returns from the contacts screen or
        // any other page.
        if (contactViewModel != null) {
            contactViewModel.reloadFriendRequestStatus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handEventBus(MessageEvent event) {
        if (event.getEventType() == MessageEvent.TYPE_UNREAD_COUNT) {
            // The event message carries the count as decimal text: "3" shows the dot and "0" hides
            // it.
            setUnReadCountView(Integer.parseInt(event.getMessage()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus stops delivering to this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
