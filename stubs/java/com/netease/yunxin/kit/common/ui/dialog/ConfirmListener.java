// Stand-in for the NetEase XKit common UI: answer to a confirm dialog.
package com.netease.yunxin.kit.common.ui.dialog;

public interface ConfirmListener {
    void onNegative();

    void onPositive();
}
