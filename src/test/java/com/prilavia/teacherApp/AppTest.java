package com.prilavia.teacherApp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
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

    /**
     * Runs the main looper, its clock moving on, until the condition holds: network answers arrive on other threads,
     * and the delayed steps of the UI libraries (animations, closing footers) run when their time comes.
     */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the requests a screen's model started have been answered and their answers handled. */
    protected static void awaitAnswers(ViewModel model) {
        Job job = JobKt.getJob(ViewModelKt.getViewModelScope(model).getCoroutineContext());
        await(() -> !job.getChildren().iterator().hasNext());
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

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The rows of a list once it holds n, laid out so that each can be read and clicked. */
    protected static List<View> rows(RecyclerView list, int n) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The first view of a type under a view, e.g. the wheel of an open picker. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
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
        passwordLogin(StandInServer.PASSWORD);
        return started(MainHomeActivity.class);
    }

    /** Sends the seeded teacher's phone with this password from the login screen's password mode. */
    protected static LoginActivity passwordLogin(String password) {
        LoginActivity login = loginScreen();
        click(login, R.id.pwd_or_code_login_tv);
        type(login, R.id.edit_login_account, StandInServer.PHONE);
        type(login, R.id.edit_login_password, password);
        click(login, R.id.select);
        click(login, R.id.login_or_register_btn);
        return login;
    }
}
