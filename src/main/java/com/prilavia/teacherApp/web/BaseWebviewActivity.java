/*
 * Shows web content in a WebView, either by loading an address or by rendering HTML markup passed
 * in the launching Intent, and lets the page control parts of the native screen through a
 * JavaScript bridge. The static starters put extras that onCreate reads to choose the loading
 * mode, whether the title bar is visible and a fixed title. When a page asks for a file, the
 * chrome client keeps the page's callback and opens a bottom popup offering camera, album or
 * cancel. Each of those branches ends by giving the callback either the picked image URIs or null
 * and then clearing it. The isToReleaseCallback flag decides whether closing the popup also
 * cancels the request.
 */
package com.prilavia.teacherApp.web;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.prilavia.teacherApp.BaseActivity;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.utils.GlideEngine;
import com.prilavia.teacherApp.util.AppUtils;
import com.prilavia.teacherApp.util.ConstantUtil;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Subclasses may return another layout from getLayoutId, but it must still contain every view id
 * looked up in initTopView, initView and showPopView, or those lookups return null.
 */
public class BaseWebviewActivity extends BaseActivity implements View.OnClickListener{
    private LinearLayout share_link,mCustomerServiceLl;
    private RelativeLayout title_bar;
    private LinearLayout back_ll,right_ll;
    private TextView mTitleTv;
    private LinearLayout share_weixin,share_weixinquan,share_qq;
    private RelativeLayout share_preview_ll;
    private WebView webView;
    private ServiceWebChromeClient chromeClient;
    private PopupWindow mPopupWindow;
    /**
     * True means a popup dismissal that no button caused, such as an outside touch or the back
     * key, answers the pending file request with null. activeDismissPop sets it to false so that
     * the picker result can still arrive, and the dismiss listener sets it back to true.
     */
    private boolean isToReleaseCallback = true;
    //data和url
    private static String WEBURL = "weburl";
    private static String SHOWTITLE = "SHOWTITLE";
    private static String TYPE = "TYPE";
    /**
     * ddddata keeps the last string the page passed to setShareImageBtn.
     */
    private String content,ddddata;

    private String title,shareUrl,appIcon;
    /**
     * The page's pending file-chooser answer. It must get exactly one onReceiveValue per request
     * and is set to null afterwards, so repeated release or convert calls do nothing.
     */
    protected ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Holds the value the page last passed to enterMiniProgram.
     */
    private String WechatPath;

    /**
     * 入口
     */
    public static void startWebView(Context context, String url) {
        // With no SHOWTITLE extra the title bar defaults to visible, and with no TYPE extra the
        // url is loaded as an address.
        Intent intent = new Intent();
        intent.setClass(context, BaseWebviewActivity.class);
        intent.putExtra(WEBURL, url);
        context.startActivity(intent);
    }

    /**
     * Passing false hides the title bar from the start, though the page can still show it through
     * showTitleBar.
     */
    public static void startWebView(Context context, String url, boolean show) {
        Intent intent = new Intent();
        intent.setClass(context, BaseWebviewActivity.class);
        intent.putExtra(WEBURL, url);
        intent.putExtra(SHOWTITLE, show);
        context.startActivity(intent);
    }

