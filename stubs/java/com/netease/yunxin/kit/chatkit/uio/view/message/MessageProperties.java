// Stand-in for the NetEase XKit chat kit (renamed copy "uio"): look of the chat page (only the title bar's right button is set here).
package com.netease.yunxin.kit.chatkit.uio.view.message;

import android.view.View;

public class MessageProperties {
    public View.OnClickListener titleBarRightClick;
}
