/*
 * Shows a centered dialog that lets the user share a course invite either as a card or as a link,
 * using two tabs backed by a two-page ViewPager. The course record comes in through the fragment
 * arguments and is read in onCreate. Once the view exists, the window is sized and dimmed, then
 * initViews links the tabs and pages so each follows the other, builds both pages and starts a
 * short-link request. When that request returns a non-empty link, it is pushed into both page
 * fragments. The binding is valid only between onCreateView and onDestroyView.
 */
package com.prilavia.teacherApp.module_me.exchange;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.ExchangeRecordEntity;
import com.prilavia.teacherApp.data.presenter.ManagerPresenter;
import com.prilavia.teacherApp.databinding.DialogShareCourseBinding;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.NetFunctionIdUtil;
import com.prilavia.teacherApp.util.ToastHelper;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 类功能：邀请好友 弹窗
 */

public class ShareCourseDialogFragment extends DialogFragment {

    /**
     * May stay null when no arguments were set; every later use then falls back to an empty
     * string.
     */
    private ExchangeRecordEntity entity;  //课程实体 海报信息
    private DialogShareCourseBinding binding;
    private ViewPageAdapter viewPageAdapter;
    private ArrayList<Fragment> fragmentList;  //所有fragment

    /**
     * Both page fragments are kept here so refreshShortView can hand them the short link after the
     * network request returns.
     */
    private InviteCardFragment cardFragment;
    private InviteLinkFragment linkFragment;

    /**
     * Stores the record under the key "entity", which onCreate reads back; arguments survive the
     * framework re-creating the fragment.
     */
    public static ShareCourseDialogFragment newInstance(ExchangeRecordEntity entity) {
        ShareCourseDialogFragment fragment = new ShareCourseDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("entity", entity);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework re-creates fragments through this no-argument constructor, so data must travel
     * through newInstance and arguments.
     */
    public ShareCourseDialogFragment() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate because that runs before onCreateDialog builds the
        // dialog with this theme.
        int style = DialogFragment.STYLE_NORMAL;
        int theme = R.style.FullScreenDialogStyle;
        setStyle(style, theme);
        if (getArguments() != null) {
            entity = (ExchangeRecordEntity) getArguments().getSerializable("entity");
        }
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉 dialog的标题，需要在setContentView() 之前
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned root view into its
        // dialog itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share_course, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));  // 设置背景透明
                WindowManager.LayoutParams params = window.getAttributes();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // On a 1080x1920 screen this gives a 972 px wide by 1536 px high dialog; the cast
                // truncates any fraction.
                params.width = (int) (displayMetrics.widthPixels * 0.9);  //设置dialog 宽度
                params.height = (int) (displayMetrics.heightPixels * 0.8); //设置dialog 高度
                params.gravity = Gravity.CENTER; //居中显示
                window.setAttributes(params);
                // 设置背景阴影
                params.dimAmount = 0.5f;
                // setDimAmount applies the 50% dimming behind the dialog directly on the window.
                window.setDimAmount(0.5f);
            }
            dialog.setCanceledOnTouchOutside(true); // 外部点击取消
            dialog.setCancelable(true); // 是否可以取消
        }
        // Runs after onCreateView, so binding is already set here.
        initViews();
    }

    private void initViews() {

        // Tab to page: choosing a tab moves the pager to the same index, which relies on tab
        // positions matching fragmentList order.
        binding.idTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.idViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Page to tab: swiping selects the matching tab. A tab that is already selected only fires
        // onTabReselected, which does nothing, so the two listeners do not call each other in a
        // loop.
        binding.idViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab = binding.idTabLayout.getTabAt(position);
                if (tab != null) {
                    tab.select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        // Both page fragments are created before the request starts, so refreshShortView finds
        // them when the link arrives.
        initViewPager();
        getShortLink();
    }

    private void initViewPager() {
        // The tabs are cleared before two are added, so tab 0 is the card and tab 1 is the link,
        // in the same order as fragmentList.
        binding.idTabLayout.removeAllTabs();
        binding.idTabLayout.addTab(binding.idTabLayout.newTab().setText("邀请卡"));
        binding.idTabLayout.addTab(binding.idTabLayout.newTab().setText("链接"));
        fragmentList = new ArrayList<>();
        // A null entity gives both fragments empty strings in place of the id, type and name.
        cardFragment = InviteCardFragment.newInstance(entity != null ? entity.getCourseId() : "", entity != null ? entity.getCourseType() : "");
        linkFragment = InviteLinkFragment.newInstance(entity != null ? entity.getCourseName() : "");
        fragmentList.add(cardFragment);
        fragmentList.add(linkFragment);

        // A limit of 2 keeps both pages' fragments alive while either one is shown, so the hidden
        // page also receives the short link.
        binding.idViewPager.setOffscreenPageLimit(fragmentList.size());
        // The child fragment manager ties the page fragments to this dialog's own lifecycle.
        viewPageAdapter = new ViewPageAdapter(getChildFragmentManager(), fragmentList);
        binding.idViewPager.setAdapter(viewPageAdapter);

        // 解决首次加载 刷新其它页面
        binding.idViewPager.post(() -> {
            // Runs after the pager has been laid out and jumps to page 0 without animation.
            if (viewPageAdapter.getCount() > 0) {
                binding.idViewPager.setCurrentItem(0, false);
            }
        });
    }

    private void getShortLink() {
        // For card number 123, this yields the base URL followed by
        // "shareH5/redemption?cardNum=123". A null base or a null entity turns that part into an
        // empty string.
        String shareUrl = (NetFunctionIdUtil.NET_SLIDE_URL != null ? NetFunctionIdUtil.NET_SLIDE_URL : "") + "shareH5/redemption?" + "cardNum=" + (entity != null ? entity.getCardNum() : "");
        ManagerPresenter managerPresenter = new ManagerPresenter();
        managerPresenter.getShortLink(shareUrl, new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String data) {
                // A null or empty result is ignored, so both pages keep whatever they showed
                // before.
                if (!TextUtils.isEmpty(data)) {
                    refreshShortView(data);
                }
            }

            @Override
            public void onFailed(String error) {
                ToastHelper.showToastCenterLong(getContext(), error);
            }
        });

    }

    /**
     * 刷新短链
     *
     * @param shortLink
     */
    private void refreshShortView(String shortLink) {
        if (cardFragment != null) {
            cardFragment.refreshQRCodeView(shortLink);
        }
        if (linkFragment != null) {
            linkFragment.refreshView(shortLink);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view so the destroyed view hierarchy is not held by this
        // fragment.
        binding = null;
    }

}