    /**
     * A type of "data" makes onCreate treat url as HTML markup rather than an address; any other
     * value loads it with getUrl.
     */
    public static void startWebView(Context context, String url,String type) {
        Intent intent = new Intent();
        intent.setClass(context, BaseWebviewActivity.class);
        intent.putExtra(WEBURL, url);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    /**
     * A non-empty title given here stays on screen, because onPageFinished only copies the page
     * title when this extra is empty or absent.
     */
    public static void startWebView(Context context, String url,String type,String title) {
        Intent intent = new Intent();
        intent.setClass(context, BaseWebviewActivity.class);
        intent.putExtra(WEBURL, url);
        intent.putExtra(TYPE, type);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate");
        setContentView(getLayoutId());
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorInt(getResources().getColor(R.color.transparent))
                .init();
        // These calls must run before any load: initView finds webView and title_bar, and
        // initWebview attaches the clients that later dismiss the progress dialog and set the
        // title.
        initTopView();
        initView();
        initWebview();
        String url = getIntent().getStringExtra(WEBURL);
        String isdtype =getIntent().getStringExtra(TYPE);
        // The constant is compared first, so a missing TYPE extra (null) falls through to getUrl
        // instead of throwing.
        if ("data".equals(isdtype)){
            getDataUrl(url);
        }else {
            getUrl(url);
        }
        boolean isshow=getIntent().getBooleanExtra(SHOWTITLE,true);
        if (isshow){
            title_bar.setVisibility(View.VISIBLE);
        }else {
            title_bar.setVisibility(View.GONE);
        }
        // When there is no title extra, the view shows empty text until onPageFinished fills it
        // from the page.
        mTitleTv.setText(getIntent().getStringExtra("title"));
    }

    /**
     * A null address becomes about:blank. The progress dialog shown before the load is closed by
     * HomeWebViewClient.onPageFinished.
     */
    protected void getUrl(String weburl) {
        final String  finalWeburl = weburl == null ? "about:blank" : weburl;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogMaker.showProgressDialog(mContext, "正在加载...");
                webView.loadUrl(finalWeburl);
            }
        });
    }
    /**
     * The argument is HTML, not an address. Jsoup parses it and serializes it again, and then each
     * "<img" in the text gets an inline style, so "<img src=a>" becomes "<img
     * style="position:absolute; width:100%" src="a">". Under the HTML parsing rules the first of
     * two duplicate attributes wins, so this style also overrides any style the image already had.
     */
    protected void getDataUrl(String weburl) {
        final String  finalWeburl = weburl == null ? "about:blank" : weburl;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Document document= Jsoup.parse(finalWeburl);//取得页面代码
                Elements elements =  document.getElementsByTag("img");
                for(int i=0;i<elements.size();i++){
                    Element element = elements.get(i);
                    element.attr("src");
                }
                String htmlcont = document.toString();
                String style= "<img style=\"position:absolute; width:100%\"";

                htmlcont= htmlcont.replace("<img",style);
                 // The markup is passed as is, in UTF-8; it is neither base64 nor percent
                 // encoded.
                 webView.loadDataWithBaseURL(null, htmlcont, "text/html", "UTF-8", null);
            }
        });
    }

    private void initTopView() {
        back_ll = (LinearLayout) findViewById(R.id.back_ll);
        back_ll.setVisibility(View.VISIBLE);
        back_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back control first steps through the WebView history and only closes the
                // screen when there is nothing left to go back to.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        mTitleTv = (TextView) findViewById(R.id.title_tv);
    }

    private void initView() {
        title_bar=(RelativeLayout) findViewById(R.id.title_LL);
        webView = (WebView) findViewById(R.id.base_webview);
        //更多
        right_ll=(LinearLayout) findViewById(R.id.right_ll);
        // The "more" button starts hidden; after this point only showMore changes its visibility.
        right_ll.setVisibility(View.GONE);
        right_ll.setOnClickListener(view -> {

        });
        // The popup is built once here so that onShowFileChooser can show it later without
        // inflating it again.
        initPopWindow();
    }
    private void initWebview() {
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setMixedContentMode(-1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);

        webView.getSettings().setSaveFormData(true);
        // 设置是否启用了页面中的图像加载。
        webView.getSettings().setLoadsImagesAutomatically(true);
        // 设置WebView的字符编码
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // 启用DOM存储API
        webView.getSettings().setDomStorageEnabled(true);
        // 启用数据库
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // 隐藏缩放按钮
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        // 技术网页内容概述模式。
        webView.getSettings().setLoadWithOverviewMode(true);
        // 清缓存
        webView.clearCache(true);
        // 获取原有的userAgent
        String userAgent = webView.getSettings().getUserAgentString();
        // The app's version name is read each time the screen is created and added after the
        // default user agent, separated by a semicolon.
        webView.getSettings().setUserAgentString(userAgent + "; yiyu/" + AppUtils.getVersionName(this));

        webView.setWebViewClient(new HomeWebViewClient());
        chromeClient = new ServiceWebChromeClient();
        webView.setWebChromeClient(chromeClient);
        // Pages call these methods as window.newsinfo.*. Bridge methods run on a WebView
        // background thread rather than the UI thread, which is why most of them post their view
        // changes with runOnUiThread.
        webView.addJavascriptInterface(new JSInterface(), "newsinfo");
        // 当返回按钮按下，且webview可以回退时候，回退。 而不是回到activity栈的前一个。
        webView.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one press steps back only once. Returning false
                // when there is no history lets the activity's normal back handling close the
                // screen.
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_BACK)
                        && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * Methods exposed to page scripts. Each one either stores a value the page sent or toggles the
     * title bar or the "more" button.
     */
    class JSInterface {
        @JavascriptInterface
        public void enterMiniProgram(String uuid) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The value is stored before the button is revealed. showMore posts again to
                    // the UI thread, so the button changes one message later.
                    WechatPath=uuid;
                    showMore(true);
                }
            });
        }
        @JavascriptInterface
        public void setShareImageBtn(String content) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ddddata=content;
                    showMore(true);
                }
            });
        }
        @JavascriptInterface
        public void shareBtnShow() {
            // This is called from the bridge thread without posting, which works because showMore
            // posts its own view change.
            showMore(true);
        }
        @JavascriptInterface
        public void shareBtnDismiss() {
            showMore(false);
        }
        @JavascriptInterface
        public void finishWebView() {
            finish();
        }
        @JavascriptInterface
        public void showTitleBar() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The page can override the SHOWTITLE choice at any time, in either direction.
                    title_bar.setVisibility(View.VISIBLE);
                }
            });
        }
        @JavascriptInterface
        public void hideTitleBar() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    title_bar.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Handles custom full-screen views, such as page video, and file-input requests from the page.
     */
    class ServiceWebChromeClient extends WebChromeClient implements DialogInterface.OnCancelListener {
        private View mCustomView;
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // The orientation is flipped rather than fixed to landscape: entering from portrait
            // requests landscape, and onHideCustomView flips it back by the same rule.
            fullScreen();
            webView.setVisibility(View.GONE);
            mCustomView = view;
            ((ViewGroup) getWindow().getDecorView()).addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            super.onShowCustomView(view, callback);
        }
        @Override
        public void onHideCustomView() {
            fullScreen();
            // This check lets a hide that comes without a matching show skip the removal but still
            // make the WebView visible again.
            if (mCustomView != null) {
                ((ViewGroup) getWindow().getDecorView()).removeView(mCustomView);
                mCustomView = null;
            }
            webView.setVisibility(View.VISIBLE);
            super.onHideCustomView();
        }
        @Override
        public void onCancel(DialogInterface dialog) {
            webView.setVisibility(View.VISIBLE);
        }
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true tells the WebView that the app will answer the callback later,
            // through convertFile or releaseCallback, once the popup choice is made.
            mFilePathCallback = filePathCallback;
            showPopView();
            return true;
        }
    }
    protected class HomeWebViewClient extends WebViewClient {
        int index = 0;
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after every finished page load. It closes the progress dialog and calls the
            // page function nativecalljs through a javascript: URL.
            super.onPageFinished(view, url);
            DialogMaker.dismissProgressDialog();
            webView.loadUrl("javascript:nativecalljs()");
            final String title = view.getTitle();
            // Example: with no title extra and a page titled "Notice", the title bar shows
            // "Notice"; a non-empty title extra keeps its own text.
            if (!TextUtils.isEmpty(title)&& TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
                mTitleTv.setText(title);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }
    private void fullScreen() {
        // Reads the orientation at the moment of the call, so entering and leaving full screen
        // both depend on the orientation the screen has then.
        int type = this.getResources().getConfiguration().orientation;
        if (type == Configuration.ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
    protected int getLayoutId() {
        return R.layout.activity_basewebview;
    }
    /**
     * Posts to the UI thread so that bridge methods can call it from any thread. false uses GONE,
     * so the button takes no space in the bar.
     */
    public void showMore(boolean b) {
        runOnUiThread(() -> {
            if (b){
                right_ll.setVisibility(View.VISIBLE);
            }else {
                right_ll.setVisibility(View.GONE);
            }
        });
    }
    private void initPopWindow() {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.pop_choice_image_view, null);
        View takePhotoLl = contentView.findViewById(R.id.take_photo_ll);
        takePhotoLl.setOnClickListener(this);

        View fromAlbumLl = contentView.findViewById(R.id.from_album_ll);
        fromAlbumLl.setOnClickListener(this);

        View cancelLl = contentView.findViewById(R.id.cancel_ll);
        cancelLl.setOnClickListener(this);

        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        /*设置半透明 - 开始*/
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        /*设置半透明 - 结束*/
        mPopupWindow.setAnimationStyle(R.style.popupAnimation);
        // Restores full window opacity, cancels the pending file request only when no button
        // caused the dismissal, and then resets the flag for the next time the popup opens.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(BaseWebviewActivity.this, 1.0f);
                if (isToReleaseCallback) {
                    releaseCallback();
                }
                isToReleaseCallback = true;
            }
        });
    }

    private void showPopView() {
        // Shown full-width at the bottom of the activity container, while the rest of the window
        // is dimmed to half opacity.
        mPopupWindow.showAtLocation((View) findViewById(R.id.activity_container_rl), Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        setBackgroundAlpha(this, 0.5f); // 修改背景透明度
    }

    /**
     * An exact 1f clears the dim flag and any other value adds it; callers here pass only 1.0f or
     * 0.5f, so the float comparison is exact.
     */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        if (alpha == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.take_photo_ll:
                // When the permission helper returns false, the request is answered with null at
                // once, so the page's file input is not left waiting.
                if (HelpToolsUtil.getRequiredPermissions(ConstantUtil.REQUIRED_PERMISSIONS_STORAGE, this)) {
                    // Camera capture: a result goes through convertFile, and backing out cancels
                    // the request through releaseCallback.
                    EasyPhotos.createCamera(this, true)
                            .setFileProviderAuthority("com.prilavia.teacherApp.fileprovider").start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                    convertFile(resultPhotos);
                                }

                                @Override
                                public void onCancel() {
                                    releaseCallback();
                                }
                            });
                } else {
                    releaseCallback();
                }
                // Dismissing with the flag cleared keeps the callback alive for the picker result;
                // in the branch without permission it was already released.
                activeDismissPop();
                break;
            case R.id.from_album_ll:
                if (HelpToolsUtil.getRequiredPermissions(ConstantUtil.REQUIRED_PERMISSIONS_STORAGE, this)) {
                    // Album selection allows at most six images, and all of them are delivered
                    // together through convertFile.
                    EasyPhotos.createAlbum(this, false, true,  GlideEngine.getInstance())
                            .setCount(6)
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    convertFile(photos);
                                }

                                @Override
                                public void onCancel() {
                                    releaseCallback();
                                }
                            });
                } else {
                    releaseCallback();
                }
                activeDismissPop();
                break;
            case R.id.cancel_ll:
                releaseCallback();
                activeDismissPop();
                break;
        }
    }

    /**
     * The flag is set before dismiss so that the dismiss listener sees false and does not answer
     * the request with null.
     */
    private void activeDismissPop() {
        isToReleaseCallback = false;
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Turns picked photos into URIs for the page, in the same order; two photos give a two-element
     * array. A null or empty list sends null, which the page treats the same as a cancel.
     */
    private void convertFile(List<Photo> photos) {
        if (this.mFilePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (photos != null && photos.size() > 0) {
            results = new Uri[photos.size()];
            for (int i = 0; i < photos.size(); i++) {
                File file = new File(photos.get(i).path);
                // From API 24 the file paths are turned into content URIs through the FileProvider
                // authority; older versions get plain file URIs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    results[i] = FileProvider.getUriForFile(mContext, "com.prilavia.teacherApp.fileprovider", file);
                }else{
                    results[i] = Uri.fromFile(file);
                }
            }
        }
        if (this.mFilePathCallback != null) {
            this.mFilePathCallback.onReceiveValue(results);
            // Cleared after delivery, so a later releaseCallback from the dismiss path does
            // nothing.
            this.mFilePathCallback = null;
        }
    }

    /**
     * Sends null as the page's cancel answer and clears the callback. Calling it twice, for
     * example from the cancel button and then the dismissal, answers only once.
     */
    private void releaseCallback() {
        if (this.mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
    }
}
