/*
 * Shows an about screen with the app's version name and two links, each opening a web page in
 * BaseWebviewActivity. onCreate lets content draw behind a transparent status bar and inflates the
 * layout. initView must run before initClick, because the listeners are attached to the views that
 * initView looks up.
 */
package com.prilavia.teacherApp.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prilavia.teacherApp.BaseActivity;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.net.NetFunctionIdUtil;
import com.prilavia.teacherApp.util.AppUtils;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.prilavia.teacherApp.web.BaseWebviewActivity;

public class AboutAppActivity extends BaseActivity {
    private TextView app_version;
    private TextView id_tv_user_agreement;
    private TextView id_tv_privacy_clause;

    /**
     * Launches the screen from any Context; the activity reads no extras, so none are passed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AboutAppActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both system-UI flags are applied only from API 23, where the light-status-bar flag
        // exists; the transparent colour below is set on every version.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_about);
        HelpToolsUtil.showFullScreenTitleBar(this);
        initView();
        initClick();
    }

    private void initView() {
        app_version = findViewById(R.id.app_version);
        app_version.setText(AppUtils.getVersionName(mContext));
        id_tv_user_agreement = findViewById(R.id.id_tv_user_agreement);
        id_tv_privacy_clause = findViewById(R.id.id_tv_privacy_clause);
    }


    private void initClick(){
        id_tv_user_agreement.setOnClickListener(view->{
                    BaseWebviewActivity.startWebView(mContext, NetFunctionIdUtil.USER_PRIVACY_URL);
        });

        id_tv_privacy_clause.setOnClickListener(view->{
            BaseWebviewActivity.startWebView(mContext, NetFunctionIdUtil.USER_PRIVACY_URL);
        });
    }

}
