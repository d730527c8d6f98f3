/*
 * Drives BaseWebviewActivity along the paths a user takes to it, using AppTest's click, started
 * and await helpers: the user agreement from Settings and About, a page opened through
 * MainRouteUtil, and a full-screen video. The Robolectric WebView shadow supplies the last loaded
 * URL, the JavaScript interface and the WebChromeClient the activity set on the page.
 */
package com.prilavia.teacherApp.web;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.login.AboutAppActivity;
import com.prilavia.teacherApp.login.SettingActivity;
import com.prilavia.teacherApp.module_me.MeFragmentTest;
import com.prilavia.teacherApp.util.MainRouteUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agreement page from About, and what the page may ask of the app through "newsinfo". */
public class BaseWebviewActivityTest extends AppTest {

    @Test
    public void loadsThePageAndFollowsItsBridge() throws Exception {
        click(MeFragmentTest.me(), R.id.setting_btn);
        click(started(SettingActivity.class), R.id.rl_about);
        click(started(AboutAppActivity.class), R.id.id_tv_user_agreement);
        BaseWebviewActivity web = started(BaseWebviewActivity.class);
        WebView page = web.findViewById(R.id.base_webview);
        // Only the end of the address is checked, so the host in front of it may vary.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/userPrivacy/userPrivacy.html"));
        assertEquals(View.VISIBLE, web.findViewById(R.id.title_LL).getVisibility());

        // This is the object the page's JavaScript reaches as "newsinfo". Its methods are called
        // by name through reflection, as the page would call them.
        Object bridge = shadowOf(page).getJavascriptInterface("newsinfo");
        bridge.getClass().getMethod("hideTitleBar").invoke(bridge);
        // await polls rather than asserting at once, so the title row may hide after the call
        // returns.
        await(() -> web.findViewById(R.id.title_LL).getVisibility() == View.GONE);
        bridge.getClass().getMethod("shareBtnShow").invoke(bridge);
        await(() -> web.findViewById(R.id.right_ll).getVisibility() == View.VISIBLE);
        bridge.getClass().getMethod("finishWebView").invoke(bridge);
        assertTrue(web.isFinishing());
    }

    @Test
    public void aRoutedPageOpensAtItsWholeAddress() {
        String url = System.getProperty("teacherApp.host") + "notice/page/1?return_url=home";
        // The url goes last in the route, unencoded, with its own query. The assertion below
        // requires all of it, return_url included, to reach the page.
        MainRouteUtil.getInstance().enterRoute(Robolectric.buildActivity(Activity.class).setup().get(), "key=web&url=" + url);
        WebView page = started(BaseWebviewActivity.class).findViewById(R.id.base_webview);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aFullScreenVideoTakesTheScreenUntilItCloses() {
        BaseWebviewActivity.startWebView(Robolectric.buildActivity(Activity.class).setup().get(),
                System.getProperty("teacherApp.host") + "notice/page/1");
        BaseWebviewActivity web = started(BaseWebviewActivity.class);
        WebView page = web.findViewById(R.id.base_webview);
        WebChromeClient chrome = shadowOf(page).getWebChromeClient();
        View video = new View(web);
        chrome.onShowCustomView(video, () -> { });
        // While the custom view shows, the page is hidden and the video view is in the window.
        assertEquals(View.GONE, page.getVisibility());
        assertTrue(video.isAttachedToWindow());
        chrome.onHideCustomView();
        // Closing the custom view detaches the video and shows the page again.
        assertFalse(video.isAttachedToWindow());
        assertEquals(View.VISIBLE, page.getVisibility());
    }
}
