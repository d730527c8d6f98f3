/*
 * Tests the study-management screen reached from the home tab: each student's plan completion for
 * today, the calendar's done and undone flags for each day, the reminder sent to unfinished
 * students, and opening a student's chat. The public helpers open() and day() are also used by the
 * search test. messagesTo reads messages from the chat SDK's ChatManager, so a reminder can be
 * checked in the message store itself. The calendar test reads the flags from the same
 * StudyManageViewModel that the screen uses.
 */
package com.prilavia.teacherApp.module_me.study_manage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.haibin.calendarview.CalendarView;
import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.wf.activity.ChatActivity;
import com.prilavia.teacherApp.module_me.study_manage.data.CalendarFlagItem;
import com.prilavia.teacherApp.module_me.study_manage.viewmodel.StudyManageViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.ThirdMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Study management from the home tab, on the stand-in's plans (StudyRoutes): today 张三 and 王五 have not done theirs, 李四 has. */
public class StudyManageActivityTest extends AppTest {

    /** Logs in and opens study management from the home tab. */
    public static StudyManageActivity open() {
        // Login comes first because the screen is reached from the home tab of the logged-in app.
        click(login(), R.id.study_manage_tab);
        return started(StudyManageActivity.class);
    }

    /** "yyyy-MM-dd" of the day so many days from today. */
    public static String day(int offset) {
        // Uses the device's current time and time zone, so results depend on when the test runs.
        // For example, an offset of -2 taken on the first of a month gives a day in the previous
        // month.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    public static List<Message> messagesTo(String studentId) {
        // Reads up to 100 messages of the one-to-one conversation with the student, so the count
        // before and after a reminder can be compared.
        return ChatManager.Instance().getMessages(new Conversation(Conversation.ConversationType.Single, studentId), 0, true, 100, null);
    }

    private static String count(Activity activity, int id) {
        // Each count box holds its number in its first child TextView, and the cast fails if the
        // layout order changes.
        return ((TextView) ((ViewGroup) activity.findViewById(id)).getChildAt(0)).getText().toString();
    }

    private static int iconOf(View row) {
        // Compares drawables by the resource they were created from, which tells the male icon
        // from the female one.
        return shadowOf(((ImageView) row.findViewById(R.id.iv_gender)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheDaysPlanCompletionPerStudent() {
        StudyManageActivity screen = open();
        // The list opens on unfinished students, so only 张三 and 王五 are shown.
        List<View> undone = rows(screen.findViewById(R.id.rv_students), 2);
        assertEquals("张三", text(undone.get(0), R.id.tv_name));
        assertEquals("2/20次(计划)", text(undone.get(0), R.id.tv_service_count));
        assertEquals(R.drawable.student_male_icon, iconOf(undone.get(0)));
        assertEquals("王五", text(undone.get(1), R.id.tv_name));
        // The total and the two state counts are read separately from their own boxes.
        assertEquals("4", count(screen, R.id.ll_stu_count));
        assertEquals("2", count(screen, R.id.ll_undone_count));
        assertEquals("1", count(screen, R.id.ll_done_count));

        // Switching to the done tab changes what the second line shows, from the plan count to the
        // service end date.
        click(screen, R.id.tv_done);
        View done = rows(screen.findViewById(R.id.rv_students), 1).get(0);
        assertEquals("李四", text(done, R.id.tv_name));
        assertEquals("服务到期：2099-12-31", text(done, R.id.tv_service_count));
        assertEquals(R.drawable.student_female_icon, iconOf(done));
    }

    @Test
    public void calendarMarksTheDaysAndShowsThePickedOne() {
        StudyManageActivity screen = open();
        rows(screen.findViewById(R.id.rv_students), 2);
        click(screen, R.id.tv_date);
        String twoDaysAgo = day(-2);
        // When two days ago lies in the previous month, its "yyyy-MM" prefix differs from today's,
        // so the calendar is moved back a month to load that month's flags.
        if (!twoDaysAgo.startsWith(day(0).substring(0, 7))) {
            click(screen, R.id.scroll_per_month);
        }
        // ViewModelProvider with the activity as owner returns the instance already held in the
        // activity's store, so these are the flags the screen itself loaded.
        StudyManageViewModel vm = new ViewModelProvider(screen).get(StudyManageViewModel.class);
        // The flags arrive asynchronously, so the test polls until that day's flag exists.
        await(() -> flag(vm, twoDaysAgo) != null);
        assertTrue(flag(vm, twoDaysAgo).isDone());
        assertFalse(flag(vm, day(0)).isDone());

        // The parts come from a formatted date, so month and day keep their leading zeros, both
        // for parseInt and in the label built below.
        String[] ymd = twoDaysAgo.split("-");
        ((CalendarView) screen.findViewById(R.id.calendarView)).scrollToCalendar(
                Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]), false);
        // Picking a day in the calendar has no effect until the confirm button is pressed.
        click(screen, R.id.riqi_queding);
        String shown = ymd[0] + "年" + ymd[1] + "月" + ymd[2] + "日";
        await(() -> shown.equals(text(screen, R.id.tv_date)));
        // The past day has no unfinished students, so the list is empty and the empty image is
        // shown.
        rows(screen.findViewById(R.id.rv_students), 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_empty).getVisibility());

        click(screen, R.id.tv_btn_reminder);
        // With no unfinished students on the chosen day, the reminder only shows a toast.
        assertEquals("今日无提醒学员", ShadowToast.getTextOfLatestToast());
    }

    private static CalendarFlagItem flag(StudyManageViewModel vm, String date) {
        // A LiveData that has not been set yet yields null, which is treated as an empty list; a
        // missing date returns null so await keeps polling.
        List<CalendarFlagItem> flags = vm.getCalendarFlags().getValue();
        for (CalendarFlagItem flag : flags == null ? new ArrayList<CalendarFlagItem>() : flags) {
            if (flag.getDate().equals(date)) {
                return flag;
            }
        }
        return null;
    }

    @Test
    public void oneKeyReminderMessagesEachUnfinishedStudent() {
        StudyManageActivity screen = open();
        rows(screen.findViewById(R.id.rv_students), 2);
        // Counts the messages to 李四 first, who has done today's plan, so the test can check that
        // the reminder sent him nothing.
        int toLi = messagesTo("1998-10002").size();
        click(screen, R.id.tv_btn_reminder);
        // The reminder goes out only after the confirm button in its dialog is pressed.
        click(screen, R.id.tv_sure);
        assertEquals("提醒成功，请随时关注学员学习状态哦！", ShadowToast.getTextOfLatestToast());
        for (String student : new String[]{"1998-10001", "1998-10003"}) {
            List<Message> sent = messagesTo(student);
            // The newest message in each conversation must be a card of content type "7" that
            // points to that student's own plan.
            ThirdMessageContent card = (ThirdMessageContent) sent.get(sent.size() - 1).content;
            assertEquals("7", card.getContentType());
            assertEquals(student.endsWith("1") ? "p1" : "p3", card.getContentId());
        }
        assertEquals(toLi, messagesTo("1998-10002").size());
    }

    @Test
    public void contactOpensTheStudentsChat() {
        StudyManageActivity screen = open();
        // The second unfinished row is 王五, so his chat should open.
        rows(screen.findViewById(R.id.rv_students), 2).get(1).findViewById(R.id.tv_contact).performClick();
        // The started intent is read from the application's shadow, not from the activity's.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1998-10003", ((Conversation) chat.getParcelableExtra("conversation")).target);
    }
}
