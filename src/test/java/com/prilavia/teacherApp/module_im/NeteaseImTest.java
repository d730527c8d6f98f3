package com.prilavia.teacherApp.module_im;

import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.im.extension.NormalAttachment;
import com.prilavia.teacherApp.main.MainHomeActivity;
import com.prilavia.teacherApp.module_im.chat.ChatP2PActivity;
import com.prilavia.teacherApp.module_im.chat.ChatTeamActivity;
import com.prilavia.teacherApp.module_im.learnplan.LearnPlanHomeActivity;
import com.prilavia.teacherApp.module_im.session.IMHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.ImRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The NetEase IM: the unread badge, the contact profile, custom messages in a chat, team chat and settings. */
public class NeteaseImTest extends AppTest {
    private static final String STUDENT = "1998-10001";

    private static Intent next(Class<?> type) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static RecyclerView list(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView rv = list(((ViewGroup) root).getChildAt(i));
                if (rv != null) {
                    return rv;
                }
            }
        }
        return null;
    }

    @Test
    public void aReceivedSystemMessageShowsTheUnreadBadgeOfTheImTab() {
        MainHomeActivity home = login();
        View badge = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof IMFragment) {
                badge = f.getView().findViewById(R.id.id_iv_unread);
            }
        }
        assertEquals(View.GONE, badge.getVisibility());
        NIMClient.getService(SystemMessageObserver.class).receive(new SystemMessage(SystemMessageType.AddFriend, null));
        View shown = badge;
        await(() -> shown.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theContactProfileAddsAFriendBlacklistsChatsAndDeletesWithConfirmation() {
        MainHomeActivity home = login();
        String stranger = "1998-10004";
        XKitRouter.withKey("imkit://contact/userInfo.page").withParam("contact_accountId", stranger).withContext(home).navigate();
        UserInfoActivity profile = started(UserInfoActivity.class);
        await(() -> text(profile, R.id.tv_chat).equals("添加好友"));
        assertEquals(stranger, text(profile, R.id.tv_account));
        click(profile, R.id.tv_chat);
        await(() -> text(profile, R.id.tv_chat).equals("聊天"));
        assertEquals(profile.getString(R.string.add_friend_operate_success), ShadowToast.getTextOfLatestToast());
        SwitchCompat blacklist = profile.findViewById(R.id.sc_black_list);
        blacklist.setPressed(true);
        blacklist.performClick();
        await(() -> ImRoutes.of(server).blacklist.contains(stranger));
        click(profile, R.id.tv_chat);
        assertEquals(stranger, next(ChatP2PActivity.class).getStringExtra("chat_account_id"));

        ImRoutes.of(server).friends.add(stranger);
        click(profile, R.id.tv_delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(() -> !confirm.isShowing());
        assertTrue(!profile.isFinishing());
        click(profile, R.id.tv_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(profile::isFinishing);
        await(() -> !ImRoutes.of(server).friends.contains(stranger));
    }

    @Test
    public void aCustomMessageRoundTripsAndItsCardOpensThePlan() {
        MainHomeActivity home = login();
        IMHelper.getInstance().sendPlanRemindMsg(STUDENT, "数学提分计划", "今日计划", "p1");
        List<IMMessage> stored = NIMClient.getService(MsgService.class).queryMessageList(STUDENT, SessionTypeEnum.P2P);
        // Loaded back, the card's JSON is parsed by the parser SessionHelper registered; the view holder reads its fields.
        assertEquals(1005, ((NormalAttachment) stored.get(stored.size() - 1).getAttachment()).getType());
        XKitRouter.withKey("imkit://chat/p2pChat.page").withParam("chat_account_id", STUDENT).withContext(home).navigate();
        ChatP2PActivity chat = started(ChatP2PActivity.class);
        RecyclerView rv = list(chat.getWindow().getDecorView());
        await(() -> rv.getChildCount() == stored.size());
        View row = rv.getChildAt(stored.size() - 1);
        assertEquals("数学提分计划|今日计划", ((TextView) row.findViewById(R.id.id_tv_title)).getText() + "|"
                + ((TextView) row.findViewById(R.id.id_tv_content)).getText());
        View tapped = row.findViewById(R.id.id_tv_title);
        while (!tapped.hasOnClickListeners()) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        assertEquals("p1", next(LearnPlanHomeActivity.class).getStringExtra("plan_id"));
    }

    @Test
    public void teamChatShowsItsCourseAndOpensTheTeamSettings() {
        MainHomeActivity home = login();
        TeamService teams = NIMClient.getService(TeamService.class);
        Team team = teams.createTeam(IMKitClient.account(), "物理冲刺群", "", List.of(STUDENT));
        ImRoutes.of(server).groupCourses.put(team.getId(), 30);
        XKitRouter.withKey("imkit://chat/teamChat.page").withParam("chat_account_id", team.getId()).withContext(home).navigate();
        ChatTeamActivity chat = started(ChatTeamActivity.class);
        await(() -> chat.findViewById(R.id.course_tip_ll).getVisibility() == View.VISIBLE);
        assertEquals("30人在学习", text(chat, R.id.course_tip_num));
        Fragment fragment = chat.getSupportFragmentManager().findFragmentById(R.id.container);
        com.netease.yunxin.kit.chatkit.uio.view.ChatView chatView = (com.netease.yunxin.kit.chatkit.uio.view.ChatView) fragment.getView();
        chatView.getTitleBarRight().performClick();
        TeamSettingActivity settings = started(TeamSettingActivity.class);
        await(() -> text(settings, R.id.tvCount).equals("2"));
        assertEquals("物理冲刺群", text(settings, R.id.tvName));
        click(settings, R.id.swSessionPin);
        assertTrue(NIMClient.getService(MsgService.class).isStickTopSession(team.getId(), SessionTypeEnum.Team));
        click(settings, R.id.tvQuit);
        await(settings::isFinishing);
    }
}
