/*
 * Lazily creates a shared WeChat API client registered under the app id, then uses it to open a
 * mini program page that carries the cached member id. getInstance must run before
 * miniProgramFollow, which relies on the static api it sets.
 */
package com.prilavia.teacherApp.third;

import android.content.Context;

import com.prilavia.teacherApp.net.NetFunctionIdUtil;
import com.prilavia.teacherApp.util.ACacheDataUtil;
import com.prilavia.teacherApp.util.LogUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信相关
 */
public class WeixinUtil {


    private static WeixinUtil weixinUtil;

    private static Context mContext;

    private static IWXAPI api;

    public static WeixinUtil getInstance(Context context) {
        // Once both are set, later calls return the existing instance and ignore the context
        // passed in.
        if (weixinUtil == null || api == null) {
            weixinUtil = new WeixinUtil();

            api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            api.registerApp("YOUR_WECHAT_APP_ID");

            mContext = context;

        }
        return weixinUtil;
    }

    /**
     * 微信调用小程序follow公众号
     */
    public void miniProgramFollow() {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        // The member id is concatenated into the query string exactly as cached.
        req.path = "pages/codeImage/codeImage?memberId=" + ACacheDataUtil.getInstance().getMemberId();
        LogUtil.e("小程序公众号微信调用参数：" + req.path);
        req.miniprogramType = NetFunctionIdUtil.MINIPTOGRAM_TYPE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }


}
