// Stand-in for the NetEase XKit chat kit (renamed copy "uio"): the one-to-one chat page of the account "chat_account_id".
package com.netease.yunxin.kit.chatkit.uio.page.fragment;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class ChatP2PFragment extends ChatBaseFragment {
    @Override
    protected SessionTypeEnum sessionType() {
        return SessionTypeEnum.P2P;
    }
}
