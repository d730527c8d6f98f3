/*
 * Exercises the app's NetEase IM screens under Robolectric, using the IM SDK services and the
 * server state that ImRoutes exposes. It covers the IM tab's unread badge, a contact's profile
 * page, custom card messages in single and team chats, and the team settings. Tests seed messages,
 * friends, teams or blacklist entries through the SDK and the route object. They then open a
 * screen through IMHelper or XKitRouter and assert on both the views and the state held
 * afterwards. next() reads the next activity the application was asked to start, list() finds a
 * chat's message list inside a decor view, and tapCard() climbs from a card's title to the view
 * that takes the tap.
 */
package com.prilavia.teacherApp.module_im;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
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
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.userinfo.CommentActivity;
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

import static com.prilavia.teacherApp.util.appbridging.AppBridgingDataKt.APP_BRIDGING_RESULT;
import static com.prilavia.teacherApp.util.appbridging.AppBridgingDataKt.STUDENT_APP_PACKAGE_NAME;
import static com.prilavia.teacherApp.util.appbridging.AppBridgingDataKt.TYPE_CATLOGID1;
import static com.prilavia.teacherApp.util.appbridging.AppBridgingDataKt.TYPE_SUBJECT_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The NetEase IM: the unread badge, the contact profile, custom messages in a chat, team chat, its cards and settings. */
public class NeteaseImTest extends AppTest {
    /**
     * The student account used as chat peer and team member in several tests.
     */
    private static final String STUDENT = "1998-10001";

    /**
     * Polls the application's queue of started intents and fails unless the first intent found
     * targets the given class; each call consumes that intent.
     */
    private static Intent next(Class<?> type) {
        Intent[] next = new Intent[1];
        // The assignment inside the condition stores the intent so it can be returned once the
        // poll succeeds.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /**
     * Searches depth first in child order and returns the first RecyclerView met, or null when the
     * tree holds none.
     */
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

    /** Taps the card drawn in this message row (the part of the row that takes the tap). */
    private static void tapCard(View row) {
        // Starts at the title view of the card row and walks up through the parents until it
        // reaches a view that has a click listener.
        View tapped = row.findViewById(R.id.id_tv_title);
        while (!tapped.hasOnClickListeners()) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
    }

    @Test
    public void aReceivedSystemMessageShowsTheUnreadBadgeOfTheImTab() {
        MainHomeActivity home = login();
        View badge = null;
        // The badge lives in the IM fragment's view; if several IMFragments were present, the last
        // one found would win.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof IMFragment) {
                badge = f.getView().findViewById(R.id.id_iv_unread);
            }
        }
        assertEquals(View.GONE, badge.getVisibility());
        // An add-friend system message delivered through the SDK's observer is what raises the
        // unread badge here.
        NIMClient.getService(SystemMessageObserver.class).receive(new SystemMessage(SystemMessageType.AddFriend, null));
        // A final copy is needed for the lambda, because badge is reassigned in the loop.
        View shown = badge;
        await(() -> shown.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theContactProfileOfAChatAvatarAddsAFriendBlacklistsAliasesChatsAndDeletesWithConfirmation() {
        MainHomeActivity home = login();
        String stranger = "1998-10004";
        // A message the stranger wrote, as the server delivers it.
        NIMClient.getService(MsgService.class).sendMessage(new IMMessage(stranger, SessionTypeEnum.P2P, stranger, "老师好", null), false);
        IMHelper.getInstance().goStudentChat(home, stranger);
        ChatP2PActivity chat = started(ChatP2PActivity.class);
        RecyclerView rv = list(chat.getWindow().getDecorView());
        await(() -> rv.getChildCount() == 1);
        ViewGroup row = (ViewGroup) rv.getChildAt(0);
        // The avatar is found by type among the row's direct children, so it is tapped whichever
        // side of the row it is drawn on.
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof ContactAvatarView) {
                row.getChildAt(i).performClick();
            }
        }
        UserInfoActivity profile = started(UserInfoActivity.class);
        // A non-friend first gets the add-friend label; after the tap the label changes to the
        // chat label and a success toast appears.
        await(() -> text(profile, R.id.tv_chat).equals("添加好友"));
        assertEquals(stranger, text(profile, R.id.tv_account));
        click(profile, R.id.tv_chat);
        await(() -> text(profile, R.id.tv_chat).equals("聊天"));
        assertEquals(profile.getString(R.string.add_friend_operate_success), ShadowToast.getTextOfLatestToast());
        SwitchCompat blacklist = profile.findViewById(R.id.sc_black_list);
        // The switch is pressed before the click, as a finger would leave it; the test then waits
        // for the route's blacklist to contain the account.
        blacklist.setPressed(true);
        blacklist.performClick();
        await(() -> ImRoutes.of(server).blacklist.contains(stranger));
        click(profile, R.id.rly_comment);
        // Hands the alias page's result back as if CommentActivity had returned it; the profile
        // shows the new name and the SDK friend record stores it as the alias.
        shadowOf(profile).receiveResult(next(CommentActivity.class), Activity.RESULT_OK, new Intent().putExtra("comment", "钱同学"));
        assertEquals("钱同学", text(profile, R.id.tv_comment_name));
        assertEquals("钱同学", NIMClient.getService(FriendService.class).getFriendByAccount(stranger).getAlias());
        click(profile, R.id.tv_chat);
        // Once the contact is a friend, the chat button starts a P2P chat with the account in the
        // chat_account_id extra.
        assertEquals(stranger, next(ChatP2PActivity.class).getStringExtra("chat_account_id"));

