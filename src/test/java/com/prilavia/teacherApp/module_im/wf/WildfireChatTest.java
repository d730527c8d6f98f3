/*
 * Drives the app's Wildfire IM through Robolectric: the IM tab's conversation list, single and
 * group chats with their planner and course bars, cards and extensions, chat settings, the folded
 * stranger list, complaint evidence, the course library, and the group member and teacher lists.
 * Every test starts from a disconnected client and builds its data through home(), which logs in,
 * waits for the planner mark, and feeds the student's profile, friend request and first message
 * into the shared ChatManager. Helpers then find list rows by index or prefix, wait for started
 * intents and collect the cards of a conversation, while assertions read views, the IM store and
 * the routes the server recorded.
 */
package com.prilavia.teacherApp.module_im.wf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.main.MainHomeActivity;
import com.prilavia.teacherApp.module_im.IMFragment;
import com.prilavia.teacherApp.module_im.complain.ChatEvidenceActivity;
import com.prilavia.teacherApp.module_im.course.CourseLibraryActivity;
import com.prilavia.teacherApp.module_im.team.TeamMemberListActivity;
import com.prilavia.teacherApp.module_im.team.TeamTeacherListActivity;
import com.prilavia.teacherApp.module_im.wf.activity.ChatActivity;
import com.prilavia.teacherApp.module_im.wf.activity.ChatSettingActivity;
import com.prilavia.teacherApp.module_im.wf.activity.StrangerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.message.ThirdMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;
import standin.ImRoutes;

import static com.prilavia.teacherApp.util.appbridging.AppBridgingDataKt.APP_BRIDGING_RESULT;
import static com.prilavia.teacherApp.util.appbridging.AppBridgingDataKt.STUDENT_APP_PACKAGE_NAME;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Wildfire IM: the IM tab, the chat with its bars, cards and extension, settings, strangers, evidence, courses, group members and teachers. */
public class WildfireChatTest extends AppTest {
    // A student no other test chats with: open chats of earlier tests mark their own conversations read.
    private static final String STUDENT = "1998-10005";
    /**
     * The single chat with that student, shared by the helpers and the tests that send or read its
     * messages.
     */
    private static final Conversation P2P = new Conversation(Conversation.ConversationType.Single, STUDENT);
    /**
     * ChatManager.Instance() is one client for the whole process, so its state outlives a test
     * unless it is reset.
     */
    private final ChatManager im = ChatManager.Instance();

    @Before
    public void freshClient() {
        // Disconnects the shared client before each test, so no test inherits the previous one's
        // connection.
        im.disconnect(false, true);
    }

    /** Logs in; the student is a friend (its request, marked -9999, is accepted by the app) who wrote once. */
    private MainHomeActivity home() {
        MainHomeActivity home = login();
        // The identity answer marks the teacher a planner in Wildfire (and starts IMHelper, which accepts the request).
        await(() -> "1".equals(im.getUserInfo(im.getUserId(), false).extra));
        // The display name is what conversation rows and chat titles show for the student.
        UserInfo student = new UserInfo(STUDENT);
        student.displayName = "钱七";
        im.putUserInfo(student);
        // The request carries -9999 as its marker; the message that follows gives the student one
        // unread message.
        im.receiveFriendRequest(STUDENT, "", "-9999");
        im.receiveMessage(P2P, STUDENT, new TextMessageContent("老师好"));
        return home;
    }

