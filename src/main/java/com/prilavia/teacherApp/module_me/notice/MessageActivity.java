/*
 * Shows notice-type tabs in a horizontal list above one MessageListFragment that lists the notices
 * of the chosen type. initView creates the tab adapter and the fragment; initData fetches the
 * types, and refreshView fills the tabs and points the fragment at the first one. Tab taps send
 * the tab's image URL and type to the fragment. The remembered selectedPosition lets the all-read
 * button clear the current tab's badge and ask the fragment to mark that type read.
 */
package com.prilavia.teacherApp.module_me.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.base.RxBaseActivity;
import com.prilavia.teacherApp.data.entity.NoticeTypeEntity;
import com.prilavia.teacherApp.data.presenter.UserPresenter;
import com.prilavia.teacherApp.databinding.ActivityMessageBinding;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.util.StringUtils;
import com.prilavia.teacherApp.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends RxBaseActivity<ActivityMessageBinding> {
    private MessageTabAdapter messageTabAdapter;
    private MessageListFragment messageListFragment;
    /**
     * Index of the current tab; it starts at 0, matching the first tab that refreshView loads, and
     * changes only when a tab is tapped.
     */
    private int selectedPosition;
    /**
     * Cleared and refilled in place rather than replaced, so the reference returned by
     * getTabEntityList stays current.
     */
    private List<NoticeTypeEntity> tabEntityList = new ArrayList<>();

    public List<NoticeTypeEntity> getTabEntityList() {
        return tabEntityList;
    }


    public static void start(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, MessageActivity.class);
        mContext.startActivity(intent);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    protected void initData() {
        getNoticeTypeList();
    }

    @Override
    protected void initView() {
        messageTabAdapter = new MessageTabAdapter(mContext);
        // The image URL is set before the type because setMessageType starts the reload whose
        // results are stamped with that URL.
        messageTabAdapter.setTabListener((entity, position) -> {
            if (messageListFragment != null) {
                messageListFragment.setCurrentImgUrl(entity.getImageUrl());
                messageListFragment.setMessageType(entity.getTypeId());
            }
            selectedPosition = position;
        });
        binding.recyclerViewTab.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.recyclerViewTab.setAdapter(messageTabAdapter);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvAllRead.setOnClickListener(v -> {
            // A position past the end, as after a reload that returned fewer tabs, makes the
            // button do nothing.
            if (selectedPosition < tabEntityList.size()) {
                NoticeTypeEntity noticeTypeEntity = tabEntityList.get(selectedPosition);
                // The unread count arrives as text: null or empty counts as 0 and "3" as 3, while
                // non-numeric text makes parseInt throw NumberFormatException.
                int unReadCount = StringUtils.isEmpty(noticeTypeEntity.getUnReadCount()) ? 0 : Integer.parseInt(noticeTypeEntity.getUnReadCount());
                if (unReadCount > 0) {
                    if (messageListFragment != null) {
                        messageListFragment.updateReadAllNotice();
                    }
                    if (messageTabAdapter != null) {
                        // The badge is cleared locally at once, without waiting for the fragment's
                        // read-all request to finish.
                        messageTabAdapter.getDataList().get(selectedPosition).setUnReadCount("");
                        messageTabAdapter.notifyItemChanged(selectedPosition);
                    }
                } else {
                    ToastHelper.showToastCenterLong(mContext, "当前没有未读消息");
                }
            }
        });
        // refreshView uses messageListFragment without a null check. The fragment must therefore
        // exist before the notice types arrive. One restored with the activity is kept, not covered
        // by a second one.
        messageListFragment = (MessageListFragment) getSupportFragmentManager().findFragmentByTag("content");
        if (messageListFragment == null) {
            messageListFragment = new MessageListFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, messageListFragment, "content")
                    .commit();
        }
    }

    private void refreshView(List<NoticeTypeEntity> data) {
        tabEntityList.clear();
        if (data != null) {
            tabEntityList.addAll(data);
        }
        // setData runs even for an empty list, so tabs from an earlier load are cleared.
        messageTabAdapter.setData(tabEntityList);
        // nothing to select without any tab
        if (tabEntityList.isEmpty()) {
            return;
        }
        messageListFragment.setCurrentImgUrl(tabEntityList.get(0).getImageUrl());
        messageListFragment.setMessageType(tabEntityList.get(0).getTypeId());
    }

    private void getNoticeTypeList() {
        new UserPresenter().getNoticeTypeList(new DataRequestCallBack<List<NoticeTypeEntity>>() {
            @Override
            public void onSuccessful(List<NoticeTypeEntity> data) {
                refreshView(data);
            }

            @Override
            public void onFailed(String msg) {
                // An empty failure message is replaced by a fixed fallback text.
                ToastHelper.showToastCenterLong(mContext, StringUtils.isEmpty(msg) ? "消息类型加载失败" : msg);
            }
        });
    }
}
