/*
 * Drives the invoice screens reached from the home screen's receipt row against InvoiceRoutes on
 * the test server. The tests edit the server's orders, invoices and info before a click to change
 * what the next request returns. The hub holds InvoiceListFragment and InvoiceRecordFragment,
 * found by class with page() and read through their recycler views with list(). detailOf() opens
 * the newest record, applying for the top order first when asked; pickPicture() feeds the album
 * picker and tapToday() the date calendar. Dialogs are found with dialogWith(), which waits for a
 * showing dialog that holds a given view.
 */
package com.prilavia.teacherApp.module_me.invoice_manage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarView;
import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.util.ConstantUtil;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import standin.InvoiceRoutes;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The invoice jobs, from the Me tab: the hub, applying for an invoice, the records and a request's detail (revoke,
 * reissue), and the header, email and tax number. The server seeds four orders to invoice (newest first SO20241001
 * 1200.00, SO20241002 350.50, SO20241003 98800.00, SO20241005 99.90), an issued request INV1001 and a rejected one
 * INV1002.
 */
public class InvoiceManageTest extends AppTest {

    @After
    public void closeProgress() {
        // Dismisses any progress dialog DialogMaker left open, so none stays up after a test.
        DialogMaker.dismissProgressDialog();
    }

    private InvoiceManageActivity hub() {
        // The receipt row of the logged-in home screen opens the hub.
        click(login(), R.id.ll_receipt);
        return started(InvoiceManageActivity.class);
    }

    @Test
    public void meTabOpensTheHubWithItsTwoTabs() {
        InvoiceManageActivity hub = hub();
        TabLayout tabs = hub.findViewById(R.id.id_tab_layout);
        assertEquals("未开票", tabs.getTabAt(0).getText());
        assertEquals("开票记录", tabs.getTabAt(1).getText());
        // The selected tab's custom view is coloured #2D8FF0.
        assertEquals(Color.parseColor("#2D8FF0"), ((TextView) tabs.getTabAt(0).getCustomView()).getCurrentTextColor());
        tabs.getTabAt(1).select();
        // Moving to the other tab removes the first tab's custom view, so only the selected tab
        // carries one.
        assertNull(tabs.getTabAt(0).getCustomView());
        click(hub, R.id.tv_invoice_info);
        started(InvoiceInfoActivity.class);
    }

