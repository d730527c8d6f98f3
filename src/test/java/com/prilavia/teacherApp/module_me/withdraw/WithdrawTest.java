/*
 * Drives the withdrawal screens end to end against StandInServer, whose WithdrawRoutes hold the
 * balance, records, bank card, signing state and limits. Some tests change those routes before
 * opening any screen. open() logs in and reaches the management screen. sendCode() and passCode()
 * pass the SMS check by calling the slider page's JavaScript bridge by hand and typing the code
 * the server recorded, and withdrawScreen() chains these to the withdraw form. Each helper works
 * on the screen the step before it started, so they must run in that order.
 */
package com.prilavia.teacherApp.module_me.withdraw;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.main.MainHomeActivity;
import com.prilavia.teacherApp.web.BaseWebviewActivity;
import com.yiyu.byrun.wheelview.view.WheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import standin.StandInServer;
import standin.WithdrawRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Withdrawals from the Me tab, on the stand-in's balance, records and bank card (WithdrawRoutes). */
public class WithdrawTest extends AppTest {

    static WithdrawManageActivity open() {
        MainHomeActivity home = login();
        ((TabLayout) home.findViewById(R.id.id_tab_layout)).getTabAt(2).select();
        // Waits for the member name to be filled in, so the withdraw entry is clicked on a page
        // whose data has arrived.
        await(() -> !text(home, R.id.member_name_tv).isEmpty());
        click(home, R.id.withdraw_ll);
        WithdrawManageActivity manage = started(WithdrawManageActivity.class);
        // The answer that lists the records also sets the balance and the phone number the SMS check is sent to.
        rows(manage.findViewById(R.id.recycler_view), 4);
        return manage;
    }

    /**
     * Reads the whole body at the URL as UTF-8 text. The try-with-resources closes the stream even
     * when reading throws, and any network error reaches the caller.
     */
    static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The SMS check: the slider page answers through the "newsinfo" bridge, then the code sent is typed. */
    VerifyCodeActivity sendCode() throws Exception {
        // The check screen must be the one just started, showing the server's phone number with
        // its next button disabled before any code is typed.
        VerifyCodeActivity verify = started(VerifyCodeActivity.class);
        assertEquals(StandInServer.PHONE, text(verify, R.id.tv_login_account));
        assertFalse(verify.findViewById(R.id.tv_next_step).isEnabled());
        click(verify, R.id.ll_get_code);
        WebView page = verify.findViewById(R.id.wv_slide);
        // Asking for a code loads the slider page with the phone number in its query. No page
        // script runs here, so the server's send route is fetched directly and its answer is
        // handed to the bridge's openShare. That call goes through reflection because the bridge
        // is only known as an Object.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("slider/tac.html?phoneNum=" + StandInServer.PHONE));
        Object bridge = shadowOf(page).getJavascriptInterface("newsinfo");
        bridge.getClass().getMethod("openShare", String.class).invoke(bridge,
                get("http://127.0.0.1:" + server.port() + "/slider/send?phoneNum=" + StandInServer.PHONE));
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        return verify;
    }

