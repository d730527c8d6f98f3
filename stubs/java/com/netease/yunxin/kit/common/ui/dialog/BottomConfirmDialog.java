// Stand-in for the NetEase XKit common UI: a confirm dialog (title, confirm and cancel buttons).
package com.netease.yunxin.kit.common.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class BottomConfirmDialog extends DialogFragment {
    private String title;
    private String positive;
    private String negative;
    private ConfirmListener listener;

    public BottomConfirmDialog setTitleStr(String title) {
        this.title = title;
        return this;
    }

    public BottomConfirmDialog setPositiveStr(String positive) {
        this.positive = positive;
        return this;
    }

    public BottomConfirmDialog setNegativeStr(String negative) {
        this.negative = negative;
        return this;
    }

    public BottomConfirmDialog setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setPositiveButton(positive, (d, w) -> {
                    if (listener != null) listener.onPositive();
                })
                .setNegativeButton(negative, (d, w) -> {
                    if (listener != null) listener.onNegative();
                })
                .create();
    }

    public void show(FragmentManager manager) {
        show(manager, "BottomConfirmDialog");
    }
}
