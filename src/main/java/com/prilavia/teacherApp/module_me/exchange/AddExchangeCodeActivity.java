/*
 * Lets a teacher create a batch of exchange codes from a name, a course picked on a separate
 * screen, a validity period and a count. The caller starts the screen through an
 * ActivityResultLauncher, so it receives RESULT_OK once the server accepts the request. The course
 * picker's result comes back through a second launcher and fills the course fields. requestData
 * checks each input in turn and stops at the first problem with a toast, then sends an
 * AddExchangeCodeReqDTO. Success and failure each open a dialog whose confirm button closes this
 * screen.
 */
package com.prilavia.teacherApp.module_me.exchange;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.base.RxBaseActivity;
import com.prilavia.teacherApp.data.presenter.ManagerPresenter;
import com.prilavia.teacherApp.databinding.ActivityAddExchangeCodeBinding;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.params.AddExchangeCodeReqDTO;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.prilavia.teacherApp.util.PickerTool;
import com.prilavia.teacherApp.util.ToastHelper;

import java.util.Date;

public class AddExchangeCodeActivity extends RxBaseActivity<ActivityAddExchangeCodeBinding> {

    private ManagerPresenter managerPresenter = new ManagerPresenter();
    /**
     * startTimeMills defaults to the current time. endTimeMills stays 0 until a date is picked,
     * and requestData treats 0 as unset.
     */
    private long startTimeMills, endTimeMills;// 开始、结束时间

    private ActivityResultLauncher<Intent> forwardCourseLauncher;
    /**
     * All five are filled only from the course picker's result and are sent unchanged in the
     * request. Only courseId and courseType are checked as required; teacherId and specsId may
     * still be null.
     */
    private String courseId, courseType, courseName;// 作用课程id，类型，名称
    private String teacherId, specsId;

    /**
     * The caller must register the launcher itself so that it can read the RESULT_OK set on
     * success.
     */
    public static void start(ActivityResultLauncher<Intent> launcher, Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AddExchangeCodeActivity.class);
        launcher.launch(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_exchange_code;
    }

