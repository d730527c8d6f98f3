/*
 * Tests the student search of study management, opened from the management screen. A found name
 * fills the result list and hides the recommendation area, while a miss shows a toast and brings
 * that area back. Every search, found or not, adds an entry to the history list, and the delete
 * button empties it.
 */
package com.prilavia.teacherApp.module_me.study_manage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;

/** The student search of study management, on the stand-in's students (StudyRoutes). */
public class StudyManageSearchActivityTest extends AppTest {

    @Test
    public void searchFindsStudentsAndKeepsTheHistory() {
        StudyManageActivity manage = StudyManageActivityTest.open();
        // The management screen's search button starts the separate search activity.
        click(manage, R.id.tv_search);
        StudyManageSearchActivity search = started(StudyManageSearchActivity.class);
        type(search, R.id.et_search, "李");
        click(search, R.id.tv_search);
        View li = rows(search.findViewById(R.id.rv_students), 1).get(0);
        assertEquals("李四", text(li, R.id.tv_name));
        // With results on screen, the recommendation area is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.cl_recommend).getVisibility());
        RecyclerView history = search.findViewById(R.id.rv_search_history);
        // The first search leaves one history entry.
        assertEquals(1, history.getAdapter().getItemCount());

        type(search, R.id.et_search, "不存在");
        // Robolectric's clock stands still unless it is moved, so it is set a second forward to
        // keep the two searches at different times.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(search, R.id.tv_search);
        // A miss is reported only by a toast, which is awaited.
        await(() -> "未找到学员".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, search.findViewById(R.id.cl_recommend).getVisibility());
        // The failed search is still added to the history, making two entries.
        assertEquals(2, history.getAdapter().getItemCount());

        click(search, R.id.iv_delete);
        // The delete icon removes all history entries at once.
        assertEquals(0, history.getAdapter().getItemCount());
    }
}
