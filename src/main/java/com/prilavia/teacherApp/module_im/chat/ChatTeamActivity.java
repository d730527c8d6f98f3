/*
 * Opens a team chat screen and shows a member-count banner for it. initChat takes a serialized
 * Team or a team id from the launching intent. When only the id is given, it loads the Team
 * through the IM SDK's TeamService. refreshView then installs a chat UI configuration and adds a
 * team chat fragment to the container. getInfo posts the session id to a course lookup and shows
 * or hides the banner from the reply. Both paths share teamInfo and teamId: getSessionId prefers
 * the Team's id and falls back to the raw id, so the course request can go out before the team
 * query returns.
 */
package com.prilavia.teacherApp.module_im.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.bean.ChatTipInfo;
import com.prilavia.teacherApp.net.NetFunctionIdUtil;
import com.prilavia.teacherApp.net.NetRequestHelper;
import com.prilavia.teacherApp.net.interfaces.IRequestListener;
import com.prilavia.teacherApp.util.ToastHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.uio.ChatKitClient;
import com.netease.yunxin.kit.chatkit.uio.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.uio.IChatInputMenu;
import com.netease.yunxin.kit.chatkit.uio.builder.TeamChatFragmentBuilder;
import com.netease.yunxin.kit.chatkit.uio.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.uio.page.fragment.ChatTeamFragment;
import com.netease.yunxin.kit.chatkit.uio.view.message.MessageProperties;
import com.netease.yunxin.kit.chatkit.uio.view.popmenu.ChatPopMenuAction;
import com.netease.yunxin.kit.chatkit.uio.view.popmenu.IChatPopMenu;
import com.netease.yunxin.kit.common.ui.action.ActionItem;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 群聊界面
 */
public class ChatTeamActivity extends ChatBaseActivity {


    /**
     * Passed to ALog together with the "TeamKit-UI" module name; its text differs from the class
     * name.
     */
    private static final String TAG = "ChatGroupActivity";
    /**
     * Raw id from the "chat_account_id" extra; it is the session id until teamInfo is known.
     */
    String teamId;
    /**
     * Set from the intent, or later from the TeamService query callback; it is put into the
     * fragment arguments.
     */
    Team teamInfo;
    /**
     * Either the fragment restored in R.id.container or a new one; it also receives forwarded new
     * intents.
     */
    ChatTeamFragment chatFragment;

    /**
     * Banner made visible on a successful course lookup and hidden (GONE) on a failed one.
     */
    @BindView(R.id.course_tip_ll)
    RelativeLayout course_tip_ll;
    @BindView(R.id.course_tip_num)
    TextView course_tip_num;

    @Override
    public void initChat() {
        teamInfo = (Team) getIntent().getSerializableExtra("chat_account");
        teamId = getIntent().getStringExtra("chat_account_id");
        // The activity only closes when both extras are missing; an id alone is enough because the
        // team can be queried.
        if(teamInfo == null && TextUtils.isEmpty(teamId)) {
            ALog.e("TeamKit-UI",TAG,"team info is null && team id is null"+teamId);
            finish();
            return;
        }
        if (teamInfo == null) {
            // The query is asynchronous. refreshView runs only in onSuccess, so the fragment is
            // built after the Team arrives. A failure or exception shows a toast with the code or
            // message and closes the screen.
            NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(new RequestCallback<Team>() {
                @Override
                public void onSuccess(Team team) {
                    teamInfo = team;
                    refreshView();
                }

                @Override
                public void onFailed(int code) {
                    ToastHelper.showToastCenterLong(ChatTeamActivity.this,"获取群详情错误,code:"+code);
                    finish();
                }

                @Override
                public void onException(Throwable throwable) {
                    ToastHelper.showToastCenterLong(ChatTeamActivity.this,"获取群详情错误,exception:"+throwable.getMessage());
                    finish();
                }
            });
        }else {
            refreshView();
        }
        //获取课程信息
        getInfo(getSessionId());

    }

