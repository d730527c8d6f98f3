/*
 * Drives the home screen's third tab in Robolectric against the test server, covering the
 * teacher's header, the order-taking switch, where each row leads, and the checks before
 * withdrawing or binding WeChat. me() logs in, selects tab index 2 and waits for the teacher's
 * name. It then clears queued started activities, so next() only returns screens that later clicks
 * start. Server answers are steered through server.route overrides and MeRoutes fields, set before
 * the click they should affect. FansActivityTest reuses me() to reach this tab.
 */
package com.prilavia.teacherApp.module_me;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.tabs.TabLayout;

import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.login.MemberInfoActivity;
import com.prilavia.teacherApp.login.SettingActivity;
import com.prilavia.teacherApp.module_me.fans.FansActivity;
import com.prilavia.teacherApp.module_me.invoice_manage.InvoiceManageActivity;
import com.prilavia.teacherApp.module_me.notice.MessageActivity;
import com.prilavia.teacherApp.module_me.order_manage.OrderManageActivity;
import com.prilavia.teacherApp.module_me.student_manage.StudentManageActivity;
import com.prilavia.teacherApp.module_me.withdraw.WithdrawManageActivity;
import com.prilavia.teacherApp.statistics.DataStatisticsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import standin.MeRoutes;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab on the stand-in's teacher (王老师, 初中数学), who takes orders. */
public class MeFragmentTest extends AppTest {

    /** Logs in and picks the Me tab of the home screen, loaded. */
    public static Activity me() {
        // login() returns the home screen, and the tab is picked on it next.
        Activity home = login();
        ((TabLayout) home.findViewById(R.id.id_tab_layout)).getTabAt(2).select();
        // Waiting for the name proves the profile request has been answered, so later clicks act
        // on loaded data.
        await(() -> "王老师".equals(text(home, R.id.member_name_tv)));
        // Drops the home screen and anything else started during login, so next() sees only what
        // the test's own clicks start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return home;
    }

    /** The class of the next screen the app starts. */
    public static String next() {
        // A one-element array lets the polling lambda store the intent it finds.
        Intent[] next = new Intent[1];
        // getNextStartedActivity() returns null until a screen is started, so await keeps polling
        // until one is.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    @Test
    public void showsTheTeacherAndTheSwitch() {
        Activity home = me();
        assertEquals("教学项目：初中数学", text(home, R.id.member_description_tv));
        assertEquals(View.VISIBLE, home.findViewById(R.id.geren_icon).getVisibility());
        SwitchCompat orders = home.findViewById(R.id.sc_receive_order);
        // The switch starts checked from the loaded profile, not from a click.
        await(orders::isChecked);

        // One tap turns it off, and the server records flag 0.
        click(home, R.id.rl_receive_orders);
        await(() -> !orders.isChecked());
        assertEquals(0, MeRoutes.of(server).takingOrdersFlag);

        // A refusal closes the progress dialog and leaves the switch as it was.
        server.route("/source-gateway/source-web/planner/plan/setTakingOrdersFlag/1", c -> {
            // Throwing Failure makes the server answer this path with an error, so the second tap,
            // which asks to turn taking orders back on, fails.
            throw new StandInServer.Failure("接单设置失败");
        });
        click(home, R.id.rl_receive_orders);
        // Read right after the tap, the latest dialog is the progress dialog that request opened.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        await(() -> !progress.isShowing());
        assertFalse(orders.isChecked());
    }

    @Test
    public void eachRowOpensItsScreen() {
        Activity home = me();
        // The badge must show first, or the check at the end would prove nothing.
        assertEquals(View.VISIBLE, home.findViewById(R.id.unread_num_tv).getVisibility());
        // Each pair is a row id and the screen it must open. next() consumes one started intent
        // per row, so a row that started two screens would shift every later check.
        Object[][] rows = {{R.id.cl_message, MessageActivity.class}, {R.id.fans_club_ll, FansActivity.class},
                {R.id.withdraw_ll, WithdrawManageActivity.class}, {R.id.data_statistics, DataStatisticsActivity.class},
                {R.id.ll_receipt, InvoiceManageActivity.class}, {R.id.order_manage, OrderManageActivity.class},
                {R.id.student_manage, StudentManageActivity.class}, {R.id.setting_btn, SettingActivity.class},
                {R.id.member_head_img, MemberInfoActivity.class}};
        for (Object[] row : rows) {
            click(home, (Integer) row[0]);
            assertEquals(((Class<?>) row[1]).getName(), next());
        }
        // Opening the messages hides the badge.
        assertEquals(View.GONE, home.findViewById(R.id.unread_num_tv).getVisibility());
    }

    @Test
    public void withdrawIsOnlyForMainAccounts() {
        // Set before me() so the profile the tab loads carries this user type, which the withdraw
        // row refuses with a toast.
        server.teacher.put("userType", "3");
        Activity home = me();
        click(home, R.id.withdraw_ll);
        assertEquals("功能仅限机构主账号使用", ShadowToast.getTextOfLatestToast());
        // A null here means the tap started no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withdrawBeforeTheProfileHasLoadedAsksForItAgain() {
        // Counts refused profile requests, so the test knows the tab has tried and failed at least
        // once.
        AtomicInteger refused = new AtomicInteger();
        // A one-element array, so the route's lambda reads the flag the test flips.
        boolean[] down = {true};
        server.route("/source-gateway/source-web/teacher/getTeacherInfo.action", c -> {
            if (down[0]) {
                refused.incrementAndGet();
                throw new StandInServer.Failure("服务繁忙");
            }
            return Map.of("teacherInfo", server.teacher);
        });
        // login() is used instead of me(), since me() waits for a name that never shows while the
        // route fails.
        Activity home = login();
        ((TabLayout) home.findViewById(R.id.id_tab_layout)).getTabAt(2).select();
        await(() -> refused.get() > 0);
        // From here on, the route answers with the teacher.
        down[0] = false;
        // This tap comes while no profile is loaded, and the name showing afterwards shows the tap
        // asked for it again.
        click(home, R.id.withdraw_ll);
        await(() -> "王老师".equals(text(home, R.id.member_name_tv)));
        // Drops anything the first tap queued, so next() reads the second tap's screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(home, R.id.withdraw_ll);
        assertEquals(WithdrawManageActivity.class.getName(), next());
    }

    @Test
    public void bindingWechatAsksToFollowUnlessFollowed() {
        Activity home = me();
        click(home, R.id.ll_bind_wechat);
        // The wait checks for the confirm button, because the latest dialog may first be another
        // one, such as a progress dialog.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.id_tv_confirm) != null);
        Dialog follow = ShadowDialog.getLatestDialog();
        assertTrue(follow.isShowing());
        // The WeChat app is not here: the follow request goes nowhere, and the tab stays.
        follow.findViewById(R.id.id_tv_confirm).performClick();
        // Confirming only closes the dialog.
        assertFalse(follow.isShowing());

        // With attention set to 1, the next tap shows a toast instead of the follow dialog.
        MeRoutes.of(server).attention = 1;
        click(home, R.id.ll_bind_wechat);
        await(() -> "您已关注,请打开微信查看".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!home.isFinishing());
    }
}
