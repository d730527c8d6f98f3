/*
 * Walks the exchange-code screens opened from the home tab's charge_tab: the paged, searchable
 * list of batches, adding a batch through the course and teacher pickers, the form's field checks,
 * and a batch's detail with sharing. rows() waits until a recycler holds the given number of rows.
 * The counts used here show pages of ten over the server's twelve batches, so one load more brings
 * rows eleven and twelve and the next finds none. Screen results are passed back by hand with
 * returnResult, and ExchangeRoutes exposes the server's batches and short links for checks after
 * each request.
 */
package com.prilavia.teacherApp.module_me.exchange;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yiyu.byrun.wheelview.view.WheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.ExchangeRoutes;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Exchange codes from the home tab, on the stand-in's courses and its twelve seeded batches (ExchangeRoutes). */
public class ExchangeCodeTest extends AppTest {

    /**
     * Taps the charge tab on a fresh login and returns the list screen it started.
     */
    static ExchangeManageActivity open() {
        click(login(), R.id.charge_tab);
        return started(ExchangeManageActivity.class);
    }

    /** Hands the result a screen set back to the screen that launched it. */
    static void returnResult(Activity from, Activity to) {
        // Passes the intent that started from, together with from's result code and result intent,
        // into to's onActivityResult, as the system would when from finishes.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        await(() -> true);
    }

    /** Pulls up the list's footer, as a drag to its end does. */
    static SmartRefreshLayout loadMore(Activity list) {
        // autoLoadMore(0) starts the footer's load with no delay, so the next page request goes
        // out at once.
        SmartRefreshLayout refresh = list.findViewById(R.id.smart_refresh);
        refresh.autoLoadMore(0);
        return refresh;
    }

