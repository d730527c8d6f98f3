// Stand-in for the document reader view (com.cherry.lib.doc.widget.DocView): fetches a document and shows its
// pages; PDF pages are drawn by the platform's PdfRenderer, other formats get a notice with the file name.
package com.cherry.lib.doc.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DocView extends FrameLayout {

    /** sourceType of openDoc: the path is a URL to download. Any other value reads a local file. */
    public static final int SOURCE_URL = 1;

    private final TextView status;
    private final ListView pages;
    private PdfRenderer renderer;

    public DocView(Context context) {
        this(context, null);
    }

    public DocView(Context context, AttributeSet attrs) {
        super(context, attrs);
        status = new TextView(context);
        status.setGravity(Gravity.CENTER);
        status.setTextColor(Color.DKGRAY);
        addView(status, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pages = new ListView(context);
        pages.setDividerHeight(8);
        pages.setVisibility(GONE);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void openDoc(Activity activity, String path, int sourceType) {
        if (path == null || path.isEmpty()) {
            status.setText("文件地址为空");
            return;
        }
        status.setText("加载中…");
        status.setVisibility(VISIBLE);
        pages.setVisibility(GONE);
        new Thread(() -> {
            File file;
            try {
                file = sourceType == SOURCE_URL ? download(activity, path) : new File(path);
            } catch (IOException e) {
                file = null;
            }
            File doc = file;
            activity.runOnUiThread(() -> show(doc, path));
        }).start();
    }

    private static File download(Context context, String url) throws IOException {
        File out = new File(context.getCacheDir(), "doc_" + Integer.toHexString(url.hashCode()));
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) throw new IOException("HTTP " + response.code());
            try (InputStream in = response.body().byteStream()) {
                Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return out;
    }

    private void show(File file, String path) {
        if (file == null || !file.isFile()) {
            status.setText("文件加载失败");
            return;
        }
        try {
            if (!isPdf(file)) throw new IOException("not a PDF");
            closeRenderer();
            renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (IOException | RuntimeException | LinkageError e) { // also where the platform cannot render (no pdfium)
            status.setText("暂不支持预览此文件\n" + path.substring(path.lastIndexOf('/') + 1));
            return;
        }
        status.setVisibility(GONE);
        pages.setAdapter(new PageAdapter());
        pages.setVisibility(VISIBLE);
    }

    private static boolean isPdf(File file) throws IOException {
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(file)) {
            return in.read(head) == 4 && new String(head, "ISO-8859-1").equals("%PDF");
        }
    }

    private void closeRenderer() {
        if (renderer != null) renderer.close();
        renderer = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        closeRenderer();
    }

    /** One row per page, drawn at the list's width when it is shown. */
    private class PageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return renderer == null ? 0 : renderer.getPageCount();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView image = convertView != null ? (ImageView) convertView : new ImageView(getContext());
            image.setAdjustViewBounds(true);
            try (PdfRenderer.Page page = renderer.openPage(position)) {
                int width = Math.max(parent.getWidth(), 1);
                Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / page.getWidth()), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                image.setImageBitmap(bitmap);
            }
            return image;
        }
    }
}
