// Stand-in for the NetEase XKit core IM client: starts the (in-memory) IM SDK with the given login.
package com.netease.yunxin.kit.corekit.im;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class IMKitClient {
    public static void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        NIMClient.init(context, loginInfo, options);
    }

    public static String account() {
        return NIMClient.getCurrentAccount();
    }
}
