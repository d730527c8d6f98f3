/*
 * Runs the learning-guidance screens under Robolectric: the list with its plaza, model and
 * collection tabs, the type filter, likes, search by label or text with history, and the detail
 * page. Each test enters through a student's Wildfire chat and the guidance entry in its bar. Rows
 * are read from the ListAdapter's current list rather than from views, so the asserts see the data
 * the adapter holds. GuidanceRoutes exposes the server's guidance records, so tests can seed the
 * like state and check the likes, collections, view counts and send records that the screens
 * produce.
 */
package com.prilavia.teacherApp.module_im.learnguidance;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.learnguidance.viewmodel.LearnGuidanceListViewModel;
import com.prilavia.teacherApp.module_im.wf.activity.ChatActivity;
import com.prilavia.teacherApp.module_im.wf.session.IMHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import standin.GuidanceRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The learning guidance screens, opened from a student chat's planner bar. */
public class LearnGuidanceTest extends AppTest {

    /** Logs in, opens a student's chat and taps the bar's guidance entry. */
    private LearnGuidanceListActivity openList() {
        // The send record checked later carries 3001, the part of this account after the dash.
        IMHelper.getInstance().goStudentChat(login(), "1998-3001");
        ChatActivity chat = started(ChatActivity.class);
        // The bar's guidance entry only exists once the chat has built its bar.
        await(() -> chat.findViewById(R.id.id_tv_study_guide) != null);
        click(chat, R.id.id_tv_study_guide);
        return started(LearnGuidanceListActivity.class);
    }

    private static RecyclerView list(android.app.Activity a) {
        return a.findViewById(R.id.rv_guidance);
    }

    private static void awaitRows(android.app.Activity a, int rows) {
        // Counts adapter items rather than laid-out children, so it also works for rows off screen
        // and for an empty list.
        await(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == rows);
    }

    private static LearnGuidanceItem item(android.app.Activity a, int position) {
        // Reads the adapter's current list, casting each entry to LearnGuidanceItem.
        return (LearnGuidanceItem) ((ListAdapter<?, ?>) list(a).getAdapter()).getCurrentList().get(position);
    }

    private static View row(RecyclerView rv, int position) {
        // A layout 6000 px tall makes sure the holder for the position is created before it is
        // fetched; a position without a holder would give a NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int filterColor(android.app.Activity a) {
        // The filter label is the filter bar's first child, and its colour shows whether a filter
        // is set.
        return ((TextView) ((ViewGroup) a.findViewById(R.id.ll_filter)).getChildAt(0)).getCurrentTextColor();
    }

    @Test
    public void listShowsPlazaModelAndCollection() {
        LearnGuidanceListActivity a = openList();
        awaitRows(a, 4);
        // The plaza shows four rows, the model tab two and the collection one.
        assertEquals("初二函数复习方法", item(a, 0).getTitle());
        click(a, R.id.tv_model);
        awaitRows(a, 2);
        click(a, R.id.tv_coll);
        awaitRows(a, 1);
        assertEquals("g101", item(a, 0).getId());
    }

    @Test
    public void filterByGuidanceTypeThenReset() {
        LearnGuidanceListActivity a = openList();
        awaitRows(a, 4);
        click(a, R.id.ll_filter);
        RecyclerView types = a.findViewById(R.id.rv_guidance_type);
        await(() -> types.getAdapter().getItemCount() == 2);
        // Choosing the second type and confirming narrows the plaza to one row and turns the label
        // blue.
        row(types, 1).performClick();
        click(a, R.id.tv_sure);
        awaitRows(a, 1);
        assertEquals("中考志愿填报要点", item(a, 0).getTitle());
        await(() -> filterColor(a) == Color.BLUE);

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the views' double-tap guard
        click(a, R.id.ll_filter);
        // Reset clears the type, so confirming brings back the four rows and the dark-gray label.
        click(a, R.id.tv_reset);
        click(a, R.id.tv_sure);
        awaitRows(a, 4);
        await(() -> filterColor(a) == Color.DKGRAY);
    }

    @Test
    public void likeAndUnlikeARow() {
        LearnGuidanceListActivity a = openList();
        awaitRows(a, 4);
        // Keeps the server record so its like flag and count can be checked after each tap.
        GuidanceRoutes.Guidance g = GuidanceRoutes.of(server).guidances.get("g101");
        row(list(a), 0).findViewById(R.id.ll_like).performClick();
        await(() -> item(a, 0).isLike());
        // The count goes from 12 to 13 and the server marks the guidance as liked.
        assertEquals(13, item(a, 0).getLikeNumber());
        assertTrue(g.liked);
        // Waits past the double-tap guard; the second tap unlikes the row and brings the server
        // count back to 12.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        row(list(a), 0).findViewById(R.id.ll_like).performClick();
        await(() -> !item(a, 0).isLike());
        assertEquals(12, g.likeCount);
    }