    @Override
    protected void initData() {
        // registerForActivityResult has to be called before the activity reaches STARTED,
        // otherwise it throws.
        forwardCourseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled picker leaves any earlier course choice untouched.
            if (result.getResultCode() != Activity.RESULT_OK) return;
            Intent data = result.getData();
            if (data != null) {
                courseId = data.getStringExtra("courseId");
                courseType = data.getStringExtra("courseType");
                teacherId = data.getStringExtra("teacherId");
                specsId = data.getStringExtra("specsId");
                courseName = data.getStringExtra("courseName");
                binding.tvCourseName.setText(courseName);
            }
        });

        startTimeMills = new Date().getTime();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.cvChooseCourse.setOnClickListener(v -> ChooseCourseActivity.start(forwardCourseLauncher, mContext));
        // 开始时间、结束时间
        binding.rlStartTime.setOnClickListener(v -> {
            // Hides the keyboard so it does not cover the date picker.
            HelpToolsUtil.hideSoftKeyboard(AddExchangeCodeActivity.this);
            PickerTool.initLunarYMDPicker(mContext, date -> {
                // The picked date is kept in millis for the ordering check, while the text shown
                // in the field is what the request sends.
                startTimeMills = date.getTime();
                binding.tvStartTime.setText(HelpToolsUtil.getTimeyyyyMMdd(date));
            });
        });
        binding.rlEndTime.setOnClickListener(v -> {
            HelpToolsUtil.hideSoftKeyboard(AddExchangeCodeActivity.this);
            PickerTool.initLunarYMDPicker(mContext, date -> {
                endTimeMills = date.getTime();
                binding.tvEndTime.setText(HelpToolsUtil.getTimeyyyyMMdd(date));
            });
        });
        binding.cvExchange.setOnClickListener(v -> requestData());
        binding.cvCancel.setOnClickListener(v -> finish());

        // Fills in the default start date so the field is not blank if the user keeps it.
        binding.tvStartTime.setText(HelpToolsUtil.getTimeyyyyMMdd(new Date(startTimeMills)));
    }

    private void requestData() {
        // 数据检查
        String exchangeCodeName = binding.etExchangeCode.getText().toString().trim();
        // Checks run in order: name, course, both dates, end after start, then count. The first
        // failure shows its toast and stops the submit.
        if (TextUtils.isEmpty(exchangeCodeName)) {
            ToastHelper.showToastCenterLong(mContext, "请输入兑换码名称");
            return;
        }
        if (TextUtils.isEmpty(courseId) || TextUtils.isEmpty(courseType)) {
            ToastHelper.showToastCenterLong(mContext, "请选择作用课程");
            return;
        }
        if (startTimeMills == 0 || endTimeMills == 0) {
            ToastHelper.showToastCenterLong(mContext, "请选择有效期");
            return;
        }
        // Equal times are refused as well, because end == start gives end <= start.
        if (endTimeMills <= startTimeMills) {
            ToastHelper.showToastCenterLong(mContext, "结束时间要大于开始时间");
            return;
        }
        String numStr = binding.etNum.getText().toString().trim();
        if (TextUtils.isEmpty(numStr)) {
            ToastHelper.showToastCenterLong(mContext, "请输入正整数作为兑换码数量");
            return;
        }
        int num;
        try {
            // Text that is not a whole number, such as "1.5" or "-", throws and is mapped to 0, so
            // the check below refuses it.
            num = Integer.valueOf(numStr);
        } catch (NumberFormatException e) {
            num = 0;
        }
        // Only counts of 1 or more pass; "0" and a count too large for an int are refused here.
        if (num < 1) {
            ToastHelper.showToastCenterLong(mContext, "请输入正整数作为兑换码数量");
            return;
        }

        // The dates are sent as the text in the two date fields, not as the millis checked above.
        AddExchangeCodeReqDTO dto = new AddExchangeCodeReqDTO(exchangeCodeName, courseId, courseType,
                binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString(), num, teacherId, specsId);
        managerPresenter.addExchangeCode(dto, new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String data) {
                // The result is set before the dialog opens, so the caller sees RESULT_OK however
                // the screen is closed afterwards.
                setResult(Activity.RESULT_OK);
                showSuccessDialog();
            }

            @Override
            public void onFailed(String message) {
                showFailDialog();
            }
        });

    }

    /**
     * 兑换码生成成功弹窗
     */
    private void showSuccessDialog() {
        Dialog dialog = new Dialog(mContext, R.style.theme_dialog);
        dialog.setContentView(R.layout.dialog_exchange_success);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The dialog is 90% of the screen width, so 972 px on a 1080 px wide screen. The
            // transparent background leaves only the layout's own content visible.
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        CardView cardViewConfirm = dialog.findViewById(R.id.cv_confirm);
        // Confirm closes both the dialog and this screen; back or a tap outside closes only the
        // dialog.
        cardViewConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    /**
     * 兑换码生成失败弹窗
     */
    private void showFailDialog() {
        Dialog dialog = new Dialog(mContext, R.style.theme_dialog);
        dialog.setContentView(R.layout.dialog_exchange_fail);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // 可点击的字体
        SpannableString spannableString = new SpannableString("兑换码生成失败，请前往第三方后台\n进行处理，或联系客服");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                new CustomerServiceDialog(mContext).show();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The link is drawn in the primary colour, without an underline.
                ds.setColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        };
        // Offsets 23 to 27 cover the last four characters of the 27-character text, "联系客服".
        // Rewording the text means these offsets must be updated.
        spannableString.setSpan(clickableSpan, 23, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        tvContent.setText(spannableString);
        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the span would
        // only be coloured.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        CardView cardViewConfirm = dialog.findViewById(R.id.cv_confirm);
        cardViewConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }
}
