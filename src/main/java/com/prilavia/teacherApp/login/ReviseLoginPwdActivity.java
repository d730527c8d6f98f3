/*
 * Verifies a phone number by SMS code before opening the password reset screen. When type is "0"
 * the user types the number; otherwise the field is locked to the cached phone number. Tapping
 * get-code loads a check page in a WebView. That page calls back through the "newsinfo" JavaScript
 * interface, which stores msgId, hides the page and starts a 60-second cooldown. The Next button
 * sends msgId, the code and the phone number for checking. On success the returned data becomes
 * the token handed to ResetLoginPwdActivity, and this screen finishes. The type extra must be read
 * before initView, which branches on it.
 */
package com.prilavia.teacherApp.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.presenter.UserPresenter;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.NetFunctionIdUtil;
import com.prilavia.teacherApp.util.ACacheDataUtil;
import com.prilavia.teacherApp.util.ActivityManager;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.prilavia.teacherApp.util.ToastHelper;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * 修改登录密码【验证手机号】
 */
public class ReviseLoginPwdActivity extends Activity {
    private EditText mEditRevisePhone;
    private EditText mEditReviseCode;
    private LinearLayout mGetCodeLl;
    private TextView mGetCodeTv;
    private TextView mNextBtn;

    /**
     * Stays empty until the page calls openShare, and Next sends whatever value is held at that
     * moment.
     */
    private String msgId = ""; //验证码接口标识
    /**
     * Overwritten in onCreate by the extra. If the extra is missing it becomes null, and then
     * "0".equals(type) is false, so the field is locked with the cached number and
     * "1".equals(type) gives alreadyLogin false.
     */
    private String type = "0"; //0：未登录，可输入手机号 1：已登录，使用当前手机号
    private RelativeLayout rl_slide;
    private WebView testWebview;
    private VerificationCodeTimer verificationCodeTimer;

    public static void start(Context context,String type){
        Intent intent = new Intent(context, ReviseLoginPwdActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelpToolsUtil.showFullScreen(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_revise_login_pwd);
        HelpToolsUtil.showFullScreenTitleBar(this);
        type = getIntent().getStringExtra("type");
        ActivityManager.addActivity(this);

        initView();
        initData();
        initListener();
        initWebView();
    }

    private void initListener() {
        // Tapping the overlay hides only the overlay; the WebView's visibility is left as is.
        rl_slide.setOnClickListener(v->{
            rl_slide.setVisibility(View.GONE);
        });

        findViewById(R.id.back_ll).setOnClickListener(v -> {
            finish();
        });

        // One watcher serves both fields, so an edit to either one re-evaluates the Next button.
        mEditRevisePhone.addTextChangedListener(textWatcher);
        mEditReviseCode.addTextChangedListener(textWatcher);

        // 请求验证码：网页完成校验后，结果通过JS交互回调
        mGetCodeLl.setOnClickListener(v -> {
            String phone = mEditRevisePhone.getText().toString();
            if (HelpToolsUtil.isMobileNum(phone)) {
                // 获取验证码校验页面地址
                String url = NetFunctionIdUtil.getCheckVerifyCodeUrl(phone, "1");
                DialogMaker.showProgressDialog(ReviseLoginPwdActivity.this, "正在加载...");
                testWebview.loadUrl(url);
            } else {
                Toast.makeText(ReviseLoginPwdActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            }

        });

        // The check page and its overlay are hidden first. An empty code is rejected here as well,
        // although refreshLoginBtn keeps the button disabled in that case.
        mNextBtn.setOnClickListener(view->{
            rl_slide.setVisibility(View.GONE);
            testWebview.setVisibility(View.GONE);
            String verifyCode = mEditReviseCode.getText().toString();
            if (TextUtils.isEmpty(verifyCode)) {
                ToastHelper.showToastCenterLong(ReviseLoginPwdActivity.this,"请输入验证码");
                return;
            }
            //验证验证码
            getVerifyCodeWithToken(mEditRevisePhone.getText().toString(),verifyCode);
        });

        // Tapping the main layout hides the WebView but leaves rl_slide's visibility unchanged.
        findViewById(R.id.main_ll).setOnClickListener((v)->{
            testWebview.setVisibility(View.GONE);
        });
    }

    /**
     * 验证短信验证码
     * @param phoneNum
     * @param verifyCode
     */
    private void getVerifyCodeWithToken(String phoneNum, String verifyCode) {
        new UserPresenter().getVerifyCodeWithToken(msgId, verifyCode, phoneNum, new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String data) {
                // A type of "1" becomes alreadyLogin true on the reset screen, and the returned
                // data is its token. finish() removes this screen, so going back from the reset
                // screen does not return here.
                ResetLoginPwdActivity.start(ReviseLoginPwdActivity.this,"1".equals(type)?true:false,msgId,phoneNum,data);
                finish();
            }

            @Override
            public void onFailed(String msg) {
                ToastHelper.showToastCenterLong(ReviseLoginPwdActivity.this,msg);
            }
        });
    }

