package com.prilavia.teacherApp.module_im.wf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.brimetec.chat.kit.contact.ContactListActivity;
import cn.brimetec.chat.kit.contact.ContactViewModel;
import cn.wildfirechat.model.Conversation;

import com.prilavia.teacherApp.BaseActivity;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.bean.MessageEvent;
import com.prilavia.teacherApp.module_im.wf.activity.ChatActivity;
import com.prilavia.teacherApp.module_im.wf.activity.StrangerActivity;
import com.prilavia.teacherApp.module_im.wf.fragment.ConversationListFragment;
import com.prilavia.teacherApp.util.ActivityManager;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.yunxin.kit.common.ui.widgets.ContentListPopView;
import com.netease.yunxin.kit.conversationkit.ui.page.PopItemFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IMMainActivity extends BaseActivity {

    @BindView(R.id.id_iv_unread)
    ImageView id_iv_unread;
    private ConversationListFragment conversationFragment;
    private ContactViewModel contactViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_main_new);
        EventBus.getDefault().register(this);
        ActivityManager.addActivity(this);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        ButterKnife.bind(this);
        loadData();
        initView();
    }

    protected void loadData() {
        contactViewModel = ViewModelProviders.of(this).get(ContactViewModel.class);
        contactViewModel.friendRequestUpdatedLiveData().observe(this, integer -> {
            if (integer != null && integer != 0) {
                setUnReadCountView(integer);
            } else {
                id_iv_unread.setVisibility(View.GONE);
            }
        });
    }

    private void initView() {
        if (conversationFragment == null) {
            // A fragment restored with the activity is kept and given the listener, not covered by
            // a second one.
            conversationFragment = (ConversationListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            boolean isNew = conversationFragment == null;
            if (isNew) {
                conversationFragment = new ConversationListFragment();
            }
            conversationFragment.setOnClickConversationItemListener(info -> {
                if (info.conversation.type == Conversation.ConversationType.Stranger) {
                    StrangerActivity.startActivity(IMMainActivity.this, info.conversation);
                } else {
                    Intent intent = new Intent(this, ChatActivity.class);
                    intent.putExtra("conversation", info.conversation);
                    startActivity(intent);
                }
            });
            if (isNew) {
                getSupportFragmentManager().beginTransaction().add(R.id.container, conversationFragment).commitAllowingStateLoss();
            }
        }
    }

    @OnClick({R.id.id_iv_friend, R.id.id_iv_add,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_iv_friend://通讯录
                startActivity(new Intent(this, ContactListActivity.class));
                break;
            case R.id.id_iv_add://+
                new ContentListPopView.Builder(this)
                        .addItem(PopItemFactory.getAddFriendItem(this))
                        .addItem(PopItemFactory.getCreateGroupTeamItem(this, 200))
                        .addItem(PopItemFactory.getCreateAdvancedTeamItem(this, 200))
                        .build().showAsDropDown(view, (int) (115 * getResources().getDisplayMetrics().density),0);
                break;
        }
    }

    private void setUnReadCountView(int unReadCount) {
        if (unReadCount > 0) {
            id_iv_unread.setVisibility(View.VISIBLE);
        } else {
            id_iv_unread.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (contactViewModel != null) {
            contactViewModel.reloadFriendRequestStatus();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handEventBus(MessageEvent event) {
        switch (event.getEventType()) {
            case MessageEvent.TYPE_UNREAD_COUNT:
                setUnReadCountView(Integer.parseInt(event.getMessage()));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