    @Test
    public void theListPagesSearchesAndRefusesAVoidedCode() {
        ExchangeManageActivity list = open();
        View decor = list.getWindow().getDecorView();
        // The first page shows ten rows, newest first, so the twelfth seeded batch heads it.
        assertEquals("春季活动12", text(rows(decor.findViewById(R.id.id_recycler_view), 10).get(0), R.id.tv_title));
        loadMore(list);
        // After one load more the list holds all twelve, and the last one has three codes voided
        // and none used.
        View voided = rows(decor.findViewById(R.id.id_recycler_view), 12).get(11);
        assertEquals("使用：0   作废：3   发放：3", text(voided, R.id.tv_status));
        // Tapping a voided batch shows a toast instead of opening its detail.
        voided.performClick();
        assertEquals("该兑换码已作废", ShadowToast.getTextOfLatestToast());
        // The last page was short: the footer then closes, telling there is no more.
        SmartRefreshLayout refresh = loadMore(list);
        // State None means the footer has closed, and the count check after it shows no rows were
        // added.
        await(() -> refresh.getState() == RefreshState.None);
        assertEquals(12, list.<RecyclerView>findViewById(R.id.id_recycler_view).getAdapter().getItemCount());

        // A new search pages again from its first page.
        type(list, R.id.search_et, " 活动 ");
        // The query with spaces on both sides still matches all twelve, ten on the first page and
        // two after load more, so a new search starts again at page one.
        click(list, R.id.tv_search);
        rows(decor.findViewById(R.id.id_recycler_view), 10);
        loadMore(list);
        rows(decor.findViewById(R.id.id_recycler_view), 12);
        // This query matches only one batch.
        type(list, R.id.search_et, "活动03");
        click(list, R.id.tv_search);
        assertEquals("春季活动03", text(rows(decor.findViewById(R.id.id_recycler_view), 1).get(0), R.id.tv_title));
        type(list, R.id.search_et, "没有这个");
        click(list, R.id.tv_search);
        // A search with no match shows the empty view instead of rows.
        await(() -> list.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aFailedPageClosesTheFooter() {
        ExchangeManageActivity list = open();
        rows(list.findViewById(R.id.id_recycler_view), 10);
        // The route is replaced after the first page has loaded, so only the load-more request
        // fails.
        server.route("/source-gateway/source-web/exchangeCode/listForApp", c -> {
            throw new StandInServer.Failure("服务繁忙");
        });
        SmartRefreshLayout refresh = loadMore(list);
        // The toast carries the server's failure message.
        await(() -> ShadowToast.showedToast("服务繁忙"));
        // The footer still closes after the failure, so a later pull can try again.
        await(() -> refresh.getState() == RefreshState.None);
    }

    @Test
    public void aBatchIsCreatedForACorrectionCourseWithItsTeacher() {
        ExchangeManageActivity list = open();
        rows(list.findViewById(R.id.id_recycler_view), 10);
        click(list, R.id.iv_add);
        AddExchangeCodeActivity add = started(AddExchangeCodeActivity.class);
        // The form needs a name, a course, an end time and a count before it is sent.
        type(add, R.id.et_exchange_code, "暑期批改卡");
        click(add, R.id.cv_choose_course);
        ChooseCourseActivity choose = started(ChooseCourseActivity.class);
        // Querying with no filter lists five courses.
        click(choose, R.id.cv_query);
        List<View> courses = rows(choose.findViewById(R.id.id_recycler_view), 5);
        // The fourth course needs a teacher, so tapping it opens SelectTeacherDialog rather than
        // only marking the row.
        courses.get(3).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof SelectTeacherDialog);
        // Next step keeps the teacher the dialog offers, and the row's title then ends with that
        // teacher's name.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_next_step).performClick();
        assertEquals("英语作文人工批改-李老师", text(rows(choose.findViewById(R.id.id_recycler_view), 5).get(3), R.id.tv_exchange_course));
        click(choose, R.id.cv_confirm);
        // The chosen course reaches the form only through the result handed back here.
        returnResult(choose, add);
        assertEquals("英语作文人工批改-李老师", text(add, R.id.tv_course_name));
        click(add, R.id.rl_end_time);
        // Submitting the end-time picker unchanged takes the time it opened on.
        add.getWindow().getDecorView().findViewById(R.id.btnSubmit).performClick();
        type(add, R.id.et_num, "5");
        click(add, R.id.cv_exchange);
        // The dialog holding cv_confirm is the success dialog, shown once the server has stored
        // the batch.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.cv_confirm) != null);

        // The new batch is read from index 0, ahead of the twelve seeded ones.
        Map<String, Object> batch = ExchangeRoutes.of(server).batches.get(0);
        assertEquals("暑期批改卡", batch.get("exchangeName"));
        // The teacher picked in the dialog is sent with the batch as t1.
        assertEquals("t1", batch.get("teacherId"));
        // A count of 5 makes five cards.
        assertEquals(5, ((List<?>) batch.get("cards")).size());
        ShadowDialog.getLatestDialog().findViewById(R.id.cv_confirm).performClick();
        // Confirming finishes the form, and its result then makes the list reload with the new
        // batch first.
        assertTrue(add.isFinishing());
        returnResult(add, list);
        await(() -> "暑期批改卡".equals(text(rows(list.findViewById(R.id.id_recycler_view), 10).get(0), R.id.tv_title)));
    }

    @Test
    public void theFormChecksItsFieldsAndAFailureOffersCustomerService() {
        ExchangeManageActivity list = open();
        click(list, R.id.iv_add);
        AddExchangeCodeActivity add = started(AddExchangeCodeActivity.class);
        // The checks run in this order: name, course, validity, end after start, then a positive
        // count. Each submit stops at the first one that fails.
        click(add, R.id.cv_exchange);
        assertEquals("请输入兑换码名称", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_exchange_code, "秋季卡");
        click(add, R.id.cv_exchange);
        assertEquals("请选择作用课程", ShadowToast.getTextOfLatestToast());
        click(add, R.id.cv_choose_course);
        ChooseCourseActivity choose = started(ChooseCourseActivity.class);
        click(choose, R.id.cv_query);
        rows(choose.findViewById(R.id.id_recycler_view), 5).get(0).performClick();
        click(choose, R.id.cv_confirm);
        returnResult(choose, add);
        click(add, R.id.cv_exchange);
        assertEquals("请选择有效期", ShadowToast.getTextOfLatestToast());
        // An end picked before the start is refused.
        click(add, R.id.rl_end_time);
        // The end is picked first and the start second, which leaves the end not after the start.
        add.getWindow().getDecorView().findViewById(R.id.btnSubmit).performClick();
        click(add, R.id.rl_start_time);
        add.getWindow().getDecorView().findViewById(R.id.btnSubmit).performClick();
        click(add, R.id.cv_exchange);
        assertEquals("结束时间要大于开始时间", ShadowToast.getTextOfLatestToast());
        // Picking the end again after the start puts it past the start, so the time check passes
        // and the count is checked next.
        click(add, R.id.rl_end_time);
        add.getWindow().getDecorView().findViewById(R.id.btnSubmit).performClick();
        type(add, R.id.et_num, "0");
        click(add, R.id.cv_exchange);
        assertEquals("请输入正整数作为兑换码数量", ShadowToast.getTextOfLatestToast());

        // The server refuses more than 1000 codes: the failure dialog links to customer service.
        type(add, R.id.et_num, "5000");
        // 5000 passes the form's own checks, so the request is sent and the server's refusal
        // brings up the failure dialog.
        click(add, R.id.cv_exchange);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.cv_confirm) != null);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        Spannable spans = (Spannable) content.getText();
        // The content's first clickable span is the link to customer service.
        ClickableSpan link = spans.getSpans(0, spans.length(), ClickableSpan.class)[0];
        assertEquals("联系客服", spans.subSequence(spans.getSpanStart(link), spans.getSpanEnd(link)).toString());
        // Calling onClick directly does what a tap on the link would, opening
        // CustomerServiceDialog.
        link.onClick(content);
        Dialog service = ShadowDialog.getLatestDialog();
        assertTrue(service instanceof CustomerServiceDialog);
        service.findViewById(R.id.cv_save).performClick();
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        // There are still twelve batches, because the refused request stored none.
        assertEquals(12, ExchangeRoutes.of(server).batches.size());
    }

    @Test
    public void courseFiltersAndPicksKeepToTheChosenRow() {
        ExchangeManageActivity list = open();
        click(list, R.id.iv_add);
        AddExchangeCodeActivity add = started(AddExchangeCodeActivity.class);
        click(add, R.id.cv_choose_course);
        ChooseCourseActivity choose = started(ChooseCourseActivity.class);
        View decor = choose.getWindow().getDecorView();
        click(choose, R.id.rl_course_classify);
        // Index 4 of the classification wheel is the 组合课 entry the next check reads back.
        find(decor, WheelView.class).setCurrentItem(4);
        decor.findViewById(R.id.btnSubmit).performClick();
        assertEquals("组合课", text(choose, R.id.tv_course_classify));
        click(choose, R.id.cv_query);
        // With that filter one course is listed, and tapping it opens the specs dialog instead of
        // a teacher dialog.
        rows(decor.findViewById(R.id.id_recycler_view), 1).get(0).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof SelectedCombSpecsDialog);
        Dialog specs = ShadowDialog.getLatestDialog();
        assertEquals("选择组合课规格", text(specs.getWindow().getDecorView(), R.id.tv_title));
        // Next step records a specs choice for that row.
        specs.findViewById(R.id.tv_next_step).performClick();

        // Reset clears the classification, so the type picker acts on its own.
        click(choose, R.id.cv_reset);
        click(choose, R.id.rl_course_type);
        // Waits until the type picker's wheel is in the window before submitting it.
        await(() -> find(decor, WheelView.class) != null);
        // Submitting the wheel unchanged gives 数学-初中数学 as the type.
        decor.findViewById(R.id.btnSubmit).performClick();
        assertEquals("数学-初中数学", text(choose, R.id.tv_course_type));
        click(choose, R.id.cv_query);
        // Another course after a specs pick goes back without that specs.
        rows(decor.findViewById(R.id.id_recycler_view), 3).get(0).performClick();
        click(choose, R.id.cv_confirm);
        // The result names the later course, c101, and carries no specsId, since picking another
        // row drops the earlier specs.
        Intent result = shadowOf(choose).getResultIntent();
        assertEquals("c101", result.getStringExtra("courseId"));
        assertNull(result.getStringExtra("specsId"));
    }

    @Test
    public void theDetailListsTheCardsAndAnUnusedOneIsShared() {
        ExchangeManageActivity list = open();
        // The first row is the newest seeded batch, which opens in the detail screen.
        rows(list.findViewById(R.id.id_recycler_view), 10).get(0).performClick();
        ExchangeCodeDetailActivity detail = started(ExchangeCodeDetailActivity.class);
        // The status line starts with 使用 once the detail has loaded, so the exact text is checked
        // only after that.
        await(() -> text(detail, R.id.tv_status).startsWith("使用"));
        assertEquals("使用：1   作废：0   发放：3", text(detail, R.id.tv_status));
        List<View> cards = rows(detail.findViewById(R.id.id_recycler_view), 3);
        assertEquals("已使用", text(cards.get(0), R.id.tv_status));
        assertEquals("兑换人：张同学", text(cards.get(0), R.id.tv_exchange_people));
        // A used card hides its share button, so only unused cards can be shared.
        assertEquals(View.GONE, cards.get(0).findViewById(R.id.iv_share).getVisibility());
        assertEquals("未使用", text(cards.get(1), R.id.tv_status));

        cards.get(1).findViewById(R.id.iv_share).performClick();
        // The share dialog is a fragment, looked up by its tag once it is added.
        await(() -> detail.getSupportFragmentManager().findFragmentByTag("ShareCourseDialog") != null);
        DialogFragment share = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("ShareCourseDialog");
        View dialog = share.requireView();
        // The link is a short link on the local server, under /s/.
        await(() -> text(dialog, R.id.tv_link).startsWith("http://127.0.0.1:" + server.port() + "/s/"));
        String link = text(dialog, R.id.tv_link);
        // The second card of batches.get(0), the batch opened here, holds the cardNum the shared
        // card must carry.
        String cardNum = (String) ((Map<?, ?>) ((List<?>) ExchangeRoutes.of(server).batches.get(0).get("cards")).get(1)).get("cardNum");
        // The short-link key, the text after the last slash, maps on the server to a long link
        // ending with that card's number.
        assertTrue(ExchangeRoutes.of(server).shortLinks.get(link.substring(link.lastIndexOf('/') + 1)).endsWith("cardNum=" + cardNum));
        assertEquals("我想分享给你这门课：初中数学直播精讲\n快去看看：" + link, text(dialog, R.id.tv_content));
        // The study counts arrive in a separate answer, so they are awaited on their own.
        await(() -> "1门课程  26人学习".equals(text(dialog, R.id.tv_study)));
        assertNotNull(((ImageView) dialog.findViewById(R.id.iv_share_code)).getDrawable());
        dialog.findViewById(R.id.cv_copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy link puts exactly the shown link on the clipboard.
        assertEquals(link, clipboard.getText().toString());
        assertEquals("复制链接成功", ShadowToast.getTextOfLatestToast());
    }
}
