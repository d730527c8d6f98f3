/*
 * Exercises the learning-plan screen under Robolectric, reaching it from a student row of study
 * management, from a chat's planner bar, or from a bare intent. Most tests go through openPlan,
 * which waits for the plan title before returning. The tests then switch between the undone, done
 * and overview tabs, click row buttons, and check the toasts, the IM messages sent to the student
 * and the intents started for the student app. Expected texts and ids are the plan data the server
 * serves for each student, so a change to that data changes these assertions.
 */
package com.prilavia.teacherApp.module_im.learnplan;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.wf.activity.ChatActivity;
import com.prilavia.teacherApp.module_me.study_manage.StudyManageActivity;
import com.prilavia.teacherApp.module_me.study_manage.StudyManageActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.message.ThirdMessageContent;
import cn.wildfirechat.model.Conversation;

import static com.prilavia.teacherApp.module_me.study_manage.StudyManageActivityTest.day;
import static com.prilavia.teacherApp.module_me.study_manage.StudyManageActivityTest.messagesTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 张三's learning plan (p1 of StudyRoutes): two tasks done, today's and tomorrow's not; two overviews. */
public class LearnPlanHomeActivityTest extends AppTest {

    /** The plan of 张三, opened from his row in study management. */
    private static LearnPlanHomeActivity openPlan() {
        StudyManageActivity manage = StudyManageActivityTest.open();
        // Clicks the study-plan button of the first of two student rows; waiting for the title
        // below keeps callers from asserting before the plan has loaded.
        rows(manage.findViewById(R.id.rv_students), 2).get(0).findViewById(R.id.tv_study_plan).performClick();
        LearnPlanHomeActivity plan = started(LearnPlanHomeActivity.class);
        await(() -> "数学提分计划".equals(text(plan, R.id.tv_plan_title)));
        return plan;
    }

    @Test
    public void planShowsUndoneAndDoneTasksWithTheirExams() {
        LearnPlanHomeActivity plan = openPlan();
        assertEquals("学员姓名：张三", text(plan, R.id.tv_plan_stu_name));
        // The two done tasks give the 2 in 2/20.
        assertEquals("服务次数：2/20天", text(plan, R.id.tv_service_duration));
        List<View> undone = rows(plan.findViewById(R.id.rv_learn_plan), 2);
        // With two tasks done, the first undone task is the plan's third day, dated today (offset
        // zero of the day helper).
        assertEquals("第3天", text(undone.get(0), R.id.tv_label));
        assertEquals(day(0), text(undone.get(0), R.id.tv_date));
        assertEquals("建议学习：45min", text(undone.get(0), R.id.tv_suggest_duration));
        // Only today's row offers the reminder prompt; tomorrow's row hides it entirely.
        assertEquals(View.VISIBLE, undone.get(0).findViewById(R.id.tv_prompt).getVisibility());
        assertEquals(View.GONE, undone.get(1).findViewById(R.id.tv_prompt).getVisibility());
        assertEquals("二次函数小测", text(undone.get(0), R.id.tv_sec_title));
        // An undone task whose exam is unanswered keeps its exam button INVISIBLE, not GONE; the
        // answered case is covered by answeredExamOfAnUndoneTaskOpensItsReport.
        assertEquals(View.INVISIBLE, undone.get(0).findViewById(R.id.tv_btn).getVisibility());

        click(plan, R.id.tv_done);
        List<View> done = rows(plan.findViewById(R.id.rv_learn_plan), 2);
        assertEquals("一次函数复习", text(done.get(0), R.id.tv_content));
        assertEquals(View.VISIBLE, done.get(0).findViewById(R.id.tv_btn).getVisibility());
        // The second done task has no exam, so its row has no exam-title view at all rather than a
        // hidden one.
        assertEquals(null, done.get(1).findViewById(R.id.tv_sec_title));
    }

