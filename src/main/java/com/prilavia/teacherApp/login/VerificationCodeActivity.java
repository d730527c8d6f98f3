/*
 * Screen that cancels the account after an SMS check. Get-code loads a verify page into the
 * WebView for the cached phone. The page answers through the "newsinfo" JS bridge: success stores
 * msgId, and either outcome hides the page and starts a 60 s cooldown. Submit sends the typed code
 * with that msgId to UserPresenter.verifyCode. Only on success does it call cancelAccount and then
 * LoginUtil.logOut. A progress dialog covers each network step and is dismissed on every outcome.
 */
package com.prilavia.teacherApp.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prilavia.teacherApp.BaseActivity;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.presenter.UserPresenter;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.NetFunctionIdUtil;
import com.prilavia.teacherApp.util.ACacheDataUtil;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.prilavia.teacherApp.util.LoginUtil;
import com.prilavia.teacherApp.util.ToastHelper;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;

/**
 * 注销账号【短信验证】: an SMS code sent to the logged-in phone (through the slider page) is checked,
 * then the account is cancelled and the app logs out.
 */
public class VerificationCodeActivity extends BaseActivity {
    private TextView get_code;
    private EditText edit_code;
    private WebView verification;
    private String phone;
    /**
     * Set by the bridge's success callback. Until then it keeps its initial value, which
     * verifyAndCancel would send as-is.
     */
    private String msgId = "";
    private UserPresenter userPresenter = new UserPresenter();
    private CountDownTimer countDownTimer;

    public static void start(Context context) {
        context.startActivity(new Intent(context, VerificationCodeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_verification_code);
        HelpToolsUtil.showFullScreenTitleBar(this);
        // The phone is read once here. Both the on-screen number and the verify URL use this
        // value.
        phone = ACacheDataUtil.getInstance().getPhoneNum();
        ((TextView) findViewById(R.id.phoneNumber)).setText(phone);
        get_code = findViewById(R.id.get_code);
        edit_code = findViewById(R.id.edit_code);
        initWebView();
        findViewById(R.id.back_ll).setOnClickListener(v -> finish());
        get_code.setOnClickListener(v -> {
            DialogMaker.showProgressDialog(mContext, "正在加载...");
            // The dialog shown here is dismissed in onPageFinished when the page finishes loading.
            verification.loadUrl(NetFunctionIdUtil.getCheckVerifyCodeUrl(phone, "1"));
        });
        findViewById(R.id.submit_btn).setOnClickListener(v -> {
            String code = edit_code.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastHelper.showToastCenterLong(mContext, "请输入验证码");
                return;
            }
            // Only a non-empty code gets this far; empty input is stopped above with a toast.
            verifyAndCancel(code);
        });
    }

    /**
     * The code is checked against the msgId of the sent SMS; only then is the account cancelled.
     */
    private void verifyAndCancel(String code) {
        // Not cancelable, so the user cannot dismiss it while the two requests run in sequence.
        DialogMaker.showProgressDialog(mContext, "注销中...", false);
        userPresenter.verifyCode(code, msgId, new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String data) {
                // Nested inside the success callback, so cancellation never starts unless the code
                // was accepted.
                userPresenter.cancelAccount(new DataRequestCallBack<String>() {
                    @Override
                    public void onSuccessful(String data) {
                        DialogMaker.dismissProgressDialog();
                        LoginUtil.logOut(mContext, "账号已注销");
                    }

                    @Override
                    public void onFailed(String msg) {
                        DialogMaker.dismissProgressDialog();
                        ToastHelper.showToastCenterLong(mContext, msg);
                    }
                });
            }

            @Override
            public void onFailed(String msg) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToastCenterLong(mContext, msg);
            }
        });
    }

    private void initWebView() {
        verification = findViewById(R.id.verification);
        verification.getSettings().setUseWideViewPort(true);
        verification.getSettings().setLoadWithOverviewMode(true);
        verification.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript must be on for the verify page to run and call the bridge methods.
        verification.getSettings().setJavaScriptEnabled(true);
        verification.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Makes the page visible once it has loaded. codeSent hides it again after the
                // page answers.
                DialogMaker.dismissProgressDialog();
                verification.setVisibility(View.VISIBLE);
            }
        });
        // The slider page answers through the same "newsinfo" bridge as the login screen.
        verification.addJavascriptInterface(new JsInterface(), "newsinfo");
    }

    public class JsInterface {
        @JavascriptInterface
        public void openShare(String data) {
            // Bridge methods run on a WebView background thread. The msgId is stored from there,
            // and only the UI work is posted to the main thread.
            msgId = new Gson().fromJson(data, JsonObject.class).get("msgId").getAsString();
            // Views may only be touched on the main thread, hence runOnUiThread.
            runOnUiThread(() -> codeSent("验证码已发送"));
        }

        @JavascriptInterface
        public void openShareFail(String data) {
            String message = new Gson().fromJson(data, JsonObject.class).get("message").getAsString();
            // A failed send takes the same path as a successful one: the page is hidden and the
            // cooldown starts; only the toast text differs.
            runOnUiThread(() -> codeSent(message));
        }
    }

    /**
     * Hides the slider page and blocks the get-code button for 60 s.
     */
    private void codeSent(String toast) {
        verification.setVisibility(View.GONE);
        ToastHelper.showToastCenterLong(mContext, toast);
        // Sixty seconds in 1 s ticks. For example, with 59 400 ms left the label reads 59 because
        // of the integer division.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Set on every tick. The button stays blocked until onFinish makes it clickable
                // again.
                get_code.setClickable(false);
                get_code.setText(millisUntilFinished / 1000 + " 秒后可重新获取");
            }

            @Override
            public void onFinish() {
                get_code.setClickable(true);
                get_code.setText("获取验证码");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown, so its ticks no longer touch this screen's views after it is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