    void passCode(VerifyCodeActivity verify) {
        // The code is the part after the first colon of the first entry the server recorded in
        // sentCodes. With several entries, the one used is whichever the map yields first.
        type(verify, R.id.et_login_password, server.sentCodes.values().iterator().next().split(":")[1]);
        click(verify, R.id.tv_next_step);
        await(() -> "验证成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** From the Me tab through the SMS check to the withdraw form, with its balance loaded. */
    WithdrawActivity withdrawScreen(WithdrawManageActivity manage) throws Exception {
        // Entering the form needs the SMS check first, so passCode(sendCode()) must run on the
        // check screen this click starts.
        click(manage, R.id.ll_withdraw);
        passCode(sendCode());
        WithdrawActivity withdraw = started(WithdrawActivity.class);
        // The prefix is enough here; tests that need the number compare the full text.
        await(() -> text(withdraw, R.id.tv_all_money).startsWith("账户总可用余额"));
        return withdraw;
    }

    /**
     * Dialogs appear only after the server answers, so this waits until the latest dialog contains
     * the given view and is showing. An older dialog without that view is not returned.
     */
    static Dialog latestDialogWith(int id) {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void managementShowsBalanceRecordsFilterAndReason() {
        WithdrawManageActivity manage = open();
        // The four figures are the amounts the server's routes report, shown with two decimals.
        assertEquals("3000.00", text(manage, R.id.tv_withdraw_amount_value));
        assertEquals("5200.00", text(manage, R.id.tv_order_amount_value));
        assertEquals("1800.00", text(manage, R.id.tv_income_amount_value));
        assertEquals("400.00", text(manage, R.id.tv_freeze_amount_value));
        // Row 0 is the newest record, with its date and time in separate views.
        View newest = rows(manage.findViewById(R.id.recycler_view), 4).get(0);
        assertEquals("2024-07-15", text(newest, R.id.date_tv));
        assertEquals("10:05:33", text(newest, R.id.time_tv));
        assertEquals("200.00", text(newest, R.id.money_tv));
        assertEquals("待审核", text(newest, R.id.status_tv));

        // The filter opens a wheel picker in the window, and item 3 is the rejected status.
        // Submitting relabels the filter and reloads the list down to its single rejected record.
        click(manage, R.id.tv_filter);
        find(manage.getWindow().getDecorView(), WheelView.class).setCurrentItem(3);
        manage.getWindow().getDecorView().findViewById(R.id.btnSubmit).performClick();
        assertEquals("已驳回", text(manage, R.id.tv_filter));
        List<View> rejected = rows(manage.findViewById(R.id.recycler_view), 1);
        // A rejected record shows a link text in place of its status, and tapping it opens the
        // reason screen with the server's rejection text.
        assertEquals("查看详情", text(rejected.get(0), R.id.status_tv));
        rejected.get(0).performClick();
        WithdrawReasonActivity reason = started(WithdrawReasonActivity.class);
        assertEquals("银行卡户名与实名信息不一致", text(reason, R.id.tv_reason));
        assertEquals("审核驳回", text(reason, R.id.tv_reason_status));

        // The customer entry loads the finance contact from the server before showing the panel,
        // hence the wait. Closing hides the panel with GONE.
        click(manage, R.id.tv_customer);
        await(() -> text(manage, R.id.tv_finance_phone).equals("联系方式：400-800-1234"));
        assertEquals(View.VISIBLE, manage.findViewById(R.id.cl_finance).getVisibility());
        click(manage, R.id.iv_dialog_close);
        assertEquals(View.GONE, manage.findViewById(R.id.cl_finance).getVisibility());
        click(manage, R.id.tv_ruler);
        started(WithdrawRuleActivity.class);
    }

    @Test
    public void aWithdrawalPassesTheSmsCheckAndIsListed() throws Exception {
        WithdrawManageActivity manage = open();
        click(manage, R.id.ll_withdraw);
        VerifyCodeActivity verify = sendCode();
        // A wrong code only raises an error toast and leaves the screen open, so passCode can then
        // succeed on the same screen.
        type(verify, R.id.et_login_password, "abc");
        click(verify, R.id.tv_next_step);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        passCode(verify);
        WithdrawActivity withdraw = started(WithdrawActivity.class);
        // After the check, the form shows the full balance and the card on file.
        await(() -> "账户总可用余额¥3000.00".equals(text(withdraw, R.id.tv_all_money)));
        assertEquals("6222020200112233445", text(withdraw, R.id.tv_bank_card_num));
        type(withdraw, R.id.et_enter_money, "500");
        // 500 is at least 100, at most 20000 and no more than the 3000 balance, so no tip shows.
        assertEquals(View.GONE, withdraw.findViewById(R.id.tv_tip).getVisibility());
        click(withdraw, R.id.tv_confirm);
        // The confirm dialog repeats the amount as typed, with no added decimals.
        Dialog confirm = latestDialogWith(R.id.tv_withdraw_amount);
        assertEquals("500", text(confirm.getWindow().getDecorView(), R.id.tv_withdraw_amount));
        confirm.findViewById(R.id.tv_confirm).performClick();
        // Success shows a toast and finishes the form. The management screen then refreshes:
        // 3000.00 - 500 = 2500.00, and a fifth record for 500.00 heads the list.
        await(() -> "提现申请成功，预计7个工作日提现至银行卡".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(withdraw.isFinishing());
        await(() -> "2500.00".equals(text(manage, R.id.tv_withdraw_amount_value)));
        assertEquals("500.00", text(rows(manage.findViewById(R.id.recycler_view), 5).get(0), R.id.money_tv));
    }

    @Test
    public void theAmountRulesOfAPersonalAccount() throws Exception {
        // With 45000 already withdrawn this month, the cases show the order of the checks. 50 is
        // under the 100 minimum. 25000 breaks the single limit of 20000 before the month or
        // balance checks. 6000 passes the single limit, but 45000 + 6000 = 51000 breaks the 50000
        // month limit before the 3000 balance is checked. 3500 breaks only the balance.
        WithdrawRoutes.of(server).monthCash = new BigDecimal("45000");
        WithdrawActivity withdraw = withdrawScreen(open());
        String[][] cases = {{"50", "不足100.0元，无法提现"}, {"25000", "单笔提现金额不得超过2万元"},
                {"6000", "单月提现金额不得超过5万元"}, {"3500", "输入金额不得大于可用金额"}};
        for (String[] c : cases) {
            // The limits come with checkCash, which may answer after the balance.
            await(() -> {
                // Retyping inside the wait re-runs the checks once the limits have arrived.
                type(withdraw, R.id.et_enter_money, c[0]);
                return c[1].equals(text(withdraw, R.id.tv_tip));
            });
        }
        // The dialog record is cleared first, so a null latest dialog proves that confirming with
        // a tip showing (3500 is still typed) opens no dialog.
        ShadowDialog.reset();
        click(withdraw, R.id.tv_confirm);
        await(() -> true);
        assertEquals(null, ShadowDialog.getLatestDialog());

        // Two decimals at most.
        EditText amount = withdraw.findViewById(R.id.et_enter_money);
        amount.setText("");
        // Appended text is filtered. The third decimal of 12.345 is dropped, and of the 34
        // appended to 1.2 only the 3 fits.
        amount.append("12.345");
        assertEquals("12.34", amount.getText().toString());
        amount.setText("1.2");
        amount.append("34");
        assertEquals("1.23", amount.getText().toString());
    }

    @Test
    public void aSelectedAmountIsReplacedAndTheWholePartTakesMoreDigits() throws Exception {
        WithdrawActivity withdraw = withdrawScreen(open());
        EditText amount = withdraw.findViewById(R.id.et_enter_money);
        // Replacing all six characters of 100.00 is allowed even though the old text already has
        // two decimals. The filter judges the text as it will be, not the text being replaced.
        amount.setText("100.00");
        // The whole amount selected, and another pasted over it.
        amount.getText().replace(0, 6, "2000");
        assertEquals("2000", amount.getText().toString());
        amount.setText("5.25");
        // Inserting before the point adds whole digits, so 5.25 becomes 500.25; only the part
        // after the point is limited.
        amount.getText().insert(1, "00");
        assertEquals("500.25", amount.getText().toString());
    }

    @Test
    public void aCompanyAccountHasTheCompanyLimitAndItsAccountNumber() throws Exception {
        WithdrawRoutes w = WithdrawRoutes.of(server);
        // The company switch and a 600000 balance bring in the company limit. 550000 is over the
        // single company limit of 500000, while 25000, which is over the personal 20000, shows no
        // tip.
        w.company(server);
        w.waitTakeMoney = new BigDecimal("600000");
        WithdrawActivity withdraw = withdrawScreen(open());
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.ll_company_card).getVisibility());
        await(() -> {
            type(withdraw, R.id.et_enter_money, "550000");
            return "单笔提现金额不得超过50万元".equals(text(withdraw, R.id.tv_tip));
        });
        type(withdraw, R.id.et_enter_money, "25000");
        assertEquals(View.GONE, withdraw.findViewById(R.id.tv_tip).getVisibility());
        click(withdraw, R.id.tv_confirm);
        Dialog confirm = latestDialogWith(R.id.tv_withdraw_amount);
        // The confirm dialog shows the company account number in place of the card.
        assertEquals("110912345610801", text(confirm.getWindow().getDecorView(), R.id.tv_bank_card_num));
        confirm.findViewById(R.id.tv_confirm).performClick();
        await(() -> "提现申请成功，预计7个工作日提现至银行卡".equals(ShadowToast.getTextOfLatestToast()));
        // compareTo ignores scale, so the server's balance after the withdrawal, 600000 - 25000 =
        // 575000, matches however many decimals it carries.
        assertEquals(0, new BigDecimal("575000").compareTo(w.waitTakeMoney));
    }

    @Test
    public void anUnsignedAgreementIsSignedOnTheProvidersPageFirst() throws Exception {
        WithdrawRoutes w = WithdrawRoutes.of(server);
        // signResult 1 makes the withdraw entry open a signing dialog in place of the SMS check.
        w.signResult = 1;
        WithdrawManageActivity manage = open();
        click(manage, R.id.ll_withdraw);
        latestDialogWith(R.id.tv_sign).findViewById(R.id.tv_sign).performClick();
        // A one-element array lets the lambda store the intent it polled for.
        Intent[] page = new Intent[1];
        await(() -> (page[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(BaseWebviewActivity.class.getName(), page[0].getComponent().getClassName());
        // The signing page's address comes in the weburl extra. Fetching it returns the
        // agree-and-sign text, and fetching its confirm counterpart sets signResult to 0 on the
        // server.
        String url = page[0].getStringExtra("weburl");
        assertTrue(get(url).contains("同意并签约"));
        get(url.replace("/sign?", "/sign/confirm?"));
        assertEquals(Integer.valueOf(0), w.signResult);
        // With the old signing dialog cleared from the record, a second tap goes straight on to
        // the SMS check.
        ShadowDialog.reset();
        click(manage, R.id.ll_withdraw);
        started(VerifyCodeActivity.class);
    }

    @Test
    public void aCardIsAddedAndUnboundAfterTheSmsCheck() throws Exception {
        WithdrawRoutes w = WithdrawRoutes.of(server);
        // An empty card number makes the card screen open in add mode.
        w.bank.put("bankCardNum", "");
        WithdrawManageActivity manage = open();
        click(manage, R.id.ll_bank_card);
        passCode(sendCode());
        BankCardActivity card = started(BankCardActivity.class);
        await(() -> "添加银行卡".equals(text(card, R.id.tv_title)));
        type(card, R.id.et_card, "6217000011112222");
        // A five-digit phone keeps submit disabled; an eleven-digit one starting with 139 enables
        // it.
        type(card, R.id.et_phone, "12345");
        assertFalse(card.findViewById(R.id.tv_submit).isEnabled());
        type(card, R.id.et_phone, "13900000009");
        assertTrue(card.findViewById(R.id.tv_submit).isEnabled());
        click(card, R.id.tv_submit);
        // Adding turns the submit button into the unbind button and stores the number on the
        // server.
        await(() -> "解绑".equals(text(card, R.id.tv_submit)));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("6217000011112222", w.bank.get("bankCardNum"));

        // Unbinding asks for confirmation in a dialog. Confirming returns the screen to add mode
        // and clears the stored number.
        click(card, R.id.tv_submit);
        latestDialogWith(R.id.tv_edit).findViewById(R.id.tv_edit).performClick();
        await(() -> "添加银行卡".equals(text(card, R.id.tv_title)));
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", w.bank.get("bankCardNum"));

        // Withdrawing without a card asks for one first, then goes on to the form.
        click(manage, R.id.ll_withdraw);
        passCode(sendCode());
        BankCardActivity add = started(BankCardActivity.class);
        await(() -> "添加银行卡".equals(text(add, R.id.tv_title)));
        type(add, R.id.et_card, "6217000011113333");
        type(add, R.id.et_phone, "13900000009");
        click(add, R.id.tv_submit);
        // Adding a card on this path starts the withdraw form instead of staying on the card
        // screen.
        started(WithdrawActivity.class);
        assertNotEquals("", w.bank.get("bankCardNum"));
    }
}
