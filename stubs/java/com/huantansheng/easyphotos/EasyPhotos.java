// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the photo picker. The device's gallery and camera are
// hosts it cannot be, so it offers the image files given to the app in its pictures folder
// (Context.getExternalFilesDir(DIRECTORY_PICTURES)) and answers with those picked, as the picker would.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EasyPhotos {

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, imageEngine);
    }

    /**
     * This gives the same file list as createAlbum rather than opening a camera, so no photo is
     * taken, and the useWidth flag is ignored.
     */
    public static AlbumBuilder createCamera(Activity activity, boolean useWidth) {
        return new AlbumBuilder(activity, null);
    }

    public static class AlbumBuilder {
        private final Activity activity;
        private final ImageEngine engine;
        private int count = 1;

        AlbumBuilder(Activity activity, ImageEngine engine) {
            this.activity = activity;
            this.engine = engine;
        }

        /** The stand-in hands out the files as they are, so no content URI authority is needed. */
        public AlbumBuilder setFileProviderAuthority(String authority) {
            return this;
        }

        public AlbumBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public void start(SelectCallback callback) {
            List<File> files = imageFiles(activity);
            ListView list = new ListView(activity);
            list.setChoiceMode(count > 1 ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
            ArrayAdapter<File> adapter = new ArrayAdapter<File>(activity, 0, files) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    return row(activity, engine, getItem(position), list.isItemChecked(position), convertView);
                }
            };
            list.setAdapter(adapter);
            list.setOnItemClickListener((parent, view, position, id) -> adapter.notifyDataSetChanged());
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(files.isEmpty() ? "没有可选的图片" : "选择图片")
                    .setView(list)
                    .setPositiveButton(android.R.string.ok, (d, w) -> {
                        ArrayList<Photo> photos = new ArrayList<>();
                        // The library stops further picks once count is reached, but this list
                        // lets more rows be checked and keeps only the first count of them in list
                        // order; isOriginal below is always false.
                        for (int i = 0; i < files.size() && photos.size() < count; i++) {
                            if (list.isItemChecked(i)) {
                                photos.add(new Photo(files.get(i).getName(), files.get(i).getAbsolutePath()));
                            }
                        }
                        if (photos.isEmpty()) callback.onCancel();
                        else callback.onResult(photos, false);
                    })
                    .setNegativeButton(android.R.string.cancel, (d, w) -> callback.onCancel())
                    .setOnCancelListener(d -> callback.onCancel())
                    .create();
            dialog.show();
        }
    }

    private static View row(Context context, ImageEngine engine, File file, boolean checked, View convertView) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            int size = (int) (56 * context.getResources().getDisplayMetrics().density);
            row = new LinearLayout(context);
            row.setPadding(size / 4, size / 8, size / 4, size / 8);
            ImageView thumb = new ImageView(context);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(thumb, new LinearLayout.LayoutParams(size, size));
            CheckedTextView name = new CheckedTextView(context);
            name.setPadding(size / 4, 0, 0, 0);
            name.setGravity(Gravity.CENTER_VERTICAL);
            row.addView(name, new LinearLayout.LayoutParams(0, size, 1));
        }
        ImageView thumb = (ImageView) row.getChildAt(0);
        if (engine != null) engine.loadPhoto(context, Uri.fromFile(file), thumb);
        else thumb.setImageURI(Uri.fromFile(file));
        CheckedTextView name = (CheckedTextView) row.getChildAt(1);
        name.setText(file.getName());
        name.setCheckMarkDrawable(checked ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        return row;
    }

    /** The image files given to the app, newest first. */
    static List<File> imageFiles(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] found = dir == null ? null : dir.listFiles(f -> f.isFile()
                && f.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp|gif|bmp)"));
        List<File> files = new ArrayList<>(found == null ? Arrays.asList() : Arrays.asList(found));
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return files;
    }
}
