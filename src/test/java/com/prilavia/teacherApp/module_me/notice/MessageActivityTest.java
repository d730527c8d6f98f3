/*
 * Tests the message centre from the Me tab: unread badges on its two tabs, paging of the system
 * notices, opening a notice, and read state, checked both on screen and in MeRoutes' notice
 * records on the server. The list's pulls are fired by calling SmartRefreshLayout's private
 * listeners through reflection rather than by gestures. The end of paging is read from the
 * layout's private footer flag, after queued UI work has been flushed. The second test switches to
 * the course tab and checks that each notice type opens BaseWebviewActivity in its own way.
 */
package com.prilavia.teacherApp.module_me.notice;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_me.MeFragmentTest;
import com.prilavia.teacherApp.web.BaseWebviewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import java.util.List;

import standin.MeRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message centre on the stand-in's notices: 12 system notices (6 unread), 2 course notices (1 unread). */
public class MessageActivityTest extends AppTest {

    /**
     * Reaches the screen the way a user does, by clicking the message row of the Me fragment, then
     * returns the activity that click started.
     */
    private MessageActivity messages() {
        click(MeFragmentTest.me(), R.id.cl_message);
        return started(MessageActivity.class);
    }

    /**
     * A hidden badge reads as the empty string, so "no unread" can be asserted as "" instead of
     * checking the visibility separately.
     */
    private static String unread(View tab) {
        TextView badge = tab.findViewById(R.id.tv_unread);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    /** A finger's pull on the list: SmartRefreshLayout hands it to the listener the screen set. */
    private static void pull(SmartRefreshLayout refresh, String listener) throws Exception {
        // The listener fields are private, so they are reached by their declared names; a rename
        // inside the library fails here with NoSuchFieldException.
        Field field = SmartRefreshLayout.class.getDeclaredField(listener);
        field.setAccessible(true);
        Object l = field.get(refresh);
        // Any value that is not a load-more listener is taken as a refresh listener, so a null
        // field ends in a NullPointerException and any other type ends in a ClassCastException.
        if (l instanceof OnLoadMoreListener) {
            ((OnLoadMoreListener) l).onLoadMore(refresh);
        } else {
            ((OnRefreshListener) l).onRefresh(refresh);
        }
    }

    private static boolean noMoreData(SmartRefreshLayout refresh) throws Exception {
        // Pending and delayed UI tasks run first, so any work already posted for the footer is
        // done before its flag is read.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        Field field = SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
        field.setAccessible(true);
        return field.getBoolean(refresh);
    }

    @Test
    public void noticesPageAndAreMarkedRead() throws Exception {
        MessageActivity m = messages();
        // The first tab's badge shows 6, and the list starts with one page of ten of the twelve
        // notices.
        assertEquals("6", unread(rows(m.findViewById(R.id.recycler_view_tab), 2).get(0)));
        View first = rows(m.findViewById(R.id.id_recycler_view), 10).get(0);
        assertEquals("系统通知1", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        SmartRefreshLayout refresh = m.findViewById(R.id.smart_refresh);
        // One load-more brings in the last two notices (10 + 2 = 12); a second one finds nothing
        // more and leaves the footer flagged as having no more data.
        pull(refresh, "mLoadMoreListener");
        rows(m.findViewById(R.id.id_recycler_view), 12);
        pull(refresh, "mLoadMoreListener");
        assertTrue(noMoreData(refresh));

        // Opening a notice starts BaseWebviewActivity on its page URL and marks it read, both on
        // screen and in the server record.
        rows(m.findViewById(R.id.id_recycler_view), 12).get(0).performClick();
        Intent page = shadowOf(m).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("weburl").endsWith("/notice/page/sys-1"));
        // Marking the notice read goes through the server, so the test polls for the unread dot to
        // disappear.
        await(() -> rows(m.findViewById(R.id.id_recycler_view), 12).get(0).findViewById(R.id.iv_unread).getVisibility() == View.GONE);
        assertEquals("1", MeRoutes.of(server).notices.get(0).get("isRead"));

        // Read elsewhere: a pull to refresh shows it.
        MeRoutes.of(server).notices.get(1).put("isRead", "1");
        // A refresh reloads only the first page of ten, which picks up the change made on the
        // server and clears the no-more-data flag set by paging.
        pull(refresh, "mRefreshListener");
        await(() -> rows(m.findViewById(R.id.id_recycler_view), 10).get(1).findViewById(R.id.iv_unread).getVisibility() == View.GONE);
        assertFalse(noMoreData(refresh));

        // "Mark all read" must empty the first tab's badge and set isRead to "1" on every notice
        // whose noticeType is "1".
        click(m, R.id.tv_all_read);
        await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", unread(rows(m.findViewById(R.id.recycler_view_tab), 2).get(0)));
        assertTrue(MeRoutes.of(server).notices.stream().filter(n -> "1".equals(n.get("noticeType")))
                .allMatch(n -> "1".equals(n.get("isRead"))));
        // With nothing left unread, the same button gives a different toast, and the test reads it
        // without waiting.
        click(m, R.id.tv_all_read);
        assertEquals("当前没有未读消息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linksOpenAsTheirTypeSays() {
        MessageActivity m = messages();
        // The first tab's ten rows are awaited before switching, so the two rows read next come
        // from the second tab's list.
        rows(m.findViewById(R.id.id_recycler_view), 10);
        rows(m.findViewById(R.id.recycler_view_tab), 2).get(1).performClick();
        List<View> course = rows(m.findViewById(R.id.id_recycler_view), 2);
        // Type 3: the notice is HTML, shown with its images full width.
        course.get(0).performClick();
        BaseWebviewActivity html = started(BaseWebviewActivity.class);
        // The HTML notice is loaded as data with a base URL, and its image tags carry a full-width
        // style.
        assertTrue(shadowOf((WebView) html.findViewById(R.id.base_webview)).getLastLoadDataWithBaseURL().data
                .contains("<img style=\"position:absolute; width:100%\""));
        // Type 7: an app route; isHiddenBar=1 hides the title bar.
        course.get(1).performClick();
        BaseWebviewActivity route = started(BaseWebviewActivity.class);
        // The route notice loads a URL rather than data, and the title bar is gone.
        assertTrue(shadowOf((WebView) route.findViewById(R.id.base_webview)).getLastLoadedUrl().endsWith("/notice/page/course-2"));
        assertEquals(View.GONE, route.findViewById(R.id.title_LL).getVisibility());
    }
}
