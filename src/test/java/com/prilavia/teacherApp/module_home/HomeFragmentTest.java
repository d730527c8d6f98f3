/*
 * Checks the home tab after login: yesterday's figures from the server, the tiles that start other
 * screens, the community entry of the dashboard screen, and the notice dialogs. Notices appear one
 * at a time, and closing or tapping each one marks it read on the server. The test reads this back
 * from HomeRoutes.notices.
 */
package com.prilavia.teacherApp.module_home;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.main.MainHomeActivity;
import com.prilavia.teacherApp.module_me.exchange.ExchangeManageActivity;
import com.prilavia.teacherApp.module_me.student_manage.StudentManageActivity;
import com.prilavia.teacherApp.module_me.study_manage.StudyManageActivity;
import com.prilavia.teacherApp.statistics.DataStatisticsActivity;
import com.prilavia.teacherApp.web.BaseWebviewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.HomeRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends AppTest {

    @Test
    public void showsYesterdaysFigures() {
        MainHomeActivity main = login();
        // The figures arrive after the home tab loads. The test waits for the first one and
        // expects the others to be filled in by the same update.
        await(() -> "299.50".equals(text(main, R.id.pre_day_trade_num)));
        assertEquals("2", text(main, R.id.pre_day_trade_count));
        assertEquals("1", text(main, R.id.pre_day_update_stu_count));
        assertEquals("3", text(main, R.id.all_stu_count));
    }

    @Test
    public void tilesOpenTheirScreens() {
        MainHomeActivity main = login();
        assertEquals(StudentManageActivity.class.getName(), opened(main, R.id.student_manage_tab).getComponent().getClassName());
        assertEquals(StudyManageActivity.class.getName(), opened(main, R.id.study_manage_tab).getComponent().getClassName());
        assertEquals(DataStatisticsActivity.class.getName(), opened(main, R.id.more_data).getComponent().getClassName());
        assertEquals(ExchangeManageActivity.class.getName(), opened(main, R.id.charge_tab).getComponent().getClassName());
        String url = opened(main, R.id.community_tab).getStringExtra("weburl");
        // The URL is passed as the assertion message, so a failure shows the whole address.
        assertTrue(url, url.contains("community/?memberId=2001&teacherId=1001&"));

        click(main, R.id.subject_query_tab);
        // The subject-query tile asks for confirmation first; tv_commit confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
        Intent external = shadowOf(main).getNextStartedActivityForResult().intent;
        // The confirmation starts, for a result, an activity named by a class that is outside this
        // app.
        assertEquals("com.yiyu.onlinecourse.exam_match.activity.SubjectQueryActivity", external.getComponent().getClassName());
    }

    @Test
    public void theDashboardScreensCommunityEntryCarriesTheTeacher() {
        login();
        // HomeActivity is built directly, after login, so that the logged-in teacher's data is
        // available to it.
        HomeActivity dashboard = org.robolectric.Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(dashboard, R.id.community_tab);
        String url = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("weburl");
        assertTrue(url, url.contains("community/?memberId=2001&teacherId=1001&"));
    }

    @Test
    public void noticesShowOneAfterAnotherAndAreMarkedRead() {
        // The server's notice routes are taken before login so that their read flags can be
        // checked later.
        HomeRoutes home = HomeRoutes.of(server);
        login();
        Dialog first = notice("暑期课程报名开始啦");
        // Closing the first notice is what brings up the second.
        first.findViewById(R.id.iv_content_close).performClick();
        Dialog second = notice("新版学习报告上线");
        // Closing marks the first notice read on the server, and the dialog has been dismissed.
        await(() -> Boolean.TRUE.equals(home.notices.get("act-1").get("isRead")));
        assertFalse(first.isShowing());

        // Tapping the content opens the notice's link in BaseWebviewActivity and marks the notice
        // read, as the following checks show.
        second.findViewById(R.id.rl_content).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/report", web.getStringExtra("weburl"));
        await(() -> Boolean.TRUE.equals(home.notices.get("act-2").get("isRead")));
        assertFalse(second.isShowing());
    }

    private static Dialog notice(String content) {
        Dialog[] shown = new Dialog[1];
        // The dialog is matched by its content, not only by being the latest. Until the next
        // notice opens, the latest dialog can still be the previous one.
        await(() -> (shown[0] = ShadowDialog.getLatestDialog()) != null && shown[0].isShowing()
                && shown[0].findViewById(R.id.tv_content) != null
                && content.equals(((TextView) shown[0].findViewById(R.id.tv_content)).getText().toString()));
        return shown[0];
    }

    /** The intent a click on the view started. */
    private static Intent opened(MainHomeActivity main, int id) {
        click(main, id);
        // click idles the looper, so the start the click caused has already been recorded.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
