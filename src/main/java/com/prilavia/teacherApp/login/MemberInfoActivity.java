/*
 * Shows the signed-in teacher's profile and lets the user edit the nickname, email, WeChat ID,
 * introduction and avatar. At creation it reads the cached user and member ids, asks UserPresenter
 * for the teacher record and the avatar review status, and fills the views from the callbacks.
 * Text edits go through either one shared edit panel, whose target field is picked by updateType,
 * or a separate introduction panel, and both are sent with updateUserInfo under a field key. An
 * avatar change runs in this order: permission check, choice popup, album picker or camera, system
 * crop to a file in the public Pictures folder, upload, then updateUserInfo with the returned URL
 * and a new status query. Each step's result comes back through onActivityResult by request code,
 * so the field holding that step's file or uri must be set before its result arrives.
 */
package com.prilavia.teacherApp.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.prilavia.teacherApp.BaseActivity;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.TeacherInfoEntity;
import com.prilavia.teacherApp.data.entity.UserHeadExamineEntity;
import com.prilavia.teacherApp.data.presenter.UserPresenter;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.util.ACacheDataUtil;
import com.prilavia.teacherApp.util.ConstantUtil;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.prilavia.teacherApp.util.StringUtils;
import com.prilavia.teacherApp.util.ToastHelper;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.util.ArrayList;

/**
 * Holds the view references and the state that outlives one call (teacherInfo, updateType,
 * imageUri and the crop output files), because results arrive later in network callbacks and
 * activity results.
 */
public class MemberInfoActivity extends BaseActivity implements View.OnClickListener {

    private PopupWindow mPopupWindow;
    private EditText edit_info;
    private TextView tv_up_title;
    private RelativeLayout rl_update_info;
    private RelativeLayout rl_update_introduce;
    private EditText edit_intro;
    private LinearLayout ll_save;
    private TextView tv_project;
    private ImageView img_head;
    private TextView tv_name;
    private TextView tv_number;
    private TextView tv_email;
    private TextView tv_wx;
    private TextView tv_introduce;
    private TextView text_count;
    private TextView tv_real_name;
    private TextView tv_card_number;
    private TextView tv_time;
    private TextView id_tv_tips;
    private String userId;
    /**
     * Stays null until getTeacherInfo succeeds; the update callbacks check for null, so an edit
     * saved before loading finishes only changes the views.
     */
    private TeacherInfoEntity teacherInfo;
    private String memberId;
    /**
     * One presenter instance serves every request made by this screen.
     */
    private UserPresenter userPresenter = new UserPresenter();
    /**
     * upDateInfo copies this before sending, so its value when the request is sent decides which
     * view and which teacherInfo field get the new text.
     */
    private String updateType = "";//0 昵称，1 邮箱，2 微信