    private static RecyclerView conversationList(MainHomeActivity home, int count) {
        // Finds the IM tab among the home screen's fragments; the conversation list is the view of
        // its child fragment in the container.
        IMFragment tab = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof IMFragment) {
                tab = (IMFragment) f;
            }
        }
        RecyclerView rv = (RecyclerView) tab.getChildFragmentManager().findFragmentById(R.id.container).getView();
        rows(rv, count);
        return rv;
    }

    private static String row(RecyclerView rv, int i) {
        // A row reads as title|digest, with the unread count appended to the title when there is
        // one.
        View v = rv.getChildAt(i);
        return ((TextView) v.findViewById(android.R.id.text1)).getText() + "|" + ((TextView) v.findViewById(android.R.id.text2)).getText();
    }

    /** The row that starts with this text (rows of one millisecond have no fixed order). */
    private static View rowStartingWith(RecyclerView rv, String start) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (row(rv, i).startsWith(start)) {
                return rv.getChildAt(i);
            }
        }
        // Fails with the wanted prefix as the message when no row matches.
        throw new AssertionError(start);
    }

    /** Opens the chat of the first conversation of the IM tab. */
    private ChatActivity openChat(MainHomeActivity home, int count) {
        // The tests rely on row zero being the conversation that received the latest message.
        conversationList(home, count).getChildAt(0).performClick();
        return started(ChatActivity.class);
    }

    private static RecyclerView messages(Activity chat, int count) {
        RecyclerView rv = chat.findViewById(R.id.msgRecyclerView);
        rows(rv, count);
        return rv;
    }

    private static Intent next(Class<?> type) {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand out the intent it polled; the wait ends at
        // the first started activity, which must be of the given type.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private List<String> cards(Conversation conversation) {
        List<String> cards = new ArrayList<>();
        // Reads at most 50 messages and renders each card as type:id:name, ignoring any other
        // content.
        for (Message m : im.getMessages(conversation, 0, true, 50, null)) {
            if (m.content instanceof ThirdMessageContent) {
                ThirdMessageContent c = (ThirdMessageContent) m.content;
                cards.add(c.getContentType() + ":" + c.getContentId() + ":" + c.getContentName());
            }
        }
        return cards;
    }

    @Test
    public void imTabListsAChatThatShowsMessagesSendsTextAndOffersThePlannerBar() {
        MainHomeActivity home = home();
        // The logged-in teacher's IM id, which later appears as the sender.
        assertEquals("1998teacher-2001", im.getUserId());
        // The single received message gives the row one unread.
        assertEquals("钱七（1条未读）|老师好", row(conversationList(home, 1), 0));
        ChatActivity chat = openChat(home, 1);
        assertEquals("钱七", text(chat, R.id.tv_title));
        // Opening the chat clears the unread count.
        assertEquals(0, im.getConversation(P2P).unreadCount);
        messages(chat, 1);
        type(chat, R.id.editTextMessage, "今天学二次函数");
        click(chat, R.id.buttonSendMessage);
        // The sent text makes two messages.
        messages(chat, 2);
        Message sent = im.getConversation(P2P).lastMessage;
        assertEquals("今天学二次函数|1998teacher-2001", sent.content.digest() + "|" + sent.sender);
        // The planner bar (its plan entry: LearnPlanHomeActivityTest): documents and the course library for this student.
        await(() -> chat.findViewById(R.id.id_tv_material) != null && chat.findViewById(R.id.id_tv_material).isShown());
        click(chat, R.id.id_tv_material);
        assertEquals(STUDENT, next(com.prilavia.teacherApp.module_im.document.DocumentListActivity.class).getStringExtra("student_id"));
        click(chat, R.id.id_tv_library);
        // The default of true makes this assert prove that the single chat explicitly passes
        // false.
        assertEquals(false, next(CourseLibraryActivity.class).getBooleanExtra("isGroup", true));
        chat.finish();
        // Back on the list, the unread suffix is gone and the digest is the teacher's text.
        assertEquals("钱七|今天学二次函数", row(conversationList(home, 1), 0));
    }

    @Test
    public void groupChatShowsItsCourseAndTheCourseServiceBarSendsCoursesIntoTheGroup() {
        MainHomeActivity home = home();
        GroupInfo course = new GroupInfo();
        course.target = "g1";
        course.name = "数学冲刺群";
        GroupMember member = new GroupMember();
        member.groupId = "g1";
        member.memberId = STUDENT;
        member.alias = "钱七同学";
        // A course group with one member; its message puts it second in count and first in the
        // list.
        im.putGroupInfo(course, List.of(member));
        im.receiveMessage(new Conversation(Conversation.ConversationType.Group, "g1"), STUDENT, new TextMessageContent("大家好"));
        ChatActivity chat = openChat(home, 2);
        await(() -> chat.findViewById(R.id.course_tip_ll).getVisibility() == View.VISIBLE);
        // The course tip counts the group's members, here one.
        assertEquals("数学冲刺群|1人在学习", text(chat, R.id.tv_title) + "|" + text(chat, R.id.course_tip_num));
        click(chat, R.id.buttonMoreFuntionInText);
        // A course group's more-functions panel offers no actions.
        assertEquals(0, ((ViewGroup) chat.findViewById(R.id.actionsLayout)).getChildCount());
        click(chat, R.id.iv_more);
        ChatSettingActivity settings = started(ChatSettingActivity.class);
        assertEquals("数学冲刺群|群成员（1）", text(settings, R.id.nameTextView) + "|" + text(settings, R.id.contentTextView));
        chat.finish();

        GroupInfo service = new GroupInfo();
        service.target = "g2";
        // g2 carries extra "4", and its chat gets the course library button.
        service.extra = "4";
        im.putGroupInfo(service, null);
        Conversation g2 = new Conversation(Conversation.ConversationType.Group, "g2");
        im.receiveMessage(g2, STUDENT, new TextMessageContent("课程什么时候开始"));
        ChatActivity serviceChat = openChat(home, 3);
        await(() -> serviceChat.findViewById(R.id.id_tv_library) != null);
        click(serviceChat, R.id.id_tv_library);
        Intent toLibrary = next(CourseLibraryActivity.class);
        // Here the default of false makes the assert prove that the group chat passes true.
        assertTrue(toLibrary.getBooleanExtra("isGroup", false));
        CourseLibraryActivity library = org.robolectric.Robolectric.buildActivity(CourseLibraryActivity.class, toLibrary).setup().visible().get();
        RecyclerView rv = library.findViewById(R.id.rv_course);
        await(() -> rv.getAdapter().getItemCount() == 10);
        // A 9000-pixel-high list lays out all ten courses, so the first seven are attached
        // children that can be clicked.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 9000);
        // Seven picks against a limit of six: the seventh is refused with a toast and the count
        // stays at six.
        for (int i = 0; i < 7; i++) {
            rv.getChildAt(i).findViewById(R.id.cl_root).performClick();
        }
        assertEquals("最多选择6个商品", ShadowToast.getTextOfLatestToast());
        assertEquals("已选 6 件商品", text(library, R.id.id_tv_count));
        click(library, R.id.cv_send);
        // Sending posts one card per pick into the group; the first is course c1 as a type 4 card.
        assertEquals(6, cards(g2).size());
        assertEquals("4:c1:初中数学第1讲", cards(g2).get(0));
        assertTrue(library.isFinishing());
    }

    @Test
    public void proxyCoursesAreSharedThroughTheirLinksAndCourseServiceExpiryHidesTheBar() {
        MainHomeActivity home = home();
        CourseLibraryActivity.start(home, STUDENT, false);
        CourseLibraryActivity library = started(CourseLibraryActivity.class);
        // The proxy tab lists three courses; the first and third are picked and sent to the single
        // chat.
        click(library, R.id.tv_proxy);
        RecyclerView rv = library.findViewById(R.id.rv_course);
        rows(rv, 3);
        rv.getChildAt(0).findViewById(R.id.cl_root).performClick();
        rv.getChildAt(2).findViewById(R.id.cl_root).performClick();
        click(library, R.id.cv_send);
        await(library::isFinishing);
        String link = ImRoutes.of(server).shareLinks.get("p21");
        // Only p21 gets a share link and only one card is posted; that card's content carries
        // exactly that link.
        assertEquals(List.of("p21"), new ArrayList<>(ImRoutes.of(server).shareLinks.keySet()));
        assertEquals(1, cards(P2P).size());
        assertTrue(new com.google.gson.Gson().toJson(im.getConversation(P2P).lastMessage.content).contains("\"link\":\"" + link + "\""));

        GroupInfo expired = new GroupInfo();
        expired.target = "g3";
        expired.extra = "4";
        // g3 is built like g2, yet its chat shows the expired notice and keeps the library button
        // hidden.
        im.putGroupInfo(expired, null);
        im.receiveMessage(new Conversation(Conversation.ConversationType.Group, "g3"), STUDENT, new TextMessageContent("续费"));
        ChatActivity chat = openChat(home, 2);
        await(() -> chat.findViewById(R.id.id_tv_service_expired) != null);
        assertTrue(chat.findViewById(R.id.id_tv_service_expired).isShown());
        assertTrue(!chat.findViewById(R.id.id_tv_library).isShown());
    }

    @Test
    public void aCardOpensTheScreenOfItsContentAndTheReplayExtensionOpensTheReviews() {
        MainHomeActivity home = home();
        // A type 7 card whose content id is a plan id; in the chat it sits below the first text.
        im.receiveMessage(P2P, STUDENT, new ThirdMessageContent("p1", "本周计划", "7", "数学提分计划", "", "", "", ""));
        ChatActivity chat = openChat(home, 1);
        RecyclerView rv = messages(chat, 2);
        assertEquals("数学提分计划", ((TextView) rv.getChildAt(1).findViewById(R.id.id_tv_title)).getText().toString());
        rv.getChildAt(1).findViewById(R.id.rootView).performClick();
        // Tapping the card opens the plan screen with that id.
        assertEquals("p1", next(com.prilavia.teacherApp.module_im.learnplan.LearnPlanHomeActivity.class).getStringExtra("plan_id"));
        click(chat, R.id.buttonMoreFuntionInText);
        ViewGroup actions = chat.findViewById(R.id.actionsLayout);
        // The single chat's extension panel starts with the review entry, which opens the review
        // list for this student.
        assertEquals("定期复盘", ((TextView) actions.getChildAt(0)).getText().toString());
        actions.getChildAt(0).performClick();
        assertEquals(STUDENT, next(com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodListActivity.class).getStringExtra("student_id"));
    }

    @Test
    public void aCardOfAnUnknownTypeInARowOnceBoundToAPlanCardShowsNoIconAndOpensNothing() {
        MainHomeActivity home = home();
        im.receiveMessage(P2P, STUDENT, new ThirdMessageContent("p1", "本周计划", "7", "数学提分计划", "", "", "", ""));
        im.receiveMessage(P2P, STUDENT, new ThirdMessageContent("x1", "新版消息", "3", "新版卡片", "", "", "", ""));
        RecyclerView rv = messages(openChat(home, 1), 3);
        RecyclerView.Adapter adapter = rv.getAdapter();
        // One row bound to the plan card, then reused for the unknown card, as scrolling does.
        RecyclerView.ViewHolder row = adapter.createViewHolder(rv, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        adapter.bindViewHolder(row, 2);
        // Binding the unknown card must clear the icon the plan card set, and its row must start
        // nothing when tapped.
        assertEquals(null, ((ImageView) row.itemView.findViewById(R.id.id_iv_type)).getDrawable());
        row.itemView.findViewById(R.id.rootView).performClick();
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anExamCardsAnswerComesBackToItsChatAfterAChatOpenedOverItHasClosed() {
        MainHomeActivity home = home();
        im.receiveMessage(P2P, STUDENT, new ThirdMessageContent("s1", "单元测试", "6", "真题解析", "", "", "k1", ""));
        Intent open = new Intent(home, ChatActivity.class).putExtra("conversation", P2P);
        // The first chat on the conversation is paused while a second chat on the same
        // conversation is fully created and destroyed, then resumed.
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, open).setup().visible();
        RecyclerView rv = messages(chat.get(), 2);
        chat.pause();
        Robolectric.buildActivity(ChatActivity.class, open).setup().pause().stop().destroy();
        chat.resume();
        rv.getChildAt(1).findViewById(R.id.rootView).performClick();
        // The type 6 card opens a dialog whose commit launches the student app for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
        Intent studentApp = shadowOf(chat.get()).getNextStartedActivityForResult().intent;
        assertEquals(STUDENT_APP_PACKAGE_NAME, studentApp.getComponent().getPackageName());
        // The JSON answer names the card's subject id and catalog id. The first chat must still
        // handle it after the other instance was destroyed, posting a type 6 answer card for s1.
        shadowOf(chat.get()).receiveResult(studentApp, Activity.RESULT_OK, new Intent().putExtra(APP_BRIDGING_RESULT,
                "{\"subjectId\":\"s1\",\"catlogid1\":\"k1\",\"catelogName\":\"2023中考物理\"}"));
        assertTrue(cards(P2P).toString(), cards(P2P).contains("6:s1:解答："));
    }

    @Test
    public void aChatGivenAnotherStudentsConversationOpensThatStudentsDocuments() {
        MainHomeActivity home = home();
        // A second student known to the client, whose conversation arrives later as a new intent.
        UserInfo other = new UserInfo("1998-10006");
        other.displayName = "孙八";
        im.putUserInfo(other);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(home, ChatActivity.class).putExtra("conversation", P2P)).setup().visible();
        await(() -> chat.get().findViewById(R.id.id_tv_material) != null && chat.get().findViewById(R.id.id_tv_material).isShown());
        // The new intent switches the running chat to the other student, and the documents entry
        // must then use that student's id.
        chat.newIntent(new Intent(home, ChatActivity.class).putExtra("conversation",
                new Conversation(Conversation.ConversationType.Single, "1998-10006")));
        click(chat.get(), R.id.id_tv_material);
        assertEquals("1998-10006", next(com.prilavia.teacherApp.module_im.document.DocumentListActivity.class).getStringExtra("student_id"));
    }

    @Test
    public void aChatRecreatedByTheSystemShowsItsMessages() {
        MainHomeActivity home = home();
        Intent open = new Intent(home, ChatActivity.class).putExtra("conversation", P2P);
        // recreate() destroys and rebuilds the activity as a configuration change does; the
        // rebuilt chat must still show the one message.
        messages(Robolectric.buildActivity(ChatActivity.class, open).setup().visible().recreate().get(), 1);
    }

    @Test
    public void chatSettingsShowTheStudent() {
        MainHomeActivity home = home();
        ChatActivity chat = openChat(home, 1);
        click(chat, R.id.iv_more);
        ChatSettingActivity settings = started(ChatSettingActivity.class);
        // The first child of the settings container shows the student's name, followed by the
        // account line with the IM id.
        ViewGroup info = (ViewGroup) ((ViewGroup) settings.findViewById(R.id.containerFrameLayout)).getChildAt(0);
        assertEquals("钱七", ((TextView) info.getChildAt(0)).getText().toString());
        assertEquals("账号：" + STUDENT, ((TextView) info.getChildAt(1)).getText().toString());
    }

    @Test
    public void strangersAreFoldedIntoOneEntryAndAllReadClearsThem() {
        MainHomeActivity home = home();
        // Two senders who are not friends each leave one message.
        im.receiveMessage(new Conversation(Conversation.ConversationType.Single, "1998-20002"), "1998-20002", new TextMessageContent("在吗"));
        im.receiveMessage(new Conversation(Conversation.ConversationType.Single, "1998-20003"), "1998-20003", new TextMessageContent("你好"));
        RecyclerView list = conversationList(home, 2);
        // Both are folded into one stranger entry that counts both unread messages, beside the
        // student's own row.
        View entry = rowStartingWith(list, "陌生人消息（2条未读）|");
        entry.performClick();
        StrangerActivity strangers = started(StrangerActivity.class);
        RecyclerView rv = (RecyclerView) strangers.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        rows(rv, 2);
        rowStartingWith(rv, "1998-20003（1条未读）|你好");
        // Marking all as read drops the unread suffix from each stranger row.
        click(strangers, R.id.id_tv_all_read);
        rows(rv, 2);
        rowStartingWith(rv, "1998-20003|你好");
        rowStartingWith(rv, "1998-20002|在吗").performClick();
        // A stranger row opens the chat of its own conversation.
        assertEquals("1998-20002", ((Conversation) next(ChatActivity.class).getParcelableExtra("conversation")).target);
    }

    @Test
    public void complaintEvidenceReturnsThePickedMessages() {
        MainHomeActivity home = home();
        // The teacher's own message follows the student's greeting, making two rows.
        im.sendMessage(P2P, new TextMessageContent("请按时完成作业"), null, 0, null);
        ChatEvidenceActivity.start(home, P2P, 7);
        // The request code given to start is the one used to start the evidence screen for a
        // result.
        assertEquals(7, shadowOf(home).peekNextStartedActivityForResult().requestCode);
        ChatEvidenceActivity evidence = started(ChatEvidenceActivity.class);
        click(evidence, R.id.tv_submit);
        // Submitting with nothing picked is refused with a toast.
        assertEquals("请选择聊天证据", ShadowToast.getTextOfLatestToast());
        // Two rows, the greeting and then the teacher's message; the next line picks the second
        // row through its first child.
        RecyclerView rv = messages(evidence, 2);
        ((ViewGroup) rv.getChildAt(1)).getChildAt(0).performClick();
        click(evidence, R.id.tv_submit);
        assertEquals(Activity.RESULT_OK, shadowOf(evidence).getResultCode());
        String record = shadowOf(evidence).getResultIntent().getStringExtra("ChatRecord");
        // The result holds only the picked message: the sender id as name, type 0 for text, and
        // its content, without the student's greeting.
        assertTrue(record, record.contains("\"name\":\"1998teacher-2001\"") && record.contains("\"type\":\"0\"")
                && record.contains("\"content\":\"请按时完成作业\"") && !record.contains("老师好"));
    }

    @Test
    public void theGroupsMemberListFromItsSettingsSearchesSetsManagersMutesAndAddsOrganisationTeachers() {
        MainHomeActivity home = home();
        GroupInfo group = new GroupInfo();
        group.target = "g1";
        group.name = "数学冲刺群";
        group.owner = "1998teacher-2001";
        // The teacher 3101 is in the group already, for the app server too.
        GroupMember owner = member(group.owner);
        // Only the owner is marked; the other two members keep the default member type.
        owner.type = GroupMember.GroupMemberType.Owner;
        im.putGroupInfo(group, List.of(owner, member(STUDENT), member("3101")));
        im.receiveMessage(new Conversation(Conversation.ConversationType.Group, "g1"), STUDENT, new TextMessageContent("大家好"));
        rowStartingWith(conversationList(home, 2), "数学冲刺群").performClick();
        click(started(ChatActivity.class), R.id.iv_more);
        ChatSettingActivity settings = started(ChatSettingActivity.class);
        // The settings show three members, and tapping the member count opens the member list.
        rows(settings.findViewById(R.id.memberRecyclerView), 3);
        click(settings, R.id.contentTextView);
        ActivityController<TeamMemberListActivity> controller =
                Robolectric.buildActivity(TeamMemberListActivity.class, next(TeamMemberListActivity.class)).setup().visible();
        TeamMemberListActivity members = controller.get();
        RecyclerView rv = members.findViewById(R.id.rvMemberList);
        rows(rv, 3);
        // Searching by display name narrows the list to the student; clearing the search restores
        // all three.
        type(members, R.id.etSearch, "钱七");
        assertEquals("钱七", ((TextView) rows(rv, 1).get(0).findViewById(R.id.tvUserName)).getText().toString());
        click(members, R.id.ivClear);
        rows(rv, 3);

        // The owner makes the student a manager through the app server and mutes 3101 in Wildfire.
        memberAction(rv, 1, R.id.master_icon);
        // The manager label appears on the student's row once the change has gone through.
        await(() -> "管理员".equals(((TextView) rv.getChildAt(1).findViewById(R.id.tvIdentify)).getText().toString())
                && rv.getChildAt(1).findViewById(R.id.tvIdentify).isShown());
        memberAction(rv, 2, R.id.mute_icon);
        await(() -> rv.getChildAt(2).findViewById(R.id.tvMute).isShown());

        click(members, R.id.tvAddTeacher);
        // Pausing and stopping the member list mimics it going to the background while the teacher
        // list is on top.
        controller.pause().stop();
        TeamTeacherListActivity list = started(TeamTeacherListActivity.class);
        RecyclerView teachers = list.findViewById(R.id.recyclerView);
        rows(teachers, 3);
        // The teacher already in the group is shown as selected from the start.
        assertTrue(teachers.getChildAt(0).findViewById(R.id.tvSelected).isShown());
        click(list, R.id.select_all);
        click(list, R.id.right_tv);
        await(list::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Select all adds the two other teachers; the server then lists all three for the group.
        assertEquals(java.util.Set.of("3101", "3102", "3103"), ImRoutes.of(server).groupTeachers.get("g1"));
        // Back on the list, the Wildfire group has the two added teachers, by name.
        controller.restart().resume();
        // After the restart the list shows five members: the original three plus the two added
        // teachers.
        java.util.Set<String> names = new java.util.HashSet<>();
        rows(rv, 5).forEach(row -> names.add(text(row, R.id.tvUserName)));
        assertTrue(names.toString(), names.containsAll(List.of("刘老师", "周老师")));
    }

    /** Long-presses the member of this row and picks the action of the dialog that opens. */
    private static void memberAction(RecyclerView rv, int row, int action) {
        // The long press opens the member action dialog; picking an action must also close it.
        rv.getChildAt(row).findViewById(R.id.tvUserName).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(action).performClick();
        assertFalse(dialog.isShowing());
    }

    private static GroupMember member(String id) {
        GroupMember member = new GroupMember();
        member.groupId = "g1";
        member.memberId = id;
        return member;
    }
}