    @Test
    public void rowsScrolledIntoViewShowOnlyTheirOwnExams() {
        // After the done filter, the study list shows a single student row, whose plan is opened
        // next.
        StudyManageActivity manage = StudyManageActivityTest.open();
        click(manage, R.id.tv_done);
        rows(manage.findViewById(R.id.rv_students), 1).get(0).findViewById(R.id.tv_study_plan).performClick();
        LearnPlanHomeActivity plan = started(LearnPlanHomeActivity.class);
        click(plan, R.id.tv_done);
        RecyclerView list = plan.findViewById(R.id.rv_learn_plan);
        // Waits for all ten tasks of that plan before the list is laid out.
        await(() -> list.getAdapter().getItemCount() == 10);
        // A 500-pixel-high viewport holds only a few rows, so scrolling reuses row views between
        // tasks with and without exams.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 500);
        // Twelve steps of 200 pixels scroll 2400 pixels down in total; after each step every
        // attached row is checked.
        for (int step = 0; step < 12; step++) {
            list.scrollBy(0, 200);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // 李四's tasks named 阅读理解 have a test, the others none.
                assertEquals(text(row, R.id.tv_content).startsWith("阅读理解"), row.findViewById(R.id.tv_sec_title) != null);
            }
        }
    }

    @Test
    public void promptRemindsTheStudentOfTheDaysTask() {
        LearnPlanHomeActivity plan = openPlan();
        // Reminding from today's row is expected to toast success and post two messages to the
        // student's IM id: a fixed text, then a plan card.
        rows(plan.findViewById(R.id.rv_learn_plan), 2).get(0).findViewById(R.id.tv_prompt).performClick();
        assertEquals("提醒成功", ShadowToast.getTextOfLatestToast());
        List<Message> sent = messagesTo("1998-10001");
        assertEquals("同学你今日的计划还未完成，请尽快完成呀", ((TextMessageContent) sent.get(sent.size() - 2).content).getContent());
        ThirdMessageContent card = (ThirdMessageContent) sent.get(sent.size() - 1).content;
        // Card type 7 carries the plan id as its content id; its name joins today's date and the
        // suggested study time, and its title is the task's content.
        assertEquals("7", card.getContentType());
        assertEquals("p1", card.getContentId());
        assertEquals(day(0) + " 建议学习：45min", card.getContentName());
        assertEquals("二次函数图像", card.getContentTitle());
    }

    @Test
    public void doneExamOpensItsReportInTheStudentApp() {
        LearnPlanHomeActivity plan = openPlan();
        click(plan, R.id.tv_done);
        // The first done task's exam button launches a screen of the student app by explicit class
        // name, passing that task's paper id, relation id and catalog id.
        rows(plan.findViewById(R.id.rv_learn_plan), 2).get(0).findViewById(R.id.tv_btn).performClick();
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.yiyu.onlinecourse.question.report.NewQuestionReportActivity", report.getComponent().getClassName());
        assertEquals("paper-p1-t1", report.getStringExtra("exampaperid"));
        assertEquals("rel-p1-t1", report.getStringExtra("serelationid"));
        assertEquals("3", report.getStringExtra("catelogid1"));
    }

    @Test
    public void answeredExamOfAnUndoneTaskOpensItsReport() {
        StudyManageActivity manage = StudyManageActivityTest.open();
        rows(manage.findViewById(R.id.rv_students), 2).get(1).findViewById(R.id.tv_study_plan).performClick();
        LearnPlanHomeActivity plan = started(LearnPlanHomeActivity.class);
        // 王五 answered today's test (p3's second task) but has not done the task.
        View exam = rows(plan.findViewById(R.id.rv_learn_plan), 2).get(1).findViewById(R.id.tv_btn);
        // The exam button shows because the exam is answered, even though the task is still
        // undone.
        assertEquals(View.VISIBLE, exam.getVisibility());
        exam.performClick();
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("rel-p3-t2", report.getStringExtra("serelationid"));
    }

    @Test
    public void reportWithoutTheStudentAppAsksForItsUpdate() {
        LearnPlanHomeActivity plan = openPlan();
        click(plan, R.id.tv_done);
        View exam = rows(plan.findViewById(R.id.rv_learn_plan), 2).get(0).findViewById(R.id.tv_btn);
        // With checkActivities on, Robolectric throws ActivityNotFoundException for intents that
        // no activity resolves. The student app's report screen therefore counts as missing, and
        // the screen must answer with the update toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        exam.performClick();
        assertEquals("请更新 1998课堂 APP后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void overviewRowOpensItsDetail() {
        LearnPlanHomeActivity plan = openPlan();
        // The overview tab hides the undone tab and lists two overviews, the earlier one first.
        click(plan, R.id.tv_overview);
        List<View> overviews = rows(plan.findViewById(R.id.rv_learn_plan), 2);
        assertEquals(View.GONE, plan.findViewById(R.id.tv_undone).getVisibility());
        assertEquals("制定时间：2024-03-01 10:00:00", text(overviews.get(0), R.id.tv_create_time));
        // Tapping the second overview opens its detail, which shows that overview's own creation
        // time.
        overviews.get(1).performClick();
        PlanOverviewDetailActivity detail = started(PlanOverviewDetailActivity.class);
        assertEquals("制定时间：2024-04-01 10:00:00", text(detail, R.id.tv_create_time));
    }

    @Test
    public void chatPlannerBarOpensTheStudentsPlan() {
        StudyManageActivity manage = StudyManageActivityTest.open();
        // The contact button of the first student opens the chat; the planner bar's plan entry
        // appears later, hence the wait for its view.
        rows(manage.findViewById(R.id.rv_students), 2).get(0).findViewById(R.id.tv_contact).performClick();
        ChatActivity chat = started(ChatActivity.class);
        await(() -> chat.findViewById(R.id.id_tv_plan) != null);
        click(chat, R.id.id_tv_plan);
        LearnPlanHomeActivity plan = started(LearnPlanHomeActivity.class);
        await(() -> "数学提分计划".equals(text(plan, R.id.tv_plan_title)));
    }

    @Test
    public void chatPlannerBarOfAStudentWithoutAPlanSaysSo() {
        login();
        // Builds the chat directly for a student who has no plan; the toast follows the plan
        // lookup, so it is awaited rather than read at once.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, ChatActivity.buildConversationIntent(
                RuntimeEnvironment.getApplication(), Conversation.ConversationType.Single, "1998-10004", 0)).setup().visible().get();
        await(() -> chat.findViewById(R.id.id_tv_plan) != null);
        click(chat, R.id.id_tv_plan);
        await(() -> "暂未发布计划".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void planWithoutItsIdClosesAtOnce() {
        // Started without a plan id, the screen toasts and finishes during setup.
        LearnPlanHomeActivity plan = Robolectric.buildActivity(LearnPlanHomeActivity.class).setup().get();
        assertTrue(plan.isFinishing());
        assertEquals("缺少必要参数", ShadowToast.getTextOfLatestToast());
    }
}
