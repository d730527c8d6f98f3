/*
 * Settings screen with four actions: back, change password, About, account cancellation, and log
 * out. onCreate sets a light, full-screen status bar on API 23 and later, inflates the layout,
 * titles it and wires the rows. Each row starts another screen or calls LoginUtil.logOut. No state
 * is kept here.
 */
package com.prilavia.teacherApp.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prilavia.teacherApp.BaseActivity;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.prilavia.teacherApp.util.LoginUtil;

/**
 * 设置: opens the password change (the logged-in phone is verified first), About and the account
 * cancellation, and logs out.
 */
public class SettingActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23. Older devices skip both flags and
        // keep the default status bar.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_setting);
        // Called after setContentView, because it works on the title bar views of the inflated
        // layout.
        HelpToolsUtil.showFullScreenTitleBar(this);
        ((TextView) findViewById(R.id.title_tv)).setText("设置");
        initClick();
    }

    private void initClick() {
        // Back only finishes this screen and returns to the previous one.
        findViewById(R.id.back_ll).setOnClickListener(v -> finish());
        // "1": already logged in, so the cached phone number is verified.
        findViewById(R.id.rl_change_password).setOnClickListener(v -> ReviseLoginPwdActivity.start(mContext, "1"));
        findViewById(R.id.rl_about).setOnClickListener(v -> AboutAppActivity.start(mContext));
        findViewById(R.id.rl_cancel_account).setOnClickListener(v -> CancelAccountActivity.start(mContext));
        // The text passed in is the message logOut reports to the user.
        findViewById(R.id.rl_login_out).setOnClickListener(v -> LoginUtil.logOut(mContext, "已退出登录"));
    }
}
