/*
 * Shows a share message and the raw link for a course, and copies either one to the clipboard. The
 * course name comes from the arguments written by newInstance, and refreshView combines it with
 * the link passed in.
 */
package com.prilavia.teacherApp.module_me.exchange;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.base.RxBaseFragment;
import com.prilavia.teacherApp.databinding.FragmentInviteLinkBinding;
import com.prilavia.teacherApp.util.ToastHelper;

public class InviteLinkFragment extends RxBaseFragment<FragmentInviteLinkBinding> {

    private String courseName;

    public static InviteLinkFragment newInstance(String courseName) {
        InviteLinkFragment fragment = new InviteLinkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseName", courseName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            courseName = getArguments().getString("courseName");
        }
    }

    @Override
    protected void initView() {
        // Both buttons copy whatever text the views show at tap time. getActivity must be
        // non-null, so the fragment has to be attached.
        binding.cvCopy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(binding.tvContent.getText().toString());
            ToastHelper.showToastCenterLong(mContext, "复制文字成功");
        });

        binding.cvCopyLink.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(binding.tvLink.getText().toString());
            ToastHelper.showToastCenterLong(mContext, "复制链接成功");
        });
    }

    public void refreshView(String data) {
        // Call this after initData has read courseName; before that, the message contains "null"
        // in place of the name.
        binding.tvContent.setText("我想分享给你这门课："+courseName+"\n快去看看："+data);
        binding.tvLink.setText(data);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_invite_link;
    }

}
