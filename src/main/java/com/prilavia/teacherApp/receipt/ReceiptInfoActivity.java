/*
 * Lets the user change the email address used for invoices. The field is prefilled from
 * ACacheDataUtil's cached email, and Save sends any non-empty text to
 * UserPresenter.updateEmailByMemberId. Only after the server reports success is the value written
 * to the cache under "userEmail" and the screen closed.
 */
package com.prilavia.teacherApp.receipt;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.prilavia.teacherApp.BaseActivity;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.presenter.UserPresenter;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.util.ACacheDataUtil;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.prilavia.teacherApp.util.ToastHelper;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;

public class ReceiptInfoActivity extends BaseActivity {

    private EditText edit_info;

    public static void start(Context context) {
        Intent intent = new Intent(context, ReceiptInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelpToolsUtil.showFullScreen(this);
        setContentView(R.layout.activity_receipt_info);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        HelpToolsUtil.showFullScreenTitleBar(this);
        initView();
        initClick();
    }

    private void initView() {
        edit_info = findViewById(R.id.edit_info);
        String email = ACacheDataUtil.getInstance().getEmail();
        // Only a non-null, non-empty cached address is copied into the field. Otherwise the field
        // keeps what the layout gives it.
        if (email != null && email.length() > 0) {
            edit_info.setText(email);
        }
    }

    private void initClick() {
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String info = edit_info.getText().toString();
                // The empty string is the only input refused here. Whitespace or a malformed
                // address is passed on to the server unchanged.
                if (info.isEmpty()) {
                    ToastHelper.showToast(mContext, "请输入邮箱");
                    return;
                }
                updateEmail(info);
            }
        });
    }

    private void updateEmail(String info) {
        DialogMaker.showProgressDialog(mContext, "更新中");
        new UserPresenter().updateEmailByMemberId(info, new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String data) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToast(mContext, "更新成功");
                // The cache is written only inside the success callback, so a failed update leaves
                // the previously cached address in place.
                ACacheDataUtil.getInstance().saveStringData("userEmail", info);
                finish();
            }

            @Override
            public void onFailed(String error) {
                // The screen stays open with the typed text, so the user can correct it and tap
                // Save again.
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToast(mContext, error);
            }
        });
    }


}