    @Test
    public void refusedLikeLeavesTheRowAsItWas() {
        LearnGuidanceListActivity a = openList();
        awaitRows(a, 4);
        // Only the server record is marked liked, while the row still shows it as not liked.
        GuidanceRoutes.of(server).guidances.get("g101").liked = true;
        row(list(a), 0).findViewById(R.id.ll_like).performClick();
        // Waits on the view model before checking that the row kept its unliked state and its
        // count of 12.
        awaitAnswers(new ViewModelProvider(a).get(LearnGuidanceListViewModel.class));
        assertFalse(item(a, 0).isLike());
        assertEquals(12, item(a, 0).getLikeNumber());
    }

    @Test
    public void labelTapSearchesThatLabel() {
        LearnGuidanceListActivity a = openList();
        awaitRows(a, 4);
        // Tapping the type label starts a search filled with that label, which finds one guidance.
        row(list(a), 0).findViewById(R.id.tv_guidance_type).performClick();
        LearnGuidanceSearchActivity s = started(LearnGuidanceSearchActivity.class);
        awaitRows(s, 1);
        assertEquals("经验指导", text(s, R.id.et_search));
        assertEquals("g201", item(s, 0).getId());
    }

    @Test
    public void searchModelAndCollectionWithHistory() {
        LearnGuidanceListActivity a = openList();
        click(a, R.id.iv_search);
        LearnGuidanceSearchActivity s = started(LearnGuidanceSearchActivity.class);
        type(s, R.id.et_search, "报考");
        click(s, R.id.tv_search);
        awaitRows(s, 1);
        assertEquals("高考报考指导", item(s, 0).getTitle());
        assertEquals(View.VISIBLE, list(s).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.search_history).getVisibility());
        // Switching to the collection tab hides the results and shows the history with the last
        // query.
        click(s, R.id.tv_coll);
        await(() -> list(s).getVisibility() == View.GONE);
        RecyclerView history = s.findViewById(R.id.rv_search_history);
        assertEquals(View.VISIBLE, s.findViewById(R.id.search_history).getVisibility());
        // Each history row is itself a TextView.
        assertEquals("报考", ((TextView) row(history, 0)).getText().toString());

        // A miss shows the history, not the empty list.
        click(s, R.id.tv_model);
        await(() -> list(s).getVisibility() == View.VISIBLE);
        type(s, R.id.et_search, "物理竞赛");
        // The search button takes no second tap within half a second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(s, R.id.tv_search);
        awaitRows(s, 0);
        assertEquals(View.GONE, list(s).getVisibility());
        assertEquals(View.VISIBLE, s.findViewById(R.id.search_history).getVisibility());
    }

    @Test
    public void detailLikesCollectsAndIsSentToTheStudent() {
        LearnGuidanceListActivity a = openList();
        awaitRows(a, 4);
        // Row 1 is g102, and opening it counts one view on the server.
        row(list(a), 1).performClick();
        LearnGuidanceActivity d = started(LearnGuidanceActivity.class);
        GuidanceRoutes.Guidance g = GuidanceRoutes.of(server).guidances.get("g102");
        await(() -> "中考志愿填报要点".equals(text(d, R.id.tv_title)));
        assertEquals(1, g.viewVolume);
        click(d, R.id.iv_coll);
        click(d, R.id.iv_like);
        // Both the collect tap and the like tap reach the server.
        await(() -> g.collected && g.liked);

        // Opened from the list, the detail shows the footer with its send button.
        assertEquals(View.VISIBLE, d.findViewById(R.id.cl_footer).getVisibility());
        click(d, R.id.tv_footer_send);
        await(() -> !GuidanceRoutes.of(server).records.isEmpty());
        // The record names the content, the student's member id and type 1; sending also finishes
        // the detail and the list.
        assertEquals(Map.of("contentId", "g102", "studentMemberId", "3001", "type", "1"),
                GuidanceRoutes.of(server).records.get(0));
        assertTrue(d.isFinishing() && a.isFinishing());
    }

    @Test
    public void detailFromAMessageHasNoSendAndNeedsAnId() {
        login();
        // Opened as a message would open it, with only a guidance id: the title loads and the
        // footer stays hidden.
        Intent fromMessage = new Intent(RuntimeEnvironment.getApplication(), LearnGuidanceActivity.class)
                .putExtra("guidance_id", "g201");
        LearnGuidanceActivity d = Robolectric.buildActivity(LearnGuidanceActivity.class, fromMessage).setup().get();
        await(() -> "函数单元学习指导".equals(text(d, R.id.tv_title)));
        assertEquals(View.GONE, d.findViewById(R.id.cl_footer).getVisibility());

        // With no id the activity shows a toast and finishes; idling the looper runs the pending
        // work that posts the toast.
        LearnGuidanceActivity none = Robolectric.buildActivity(LearnGuidanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LearnGuidanceActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("缺少必要参数", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());
    }
}