    private void initView() {
        rl_slide = findViewById(R.id.rl_slide);
        mGetCodeTv = findViewById(R.id.get_code_tv);
        mEditRevisePhone = findViewById(R.id.edit_revise_phone);
        //设置当前手机号
        if("0".equals(type)){
            mEditRevisePhone.setEnabled(true);
        }else{
            mEditRevisePhone.setEnabled(false);
            mEditRevisePhone.setText(ACacheDataUtil.getInstance().getPhoneNum());
        }
        mEditReviseCode = findViewById(R.id.edit_revise_code);
        mGetCodeLl = findViewById(R.id.get_code_ll);
        mNextBtn = findViewById(R.id.next_btn);
        // Sets the initial Next state once; after this, the watchers added in initListener keep it
        // current.
        refreshLoginBtn();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            refreshLoginBtn();
        }
    };

    /**
     * 刷新登录按钮
     */
    private void refreshLoginBtn() {
        String phone = mEditRevisePhone.getText().toString();
        String verifyCode = mEditReviseCode.getText().toString();
        // Both conditions must hold. For example, a valid mobile number with an empty code leaves
        // Next disabled.
        if (phone == null || !HelpToolsUtil.isMobileNum(phone) || TextUtils.isEmpty(verifyCode)) {
            mNextBtn.setEnabled(false);
        } else {
            mNextBtn.setEnabled(true);
        }
    }

    private void initData() {
        
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so that onTick and onFinish do not touch views after the activity is
        // destroyed.
        if (verificationCodeTimer != null) {
            verificationCodeTimer.cancel();
        }
        ActivityManager.removeActivity(this);
    }

    /**
     * Runs on the activity's views, so it is an inner class. While ticking, the get-code area
     * cannot be clicked and shows the whole seconds left.
     */
    public class VerificationCodeTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public VerificationCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mGetCodeLl.setClickable(false);
            // Integer division truncates, so 59,999 ms shows as 59.
            mGetCodeTv.setText(millisUntilFinished / 1000 + " 秒后可重新获取");
            mGetCodeTv.setTextColor(getResources().getColor(R.color.color_grey_666666));
        }

        @Override
        public void onFinish() {
            // Restores the clickable area, label and colour from before the cooldown.
            mGetCodeLl.setClickable(true);
            mGetCodeTv.setText("获取验证码");
            mGetCodeTv.setTextColor(getResources().getColor(R.color.tc_5397FD));
        }
    }

    private void initWebView() {
        testWebview = (WebView) findViewById(R.id.webview);
        // These two settings together fit the check page to the view width.
        testWebview.getSettings().setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        testWebview.getSettings().setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        // LOAD_NO_CACHE fetches a fresh page on every get-code tap.
        testWebview.getSettings().setCacheMode(
                WebSettings.LOAD_NO_CACHE);

        testWebview.setWebViewClient(new WebViewClient() {
            // Returning true after loadUrl keeps link navigation inside this WebView instead of
            // opening another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //在当前的webview中跳转到新的url

                view.loadUrl(url);
                return true;
            }

            // The page and its overlay become visible only after loading ends, which also clears
            // the dialog shown by the get-code click.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                DialogMaker.dismissProgressDialog();
                testWebview.setVisibility(View.VISIBLE);
                rl_slide.setVisibility(View.VISIBLE);
            }
        });

        testWebview.setHorizontalScrollBarEnabled(false);//水平不显示
        testWebview.setVerticalScrollBarEnabled(false); //垂直不显示
        // The page reaches the methods of testJsInterface under the JavaScript name "newsinfo".
        testWebview.getSettings().setJavaScriptEnabled(true);
        testWebview.addJavascriptInterface(new testJsInterface(), "newsinfo");
    }

    public class testJsInterface {
        /**
         * Called from the WebView's JavaScript thread, not the UI thread, so view changes are
         * posted with runOnUiThread. toString() on a JSON string element keeps the surrounding
         * quotes, and replaceAll strips them.
         */
        @JavascriptInterface
        public void openShare(String data) {
            JsonObject obj = new Gson().fromJson(data, JsonObject.class);
            //收到验证码
            msgId = obj.get("msgId").toString().replaceAll("\"", "");
            runOnUiThread(() -> {
                rl_slide.setVisibility(View.GONE);
                testWebview.setVisibility(View.GONE);
                startVerificationTimer();
                Toast.makeText(ReviseLoginPwdActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
            });

        }

        /**
         * The failure path also hides the page and starts the cooldown, then shows the message
         * from the page's JSON.
         */
        @JavascriptInterface
        public void openShareFail(String data) {
            JsonObject obj = new Gson().fromJson(data, JsonObject.class);
            String message = obj.get("message").toString().replaceAll("\"", "");
            runOnUiThread(() -> {
                rl_slide.setVisibility(View.GONE);
                testWebview.setVisibility(View.GONE);
                startVerificationTimer();
                ToastHelper.showToastCenterLong(ReviseLoginPwdActivity.this,message);
            });
        }
    }

    private void startVerificationTimer() {
        // 1000 * 60 = 60000 ms in total, with a tick every 1000 ms. Each call cancels the timer
        // before it and starts a new one; onDestroy cancels the last.
        if (verificationCodeTimer != null) {
            verificationCodeTimer.cancel();
        }
        verificationCodeTimer = new VerificationCodeTimer(1000 * 60, 1000);
        verificationCodeTimer.start();
    }
}
