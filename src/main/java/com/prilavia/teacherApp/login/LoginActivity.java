/*
 * Signs a user in by phone number with either a verification code or a password, once they tick
 * the agreement checkbox. Requesting a code loads a verification page into the embedded WebView;
 * script in that page reports back through the newsinfo bridge with a msgId, which the later code
 * login sends with the typed code, and a 60-second countdown locks the get-code row. A shared
 * TextWatcher enables the login button only when both fields look valid, and registerMode decides
 * which login call the button makes. A successful login opens the home screen, or the
 * password-change screen when the server's flag asks for it. A consent dialog is shown on first
 * use until the user accepts.
 */
package com.prilavia.teacherApp.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prilavia.teacherApp.BaseActivity;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.LoginEntity;
import com.prilavia.teacherApp.main.MainHomeActivity;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.NetFunctionIdUtil;
import com.prilavia.teacherApp.util.ACacheDataUtil;
import com.prilavia.teacherApp.util.CommonDialog;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.prilavia.teacherApp.util.LoginUtil;
import com.prilavia.teacherApp.util.NetworkUtil;
import com.prilavia.teacherApp.util.ToastHelper;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;
import com.prilavia.teacherApp.web.BaseWebviewActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private TextView mLoginOrRegisterBtn;
    private EditText mEditLoginAccount;
    private EditText mEditLoginPassword;
    private LinearLayout mForgetPwdLl;
    private LinearLayout mGetCodeLl;
    private TextView mGetCodeTv;
    private TextView mPwdOrCodeLoginTv;
    /**
     * Agreement checkbox: the login button refuses to log in while it is unchecked, and switchMode
     * unticks it on every mode change.
     */
    private CheckBox select;
    private TextView mAgreementtv;
    /**
     * Stays hidden until a verification page finishes loading; the get-code tap loads that page,
     * and the page's script reaches this activity through the newsinfo bridge.
     */
    private WebView testWebview;
    private RelativeLayout rl_slide;

    /**
     * Id reported by the verification page through openShare; loginCode sends it with the typed
     * code, so a code login made before any report sends the initial value.
     */
    private String msgId = "";
    /**
     * Set when a login result asks for a password change, so onResume does not jump to the home
     * screen while that change is pending.
     */
    private boolean isNeedChangePwd = false;
    private VerificationCodeTimer verificationCodeTimer;


    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Shared by the account and password fields, so any edit to either one re-checks whether the
     * login button may be enabled; it also fires when switchMode clears the password field.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            refreshLoginBtn();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // initView must run before initClick, which attaches listeners to the views that initView
        // looks up, including rl_slide.
        initView();
        initClick();
        initWebView();
        initDialog();
    }

    /**
     * 初始化View
     */
    private void initView() {
        mAgreementtv = findViewById(R.id.agreement_tv);
        // The offsets below index this 22-character string. The 《 of 《用户协议》 is at 9 and its 》 is
        // at 14, so [9, 15) covers that title. 和 is at 15, so [16, length) covers 《隐私政策》 through
        // to the end.
        SpannableString spannableString = new SpannableString("*选中即表示您同意《用户协议》和《隐私政策》");

        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#5599FE")), 9, 15,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#5599FE")), 16,
                spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Each title gets its own ClickableSpan. Overriding updateDrawState without calling super
        // drops the default underline and link colour, so the ForegroundColorSpan above supplies
        // the colour.
        ClickableSpan clickSpan1 = new ClickableSpan() {
            @Override public void onClick(View widget) {
                BaseWebviewActivity.startWebView(mContext, NetFunctionIdUtil.USER_PRIVACY_URL);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

        };
        ClickableSpan clickSpan2 = new ClickableSpan() {
            @Override public void onClick(View widget) {
                BaseWebviewActivity.startWebView(mContext, NetFunctionIdUtil.USER_PRIVACY_URL);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickSpan1, 9, 15,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickSpan2, 16,
                spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mAgreementtv.setMovementMethod(LinkMovementMethod.getInstance());//首先设置TextView可点击
        mAgreementtv.setText(spannableString);

        mGetCodeTv = findViewById(R.id.get_code_tv);
        rl_slide = findViewById(R.id.rl_slide);
        mPwdOrCodeLoginTv = findViewById(R.id.pwd_or_code_login_tv);
        mGetCodeLl = findViewById(R.id.get_code_ll);
        mForgetPwdLl = findViewById(R.id.forget_pwd_ll);
        select = findViewById(R.id.select);
        mLoginOrRegisterBtn = findViewById(R.id.login_or_register_btn);
        mEditLoginAccount = findViewById(R.id.edit_login_account);
        mEditLoginPassword = findViewById(R.id.edit_login_password);
        mEditLoginAccount.addTextChangedListener(textWatcher);
        mEditLoginPassword.addTextChangedListener(textWatcher);
    }

    /**
     * Sets up the WebView that hosts the verification page. JavaScript must be on, because the
     * page reports its result only by calling the bridge object.
     */
    private void initWebView() {
        testWebview = findViewById(R.id.webview);
        testWebview.getSettings().setUseWideViewPort(true);//让webview以web页面适配手机屏幕
        testWebview.getSettings().setLoadWithOverviewMode(true);
        // Every load goes to the network rather than reusing a cached copy of the page.
        testWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        testWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                DialogMaker.dismissProgressDialog();
                testWebview.setVisibility(View.VISIBLE);
                rl_slide.setVisibility(View.VISIBLE);
            }
        });
        testWebview.getSettings().setJavaScriptEnabled(true);
        testWebview.setHorizontalScrollBarEnabled(false);// 水平不显示
        testWebview.setVerticalScrollBarEnabled(false); // 垂直不显示
        // Page script can call the public @JavascriptInterface methods of testJsInterface as
        // newsinfo.openShare and newsinfo.openShareFail.
        testWebview.addJavascriptInterface(new testJsInterface(), "newsinfo");
    }

    /**
     * Receives the verification page's result as a JSON string. Success stores msgId and failure
     * shows the page's message; both hide the page and start the countdown.
     */
    public class testJsInterface {

        //These annotations are required in Jelly Bean and later:
        @JavascriptInterface
        public void openShare(String msg) {
            Gson gson = new Gson();
            JsonObject resultJson = gson.fromJson(msg, JsonObject.class);
            // JsonElement.toString() of a string value keeps its JSON quotes, so they are
            // stripped. For {"msgId":"a1"}, toString returns a1 wrapped in quote characters, and
            // replaceAll leaves a1.
            msgId = resultJson.get("msgId").toString().replaceAll("\"", "");
            // Bridge methods are called on a WebView background thread rather than the main
            // thread, so the view changes and the toast are posted with runOnUiThread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //等同于UI线程
                    rl_slide.setVisibility(View.GONE);
                    testWebview.setVisibility(View.GONE);
                    startVerificationTimer();
                    Toast.makeText(LoginActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
                }
            });
        }

        @JavascriptInterface
        public void openShareFail(String msg) {
            Gson gson = new Gson();
            JsonObject resultJson = gson.fromJson(msg, JsonObject.class);
            // Same quote stripping as for msgId; the message is then shown centred for a long
            // duration.
            String message = resultJson.get("message").toString().replaceAll("\"", "");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //等同于UI线程
                    rl_slide.setVisibility(View.GONE);
                    testWebview.setVisibility(View.GONE);
                    // The countdown starts on failure too, so the get-code row stays unclickable
                    // for the next 60 seconds either way.
                    startVerificationTimer();
                    ToastHelper.showToastCenterLong(LoginActivity.this, message);
                }
            });
        }
    }

    private void initClick() {
        // Tapping the overlay hides it without any result from the page, so no msgId is stored and
        // no countdown starts.
        rl_slide.setOnClickListener(view -> rl_slide.setVisibility(View.GONE));
        findViewById(R.id.forget_pwd_ll).setOnClickListener(this);
        mGetCodeLl.setOnClickListener(view ->{
            String phone = mEditLoginAccount.getText().toString();
            // The phone number is checked before any request; an invalid number only shows a toast
            // and nothing is loaded.
            if (HelpToolsUtil.isMobileNum(phone)){
                String url = NetFunctionIdUtil.getCheckVerifyCodeUrl(phone,"1");
                //开始加载
                DialogMaker.showProgressDialog(this, "正在加载...");
                //加载需要显示的网页
                testWebview.loadUrl(url);
            }else {
                Toast.makeText(this,"请输入正确的手机号",Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.pwd_or_code_login_tv).setOnClickListener(this);
        mLoginOrRegisterBtn.setOnClickListener(this);
    }

    // 0验证码登录 1密码登录
    private int registerMode = 0;

    /**
     * Switches the second field between a numeric code of up to 6 characters and a masked password
     * of up to 15, clearing the field and unticking the agreement each time.
     */
    private void switchMode(int registerMode) {
        if (select != null) {
            select.setChecked(false);
        }
        this.registerMode = registerMode;
        if (registerMode == 0) {
            mEditLoginAccount.setHint("请输入手机号码");
            mEditLoginPassword.setHint("请输入验证码");
            mEditLoginPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Clearing the text fires textWatcher, which disables the login button until the new
            // field is filled in again.
            mEditLoginPassword.setText("");
            mEditLoginPassword.setTransformationMethod(null);
            // Together with the length ≥ 6 rule in refreshLoginBtn, this means a code must be
            // exactly 6 digits.
            mEditLoginPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)
            });
            mForgetPwdLl.setVisibility(View.GONE);
            mGetCodeLl.setVisibility(View.VISIBLE);
            mPwdOrCodeLoginTv.setText("密码登录");
            mPwdOrCodeLoginTv.setVisibility(View.VISIBLE);
            mLoginOrRegisterBtn.setText("登录");
        } else if (registerMode == 1) {
            mEditLoginAccount.setHint("请输入手机号码");
            mEditLoginPassword.setHint("请输入密码");
            mEditLoginPassword.setInputType(0x00000080);
            mEditLoginPassword.setText("");
            mEditLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Passwords may therefore be 6 to 15 characters long.
            mEditLoginPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)
            });
            mForgetPwdLl.setVisibility(View.VISIBLE);
            mGetCodeLl.setVisibility(View.GONE);
            mPwdOrCodeLoginTv.setText("验证码登录");
            mPwdOrCodeLoginTv.setVisibility(View.VISIBLE);
            mLoginOrRegisterBtn.setText("登录");
        }
    }

    /**
     * The button is enabled only for a number that HelpToolsUtil.isMobileNum accepts plus at least
     * 6 characters in the second field. With a valid number, a 5-character password keeps it
     * disabled, and a sixth character enables it.
     */
    private void refreshLoginBtn() {
        String account = mEditLoginAccount.getText().toString();
        String pwd = mEditLoginPassword.getText().toString();
        if (account!= null && HelpToolsUtil.isMobileNum(account) && pwd != null && pwd.length() >= 6) {
            mLoginOrRegisterBtn.setEnabled(true);
        } else {
            mLoginOrRegisterBtn.setEnabled(false);
        }
    }

    /**
     * Password login stops with a toast when NetworkUtil reports no network. Otherwise it shows a
     * progress dialog, which both callback branches close.
     */
    private void loginPwd() {
        if (!NetworkUtil.isNetAvailable(this)) {
            ToastHelper.showToast(this, "网络连接失败，请检查你的网络设置");
            return;
        }
        DialogMaker.showProgressDialog(this, "登录中...", false);
        LoginUtil.loginPwd(mEditLoginAccount.getText().toString(), mEditLoginPassword.getText().toString(),
                new DataRequestCallBack<LoginEntity>() {
                    @Override
                    public void onSuccessful(LoginEntity bean) {
                        DialogMaker.dismissProgressDialog();
                        // A change-password flag of 0 sends the user to ReviseLoginPwdActivity
                        // instead of the home screen and sets isNeedChangePwd; any other value
                        // goes home.
                        if(bean.getChangePwdFlag() == 0){
                            ReviseLoginPwdActivity.start(mContext, "1");
                            isNeedChangePwd = true;
                        }else{
                            MainHomeActivity.start(mContext);
                        }
                    }

                    @Override
                    public void onFailed(String failedString) {
                        DialogMaker.dismissProgressDialog();
                        ToastHelper.showToast(mContext, failedString);
                    }
                });
    }

    /**
     * Code login takes the same steps as loginPwd, but it calls LoginUtil.login and also sends the
     * msgId stored by the page's openShare call.
     */
    private void loginCode() {
        if (!NetworkUtil.isNetAvailable(this)) {
            ToastHelper.showToast(this, "网络连接失败，请检查你的网络设置");
            return;
        }
        DialogMaker.showProgressDialog(this, "登录中...", false);
        LoginUtil.login(mEditLoginAccount.getText().toString(), mEditLoginPassword.getText().toString(), msgId,
                new DataRequestCallBack<LoginEntity>() {
                    @Override
                    public void onSuccessful(LoginEntity bean) {
                        DialogMaker.dismissProgressDialog();
                        if(bean.getChangePwdFlag() == 0){
                            ReviseLoginPwdActivity.start(mContext, "1");
                            isNeedChangePwd = true;
                        }else{
                            MainHomeActivity.start(mContext);
                        }
                    }

                    @Override
                    public void onFailed(String failedString) {
                        DialogMaker.dismissProgressDialog();
                        ToastHelper.showToast(mContext, failedString);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_pwd_ll:
                ReviseLoginPwdActivity.start(mContext, "0");
                break;
            case R.id.pwd_or_code_login_tv://0验证码登录 1密码登录
                if (registerMode == 0) {
                    switchMode(1);
                } else if (registerMode == 1) {
                    switchMode(0);
                }
                break;
            case R.id.login_or_register_btn:
                if(!select.isChecked()){
                    showToast("请确认并勾选同意《用户协议》及《隐私政策》,如不同意,请关闭程序");
                }else {
                    if (registerMode == 0) {
                        loginCode();
                    } else if (registerMode == 1) {
                        loginPwd();
                    }
                }
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (LoginUtil.isLogin() && !isNeedChangePwd) {
            //登录IM
            LoginUtil.loginIM();
            MainHomeActivity.start(mContext);
            finish();
        }
    }


    /**
     * Shows the consent dialog until the user accepts once. Accepting saves user_agreement as
     * "true", so later calls return at the first check; refusing finishes the activity.
     */
    private void initDialog(){
        if (ACacheDataUtil.getInstance().getStringData("user_agreement").equals("true")){
            return;
        }

        //《服务协议》和《隐私政策》
        ClickableSpan clickSpan1 = new ClickableSpan() {
            @Override public void onClick(View widget) {
                BaseWebviewActivity.startWebView(mContext, NetFunctionIdUtil.USER_PRIVACY_URL);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

        };
        ClickableSpan clickSpan2 = new ClickableSpan() {
            @Override public void onClick(View widget) {
                BaseWebviewActivity.startWebView(mContext, NetFunctionIdUtil.USER_PRIVACY_URL);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The spans below use fixed character offsets into tips, so changing any text before them
        // moves the colour and taps onto other characters unless the offsets are updated.
        String tips = "请你务必审慎阅读，充分理解“服务协议”和“隐私政策”各条款，包括但不限于:为了向你提供即时通讯，视频播放等功能，我们需要收集你的设备信息，操作日志等个人信息。你可以在“设置”中查看、修改、删除个人信息并管理你的权限。\r\n" +
                "请仔细阅读《服务协议》和《隐私政策》并同意后进行登录。";
        SpannableStringBuilder tipSpannable = new SpannableStringBuilder(tips);
        tipSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tc_4D9CF9)), 115, 121, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置点击字体颜色
        tipSpannable.setSpan(clickSpan1, 115, 121, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//独立的点击事件
        tipSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tc_4D9CF9)), 122, 128, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置点击字符颜色
        tipSpannable.setSpan(clickSpan2, 122, 128, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//独立的点击事件
        tipSpannable.append("\u200B");//零宽度空间字符

        CommonDialog dialog = new CommonDialog(this);
        dialog.setMessage(tipSpannable).setTitle("服务协议和隐私政策")
                .setPositive("同意").setNegtive("拒绝同意").setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                ACacheDataUtil.getInstance().saveStringData("user_agreement", "true");
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
                finish();
            }
        }).show();
    }
    /**
     * Drives the get-code row during the wait. Each tick keeps the row unclickable and shows the
     * remaining whole seconds in grey; onFinish restores its clickability, label and colour.
     */
    public class VerificationCodeTimer extends CountDownTimer {
        public VerificationCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mGetCodeLl.setClickable(false);
            // 会不断被调用显示剩余时间
            mGetCodeTv.setText(millisUntilFinished / 1000 + " 秒后可重新获取");
            mGetCodeTv.setTextColor(getResources().getColor(R.color.color_grey_666666));
        }

        @Override
        public void onFinish() {
            mGetCodeLl.setClickable(true);
            mGetCodeTv.setText("获取验证码");
            mGetCodeTv.setTextColor(getResources().getColor(R.color.tc_5397FD));
        }
    }
    /**
    * 开始计时
    */
    private void startVerificationTimer() {
        // 初始化验证码倒计时，发送验证码后倒计时60秒
        // A new countdown cancels the one before it; onDestroy cancels the last.
        if (verificationCodeTimer != null) {
            verificationCodeTimer.cancel();
        }
        verificationCodeTimer = new VerificationCodeTimer(60000, 1000);
        verificationCodeTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops further onTick and onFinish calls from updating
        // views of a destroyed activity.
        if (verificationCodeTimer != null) {
            verificationCodeTimer.cancel();
        }
        super.onDestroy();
    }
}
