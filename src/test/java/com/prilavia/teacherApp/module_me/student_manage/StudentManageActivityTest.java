/*
 * Tests the student list opened from the Me tab: a name search narrows three students to one, that
 * student's purchase record opens a detail screen, and the statistics button starts
 * LearnStatisticsActivity.
 */
package com.prilavia.teacherApp.module_me.student_manage;

import android.view.View;

import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_home.activity.LearnStatisticsActivity;
import com.prilavia.teacherApp.module_me.MeFragmentTest;

import org.junit.Test;

import static com.prilavia.teacherApp.module_me.MeFragmentTest.next;
import static org.junit.Assert.assertEquals;

/** The stand-in's three students: searched, one's purchases of the last 90 days, and its statistics. */
public class StudentManageActivityTest extends AppTest {

    @Test
    public void listsSearchesAndOpensAStudent() {
        click(MeFragmentTest.me(), R.id.student_manage);
        StudentManageActivity students = started(StudentManageActivity.class);
        rows(students.findViewById(R.id.recyclerView), 3);
        // Searching for the surname "王" must leave exactly one of the three students.
        type(students, R.id.search_et, "王");
        click(students, R.id.tv_search);
        View wang = rows(students.findViewById(R.id.recyclerView), 1).get(0);

        // The purchase-record button opens the detail screen of that row's student.
        wang.findViewById(R.id.shop_record).performClick();
        StudentDetailActivity detail = started(StudentDetailActivity.class);
        assertEquals("王芳", text(detail, R.id.member_name_tv));
        // The email field shows "无".
        assertEquals("无", text(detail, R.id.email_txt));
        // Her order of 120 days ago is out of the range.
        rows(detail.findViewById(R.id.recyclerView), 1);

        // The row view is still held from the list, so its statistics button can be clicked after
        // the detail screen has started.
        wang.findViewById(R.id.student_record).performClick();
        assertEquals(LearnStatisticsActivity.class.getName(), next());
    }
}