    private void refreshView(){
        ChatUIConfig config = new ChatUIConfig();
        // Empties the chat body's bottom layout each time a chat view is customized.
        config.chatViewCustom = chatView ->
                chatView.getChatBodyBottomLayout().removeAllViews();
        config.messageProperties = new MessageProperties();
        config.messageProperties.titleBarRightClick = null;
        config.chatPopMenu = new IChatPopMenu() {
            @Override
            public List<ChatPopMenuAction> customizePopMenu(List<ChatPopMenuAction> menuList, ChatMessageBean messageBean) {
                // The loop scans from the end and returns right after removing the first
                // "POP_ACTION_PIN" it finds, so at most one entry goes. For example, five actions
                // with the pin at index 2 come back as the same list with four entries.
                if (menuList != null){
                    for (int i = menuList.size()-1; i >= 0;i-- ){
                        if (TextUtils.equals(menuList.get(i).getAction(),"POP_ACTION_PIN")) {
                            menuList.remove(i);
                            return menuList;
                        }
                    }
                }
                return menuList;
            }
        };
        config.chatInputMenu = new IChatInputMenu(){
            @Override
            public List<ActionItem> customizeInputMore(List<ActionItem> moreList) {
                // Only the first "ACTION_TYPE_VIDEO_CALL" item is removed; the break stops the
                // loop after remove shifts later indices. The trimmed list is then passed to the
                // interface's default customizeInputMore.
                for (int i = 0;i < moreList.size();i++){
                    if (TextUtils.equals(moreList.get(i).getAction(),"ACTION_TYPE_VIDEO_CALL")) {
                        moreList.remove(i);
                        break;
                    }

                }
                return IChatInputMenu.super.customizeInputMore(moreList);
            }
        };
        // The config is set before the fragment lookup below, so it is in place before the
        // fragment is added.
        ChatKitClient.setChatUIConfig(config);

        // A fragment restored with the activity keeps its arguments and is not covered by a second one.
        chatFragment = (ChatTeamFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (chatFragment != null) {
            return;
        }
        // The arguments reuse the same keys the activity read from its intent, so the fragment
        // gets both the Team and the raw id.
        chatFragment = new TeamChatFragmentBuilder().build();
        Bundle args = new Bundle();
        args.putSerializable("chat_account", teamInfo);
        args.putSerializable("chat_account_id", teamId);
        // "chat_message" is copied only when the launching intent carries one.
        IMMessage message = (IMMessage) getIntent().getSerializableExtra("chat_message");
        if (message != null){
            args.putSerializable("chat_message", message);
        }
        chatFragment.setArguments(args);
        // commitAllowingStateLoss does not throw when the transaction runs after state was saved.
        // This can happen when the query callback arrives late.
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commitAllowingStateLoss();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ALog.e("TeamKit-UI",TAG,"onNewIntent");
        // Null while the team query is pending or after it failed; the new intent is then not
        // passed on.
        if (chatFragment != null) {
            chatFragment.onNewIntent(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.chat_activity;
    }

    @Override
    protected String getSessionId() {
        // Falls back to the intent id when the Team is not loaded yet, so callers get an id before
        // the query succeeds.
        return teamInfo != null ? teamInfo.getId() : teamId;
    }

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.Team;
    }
    
    
    private void getInfo(String chatId) {
        // Request body with the single key "groupChatId", holding the session id.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("groupChatId", chatId);
        NetRequestHelper.requestJsonPost(map, NetFunctionIdUtil.GET_COURSE_BY_TEAMID, new IRequestListener() {
            @Override
            public void onSuccess(Object results) {
                Gson gson = new Gson();
                // The reply's string form is parsed to a JsonObject, then mapped to ChatTipInfo.
                // The views are updated inside runOnUiThread; for example, a memberTotal of 12
                // shows "12人在学习".
                JsonObject jsonObj = gson.fromJson(results.toString(), JsonObject.class);
                ChatTipInfo courseCount = gson.fromJson(jsonObj, ChatTipInfo.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //显示群人数
                        course_tip_ll.setVisibility(View.VISIBLE);
                        course_tip_num.setText(courseCount.getMemberTotal() + "人在学习");
                    }
                });

            }

            @Override
            public void onFailed(Object results) {
                // On failure the banner is hidden, also on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //隐藏群人数
                        course_tip_ll.setVisibility(View.GONE);
                    }
                });
            }
        });
    }
}
