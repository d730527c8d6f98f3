/*
 * Drives the login flows against StandInServer: consent on first start, password and SMS-code
 * login, the refusals, the forced password change, and the two ways a session ends. Each test
 * reaches the login screen through AppTest's helpers and sets server state, such as MeRoutes'
 * cancelled flag or changePwdFlag, before it acts. It then checks the latest toast, the activity
 * that started, and LoginUtil.isLogin. The code flows go through requestCode, which does the
 * slider page's part: it fetches the server's answer and hands it to the page's JavaScript bridge.
 */
package com.prilavia.teacherApp.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.main.MainHomeActivity;
import com.prilavia.teacherApp.module_im.chat.ChatTeamActivity;
import com.prilavia.teacherApp.util.ACacheDataUtil;
import com.prilavia.teacherApp.util.LoginUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import standin.MeRoutes;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    @Test
    public void firstStartAsksForConsentOnce() {
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertEquals("服务协议和隐私政策", ((TextView) consent.findViewById(R.id.title)).getText().toString());
        consent.findViewById(R.id.positive).performClick();
        assertEquals("true", ACacheDataUtil.getInstance().getStringData("user_agreement"));
        // ShadowDialog.reset clears the latest dialog. A null after the second start therefore
        // shows that the stored agreement kept the consent dialog from opening, rather than the
        // first dialog still being reported.
        first.finish();
        ShadowDialog.reset();
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        passwordLogin("wrong-pass");
        // The refusal arrives with the network answer on another thread, so the toast is awaited
        // instead of read at once.
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LoginUtil.isLogin());
    }

    @Test
    public void aCancelledAccountIsRefused() {
        // The flag is set on this server's routes before the login is sent, and the test expects
        // the login to be refused with the server's message.
        MeRoutes.of(server).cancelled = true;
        passwordLogin(StandInServer.PASSWORD);
        await(() -> "账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LoginUtil.isLogin());
    }

    @Test
    public void loginNeedsTheAgreementTicked() {
        LoginActivity login = loginScreen();
        click(login, R.id.pwd_or_code_login_tv);
        type(login, R.id.edit_login_account, StandInServer.PHONE);
        type(login, R.id.edit_login_password, StandInServer.PASSWORD);
        // R.id.select is never clicked, so the agreement stays unticked. The toast is read without
        // waiting because this refusal happens on the screen before any request.
        click(login, R.id.login_or_register_btn);
        assertEquals("请确认并勾选同意《用户协议》及《隐私政策》,如不同意,请关闭程序", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginUtil.isLogin());
    }

    @Test
    public void passwordLoginOpensTheHomeScreenWithItsThreeTabs() {
        MainHomeActivity home = login();
        TabLayout tabs = home.findViewById(R.id.id_tab_layout);
        // The count of 3 is the number of tabs the home screen builds after a password login.
        assertEquals(3, tabs.getTabCount());
        assertTrue(LoginUtil.isLogin());
    }

    /** The slider page answers through the "newsinfo" bridge with the server's msgId; the code then logs in. */
    private void requestCode(Activity screen, int phoneField, String phone) throws Exception {
        type(screen, phoneField, phone);
        // get_code_ll loads the slider page into the screen's WebView with the phone as a query
        // parameter. Robolectric's WebView runs no script, so the test does the page's work
        // itself.
        click(screen, R.id.get_code_ll);
        WebView page = screen.findViewById(R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("slider/tac.html?phoneNum=" + phone));
        String answer;
        // The server's slider/send answer is the body the page would pass to the bridge.
        try (InputStream in = new URL(System.getProperty("teacherApp.host") + "slider/send?phoneNum=" + phone).openStream()) {
            answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Object bridge = shadowOf(page).getJavascriptInterface("newsinfo");
        // The bridge's class is not visible to the test, so openShare is found and invoked by
        // reflection.
        bridge.getClass().getMethod("openShare", String.class).invoke(bridge, answer);
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    }

    private String sentCode() {
        // Takes the first value the map yields and keeps the part after its first colon, so a
        // value "a:b" gives "b". This depends on requestCode having sent exactly one code in the
        // test.
        return server.sentCodes.values().iterator().next().split(":")[1];
    }

    @Test
    public void codeLoginOpensTheHomeScreen() throws Exception {
        LoginActivity login = loginScreen();
        requestCode(login, R.id.edit_login_account, StandInServer.PHONE);
        type(login, R.id.edit_login_password, sentCode());
        // Ticks the agreement. Without it the login is refused on the screen, as
        // loginNeedsTheAgreementTicked shows.
        click(login, R.id.select);
        click(login, R.id.login_or_register_btn);
        assertNotNull(started(MainHomeActivity.class));
    }

    @Test
    public void aForcedPasswordChangeLeadsThroughBothScreensHome() throws Exception {
        // With changePwdFlag at 0, the test expects a successful login to lead to
        // ReviseLoginPwdActivity instead of the home screen.
        server.changePwdFlag = 0;
        passwordLogin(StandInServer.PASSWORD);
        ReviseLoginPwdActivity revise = started(ReviseLoginPwdActivity.class);
        // The revise screen arrives with the phone of the login already filled in.
        assertEquals(StandInServer.PHONE, text(revise, R.id.edit_revise_phone));
        requestCode(revise, R.id.edit_revise_phone, StandInServer.PHONE);
        type(revise, R.id.edit_revise_code, sentCode());
        click(revise, R.id.next_btn);
        ResetLoginPwdActivity reset = started(ResetLoginPwdActivity.class);
        type(reset, R.id.edit_reset_pwd, "onlyletters");
        click(reset, R.id.finish_btn);
        // A letters-only password is refused on the screen, which is why the toast is read without
        // waiting. "newpass99" mixes letters and digits, two kinds, and is accepted.
        assertEquals("至少包含字母、数字、符号2种元素", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.edit_reset_pwd, "newpass99");
        click(reset, R.id.finish_btn);
        assertNotNull(started(MainHomeActivity.class));
        // The new password reached the server, not just the screen.
        assertEquals("newpass99", server.password);
    }

    /** Waits for the login screen, opened as the only screen of its task, logged out. */
    private static void backAtLogin() {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so screens started on the way to
        // the login screen are discarded here.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && LoginActivity.class.getName().equals(next[0].getComponent().getClassName()));
        // FLAG_ACTIVITY_CLEAR_TASK means the login screen replaces every screen of the task, so
        // Back cannot return to the logged-in screens.
        assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(LoginUtil.isLogin());
    }

    @Test
    public void logoutReturnsToTheLoginScreen() {
        login();
        LoginUtil.logOut(RuntimeEnvironment.getApplication(), "已退出");
        backAtLogin();
    }

    /** A login elsewhere ends the app's session: the team chat's request on the old API is refused and logs out. */
    @Test
    public void aRequestWithoutTheLiveSessionIsRefusedAndLogsOut() throws Exception {
        MainHomeActivity home = login();
        // A second login over HTTP, outside the app, replaces the session on the server. Reading
        // the whole body makes sure the server has handled it before the app's next request.
        try (InputStream in = new URL(System.getProperty("teacherApp.host") + "source-gateway/user_center/agency/teacher/login.action?phoneNumber="
                + StandInServer.PHONE + "&passWord=" + StandInServer.PASSWORD).openStream()) {
            in.readAllBytes();
        }
        // Creates a team with the logged-in account and one other member id, so that the team chat
        // has a team to open.
        Team team = NIMClient.getService(TeamService.class).createTeam(IMKitClient.account(), "物理冲刺群", "", List.of("1998-10001"));
        XKitRouter.withKey("imkit://chat/teamChat.page").withParam("chat_account_id", team.getId()).withContext(home).navigate();
        started(ChatTeamActivity.class);
        backAtLogin();
        // The toast is read after backAtLogin, since the logout that returns to login is what
        // shows it.
        assertEquals("登录失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
