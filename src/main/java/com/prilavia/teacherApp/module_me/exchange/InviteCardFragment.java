/*
 * Builds a shareable invite card for one course. initData reads the course id and type from the
 * arguments set by newInstance and sends them to ManagerPresenter. On success it fills in the
 * course image and name, the teacher's avatar and name, the counts and the description; on failure
 * it shows the error as a toast. refreshQRCodeView puts a QR code for the given content on the
 * card. The copy button renders the whole card root into a bitmap and hands it to
 * ImageClipboardHelper.
 */
package com.prilavia.teacherApp.module_me.exchange;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.base.RxBaseFragment;
import com.prilavia.teacherApp.data.entity.InvitationInfoEntity;
import com.prilavia.teacherApp.data.presenter.ManagerPresenter;
import com.prilavia.teacherApp.databinding.FragmentInviteCardBinding;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.util.ImageClipboardHelper;
import com.prilavia.teacherApp.util.QRCodeGenerator;
import com.prilavia.teacherApp.util.ScreenUtil;
import com.prilavia.teacherApp.util.ToastHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class InviteCardFragment extends RxBaseFragment<FragmentInviteCardBinding> {

    private String courseId;
    private String courseType;


    /**
     * Stores both values in the argument bundle so initData can read them back when the fragment
     * starts.
     */
    public static InviteCardFragment newInstance(String courseId, String courseType) {
        InviteCardFragment fragment = new InviteCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putString("courseType", courseType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        // Without arguments, both ids stay null and are still sent in the request.
        if (getArguments() != null) {
            courseId = getArguments().getString("courseId");
            courseType = getArguments().getString("courseType");
        }
        ManagerPresenter presenter = new ManagerPresenter();
        presenter.getInvitationInfo(courseId, courseType, new DataRequestCallBack<InvitationInfoEntity>() {
            @Override
            public void onSuccessful(InvitationInfoEntity data) {
                // A null result on success leaves the screen unchanged.
                if (data != null) {
                    refreshView(data);
                }
            }

            @Override
            public void onFailed(String error) {
                ToastHelper.showToastCenterLong(mContext, error);
            }
        });
    }

    @Override
    protected void initView() {
        binding.cvCopy.setOnClickListener(v -> {
            ImageClipboardHelper.copyBitmapToClipboard(mContext, convertViewToBitmap(binding.clRoot));
        });
    }

    private void refreshView(InvitationInfoEntity data) {
        // The cast assumes the image's parent is a LinearLayout; any other parent type makes this
        // line throw.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.ivCourseImg.getLayoutParams();
        // Course type "16" gets a square 92 by 92 dp image, and every other type gets a 168 by 92
        // dp one.
        if ("16".equals(data.getCourseType())) {
            layoutParams.width = ScreenUtil.dip2px(mContext, 92);
            layoutParams.height = ScreenUtil.dip2px(mContext, 92);
        } else {
            layoutParams.width = ScreenUtil.dip2px(mContext, 168);
            layoutParams.height = ScreenUtil.dip2px(mContext, 92);
        }
        binding.ivCourseImg.setLayoutParams(layoutParams);

        // The course image is loaded with its corners rounded at 10 dp.
        Glide.with(mContext)
                .load(data.getImageDetail())
                .transform(new RoundedCorners(ScreenUtil.dip2px(mContext, 10)))
                .into(binding.ivCourseImg);

        binding.tvCourseName.setText(data.getCourseName());

        // The default head image shows while loading and whenever the avatar URL fails, and the
        // loaded picture is cropped to a circle.
        Glide.with(mContext)
                .asBitmap()
                .load(data.getImageUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.drawable.head_de_de_img)
                .placeholder(R.drawable.head_de_de_img)
                .into(binding.ivTeacherAvatar);

        binding.tvTeacherName.setText(data.getNickName());

        // Each count is appended only when it is non-zero. 3 courses and 120 learners give "3门课程
        // 120人学习". Only 120 learners gives the same learner text starting with two spaces. Both
        // counts at zero leave the view empty.
        StringBuilder studyText = new StringBuilder();
        if (data.getCourseCount() != 0) {
            studyText.append(data.getCourseCount()).append("门课程");
        }
        if (data.getStudyCount() != 0) {
            studyText.append("  ").append(data.getStudyCount()).append("人学习");
        }
        binding.tvStudy.setText(studyText.toString());

        if (TextUtils.isEmpty(data.getEnterpriseDesc())) {
            binding.tvTeacherDesc.setVisibility(View.GONE);
        } else {
            binding.tvTeacherDesc.setVisibility(View.VISIBLE);
            binding.tvTeacherDesc.setText(data.getEnterpriseDesc());
        }
    }

    /**
     * Renders content as a 57 dp square QR image on the card; binding must already exist when this
     * is called.
     */
    public void refreshQRCodeView(String content) {
        binding.ivShareCode.setImageBitmap(
                QRCodeGenerator.generateQRCode(content,
                        ScreenUtil.dip2px(mContext, 57),
                        ScreenUtil.dip2px(mContext, 57)
                )
        );
    }

    /**
     * Draws a view into a new ARGB_8888 bitmap that is the size of the view.
     */
    public Bitmap convertViewToBitmap(View view) {
        // 确保视图已测量布局
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }

        // 创建 Bitmap
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888
        );

        // 用视图绘制内容
        Canvas canvas = new Canvas(bitmap);
        boolean isHardwareAccelerated = view.isHardwareAccelerated();
        // Drawing goes through a software layer. The hardware layer is set back only when the view
        // reported hardware acceleration; otherwise the view keeps the software layer afterwards.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.draw(canvas);
        if (isHardwareAccelerated) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        return bitmap;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_invite_card;
    }

}
