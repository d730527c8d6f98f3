/*
 * Checks an SMS code before the bank-card or withdrawal screens. Tapping get-code loads a
 * slider-check page into a WebView. The page reports back through the "newsinfo" JavaScript
 * bridge, which stores msgId, hides the page and starts a 60 s countdown that blocks new requests.
 * Next step sends the phone, the typed code and msgId through UserPresenter, and on success the
 * screen closes and routes by entry type and isBindCard.
 */
package com.prilavia.teacherApp.module_me.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.base.RxBaseActivity;
import com.prilavia.teacherApp.data.presenter.UserPresenter;
import com.prilavia.teacherApp.databinding.ActivityVerifyCodeBinding;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.NetFunctionIdUtil;
import com.prilavia.teacherApp.util.ToastHelper;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class VerifyCodeActivity extends RxBaseActivity<ActivityVerifyCodeBinding> {

    /**
     * Also passed to BankCardActivity, which compares against TYPE_CHECK_WITHDRAW after a
     * successful add.
     */
    public static final int TYPE_CHECK_CARD = 1;//校验银行卡号
    public static final int TYPE_CHECK_WITHDRAW = 2;//校验提现

    private int enterType = 0;
    /**
     * Stays empty until the page calls openShare; checkVerifyCode sends whatever value it holds.
     */
    private String msgId = "";
    private String phoneNumber;
    private boolean isBindCard;
    private VerificationCodeTimer verificationTimer;


    public static void start(Context context,int type,boolean isBind,String phone) {
        Intent starter = new Intent(context, VerifyCodeActivity.class);
        starter.putExtra("type",type);
        starter.putExtra("isBindCard",isBind);
        starter.putExtra("phoneNumber",phone);
        context.startActivity(starter);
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

    @Override
    protected void initData() {
        enterType = getIntent().getIntExtra("type",0);
        isBindCard = getIntent().getBooleanExtra("isBindCard",false);
        phoneNumber = getIntent().getStringExtra("phoneNumber");
    }

    @Override
    protected void initView() {
        initWebView();
        binding.tvLoginAccount.setText(phoneNumber);
        binding.etLoginPassword.addTextChangedListener(textWatcher);
        binding.llGetCode.setOnClickListener(v-> {
            String url = NetFunctionIdUtil.getCheckVerifyCodeUrl(phoneNumber, "1");
            // The progress dialog is dismissed in onPageFinished.
            DialogMaker.showProgressDialog(this, "正在加载...");
            binding.wvSlide.loadUrl(url);
        });
        // Tapping the overlay closes it without requesting a code.
        binding.rlSlide.setOnClickListener(v-> binding.rlSlide.setVisibility(View.GONE));
        binding.tvNextStep.setOnClickListener(v-> checkVerifyCode());
        binding.ivBack.setOnClickListener(v-> finish());
    }

    private void checkVerifyCode() {
        UserPresenter userPresenter = new UserPresenter();
        // The request sends the phone from the intent, the typed code and the msgId received from
        // the page.
        userPresenter.getVerifyCodeResult(phoneNumber,binding.etLoginPassword.getText().toString(),msgId,new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String result) {
                ToastHelper.showToast(VerifyCodeActivity.this, "验证成功");
                // The next screen is started after finish(), so this activity is no longer behind
                // it.
                finish();
                // TYPE_CHECK_CARD goes to BankCardActivity. TYPE_CHECK_WITHDRAW goes to
                // WithdrawActivity when a card is bound and otherwise to BankCardActivity with
                // type 2, which opens WithdrawActivity after an add. Any other type, including the
                // default 0, goes to WithdrawActivity.
                if (enterType == TYPE_CHECK_CARD){
                    BankCardActivity.start(VerifyCodeActivity.this,enterType);
                }else if (enterType == TYPE_CHECK_WITHDRAW){
                    if (isBindCard){
                        WithdrawActivity.start(VerifyCodeActivity.this);
                    }else {
                        BankCardActivity.start(VerifyCodeActivity.this,enterType);
                    }
                }else {
                    WithdrawActivity.start(VerifyCodeActivity.this);
                }
            }

            @Override
            public void onFailed(String message) {
                ToastHelper.showToast(VerifyCodeActivity.this, message);
            }
        });
    }


    private void initWebView() {
        binding.wvSlide.getSettings().setUseWideViewPort(true);
        binding.wvSlide.getSettings().setLoadWithOverviewMode(true);
        binding.wvSlide.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.wvSlide.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps every navigation inside the WebView.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This runs after each page load, so each load hides the progress dialog and shows
                // the slider overlay.
                DialogMaker.dismissProgressDialog();
                binding.wvSlide.setVisibility(View.VISIBLE);
                binding.rlSlide.setVisibility(View.VISIBLE);
            }
        });

        binding.wvSlide.getSettings().setJavaScriptEnabled(true);
        binding.wvSlide.setHorizontalScrollBarEnabled(false);
        binding.wvSlide.setVerticalScrollBarEnabled(false);
        // Page scripts reach the CodeJsInterface methods under the name "newsinfo"; only methods
        // marked @JavascriptInterface are exposed.
        binding.wvSlide.addJavascriptInterface(new CodeJsInterface(), "newsinfo");
    }

    private void startVerificationTimer() {
        // The timer runs for 60 s and ticks once a second. A new timer is made on every call,
        // and the running one is cancelled first; onDestroy cancels the last.
        if (verificationTimer != null) {
            verificationTimer.cancel();
        }
        verificationTimer = new VerificationCodeTimer(60000, 1000);
        verificationTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onTick and onFinish from touching the views of a destroyed
        // activity.
        if (verificationTimer != null) {
            verificationTimer.cancel();
            verificationTimer = null;
        }
        super.onDestroy();
    }

    public class CodeJsInterface {
        @JavascriptInterface
        public void openShare(String json) {
            // Bridge calls arrive off the UI thread, hence the runOnUiThread below. toString keeps
            // the JSON quotes, which replaceAll strips: {"msgId":"abc"} gives "\"abc\"" and then
            // abc.
            JsonObject data = new Gson().fromJson(json, JsonObject.class);
            msgId = data.get("msgId").toString().replaceAll("\"","");
            VerifyCodeActivity.this.runOnUiThread(() -> {
                binding.rlSlide.setVisibility(View.GONE);
                binding.wvSlide.setVisibility(View.GONE);
                startVerificationTimer();
                ToastHelper.showToastCenterLong(VerifyCodeActivity.this, "验证码已发送");
            });

        }

        @JavascriptInterface
        public void openShareFail(String json) {
            final String message = new Gson().fromJson(json, JsonObject.class).get("message").toString().replaceAll("\"","");
            VerifyCodeActivity.this.runOnUiThread(() -> {
                binding.rlSlide.setVisibility(View.GONE);
                binding.wvSlide.setVisibility(View.GONE);
                // A failed send also starts the countdown, so another request waits 60 s either
                // way.
                startVerificationTimer();
                ToastHelper.showToastCenterLong(VerifyCodeActivity.this, message);
            });
        }
    }


    public class VerificationCodeTimer extends CountDownTimer {

        public VerificationCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.llGetCode.setClickable(false);
            // Integer division shows whole seconds left, so 45 500 ms displays 45. The get-code
            // view is made unclickable on every tick.
            binding.tvGetCode.setText(String.format("%d 秒后重新获取", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Makes the get-code view clickable again once the countdown ends.
            binding.llGetCode.setClickable(true);
            binding.tvGetCode.setText("获取验证码");
        }
    }


    private void refreshLoginBtn(){
        String s = binding.etLoginPassword.getText().toString();
        // The next-step button is enabled only while some code text is entered.
        if (s.isEmpty()){
            binding.tvNextStep.setEnabled(false);
        }else {
            binding.tvNextStep.setEnabled(true);
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_verify_code;
    }
}