    /**
     * Starts the screen with a plain intent and no extras; all data comes from the cache and the
     * network.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MemberInfoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_info);
        // 修改状态栏颜色和字体颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and up the layout draws under the status bar and the status bar icons turn
            // dark; older versions keep the default bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // initView must come first, because initClick adds a watcher to edit_intro and the
        // callbacks started by initData write into the bound views.
        initView();
        initPopWindow();
        initData();
        initClick();
    }


    /**
     * Routes every click to onClick by view id; rl_update_info and rl_update_introduce are the
     * panels' own backgrounds, so a tap on them closes that panel.
     */
    private void initClick() {

        findViewById(R.id.rl_update_info).setOnClickListener(this);
        findViewById(R.id.back_ll).setOnClickListener(this);
        findViewById(R.id.rl_update_introduce).setOnClickListener(this);
        findViewById(R.id.rl_head).setOnClickListener(this);
        findViewById(R.id.rl_wx).setOnClickListener(this);
        findViewById(R.id.rl_email).setOnClickListener(this);
        findViewById(R.id.rl_name).setOnClickListener(this);
        findViewById(R.id.button_1).setOnClickListener(this);
        findViewById(R.id.button_2).setOnClickListener(this);
        findViewById(R.id.ll_delete).setOnClickListener(this);
        findViewById(R.id.rl_introduce).setOnClickListener(this);
        findViewById(R.id.ll_intro_dismiss).setOnClickListener(this);
        findViewById(R.id.ll_intro_yes).setOnClickListener(this);
        // The counter only shows the length; nothing here cuts the text at 300 characters.
        edit_intro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //计算字数
                text_count.setText(s.length() + "/300");
            }
        });
    }


    private void initView() {
        edit_info = findViewById(R.id.edit_info);
        tv_up_title = findViewById(R.id.tv_up_title);
        rl_update_info = findViewById(R.id.rl_update_info);
        rl_update_introduce = findViewById(R.id.rl_update_introduce);
        text_count = findViewById(R.id.text_count);
        edit_intro = findViewById(R.id.edit_intro);
        ll_save = findViewById(R.id.ll_save);
        tv_project = findViewById(R.id.tv_project);
        img_head = findViewById(R.id.img_head);
        tv_name = findViewById(R.id.tv_name);
        tv_number = findViewById(R.id.tv_number);
        tv_email = findViewById(R.id.tv_email);
        tv_wx = findViewById(R.id.tv_wx);
        tv_introduce = findViewById(R.id.tv_introduce);
        tv_real_name = findViewById(R.id.tv_real_name);
        tv_card_number = findViewById(R.id.tv_card_number);
        tv_time = findViewById(R.id.tv_time);
        id_tv_tips = findViewById(R.id.id_tv_tips);
    }

    /**
     * Builds the avatar popup once and reuses it; its three buttons route to this activity's
     * onClick.
     */
    private void initPopWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_choice_image_view, null);
        view.findViewById(R.id.take_photo_ll).setOnClickListener(this);
        view.findViewById(R.id.from_album_ll).setOnClickListener(this);
        view.findViewById(R.id.cancel_ll).setOnClickListener(this);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // A background drawable combined with outside-touchable lets a touch outside the popup
        // close it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.popupAnimation);
        // Resets the window alpha to 1 however the popup closes, undoing the 0.5 set in
        // showPopView.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * On API 30 and up the popup needs all-files access; without it a dialog offers the settings
     * screen and no popup opens, so the user must tap the avatar row again after granting. Below
     * API 30 the popup opens at once.
     */
    private void showPopView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            boolean hasAllPermission = Environment.isExternalStorageManager();
            if (!hasAllPermission) {
                HelpToolsUtil.inviteDialog(this, "由于系统限制，为了实现头像设置功能，" + "需要您同意获取存储访问权限。", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        mContext.startActivity(intent);
                    }
                });
            } else {
                // The popup is anchored to the bottom of the root container and fills its width.
                mPopupWindow.showAtLocation((View) findViewById(R.id.activity_container_rl), Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
                backgroundAlpha(0.5f);//背景半透明
            }
        } else {
            mPopupWindow.showAtLocation((View) findViewById(R.id.activity_container_rl), Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
            backgroundAlpha(0.5f);//背景半透明
        }

    }

    /**
     * 改变窗口背景的透明度
     *
     * @param bgAlpha float类型0.0f到1.0f（完全透明到完全不透明）
     */
    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window, so everything behind the popup is
        // dimmed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Both ids come from the local cache and are reused by every update request; the two fetches
     * run independently and may finish in either order.
     */
    private void initData() {
        userId = ACacheDataUtil.getInstance().getUserId();
        memberId = ACacheDataUtil.getInstance().getMemberId();
        getTeacherInfo();
        getUserAvatarInfo();
    }

    /**
     * On failure teacherInfo stays null and the fields stay blank, with no message shown.
     */
    private void getTeacherInfo() {
        userPresenter.getTeacherInfo(new DataRequestCallBack<TeacherInfoEntity>() {
            @Override
            public void onSuccessful(TeacherInfoEntity data) {
                teacherInfo = data;
                setTeacherData();
            }

            @Override
            public void onFailed(String errorMsg) {
            }
        });
    }

    /**
     * Needs teacherInfo to be non-null and is called only from the success callback. The avatar is
     * loaded circle-cropped and skips Glide's memory cache, so it is not served from memory.
     */
    private void setTeacherData() {
        // 配置图片资源、圆形剪裁、跳过内存缓存
        RequestBuilder<Bitmap> builder = Glide.with(mContext)
                .asBitmap()
                .load(teacherInfo.getImageUrl())
                .circleCrop();
        ((RequestBuilder) builder
                .skipMemoryCache(true))
                .into(img_head);


        tv_name.setText(teacherInfo.getNickName());
        tv_project.setText(teacherInfo.getCateLogName());
        tv_number.setText(teacherInfo.getPhoneNumber());
        tv_email.setText(teacherInfo.getEmail());
        tv_wx.setText(teacherInfo.getWx());
        tv_introduce.setText(teacherInfo.getEnterpriseDesc());
        tv_real_name.setText(teacherInfo.getUserName());
        tv_card_number.setText(teacherInfo.getCardNumber());
        tv_time.setText(teacherInfo.getCreateTime());
    }


    /**
     * Only passes through to the base class.
     */
    @Override
    public void getData(String serverMsg, int statusCode) {
        super.getData(serverMsg, statusCode);
    }

    /**
     * Status 0 and status 2 each show the server's reasons text with their own colour pair; any
     * other status, or null data, hides the tip. This is called again after an avatar change so
     * the tip shows the new review state.
     */
    private void getUserAvatarInfo() {
        userPresenter.getUserAvatarInfo(userId, new DataRequestCallBack<UserHeadExamineEntity>() {
            @Override
            public void onSuccessful(UserHeadExamineEntity data) {
                if (null != data) {
                    if (data.getStatus() == 0) {
                        id_tv_tips.setVisibility(View.VISIBLE);
                        id_tv_tips.setBackgroundColor(Color.parseColor("#FFF1D4"));
                        id_tv_tips.setTextColor(Color.parseColor("#FFAF00"));
                        id_tv_tips.setText(data.getReasons());
                    } else if (data.getStatus() == 2) {
                        id_tv_tips.setVisibility(View.VISIBLE);
                        id_tv_tips.setBackgroundColor(Color.parseColor("#FFE6E6"));
                        id_tv_tips.setTextColor(Color.parseColor("#FF666C"));
                        id_tv_tips.setText(data.getReasons());
                    } else {
                        id_tv_tips.setVisibility(View.GONE);
                    }
                } else {
                    id_tv_tips.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
            }
        });
    }

    /**
     * Sends the introduction under the key "enterpriseDesc". Unlike upDateInfo, an empty text is
     * not rejected here. The progress dialog is closed in both callbacks.
     */
    private void updateIntroduce(String introduce) {
        DialogMaker.showProgressDialog(mContext, "更新中");
        userPresenter.updateUserInfo(userId, memberId, "enterpriseDesc", introduce, new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String data) {
                DialogMaker.dismissProgressDialog();
                tv_introduce.setText(introduce);
                if (teacherInfo != null) {
                    teacherInfo.setEnterpriseDesc(introduce);
                }
                // The panel closes only on success, so after a failure the typed text stays for a
                // retry.
                rl_update_introduce.setVisibility(View.GONE);
                ToastHelper.showToast(mContext, "更新成功");
            }

            @Override
            public void onFailed(String errorMsg) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToast(mContext, errorMsg);
            }
        });
    }

    /**
     * Maps updateType to the server key: "0" gives "nickName", "1" gives "email", "2" gives "wx".
     * For example, tapping rl_wx sets "2", so the edit box text is sent as "wx". An empty type or
     * empty input stops before any request is made.
     */
    private void upDateInfo() {
        if ("".equals(updateType)) {
            return;
        }
        String editInfo = edit_info.getText().toString();
        String key = "";
        if ("0".equals(updateType)) {
            if (editInfo.isEmpty()) {
                ToastHelper.showToast(mContext, "请输入昵称");
                return;
            }
            key = "nickName";
        } else if ("1".equals(updateType)) {
            if (editInfo.isEmpty()) {
                ToastHelper.showToast(mContext, "请输入邮箱");
                return;
            }
            key = "email";
        } else if ("2".equals(updateType)) {
            if (editInfo.isEmpty()) {
                ToastHelper.showToast(mContext, "请输入微信");
                return;
            }
            key = "wx";
        }
        // Any updateType other than "0", "1" or "2" leaves key empty and ends here.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        final String type = updateType;
        // The text is sent exactly as typed; text made only of spaces passes the isEmpty checks
        // above.
        userPresenter.updateUserInfo(userId, memberId, key, editInfo, new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String data) {
                DialogMaker.dismissProgressDialog();
                if ("0".equals(type)) {
                    if (teacherInfo != null) {
                        teacherInfo.setNickName(editInfo);
                    }
                    tv_name.setText(editInfo);
                } else if ("1".equals(type)) {

                    // Only the email is also written to the local cache, under the key userEmail.
                    ACacheDataUtil.getInstance().saveStringData("userEmail", editInfo);

                    if (teacherInfo != null) {
                        teacherInfo.setEmail(editInfo);
                    }
                    tv_email.setText(editInfo);
                } else if ("2".equals(type)) {
                    if (teacherInfo != null) {
                        teacherInfo.setWx(editInfo);
                    }
                    tv_wx.setText(editInfo);
                }
                // Clears the edit box and hides the panel only on success; on failure the panel
                // stays open with the input.
                dismissUpdate();
                ToastHelper.showToast(mContext, "更新成功");
            }

            @Override
            public void onFailed(String errorMsg) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToast(mContext, errorMsg);
            }
        });
    }

    /**
     * Leaves updateType unchanged; the next row tap sets it again before the panel reopens.
     */
    private void dismissUpdate() {
        edit_info.setText("");
        rl_update_info.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Handles views from both the activity layout and the popup, since both register this
        // listener.
        switch (view.getId()) {
            case R.id.ll_delete:
                edit_info.setText("");
                break;
            // button_1 cancels the edit panel and button_2 submits it.
            case R.id.button_1:
                dismissUpdate();
                break;
            case R.id.button_2:
                upDateInfo();
                break;
            case R.id.rl_name:
                updateType = "0";
                // Pre-fills the editor with the value currently shown, so submitting without
                // changes sends the same value again.
                edit_info.setText(tv_name.getText().toString());
                tv_up_title.setText("修改昵称");
                rl_update_info.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_introduce:
                // The introduction panel has its own editor and submit button and does not use
                // updateType.
                edit_intro.setText(tv_introduce.getText().toString());
                rl_update_introduce.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_wx:
                updateType = "2";
                edit_info.setText(tv_wx.getText().toString());
                tv_up_title.setText("修改微信");
                rl_update_info.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_email:
                updateType = "1";
                edit_info.setText(tv_email.getText().toString());
                tv_up_title.setText("修改邮箱");
                rl_update_info.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_head:
                // When the permission helper returns false, this tap ends without showing the
                // popup.
                if (!HelpToolsUtil.getRequiredPermissions(ConstantUtil.REQUIRED_PERMISSIONS_STORAGE,
                        "由于系统限制，为了实现头像设置功能，用于读取和存储本地的图片，" + "需要您同意访问相机和媒体文件的权限。", this)) {
                    return;
                }
                //头像
                showPopView();
                break;
            case R.id.ll_intro_dismiss:
                rl_update_introduce.setVisibility(View.GONE);
                break;
            case R.id.rl_update_introduce:
                findViewById(R.id.rl_update_introduce).setVisibility(View.GONE);
                break;
            case R.id.rl_update_info:
                rl_update_info.setVisibility(View.GONE);
                break;
            case R.id.ll_intro_yes:
                String intro = edit_intro.getText().toString();
                updateIntroduce(intro);
                break;
            case R.id.cancel_ll:
                mPopupWindow.dismiss();
                break;
            case R.id.from_album_ll:
                // Opens a single-image picker with a camera option and preview; the selected path
                // comes back to onActivityResult under REQUEST_CODE.
                ImageSelector.builder().useCamera(true).setSingle(true).canPreview(true).start(this, REQUEST_CODE);
                mPopupWindow.dismiss();
                break;
            case R.id.take_photo_ll:
                // The photo file is placed under the external storage root as "<current
                // millis>_person_icon.jpg", so each capture gets a new name.
                takePhoto(Environment.getExternalStorageDirectory().getPath()
                        + "/" + System.currentTimeMillis() + "_person_icon.jpg");
                mPopupWindow.dismiss();
                break;
            case R.id.back_ll:
                // Closes this screen and returns to the previous one.
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 0x0110 is 272 in decimal; the image picker result is matched against this value.
     */
    public static final int REQUEST_CODE = 0x0110;
    /**
     * When true, clipPhoto2 asks for a 1:1 crop; when false it asks for 1125:1205.
     */
    boolean typeHead = true;

    /**
     * Set by takePhoto and read when the camera result arrives, because the camera writes to this
     * uri instead of returning the image.
     */
    private Uri imageUri;
    /**
     * Set by clipPhoto to the crop output file and uploaded when CUT_PICTURE_REQUEST_CODE
     * succeeds.
     */
    File mOnputFile;

    /**
     * Crops an album image. It asks the system crop action for a 1:1, 600 by 600 result written to
     * a new file, and the result comes back under CUT_PICTURE_REQUEST_CODE.
     */
    private void clipPhoto(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The incoming uri is a file uri built in onActivityResult, so getPath gives the
            // absolute file path that FileProvider needs.
            File imageFile = new File(uri.getPath());
            //Android 7.0中通过FileProvider的getUriForFile方法得到的Uri替换Uri.fromFile得到的Uri
            uri = FileProvider.getUriForFile(this, "com.prilavia.teacherApp.fileprovider", imageFile);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        //设置宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 600);
        intent.putExtra("outputY", 600);

        //a boolean to indicate whether use circleCrop or not
        intent.putExtra("circleCrop", true);

        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
        mOnputFile = new File(path, System.currentTimeMillis() + ".png");
        intent.putExtra("output", Uri.parse("file://" + mOnputFile.getAbsolutePath()));
        startActivityForResult(intent, ConstantUtil.CUT_PICTURE_REQUEST_CODE);
    }


    /**
     * Uploads the file, and only a non-empty returned string leads to updateImgHead; an empty one
     * just closes the dialog. Uploading and saving the URL to the profile are two separate
     * requests.
     */
    private void uploadImage(File outputFile) {
        DialogMaker.showProgressDialog(this, "上传中...");
        userPresenter.uploadImage(outputFile, new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String data) {
                DialogMaker.dismissProgressDialog();
                if (!StringUtils.isEmpty(data)) {
                    updateImgHead(data);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToastCenterLong(MemberInfoActivity.this, errorMsg);
            }
        });
    }


    /**
     * Saves the uploaded URL under "imageURL". Success re-queries the review status but does not
     * reload img_head here.
     */
    private void updateImgHead(String imgUrl) {
        userPresenter.updateUserInfo(userId, memberId, "imageURL", imgUrl, new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String s) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToast(mContext, "更新成功");
                getUserAvatarInfo();
            }

            @Override
            public void onFailed(String errorMsg) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToast(mContext, errorMsg);
            }
        });
    }

    /**
     * Dispatches by request code. The album branch feeds clipPhoto, the camera branch feeds
     * clipPhoto2, and each crop branch uploads the file chosen by its crop method.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //头像
        if (requestCode == REQUEST_CODE && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            data.getBooleanExtra("is_camera_image", false);
            if (images != null && images.size() != 0) {
                // Only the first selected path is used, and the branch does nothing if that file
                // does not exist.
                File imageFile = new File(images.get(0));
                if (imageFile.exists()) {
                    //返回的路径，转成uri。
                    Uri imageUri = Uri.fromFile(imageFile);
                    if (imageUri == null) {
                        return;
                    }
                    clipPhoto(imageUri);
                }
            }
        }
        //剪切照片
        else if (requestCode == ConstantUtil.CUT_PICTURE_REQUEST_CODE && resultCode == RESULT_OK) {
            //  剪切图片成功
            DialogMaker.showProgressDialog(this, "");
            // Uploads the file that clipPhoto chose before starting the crop.
            uploadImage(mOnputFile);
        }
        // 拍摄照片
        else if (requestCode == ConstantUtil.TAKE_PHOTO_REQUEST_CODE && resultCode == RESULT_OK) {
            // imageUri is already a FileProvider content uri from takePhoto, so clipPhoto2 does
            // not convert it.
            clipPhoto2(imageUri);
        }
        // 截图2
        else if (requestCode == ConstantUtil.CUT_PICTURE_REQUEST_CODE_2 && resultCode == RESULT_OK) {
            //  剪切图片成功
            uploadImage(mOnputFile2);
        }
    }

    /**
     * Set by clipPhoto2 to its crop output file and uploaded when CUT_PICTURE_REQUEST_CODE_2
     * succeeds.
     */
    File mOnputFile2;

    /**
     * Builds a content uri with the authority "<package name>.fileprovider" and passes it as
     * EXTRA_OUTPUT, so the camera writes the full image into that file.
     */
    void takePhoto(String filePath) {
        File file = new File(filePath);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 从文件中创建uri
        imageUri = FileProvider.getUriForFile(MemberInfoActivity.this,
                MemberInfoActivity.this.getPackageName() + ".fileprovider", file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, ConstantUtil.TAKE_PHOTO_REQUEST_CODE);
    }


    /**
     * Crops a camera photo. The uri passed in is already a content uri, so on API 24 and up only
     * the read and write grants are added.
     */
    private void clipPhoto2(Uri uri) {
        //设置裁剪
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        //设置宽高比例
        if (typeHead) {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        } else {
            intent.putExtra("aspectX", 1125);
            intent.putExtra("aspectY", 1205);
        }
        intent.putExtra("outputX", 600);
        intent.putExtra("outputY", 600);
        //a boolean to indicate whether use circleCrop or not
        intent.putExtra("circleCrop", true);
        // The output file is a new "<millis>.png" in the public Pictures folder, kept in
        // mOnputFile2 for the CUT_PICTURE_REQUEST_CODE_2 result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
            mOnputFile2 = new File(path, System.currentTimeMillis() + ".png");
            intent.putExtra("output", Uri.parse("file://" + mOnputFile2.getAbsolutePath()));
        } else {
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
            mOnputFile2 = new File(path, System.currentTimeMillis() + ".png");
            intent.putExtra("output", Uri.parse("file://" + mOnputFile2.getAbsolutePath()));
        }
        // Uses a request code different from clipPhoto's, so onActivityResult uploads mOnputFile2
        // rather than mOnputFile.
        startActivityForResult(intent, ConstantUtil.CUT_PICTURE_REQUEST_CODE_2);
    }

}
