/*
 * Lets the user ask for an invoice to be reissued for the record whose `mainId` arrives in the
 * launching intent, by entering a reason, an invoice number and an invoice image. The image is
 * picked from a bottom popup (camera or album) and uploaded as soon as it is chosen. The URL the
 * server returns is kept in `curImgUrl`, which the submit step requires; the local file in
 * `curUploadFile` is used only for preview and zoom. The delete button and any failed upload clear
 * both fields together. `initView` must build the popup before any image tap can show it. A
 * successful submit returns `RESULT_OK` to the launcher and closes the screen.
 */
package com.prilavia.teacherApp.module_me.invoice_manage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.base.CommonBaseActivity;
import com.prilavia.teacherApp.data.presenter.ManagerPresenter;
import com.prilavia.teacherApp.databinding.ActivityReAddInvoiceBinding;
import com.prilavia.teacherApp.module_im.utils.GlideEngine;
import com.prilavia.teacherApp.module_im.view.CornerTransform;
import com.prilavia.teacherApp.net.APIManager;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.HttpResult;
import com.prilavia.teacherApp.net.NetFunctionIdUtil;
import com.prilavia.teacherApp.util.ACacheDataUtil;
import com.prilavia.teacherApp.util.ConstantUtil;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.prilavia.teacherApp.util.StringUtils;
import com.prilavia.teacherApp.util.ToastHelper;
import com.prilavia.teacherApp.util.Utils;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class ReAddInvoiceActivity extends CommonBaseActivity implements View.OnClickListener {

    /**
     * Assigned in `initView` by `DataBindingUtil.setContentView`, so every view access below
     * depends on `initView` having run first.
     */
    ActivityReAddInvoiceBinding binding;
    /**
     * Built once in `initPopWindow` and reused for every image pick; `onClick` dismisses it after
     * each row tap.
     */
    private PopupWindow mPopupWindow;

    /**
     * The reason limit is repeated as the literal "/300" in its counter, so changing it needs both
     * places updated.
     */
    private int reasonNum = 300;
    /**
     * Maximum length of the invoice number field; unlike the reason limit, its counter text is
     * built from this field.
     */
    private int invoiceNum = 20;

    /**
     * Read from the "mainId" extra in `initData` and passed unchanged to `resumeInvoice`; null if
     * the extra was not supplied.
     */
    private String mainId;

    //服务器返回的图片URL
    private String curImgUrl;
    /**
     * Local file of the most recently picked image; preview and zoom load from it, while submit
     * checks only `curImgUrl`.
     */
    private File curUploadFile;

    /**
     * Launches through the caller's `ActivityResultLauncher`, so the caller's registered callback
     * receives the `RESULT_OK` set after a successful submit.
     */
    public static void start(ActivityResultLauncher<Intent> launcher, Context context, String mainId) {
        Intent intent = new Intent(context, ReAddInvoiceActivity.class);
        intent.putExtra("mainId", mainId);
        launcher.launch(intent);
    }

    @Override
    protected void initData() {
        mainId = getIntent().getStringExtra("mainId");
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, getContentViewId());
        // The popup must exist before the image click handler below can call `showPopView`.
        initPopWindow();
        binding.idEtReason.addTextChangedListener(new TextWatcher() {
            // Holds the latest text from `onTextChanged`; `afterTextChanged` compares its length
            // with the limit.
            private CharSequence text;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                text = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                //只能输入x个中文字符
                int num = reasonNum - s.length();
                // Shows the characters left, for example 12 typed characters give "288/300".
                binding.tvReasonNumber.setText(num + "/300");
                selectionStart = binding.idEtReason.getSelectionStart();
                selectionEnd = binding.idEtReason.getSelectionEnd();
                // Over the limit, the text from one before the selection start up to the selection
                // end is deleted, so a single character typed at a collapsed cursor is removed.
                // The text is then set back and the cursor is moved to the saved selection end.
                if (text.length() > reasonNum) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    binding.idEtReason.setText(s);
                    binding.idEtReason.setSelection(tempSelection);
                }
            }
        });
        binding.idEtContent.addTextChangedListener(new TextWatcher() {
            private CharSequence text;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                text = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                //只能输入x个中文字符
                int num = invoiceNum - s.length();
                // For example 15 typed characters give "5/20".
                binding.idTvNumber.setText(num + "/" + invoiceNum);
                selectionStart = binding.idEtContent.getSelectionStart();
                selectionEnd = binding.idEtContent.getSelectionEnd();
                // Trims the field the same way as the reason field, against `invoiceNum`.
                if (text.length() > invoiceNum) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    binding.idEtContent.setText(s);
                    binding.idEtContent.setSelection(tempSelection);
                }
            }
        });
        // The choice rests on `curImgUrl`, not on the local file, so while an upload is still
        // pending a tap opens the picker again instead of the zoomed view.
        binding.ivInvoice.setOnClickListener(view -> {
            if (StringUtils.isEmpty(curImgUrl)) {
                showPopView();
            } else {
                //放大查看
                zoomImageView();
            }
        });
        // Resets the preview and both image fields, so the next tap opens the picker and submit is
        // blocked until a new upload succeeds.
        binding.ivDel.setOnClickListener(view -> {
            binding.ivDel.setVisibility(View.GONE);
            binding.ivInvoice.setImageResource(R.mipmap.ic_add_pic);
            curImgUrl = "";
            curUploadFile = null;
        });
        binding.idTvSubmit.setOnClickListener(view -> {
            goAddInvoice();
        });
    }

    /**
     * Checks the reason, then the invoice number, then the uploaded image URL. The first empty one
     * shows a toast and stops; the request is sent only when all three are present.
     */
    private void goAddInvoice() {
        String reason = binding.idEtReason.getText().toString();
        if (StringUtils.isEmpty(reason)) {
            ToastHelper.showToastCenterLong(this, "请填写重开发票原因");
            return;
        }
        String invoiceNo = binding.idEtContent.getText().toString();
        if (StringUtils.isEmpty(invoiceNo)) {
            ToastHelper.showToastCenterLong(this, "请填写开票号码");
            return;
        }
        if (StringUtils.isEmpty(curImgUrl)) {
            ToastHelper.showToastCenterLong(this, "请上传发票图片");
            return;
        }
        DialogMaker.showProgressDialog(this, "正在加载");
        // Both callbacks close the progress dialog. On failure the screen stays open with its
        // input kept, so the user can submit again.
        new ManagerPresenter().resumeInvoice(mainId, curImgUrl, reason, invoiceNo, new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String data) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToastCenterLong(ReAddInvoiceActivity.this, "重开发票成功");
                //返回成功结果给上级界面
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailed(String message) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToastCenterLong(ReAddInvoiceActivity.this, message);
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_re_add_invoice;
    }

    /**
     * Handles taps on the three popup rows, which `initPopWindow` wires to this activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_ll:
                mPopupWindow.dismiss();
                break;
            case R.id.from_album_ll:
                //相册
                if (HelpToolsUtil.getRequiredPermissions(ConstantUtil.REQUIRED_PERMISSIONS_STORAGE, this)) {
                    EasyPhotos.createAlbum(this, false, true, GlideEngine.getInstance())
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    // Each returned photo is passed to `convertFile` and starts
                                    // its own upload. With several photos, whichever upload
                                    // answers last sets `curImgUrl`.
                                    if (photos != null && photos.size() > 0) {
                                        for (Photo item : photos) {
                                            convertFile(item.path);
                                        }
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
                mPopupWindow.dismiss();
                break;
            case R.id.take_photo_ll:
                //查看是否有存储权限
                if (HelpToolsUtil.getRequiredPermissions(ConstantUtil.REQUIRED_PERMISSIONS_STORAGE, this)) {
                    //去拍照
                    EasyPhotos.createCamera(this, true)
                            //这里的authority一定要跟Androidmenifest中填的provider中的authorities一致，否则报错
                            .setFileProviderAuthority("com.prilavia.teacherApp.fileprovider")
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    // The camera result is taken as a list and only its first
                                    // photo is used.
                                    convertFile(photos.get(0).path);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
                mPopupWindow.dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * Inflates the popup layout, routes its rows to `onClick`, and makes it full width and
     * dismissable by an outside touch. The dismiss listener undoes the dimming that `showPopView`
     * applies.
     */
    private void initPopWindow() {
        View mView = LayoutInflater.from(this).inflate(R.layout.pop_choice_image_view, null);
        //这里来选择拍照或从相册中获取图片
        mView.findViewById(R.id.take_photo_ll).setOnClickListener(this);
        mView.findViewById(R.id.from_album_ll).setOnClickListener(this);
        mView.findViewById(R.id.cancel_ll).setOnClickListener(this);
        mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        //这里一个背景是为了让popupwindow消失
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.popupAnimation);
        //设置消失时的监听
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                //关闭时背景颜色恢复
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Stores the file and starts the upload, then shows the local file in `ivInvoice` at once, so
     * the preview appears before the server answers.
     */
    private void convertFile(String path) {
        File file = new File(path);
        curUploadFile = file;
        uploadImage(curUploadFile);
        CornerTransform transformation = new CornerTransform(this, Utils.dpi2px(this, 10.0F));
        transformation.setExceptCorner(false, false, false, false);
        // `skipMemoryCache(true)` makes Glide load from the file each time instead of reusing a
        // memory-cached bitmap for the same path.
        Glide.with(this)
                .asBitmap()
                .skipMemoryCache(true)
                .load(curUploadFile)
                .into(binding.ivInvoice);
        // Shows the delete button as soon as a preview is shown, even before the upload result
        // arrives.
        binding.ivDel.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the file as the multipart part "file" under a generated name such as
     * "correct_<memberId>_<millis>_<15 random chars>.jpg". The request runs on a new thread and
     * its callbacks run on the main thread.
     */
    private void uploadImage(File file) {
        DialogMaker.showProgressDialog(this, "上传图片", false);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        StringBuilder sb = new StringBuilder();
        sb.append("correct_")
                .append(ACacheDataUtil.getInstance().getMemberId())
                .append("_")
                .append(System.currentTimeMillis())
                .append("_")
                .append(StringUtils.getRandomStr(15))
                .append(".")
                .append("jpg");
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", sb.toString(), requestFile);
        APIManager.getInstance()
                .getAPIService(NetFunctionIdUtil.UTILS_HTTP)
                .onUploadBatch(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Asks for a single emission, so `onNext` is expected to handle one
                        // result.
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        DialogMaker.dismissProgressDialog();
                        // When the result is not a success, the dialog still closes, a toast is
                        // shown and the image is cleared as the delete button does.
                        if (httpResult.isSuccess()) {
                            //上传成功了
                            curImgUrl = httpResult.getData().toString();
                        } else {
                            ToastHelper.showToast(ReAddInvoiceActivity.this, "上传失败");
                            binding.ivDel.setVisibility(View.GONE);
                            binding.ivInvoice.setImageResource(R.mipmap.ic_add_pic);
                            curImgUrl = "";
                            curUploadFile = null;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A transport error gets the same reset as a failed result, leaving the
                        // screen as if no image had been chosen.
                        DialogMaker.dismissProgressDialog();
                        ToastHelper.showToast(ReAddInvoiceActivity.this, "上传失败");
                        binding.ivDel.setVisibility(View.GONE);
                        binding.ivInvoice.setImageResource(R.mipmap.ic_add_pic);
                        curImgUrl = "";
                        curUploadFile = null;
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void showPopView() {
        // Anchors the popup to the bottom of the root container across its full width, then dims
        // the activity window to half opacity.
        mPopupWindow.showAtLocation((View) findViewById(R.id.activity_container_rl), Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        backgroundAlpha(0.5f);
    }

    /**
     * Sets the alpha of the whole activity window: 0.5 while the popup is shown and 1 when its
     * dismiss listener fires.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }

    /**
     * Shows the local `curUploadFile`, not the server URL, fitted inside a full-screen black
     * dialog with no title. Tapping the image closes the dialog and clears its bitmap.
     */
    public void zoomImageView() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(this)
                .asBitmap()
                .skipMemoryCache(true)
                .load(curUploadFile)
                .into(imageView);
        dialog.setContentView(imageView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setOnClickListener(view -> {
            dialog.dismiss();
            imageView.setImageBitmap(null);
        });
        dialog.show();
    }
}
