/*
 * Shows account-cancellation conditions behind a checkbox-style row and lets the user continue
 * only once it is ticked. Each tap on the row flips condition and swaps the check icon and the
 * button background together, so both match the flag. Tapping the button while condition is true
 * opens VerificationCodeActivity; otherwise the tap does nothing.
 */
package com.prilavia.teacherApp.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilavia.teacherApp.BaseActivity;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.util.HelpToolsUtil;

public class CancelAccountActivity extends BaseActivity{
    LinearLayout ll_condition;
    /**
     * Starts false, so btn_yes does nothing until the row has been tapped once; every row tap
     * inverts it.
     */
    private boolean condition = false;
    TextView btn_yes;
    ImageView img_check;

    public static void start(Context context) {
        Intent intent = new Intent(context, CancelAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_cancel_account);
        HelpToolsUtil.showFullScreenTitleBar(this);
        initView();
        initClick();
    }

    private void initView() {
        ll_condition = findViewById(R.id.LL_condition);
        btn_yes = findViewById(R.id.btn_yes);
        img_check = findViewById(R.id.img_gou);
    }

    private void initClick() {
        ll_condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branch tests the old value. For example, when condition is false the checked
                // icon and clickable background are shown, and then condition becomes true.
                if (condition){
                    img_check.setBackgroundResource(R.drawable.feedback_unselected_type1);
                    btn_yes.setBackgroundResource(R.drawable.bg_cannot_click);
                } else {
                    img_check.setBackgroundResource(R.drawable.pic_bin_checked);
                    btn_yes.setBackgroundResource(R.drawable.bg_can_click);
                }
                condition = !condition;
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button reacts to taps in both states, so this check, not the background, is
                // what blocks continuing.
                if (condition) {
                    VerificationCodeActivity.start(mContext);
                }
            }
        });
    }
}
