// Stand-in for ImageSelector (com.donkingliang.imageselector): picks images and answers the caller's
// onActivityResult with their paths under "select_result". The device's gallery is a host it cannot be, so it
// offers the image files given to the app in its pictures folder (Context.getExternalFilesDir(DIRECTORY_PICTURES)).
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public class ImageSelector {

    public static final String SELECT_RESULT = "select_result";
    public static final String IS_CAMERA_IMAGE = "is_camera_image";

    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    public static class ImageSelectorBuilder {
        private boolean single;

        /** The camera is a device the stand-in cannot be; only the given files are offered. */
        public ImageSelectorBuilder useCamera(boolean useCamera) {
            return this;
        }

        public ImageSelectorBuilder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        /** The list shows the file names; there is no separate preview page. */
        public ImageSelectorBuilder canPreview(boolean canPreview) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File[] found = dir == null ? null : dir.listFiles(f -> f.isFile()
                    && f.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp|gif|bmp)"));
            File[] files = found == null ? new File[0] : found;
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            String[] names = new String[files.length];
            for (int i = 0; i < files.length; i++) names[i] = files[i].getName();

            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(files.length == 0 ? "没有可选的图片" : "选择图片")
                    .setMultiChoiceItems(names, null, null)
                    .setPositiveButton(android.R.string.ok, (d, w) -> {
                        ListView list = ((AlertDialog) d).getListView();
                        ArrayList<String> paths = new ArrayList<>();
                        for (int i = 0; i < files.length && !(single && paths.size() == 1); i++) {
                            if (list.isItemChecked(i)) paths.add(files[i].getAbsolutePath());
                        }
                        answer(activity, requestCode, paths.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                                new Intent().putStringArrayListExtra(SELECT_RESULT, paths).putExtra(IS_CAMERA_IMAGE, false));
                    })
                    .setNegativeButton(android.R.string.cancel, (d, w) -> d.cancel())
                    .setOnCancelListener(d -> answer(activity, requestCode, Activity.RESULT_CANCELED, null))
                    .create();
            dialog.show();
        }
    }

    /** Delivers the result to the activity's onActivityResult, as the picker page's finish would. */
    private static void answer(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onResult.setAccessible(true);
            onResult.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
