/*
 * Checks the settings screen opened by the Me tab's setting button. The About and password-change
 * entries open their screens, and both logout and account cancellation end on a fresh login
 * screen. Cancellation needs the condition ticked and then an SMS code obtained through the slider
 * page. A wrong code is refused before the right one cancels the account on the server.
 */
package com.prilavia.teacherApp.login;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_me.MeFragmentTest;
import com.prilavia.teacherApp.util.LoginUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.MeRoutes;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, from the Me tab: the password change, About, the account cancellation and logout. */
public class SettingActivityTest extends AppTest {

    private SettingActivity settings() {
        click(MeFragmentTest.me(), R.id.setting_btn);
        return started(SettingActivity.class);
    }

    /** Waits for the login screen, started afresh as the only screen of its task. */
    private static void backAtLogin() {
        Intent next = null;
        // Drains started intents one per pass until one targets LoginActivity, discarding any
        // other screens. await(() -> true) never enters its loop and just idles the main looper
        // once, which lets pending work start the next screen.
        while (next == null || !LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            await(() -> true);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(LoginUtil.isLogin());
    }

    @Test
    public void opensAboutAndThePasswordChangeAndLogsOut() {
        SettingActivity settings = settings();
        click(settings, R.id.rl_about);
        assertEquals("1.3.3", text(started(AboutAppActivity.class), R.id.app_version));
        click(settings, R.id.rl_change_password);
        ReviseLoginPwdActivity revise = started(ReviseLoginPwdActivity.class);
        assertEquals(StandInServer.PHONE, text(revise, R.id.edit_revise_phone));
        // Reached from settings, the phone field is filled with the account's number and locked.
        assertFalse(revise.findViewById(R.id.edit_revise_phone).isEnabled());
        // The click goes to the settings screen even though other screens have started since;
        // Robolectric lets a view of a background activity be clicked.
        click(settings, R.id.rl_login_out);
        backAtLogin();
    }

    @Test
    public void cancellationNeedsTheConditionTickedAndTheSmsCode() throws Exception {
        click(settings(), R.id.rl_cancel_account);
        CancelAccountActivity cancel = started(CancelAccountActivity.class);
        click(cancel, R.id.btn_yes);
        // With the condition unticked, btn_yes starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(cancel, R.id.LL_condition);
        click(cancel, R.id.btn_yes);
        VerificationCodeActivity verify = started(VerificationCodeActivity.class);
        assertEquals(StandInServer.PHONE, text(verify, R.id.phoneNumber));

        click(verify, R.id.get_code);
        WebView page = verify.findViewById(R.id.verification);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("slider/tac.html?phoneNum=" + StandInServer.PHONE));
        String answer;
        try (InputStream in = new URL(System.getProperty("teacherApp.host") + "slider/send?phoneNum=" + StandInServer.PHONE).openStream()) {
            answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Object bridge = shadowOf(page).getJavascriptInterface("newsinfo");
        bridge.getClass().getMethod("openShare", String.class).invoke(bridge, answer);
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.sentCodes.values().iterator().next().split(":")[1];

        // Picks a code that differs from the sent one: "111111" if the sent code happens to be
        // "000000", otherwise "000000".
        type(verify, R.id.edit_code, code.equals("000000") ? "111111" : "000000");
        click(verify, R.id.submit_btn);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The wrong code leaves the account as it was on the server.
        assertFalse(MeRoutes.of(server).cancelled);

        type(verify, R.id.edit_code, code);
        click(verify, R.id.submit_btn);
        backAtLogin();
        // The right code cancels the account on the server as well as logging the app out.
        assertTrue(MeRoutes.of(server).cancelled);
    }
}
