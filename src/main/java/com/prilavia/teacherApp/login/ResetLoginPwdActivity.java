/*
 * Takes a new password, checks it locally, then submits it for a reset and closes the screen on
 * success. The four extras packed by start() are read back by initData() into fields that
 * updatePwd() sends with the password: msgId, phone number and the token from the earlier
 * code-verification step. The Finish button is enabled only while the field has text. A click
 * checks that at least two of letters, digits and special characters are present before calling
 * updatePwd(). The activity registers with ActivityManager in onCreate and unregisters in
 * onDestroy.
 */
package com.prilavia.teacherApp.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.presenter.UserPresenter;
import com.prilavia.teacherApp.main.MainHomeActivity;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.util.ActivityManager;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.prilavia.teacherApp.util.PwdCheckUtil;
import com.prilavia.teacherApp.util.ToastHelper;
import com.netease.yunxin.kit.common.utils.KeyboardUtils;

/**
 * 密码重置页面
 */
public class ResetLoginPwdActivity extends Activity {

    private EditText mEditResetPwd;
    private LinearLayout mShowOrHidePwd;
    private TextView mFinishBtn;
    private ImageView img_eye;

    private boolean show;
    private boolean alreadyLogin; //是否登录进入此页面
    private String msgId;
    private String phoneNum; //手机号
    private String token;

    /**
     * The extra keys here must match the ones initData reads; ReviseLoginPwdActivity passes the
     * data returned by its code check as token.
     */
    public static void start(Context context,boolean alreadyLogin,String msgId,String phoneNum,String token){
        Intent intent = new Intent();
        intent.putExtra("alreadyLogin",alreadyLogin);
        intent.putExtra("msgId",msgId);
        intent.putExtra("phoneNum",phoneNum);
        intent.putExtra("token",token);
        intent.setClass(context, ResetLoginPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelpToolsUtil.showFullScreen(this);
        setContentView(R.layout.activity_reset_login_pwd);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        HelpToolsUtil.showFullScreenTitleBar(this);
        ActivityManager.addActivity(this);

        // initView must run before initListener, because the listeners attach to the views it
        // looks up; initData only fills fields that are read at submit time.
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        mEditResetPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length 0 disables the button and any text enables it, so it cannot be tapped on
                // an empty field once the user has typed and cleared it.
                if (s.toString().length() == 0) {
                    mFinishBtn.setEnabled(false);
                } else if(s.toString().length()>0){
                    mFinishBtn.setEnabled(true);
                }
            }
        });

        mFinishBtn.setOnClickListener((v)->{
            String pwd = mEditResetPwd.getText().toString();
            if(pwd==null||pwd.length()<=0){
                showToast(ResetLoginPwdActivity.this,"密码不能为空");
                return;
            }else {
                boolean containLetters = false; //是否含有字母
                boolean containNumber = false; //是否含有数字
                boolean containCharacter = false; //是否含有特殊字符
                containLetters = PwdCheckUtil.isContainLetter(pwd);
                containNumber = PwdCheckUtil.isContainDigital(pwd);
                containCharacter = PwdCheckUtil.isSpecialChar(pwd);
                //字母、数字、特殊字符少于两种时提示
                if((!containLetters&&!containNumber&&!containCharacter)||(containLetters&&!containNumber&&!containCharacter)||(!containLetters&&containNumber&&!containCharacter)||(!containLetters&&!containNumber&&containCharacter)){
                    showToast(ResetLoginPwdActivity.this,"至少包含字母、数字、符号2种元素");
                    return;
                }else {
                    updatePwd(pwd);
                }
            }
        });
    }

    private void updatePwd(String pwd) {
        // On failure the screen stays open with the server message, so the user can edit the
        // password and tap again with the same msgId and token.
        new UserPresenter().updatePwdByToken(msgId, phoneNum, pwd, token, new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String data) {
                ToastHelper.showToastCenterLong(ResetLoginPwdActivity.this,"修改密码成功");
                // When not logged in, finish() alone returns to whatever activity lies beneath in
                // the back stack.
                if(alreadyLogin){ //已经登录
                    //已登录时返回首页
                    MainHomeActivity.start(ResetLoginPwdActivity.this);
                }
                finish();
            }

            @Override
            public void onFailed(String msg) {
                ToastHelper.showToastCenterLong(ResetLoginPwdActivity.this,msg);
            }
        });
    }

    private void initData() {
        // The boolean defaults to false when the extra is absent; the string extras are null in
        // that case.
        alreadyLogin = getIntent().getBooleanExtra("alreadyLogin",false);
        msgId = getIntent().getStringExtra("msgId");
        phoneNum = getIntent().getStringExtra("phoneNum");
        token = getIntent().getStringExtra("token");
    }

    private void initView() {
        img_eye = findViewById(R.id.img_eye);
        mEditResetPwd = findViewById(R.id.edit_reset_pwd);
        mShowOrHidePwd = findViewById(R.id.show_or_hide_pwd);
        mFinishBtn = findViewById(R.id.finish_btn);

        mShowOrHidePwd.setOnClickListener(v -> {
            setSeePassword();
        });
    }

    public void setSeePassword() {
        // show starts false, so the first tap reveals the text; each later tap flips it back.
        show = !show;
        mEditResetPwd.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        img_eye.setBackgroundResource(show ? R.drawable.icon_can_see : R.drawable.icon_cant_see);
        // Swapping the transformation method can move the caret, so it is put back at the end of
        // the text.
        mEditResetPwd.setSelection(mEditResetPwd.getText().length());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate.
        ActivityManager.removeActivity(this);
    }

    /**
     * The toast is always shown. The keyboard is hidden only when the focused view is an EditText
     * whose input type equals TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD exactly, so any extra
     * input-type flag makes the comparison fail.
     */
    public static void showToast(Context context,String msg){
        ToastHelper.showToastCenterLong(context,msg);
        if (context instanceof Activity) {
            View view = ((Activity) context).getWindow().getDecorView().findFocus();
            if (view instanceof EditText) {
                int inputType = ((EditText) view).getInputType();
                if (inputType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    KeyboardUtils.hideKeyboard(view);
                }
            }
        }
    }
}