    @Test
    public void applyingForAPickedOrderMovesItToTheRecords() {
        InvoiceManageActivity hub = hub();
        // Four orders, newest first, as the server seeds them.
        List<View> orders = rows(list(page(hub, InvoiceListFragment.class)), 4);
        assertEquals("SO20241001", text(orders.get(0), R.id.tv_orderNo));
        // Picking the first order puts its 1200.00 in the total.
        orders.get(0).performClick();
        assertEquals("¥1200.00", text(hub, R.id.tv_total_price));
        click(hub, R.id.cv_go_invoice);
        // The confirm dialog shows the header type and tax number from the server's info.
        Dialog confirm = dialogWith(R.id.tv_confirm);
        assertEquals("抬头类型：企业", text(confirm.findViewById(R.id.tv_head_type)));
        assertEquals("91110000MA01ABCD2X", text(confirm.findViewById(R.id.tv_tax_num)));
        confirm.findViewById(R.id.tv_confirm).performClick();
        await(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        // The applied order leaves the list, which reloads with three.
        rows(list(page(hub, InvoiceListFragment.class)), 3);
        // The new request is numbered INV1003, after the two seeded ones, and starts in status 0.
        InvoiceRoutes.Invoice applied = InvoiceRoutes.of(server).invoices.get("INV1003");
        assertEquals(0, applied.status);
        assertEquals("1200.00", applied.price);
        List<View> records = rows(list(page(hub, InvoiceRecordFragment.class)), 3);
        // Status 0 shows as 申请中 at the top of the records, which now number three.
        assertEquals("申请中", text(records.get(0), R.id.tv_status));
    }

    @Test
    public void theTotalIsCheckedBeforeApplying() {
        InvoiceManageActivity hub = hub();
        rows(list(page(hub, InvoiceListFragment.class)), 4);
        click(hub, R.id.cv_go_invoice);
        // With nothing picked, the apply button only shows a toast.
        assertEquals("请选择开票数据", ShadowToast.getTextOfLatestToast());
        click(hub, R.id.ll_all);
        // Selecting all sums the four orders: 1200.00 + 350.50 + 98800.00 + 99.90 = 100450.40.
        assertEquals("¥100450.40", text(hub, R.id.tv_total_price));
        click(hub, R.id.cv_go_invoice);
        // That total is over the 100000.00 cap for one request, so nothing is sent.
        assertEquals("一次申请金额上限¥100000.00", ShadowToast.getTextOfLatestToast());
        // The same control clears the selection, bringing the total back to 0.00.
        click(hub, R.id.ll_all);
        assertEquals("¥0.00", text(hub, R.id.tv_total_price));
    }

    @Test
    public void aMissingEmailOrTaxNumberAsksForItFirst() {
        InvoiceManageActivity hub = hub();
        List<View> orders = rows(list(page(hub, InvoiceListFragment.class)), 4);
        orders.get(1).performClick();
        // The tax number is blanked after the list has loaded and the tip still shows, so the info
        // is checked at apply time.
        InvoiceRoutes.of(server).info.put("taxNum", "");
        click(hub, R.id.cv_go_invoice);
        Dialog taxTip = dialogWith(R.id.tv_edit);
        assertEquals("申请开票需要填写企业税号，不然无法发送发票", text(taxTip.findViewById(R.id.tv_tip_content)));
        taxTip.findViewById(R.id.tv_cancel).performClick();
        // With both fields blank the email tip shows, so the email is checked before the tax
        // number.
        InvoiceRoutes.of(server).info.put("email", "");
        click(hub, R.id.cv_go_invoice);
        Dialog tip = dialogWith(R.id.tv_edit);
        assertEquals("申请开票需要绑定电子邮箱，请填写邮箱信息", text(tip.findViewById(R.id.tv_tip_content)));
        // Edit opens the info screen to fill them in.
        tip.findViewById(R.id.tv_edit).performClick();
        started(InvoiceInfoActivity.class);
        // Only the two seeded requests exist, because neither tip sent an application.
        assertEquals(2, InvoiceRoutes.of(server).invoices.size());
    }

    @Test
    public void aReloadWithNothingLeftDropsTheOldRows() {
        InvoiceManageActivity hub = hub();
        List<View> orders = rows(list(page(hub, InvoiceListFragment.class)), 4);
        List<InvoiceRoutes.Order> left = InvoiceRoutes.of(server).orders;
        // Leaves only the first order on the server, the one picked next.
        left.subList(1, left.size()).clear();
        orders.get(0).performClick();
        click(hub, R.id.cv_go_invoice);
        dialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        await(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        // After applying, the reload returns no orders, and the old rows must not stay.
        rows(list(page(hub, InvoiceListFragment.class)), 0);
        assertEquals(View.VISIBLE, page(hub, InvoiceListFragment.class).getView().findViewById(R.id.iv_empty).getVisibility());
        // Select all over an empty list selects nothing, so applying is refused again.
        click(hub, R.id.ll_all);
        click(hub, R.id.cv_go_invoice);
        assertEquals("请选择开票数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordsFollowThePickedDateRange() {
        InvoiceManageActivity hub = hub();
        Fragment records = page(hub, InvoiceRecordFragment.class);
        // The two seeded records come back: the issued one first, then the rejected one with its
        // reason.
        List<View> shown = rows(list(records), 2);
        assertEquals("已开票", text(shown.get(0), R.id.tv_status));
        assertEquals("抬头与订单不符", text(shown.get(1), R.id.tv_reject_reason));
        records.getView().findViewById(R.id.tv_filter).performClick();
        Dialog calendar = dialogWith(R.id.tv_confirm);
        CalendarView view = calendar.findViewById(R.id.calendarView);
        // Two taps on the same day make a range that starts and ends today.
        tapToday(view);
        tapToday(view);
        calendar.findViewById(R.id.tv_confirm).performClick();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The range holds none of the seeded records, so the empty view shows.
        await(() -> records.getView().findViewById(R.id.iv_empty).getVisibility() == View.VISIBLE);
        // The range header joins start and end with 至.
        assertEquals(today + "至" + today, text(records.getView().findViewById(R.id.tv_time)));
        // Confirming closes the calendar dialog.
        assertFalse(calendar.isShowing());
    }

    @Test
    public void revokingAPendingRequestShowsItRevoked() {
        // detailOf(true) opens the request just made for SO20241001, which is still pending.
        InvoiceDetailActivity detail = detailOf(true);
        assertEquals("申请中，请耐心等待", text(detail, R.id.tv_status));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_tips).getVisibility());
        // On a pending request this button revokes it.
        click(detail, R.id.tv_invoice_info);
        await(() -> "已撤销".equals(text(detail, R.id.tv_status)));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_tips).getVisibility());
        // Once the request is revoked, the tip and the button are hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_invoice_info).getVisibility());
        // Status 2 is what the server stores for a revoked request.
        assertEquals(2, InvoiceRoutes.of(server).invoices.get("INV1003").status);
    }

    @Test
    public void aRevokeTheServerRefusesIsShown() {
        InvoiceDetailActivity detail = detailOf(true);
        // The server now holds the request as issued, so it refuses the revoke while the screen
        // still shows it pending.
        InvoiceRoutes.of(server).invoices.get("INV1003").status = 1;
        click(detail, R.id.tv_invoice_info);
        await(() -> "只能撤销申请中的发票".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the shown status as it was.
        assertEquals("申请中，请耐心等待", text(detail, R.id.tv_status));
    }

    @Test
    public void anIssuedInvoiceIsReissuedWithItsPicture() throws Exception {
        // detailOf(false) opens INV1001, the issued seeded request.
        InvoiceDetailActivity detail = detailOf(false);
        assertEquals("已开票，已发送到您的电子邮箱中", text(detail, R.id.tv_status));
        assertEquals("企业", text(detail, R.id.tv_invoice_head_type));
        // On an issued request the same button opens the reissue form.
        click(detail, R.id.tv_invoice_info);
        ReAddInvoiceActivity reissue = started(ReAddInvoiceActivity.class);
        type(reissue, R.id.id_et_reason, "抬头写错");
        // The reason counter shows what is left of 300, so the four-character reason leaves 296.
        assertEquals("296/300", text(reissue, R.id.tv_reason_number));
        type(reissue, R.id.id_et_content, "04400001");
        pickPicture(reissue);
        // The latest dialog after picking is the upload's progress dialog, which closes when the
        // upload ends.
        Dialog upload = ShadowDialog.getLatestDialog();
        await(() -> !upload.isShowing());
        // The delete icon shows only once a picture is attached.
        assertEquals(View.VISIBLE, reissue.findViewById(R.id.iv_del).getVisibility());
        click(reissue, R.id.id_tv_submit);
        await(() -> "重开发票成功".equals(ShadowToast.getTextOfLatestToast()));
        // The form sets RESULT_OK for the detail screen that opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(reissue).getResultCode());
        InvoiceRoutes.Invoice invoice = InvoiceRoutes.of(server).invoices.get("INV1001");
        // The reissued invoice goes back to pending, status 0, with the reason, number and
        // uploaded picture link stored.
        assertEquals(0, invoice.status);
        assertEquals("抬头写错", invoice.reInvoiceReason);
        assertEquals("04400001", invoice.invoiceNum);
        assertTrue(invoice.invoiceImage.startsWith("http://127.0.0.1:"));
    }

    @Test
    public void aReissueNeedsReasonNumberAndPicture() {
        InvoiceDetailActivity detail = detailOf(false);
        click(detail, R.id.tv_invoice_info);
        ReAddInvoiceActivity reissue = started(ReAddInvoiceActivity.class);
        // Submitting checks the reason, then the invoice number, then the picture, with one toast
        // for each.
        click(reissue, R.id.id_tv_submit);
        assertEquals("请填写重开发票原因", ShadowToast.getTextOfLatestToast());
        type(reissue, R.id.id_et_reason, "抬头写错");
        click(reissue, R.id.id_tv_submit);
        assertEquals("请填写开票号码", ShadowToast.getTextOfLatestToast());
        type(reissue, R.id.id_et_content, "04400001");
        click(reissue, R.id.id_tv_submit);
        assertEquals("请上传发票图片", ShadowToast.getTextOfLatestToast());
        // Still status 1, because no reissue was sent.
        assertEquals(1, InvoiceRoutes.of(server).invoices.get("INV1001").status);
    }

    @Test
    public void aRefusedUploadLeavesNoPictureAttached() throws Exception {
        // Every upload fails with the server's message.
        server.route("/source-gateway/utils/minio/upload", c -> {
            throw new StandInServer.Failure("文件过大");
        });
        InvoiceDetailActivity detail = detailOf(false);
        click(detail, R.id.tv_invoice_info);
        ReAddInvoiceActivity reissue = started(ReAddInvoiceActivity.class);
        pickPicture(reissue);
        // The toast is the form's own failure text, not the server's message.
        await(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // No picture is attached, so the delete icon stays hidden.
        assertEquals(View.GONE, reissue.findViewById(R.id.iv_del).getVisibility());
    }

    @Test
    public void aPastePastTheNumbersLimitIsCutToIt() {
        InvoiceDetailActivity detail = detailOf(false);
        click(detail, R.id.tv_invoice_info);
        ReAddInvoiceActivity reissue = started(ReAddInvoiceActivity.class);
        EditText number = reissue.findViewById(R.id.id_et_content);
        // Nineteen characters, one short of the twenty allowed.
        type(reissue, R.id.id_et_content, "0440000104400001044");
        // The cursor goes to the end, so the insert lands after the typed text.
        number.setSelection(19);
        // Inserting three more characters would make 22, but the field keeps the first 20, so only
        // the 5 is added.
        number.getText().insert(19, "567");
        assertEquals("04400001044000010445", number.getText().toString());
        assertEquals("0/20", text(reissue, R.id.id_tv_number));
    }

    @Test
    public void theEmailAndTaxNumberAreSaved() {
        InvoiceManageActivity hub = hub();
        click(hub, R.id.tv_invoice_info);
        InvoiceInfoActivity info = started(InvoiceInfoActivity.class);
        // Waiting for the header shows the info has loaded before the fields are read.
        await(() -> "发票抬头：示例教育科技有限公司".equals(text(info, R.id.tv_invoice_head)));
        assertEquals("wang@example.com", text(info, R.id.et_email));
        // A blank tax number is refused first.
        type(info, R.id.et_taxNum, "");
        click(info, R.id.cv_save);
        assertEquals("请输入税号", ShadowToast.getTextOfLatestToast());
        // With both fields blank the email toast shows, so the email is checked before the tax
        // number.
        type(info, R.id.et_email, "");
        click(info, R.id.cv_save);
        assertEquals("请输入邮箱", ShadowToast.getTextOfLatestToast());
        type(info, R.id.et_email, "bill@example.com");
        type(info, R.id.et_taxNum, "91110000MA01ZZZZ9Q");
        click(info, R.id.cv_save);
        // The screen closes once the server has saved both fields.
        await(info::isFinishing);
        assertEquals("bill@example.com", InvoiceRoutes.of(server).info.get("email"));
        assertEquals("91110000MA01ZZZZ9Q", InvoiceRoutes.of(server).info.get("taxNum"));
    }

    @Test
    public void aPersonalHeaderNeedsNoTaxNumber() {
        // insType 0 makes the header personal.
        InvoiceRoutes.of(server).info.put("insType", "0");
        click(hub(), R.id.tv_invoice_info);
        InvoiceInfoActivity info = started(InvoiceInfoActivity.class);
        await(() -> "抬头类型：个人".equals(text(info, R.id.tv_invoice_head_type)));
        // A personal header hides the tax number field, and saving without one passes.
        assertEquals(View.GONE, info.findViewById(R.id.ll_taxNum).getVisibility());
        click(info, R.id.cv_save);
        await(info::isFinishing);
    }

    // ---- the screens' parts

    /** The detail of the newest request, opened from its row in the records: a new one for the first order, or INV1001. */
    private InvoiceDetailActivity detailOf(boolean applyFirst) {
        InvoiceManageActivity hub = hub();
        // Applying first adds a third record, INV1003, at the top.
        if (applyFirst) {
            List<View> orders = rows(list(page(hub, InvoiceListFragment.class)), 4);
            orders.get(0).performClick();
            click(hub, R.id.cv_go_invoice);
            dialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
            await(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        }
        // Records are newest first, so row 0 is the request to open.
        List<View> records = rows(list(page(hub, InvoiceRecordFragment.class)), applyFirst ? 3 : 2);
        records.get(0).performClick();
        InvoiceDetailActivity detail = started(InvoiceDetailActivity.class);
        // Waits until the detail has filled in its status from the server.
        await(() -> !text(detail, R.id.tv_status).isEmpty());
        return detail;
    }

    private static void pickPicture(ReAddInvoiceActivity reissue) throws Exception {
        // Storage permissions are granted up front, so the picker opens without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ConstantUtil.REQUIRED_PERMISSIONS_STORAGE);
        File dir = reissue.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // Writes a small invoice.png in the app's pictures folder for the album to list.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "invoice.png"))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        // Tapping the picture slot opens a popup with an album option.
        click(reissue, R.id.iv_invoice);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.from_album_ll).performClick();
        // The album shows as a list dialog, and checking its first item and pressing OK picks the
        // file.
        AlertDialog album = (AlertDialog) ShadowDialog.getLatestDialog();
        find(album.getWindow().getDecorView(), ListView.class).setItemChecked(0, true);
        album.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main looper's queued work, so the pick is handled before the caller checks
        // dialogs and views.
        ShadowLooper.idleMainLooper();
    }

    /** Taps today's cell of the month shown. */
    private static void tapToday(CalendarView calendar) {
        // Child 1 of the CalendarView is taken as the month grid.
        View month = calendar.getChildAt(1);
        // Laying the grid out at 700 by 600 gives seven 100-pixel columns, which the position
        // maths below relies on.
        month.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        month.layout(0, 0, 700, 600);
        java.util.Calendar now = java.util.Calendar.getInstance();
        java.util.Calendar first = (java.util.Calendar) now.clone();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK counts Sunday as 1, so subtracting one gives the first day's column with
        // Sunday first, and the day of the month is added on. For a month starting on Wednesday
        // (4), the 10th is cell 3 + 9 = 12.
        int cell = first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + now.get(java.util.Calendar.DAY_OF_MONTH) - 1;
        // Cell 12 lies in column 5 and row 1, so the tap lands at x 550, y 150, the centre of a
        // 100-pixel cell.
        float x = (cell % 7) * 100 + 50;
        float y = (cell / 7) * 100 + 50;
        // A down and then an up at the same point is taken as a tap on that cell.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        // Returns the first attached fragment of the type and fails the test when there is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.id_recycler_view);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The latest dialog on screen that holds the view. */
    private static Dialog dialogWith(int id) {
        Dialog[] found = new Dialog[1];
        // The loop keeps the last showing match in the shown order, so a newer dialog holding the
        // same view wins.
        await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) {
                    found[0] = d;
                }
            }
            // Returns false until such a dialog shows, so await polls again.
            return found[0] != null;
        });
        return found[0];
    }
}
