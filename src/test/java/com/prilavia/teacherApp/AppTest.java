package com.prilavia.teacherApp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prilavia.teacherApp.login.LoginActivity;
import com.prilavia.teacherApp.main.MainHomeActivity;
import com.prilavia.teacherApp.util.ACacheDataUtil;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the app runs under Robolectric as Android starts it (its application, then its
 * screens) against the stand-in server, started on the port of teacherApp.host, where the build points the app.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(java.net.URI.create(System.getProperty("teacherApp.host")).getPort());
        // The cache outlives a test in the test's process, as it outlives a run of the app: each test starts as a
        // fresh install.
        ACacheDataUtil.getInstance().clearData();
        ACacheDataUtil.getInstance().removeData("user_agreement");
    }

    @After
    public void stopServer() {
        // The progress dialog is a static of the app's: one left open would outlive its test.
        DialogMaker.dismissProgressDialog();
        server.stop();
    }

    /** Runs the main looper until the condition holds: network answers arrive on other threads. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The next activity the app started, created and shown as Android would. */
    protected static <T extends Activity> T started(Class<T> type) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().visible().get();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The login screen, with the first-run consent agreed to. */
    protected static LoginActivity loginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing() && consent.findViewById(R.id.positive) != null) {
            consent.findViewById(R.id.positive).performClick();
        }
        return login;
    }

    /** Logs in with the seeded teacher's password, through the login screen, and returns the home screen. */
    protected static MainHomeActivity login() {
        LoginActivity login = loginScreen();
        click(login, R.id.pwd_or_code_login_tv);
        type(login, R.id.edit_login_account, StandInServer.PHONE);
        type(login, R.id.edit_login_password, StandInServer.PASSWORD);
        click(login, R.id.select);
        click(login, R.id.login_or_register_btn);
        return started(MainHomeActivity.class);
    }
}
