/*
 * Drives the learning-statistics screen from start to finish under Robolectric. Each test logs in,
 * opens the student list, taps the first student's record to land on LearnStatisticsActivity, and
 * then reads the pager's pages and grids once they have loaded. The page helper finds a page's
 * view by its fragment class and by the course type in that fragment's tab data, because several
 * pages share one fragment class. The cells and layout helpers force a measure and layout pass so
 * the RecyclerViews create their rows before the test reads them. The last test makes the tab-list
 * route fail and checks that the activity is left with no tabs and its no-data view.
 */
package com.prilavia.teacherApp.module_home.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.main.MainHomeActivity;
import com.prilavia.teacherApp.module_home.fragment.CourseItemFragment;
import com.prilavia.teacherApp.module_home.fragment.PlannerItemFragment;
import com.prilavia.teacherApp.module_me.student_manage.StudentManageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LearnStatisticsActivityTest extends AppTest {

    @Test
    public void showsPlannerAndCourseStatisticsOfAStudent() {
        LearnStatisticsActivity stats = openFromStudentList();
        TabLayout tabs = stats.findViewById(R.id.id_tab_layout);
        // Five tabs come from the server's tab list; waiting on the count means the pager has its
        // pages before page() starts looking for them.
        await(() -> tabs.getTabCount() == 5);

        // Course type "0" is the planner page; its grid gives four values in adapter order.
        View planner = page(stats, PlannerItemFragment.class, "0");
        await(() -> "全科学习规划".equals(text(planner, R.id.id_tv_name)));
        assertEquals("¥1999.00", text(planner, R.id.id_tv_price));
        assertTrue(text(planner, R.id.id_tv_date).startsWith("服务到期："));
        assertEquals(List.of("制定学习计划", "50%", "20%", "75%"), cells(planner.findViewById(R.id.id_recycler_view)));

        // The recorded-course tab opens on the first course; the chooser switches to another one.
        tabs.getTabAt(2).select();
        // Selecting the tab lets the pager attach that page; page() then waits until the fragment
        // with course type "2" has a view.
        View course = page(stats, CourseItemFragment.class, "2");
        await(() -> "高中数学录播课".equals(text(course, R.id.id_tv_name)));
        assertEquals(List.of("75.00%", "820分钟", "12", "91.67%"), cells(course.findViewById(R.id.id_recycler_view)));
        // The chooser is a dialog holding its own RecyclerView, which is laid out by hand so its
        // two rows exist; tapping the second row loads that course into the same page.
        course.findViewById(R.id.id_card_choose).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        RecyclerView courses = chooser.findViewById(R.id.id_recycler_view);
        await(() -> layout(courses).getChildCount() == 2);
        courses.getChildAt(1).performClick();
        await(() -> "高中化学录播课".equals(text(course, R.id.id_tv_name)));
        assertEquals("¥299.00", text(course, R.id.id_tv_price));
        assertEquals(List.of("10.00%", "45分钟", "1", "100.00%"), cells(course.findViewById(R.id.id_recycler_view)));
    }

    @Test
    public void tabWithoutCoursesShowsNoData() {
        LearnStatisticsActivity stats = openFromStudentList();
        TabLayout tabs = stats.findViewById(R.id.id_tab_layout);
        await(() -> tabs.getTabCount() == 5);
        tabs.getTabAt(3).select();
        View material = page(stats, CourseItemFragment.class, "3");
        // Tab 3 has no courses, so the page shows the no-data block and hides the course card.
        await(() -> material.findViewById(R.id.no_data_ll).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, material.findViewById(R.id.id_cl_course).getVisibility());
    }

    @Test
    public void refusedTabListShowsNoData() {
        // Every tab-list call now fails with a server error message, so no tabs are built.
        server.route("/source-gateway/source-web/student/getCurTabList.action", c -> {
            throw new StandInServer.Failure("暂无权限");
        });
        LearnStatisticsActivity stats = openFromStudentList();
        await(() -> stats.findViewById(R.id.no_data_ll).getVisibility() == View.VISIBLE);
        assertEquals(0, ((TabLayout) stats.findViewById(R.id.id_tab_layout)).getTabCount());
    }

    private LearnStatisticsActivity openFromStudentList() {
        // Goes through the real navigation path: the student-management tab on the home screen,
        // then the record button on the first row.
        MainHomeActivity main = login();
        click(main, R.id.student_manage_tab);
        StudentManageActivity students = started(StudentManageActivity.class);
        RecyclerView list = students.findViewById(R.id.recyclerView);
        // Rows only appear once the list is laid out, and layout() forces that on each poll.
        await(() -> layout(list).getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.student_record).performClick();
        return started(LearnStatisticsActivity.class);
    }

    /** The view of the pager's page of the given kind and course type, once it is there. */
    private static View page(LearnStatisticsActivity stats, Class<? extends Fragment> kind, String courseType) {
        // The one-slot array lets the lambda pass the view out, since a captured local must be
        // effectively final.
        View[] found = new View[1];
        await(() -> {
            for (Fragment f : stats.getSupportFragmentManager().getFragments()) {
                // Only the two item fragment kinds carry tab data; any other fragment in the
                // manager yields null and never matches.
                String type = f instanceof CourseItemFragment ? ((CourseItemFragment) f).getTabDTO().getCourseType()
                        : f instanceof PlannerItemFragment ? ((PlannerItemFragment) f).getTabDTO().getCourseType() : null;
                // The view check makes the wait last until the page's view has been created, not
                // just until the fragment has been added.
                if (kind.isInstance(f) && courseType.equals(type) && f.getView() != null) {
                    found[0] = f.getView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The values of the statistics grid, in order. */
    private static List<String> cells(RecyclerView grid) {
        List<String> values = new ArrayList<>();
        // Forces a layout pass so the grid's children exist; values are read from the child views,
        // so only rows that fit in the laid-out area are collected.
        layout(grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            values.add(((TextView) grid.getChildAt(i).findViewById(R.id.id_tv_value)).getText().toString());
        }
        return values;
    }

    private static RecyclerView layout(RecyclerView list) {
        // Exact specs of 1080 by 1920 give a phone-sized area, and children outside it are not
        // created.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
