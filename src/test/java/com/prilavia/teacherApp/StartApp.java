/*
 * Runs the app once outside a test suite. main starts StandInServer on the port of the
 * teacherApp.host property, runs the nested Launch class through JUnit, prints the trace of each
 * failure, stops the server and exits. Launch looks up the launcher activity in the package
 * manager, brings it up and hands its window to texts and save. The server is started before
 * Launch runs because the app's requests go to that host.
 */
package com.prilavia.teacherApp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/**
 * The start command (README): starts the stand-in server, then the app as Android would, from its manifest's
 * launcher, under Robolectric; prints the texts of the screen reached and saves a PNG of it to target/start.png.
 */
public class StartApp {

    public static void main(String[] args) throws Exception {
        // getPort reads only the explicit port of the URL, so the property has to carry one;
        // without a port, getPort gives -1.
        StandInServer server = StandInServer.start(java.net.URI.create(System.getProperty("teacherApp.host")).getPort());
        // Running Launch through JUnitCore lets RobolectricTestRunner set up the app's manifest,
        // resources and application before launch() runs.
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // The server is stopped whatever the outcome, and the exit code (0 on success, 1 on any
        // failure) tells a calling script how the launch went.
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics makes draw produce real pixels for the PNG. The qualifiers fix a 360x640dp
     * screen at xhdpi, a density of 2, so the image is 720x1280 pixels.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            // getLaunchIntentForPackage returns the manifest's MAIN/LAUNCHER activity. If no such
            // activity is declared it returns null, and the next line throws.
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> first = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(first, launcher).setup().visible().get();
            // Runs the work posted during setup so that the texts and the image show the settled
            // screen.
            ShadowLooper.idleMainLooper();
            System.out.println("Screen: " + activity.getClass().getName());
            texts(activity.getWindow().getDecorView()).forEach(t -> System.out.println("  " + t));
            save(activity, "target/start.png");
            // getLatestDialog holds only the most recently created dialog. A dialog draws in a
            // window of its own, so it is missing from the saved PNG, and its texts are printed
            // separately.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog over it:");
                texts(dialog.getWindow().getDecorView()).forEach(t -> System.out.println("  " + t));
            }
        }
    }

    /** The texts of the shown TextViews (and their subclasses: buttons, fields) under a view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree, so returning here also skips its
        // children.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text is preferred over hint. An empty field whose hint is "Phone" prints as
            // "[Phone]".
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                texts.add("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are visited depth-first in index order, so the texts come out in
                // layout-tree order.
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static void save(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Before layout the window can measure 0x0, and createBitmap rejects a zero size. max(…,
        // 1) gives a 1x1 image instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
