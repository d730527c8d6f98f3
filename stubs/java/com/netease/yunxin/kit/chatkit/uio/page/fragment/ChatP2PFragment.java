// Stand-in for the NetEase XKit chat kit (renamed copy "uio"): the one-to-one chat page of the account "chat_account_id".
package com.netease.yunxin.kit.chatkit.uio.page.fragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

public class ChatP2PFragment extends ChatBaseFragment {
    @Override
    protected SessionTypeEnum sessionType() {
        return SessionTypeEnum.P2P;
    }

    /** The account's name, as its user info holds it. */
    @Override
    protected String title(String sessionId) {
        Object name = NIMClient.getService(UserService.class).getUserFields(sessionId).get(UserInfoFieldEnum.Name);
        return name != null ? name.toString() : sessionId;
    }
}