        // The route has to list the stranger as a friend before the delete can remove it there.
        ImRoutes.of(server).friends.add(stranger);
        click(profile, R.id.tv_delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button only dismisses the dialog, and the profile stays open.
        await(() -> !confirm.isShowing());
        assertTrue(!profile.isFinishing());
        // The second time the positive button is used, which finishes the profile and removes the
        // friend from the route.
        click(profile, R.id.tv_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(profile::isFinishing);
        await(() -> !ImRoutes.of(server).friends.contains(stranger));
    }

    @Test
    public void theProfileOfABlacklistedFriendShowsTheSwitchOnAndTurningItOffTakesThemOff() {
        MainHomeActivity home = login();
        String student = "1998-10002";
        FriendService friends = NIMClient.getService(FriendService.class);
        // Sets up both sides of a blacklisted friend: the SDK's friend and blacklist state, and
        // the route's blacklist.
        friends.addFriend(new AddFriendData(student, VerifyType.AGREE_ADD, ""));
        // Blacklisted earlier: the app server has the account in the IM server's blacklist.
        ImRoutes.of(server).blacklist.add(student);
        friends.addToBlackList(student);
        XKitRouter.withKey("imkit://contact/userInfo.page").withParam("contact_accountId", student).withContext(home).navigate();
        UserInfoActivity profile = started(UserInfoActivity.class);
        await(() -> text(profile, R.id.tv_account).equals(student));
        SwitchCompat blacklist = profile.findViewById(R.id.sc_black_list);
        // The switch starts out checked from the blacklist state; turning it off clears the
        // account both in the SDK and on the route.
        assertTrue(blacklist.isChecked());
        blacklist.setPressed(true);
        blacklist.performClick();
        await(() -> !friends.isInBlackList(student));
        assertFalse(ImRoutes.of(server).blacklist.contains(student));
    }

    @Test
    public void aCustomMessageRoundTripsAndItsCardOpensThePlan() {
        MainHomeActivity home = login();
        // Sends a plan-reminder card to the student; the last message stored in that P2P session
        // is this card.
        IMHelper.getInstance().sendPlanRemindMsg(STUDENT, "数学提分计划", "今日计划", "p1");
        List<IMMessage> stored = NIMClient.getService(MsgService.class).queryMessageList(STUDENT, SessionTypeEnum.P2P);
        // Loaded back, the card's JSON is parsed by the parser SessionHelper registered; the view holder reads its fields.
        assertEquals(1005, ((NormalAttachment) stored.get(stored.size() - 1).getAttachment()).getType());
        XKitRouter.withKey("imkit://chat/p2pChat.page").withParam("chat_account_id", STUDENT).withContext(home).navigate();
        ChatP2PActivity chat = started(ChatP2PActivity.class);
        RecyclerView rv = list(chat.getWindow().getDecorView());
        // Waits until every stored message has a row, so the last row is the card.
        await(() -> rv.getChildCount() == stored.size());
        View row = rv.getChildAt(stored.size() - 1);
        // Joins title and content with a bar so that a single assert checks both fields.
        assertEquals("数学提分计划|今日计划", ((TextView) row.findViewById(R.id.id_tv_title)).getText() + "|"
                + ((TextView) row.findViewById(R.id.id_tv_content)).getText());
        // Tapping the card starts the plan screen with the card's plan id in the plan_id extra.
        tapCard(row);
        assertEquals("p1", next(LearnPlanHomeActivity.class).getStringExtra("plan_id"));
    }

    @Test
    public void teamChatShowsItsCourseAndOpensTheTeamSettings() {
        MainHomeActivity home = login();
        TeamService teams = NIMClient.getService(TeamService.class);
        // The team is owned by the logged-in account with the student as its only other member, so
        // the settings screen later shows a count of two.
        Team team = teams.createTeam(IMKitClient.account(), "物理冲刺群", "", List.of(STUDENT));
        // The route links the team to a course with 30 learners, which the chat shows in its
        // course tip bar.
        ImRoutes.of(server).groupCourses.put(team.getId(), 30);
        XKitRouter.withKey("imkit://chat/teamChat.page").withParam("chat_account_id", team.getId()).withContext(home).navigate();
        ChatTeamActivity chat = started(ChatTeamActivity.class);
        await(() -> chat.findViewById(R.id.course_tip_ll).getVisibility() == View.VISIBLE);
        assertEquals("30人在学习", text(chat, R.id.course_tip_num));
        Fragment fragment = chat.getSupportFragmentManager().findFragmentById(R.id.container);
        // The chat fragment's root view is the kit's ChatView, and the right button of its title
        // bar opens the team settings.
        com.netease.yunxin.kit.chatkit.uio.view.ChatView chatView = (com.netease.yunxin.kit.chatkit.uio.view.ChatView) fragment.getView();
        chatView.getTitleBarRight().performClick();
        TeamSettingActivity settings = started(TeamSettingActivity.class);
        await(() -> text(settings, R.id.tvCount).equals("2"));
        assertEquals("物理冲刺群", text(settings, R.id.tvName));
        // Tapping the pin switch marks the team session as stuck on top in the SDK.
        click(settings, R.id.swSessionPin);
        assertTrue(NIMClient.getService(MsgService.class).isStickTopSession(team.getId(), SessionTypeEnum.Team));
        click(settings, R.id.tvQuit);
        await(settings::isFinishing);
    }

    @Test
    public void anExamCardConfirmedInATeamChatOpensTheStudentAppAndItsAnswerComesBackToTheTeam() throws Exception {
        MainHomeActivity home = login();
        Team team = NIMClient.getService(TeamService.class).createTeam(IMKitClient.account(), "物理冲刺群", "", List.of(STUDENT));
        // A 1005 card with content type 6 and ids s1 and k1, sent into the team under a teacher
        // account before the chat opens.
        NormalAttachment card = new NormalAttachment(1005);
        card.setContentType("6");
        card.setContentName("真题解析");
        card.setContentId("s1");
        card.setCategoryId("k1");
        MsgService messages = NIMClient.getService(MsgService.class);
        messages.sendMessage(new IMMessage(team.getId(), SessionTypeEnum.Team, "1998teacher-2002", "", card), false);
        XKitRouter.withKey("imkit://chat/teamChat.page").withParam("chat_account_id", team.getId()).withContext(home).navigate();
        ChatTeamActivity chat = started(ChatTeamActivity.class);
        RecyclerView rv = list(chat.getWindow().getDecorView());
        await(() -> rv.getChildCount() == 1);
        tapCard(rv.getChildAt(0));
        // The dialog's commit button starts the student app for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
        Intent studentApp = shadowOf(chat).getNextStartedActivityForResult().intent;
        // Checks the package together with the catalogue and subject extras in one string; k1 and
        // s1 are taken from the card.
        assertEquals(STUDENT_APP_PACKAGE_NAME + "|k1|s1", studentApp.getComponent().getPackageName() + "|"
                + studentApp.getStringExtra(TYPE_CATLOGID1) + "|" + studentApp.getStringExtra(TYPE_SUBJECT_ID));
        // The student app's answer returns as JSON in the bridging result extra.
        shadowOf(chat).receiveResult(studentApp, Activity.RESULT_OK, new Intent().putExtra(APP_BRIDGING_RESULT,
                "{\"subjectId\":\"s1\",\"catlogid1\":\"k1\",\"catelogName\":\"2023中考物理\"}"));
        // The activity sends an answer card into the team; the last stored message is parsed back
        // into a fresh NormalAttachment so its fields can be compared.
        List<IMMessage> stored = messages.queryMessageList(team.getId(), SessionTypeEnum.Team);
        NormalAttachment answer = new NormalAttachment(1005);
        answer.parseData(new org.json.JSONObject(stored.get(stored.size() - 1).getAttachStr()));
        // Expects the same content type, a fixed answer prefix as the name, the catalogue name
        // from the result as the title, and the ids from the result.
        assertEquals("6|解答：|2023中考物理|s1|k1", answer.getContentType() + "|" + answer.getContentName() + "|"
                + answer.getContentTitle() + "|" + answer.getContentId() + "|" + answer.getCategoryId());
    }
}
