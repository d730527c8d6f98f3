/*
 * Sets up two chat SDKs when each process starts and records the server addresses one of them
 * reports. onCreate stores the instance in mInstance and registers a lifecycle handler. On API 28
 * and later it gives the WebView a per-process data directory, then runs initIMSDK and after it
 * initWfcSDK. initIMSDK initializes IMKitClient in every process but wires its UI providers only
 * in the main process. initWfcSDK does all of its work only when the process name equals the
 * package name. ChatManager connection callbacks write the static host and port fields, which any
 * class can read.
 */
package com.prilavia.teacherApp;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.brimetec.chat.kit.Config;
import cn.brimetec.chat.kit.WfcUIKit;
import cn.brimetec.chat.kit.conversation.message.viewholder.MessageViewHolderManager;
import cn.brimetec.chat.kit.third.location.viewholder.LocationMessageContentViewHolder;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.OnConnectToServerListener;

import com.prilavia.teacherApp.im.SessionHelper;
import com.prilavia.teacherApp.im.common.IMCache;
import com.prilavia.teacherApp.im.event.MyOnlineStateContentProvider;
import com.prilavia.teacherApp.module_im.wf.IMMainActivity;
import com.prilavia.teacherApp.module_im.TeamSettingActivity;
import com.prilavia.teacherApp.module_im.UserInfoActivity;
import com.prilavia.teacherApp.module_im.chat.ChatP2PActivity;
import com.prilavia.teacherApp.module_im.chat.ChatTeamActivity;
import com.prilavia.teacherApp.module_im.wf.service.AppService;
import com.prilavia.teacherApp.module_im.wf.service.OrganizationService;
import com.prilavia.teacherApp.module_im.wf.service.WfcDefaultPortraitProvider;
import com.prilavia.teacherApp.module_im.wf.view.viewholder.ThirdMessageContentViewHolder;
import com.prilavia.teacherApp.net.NetFunctionIdUtil;
import com.prilavia.teacherApp.util.ACacheDataUtil;
import com.prilavia.teacherApp.util.AppUtils;
import com.prilavia.teacherApp.util.LogUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.netease.yunxin.kit.chatkit.uio.ChatKitClient;
import com.netease.yunxin.kit.contactkit.ui.selector.ContactSelectorActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.netease.yunxin.kit.locationkit.MessageMapImpl;
import com.netease.yunxin.kit.locationkit.PageMapImpl;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;

public class OnlineCourseApplication extends MultiDexApplication implements OnConnectToServerListener {
    /**
     * onConnectToServer fills this pair when its backupHost argument is empty.
     */
    public static String routeHost;
    public static int routePort;
    /**
     * onConnectToServer fills this pair when its backupHost argument is non-empty.
     */
    public static String longLinkHost;
    public static int longLinkPort;

    /**
     * getDm creates this lazily, and setDm can replace it; a freshly created DisplayMetrics holds
     * zeros until something fills it.
     */
    public DisplayMetrics dm;

    private static OnlineCourseApplication mInstance;

    static {
        // The static block runs once, when the class loads and before any refresh layout is built.
        // Every SmartRefreshLayout without its own header or footer then gets a MaterialHeader and
        // a ClassicsFooter with drawable size 20.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new MaterialHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setDrawableSize(20));
    }
    public DisplayMetrics getDm() {
        if (dm == null){
            dm = new DisplayMetrics();
        }
        return dm;
    }

    public void setDm(DisplayMetrics dm) {
        this.dm = dm;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install needs the base context that super.attachBaseContext has just attached.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // mInstance is set before any SDK setup, so getApplication and getInstance return this
        // attached object during init instead of constructing a new, unattached one.
        mInstance = this;
        super.onCreate();
        registerActivityLifecycleCallbacks(new MyLifecycleHandler());
        // From API 28, Android does not let several processes share one WebView data directory, so
        // the process id is used as a suffix to separate them.
        if (Build.VERSION.SDK_INT >= 28){
            WebView.setDataDirectorySuffix(String.valueOf(android.os.Process.myPid()));
        }
        //NIM 初始化SDK
        initIMSDK();
        initWfcSDK();
    }

    public void initWfcSDK(){
        // The rest of the method runs only in the process whose name is the package name; other
        // processes skip the chat kit entirely.
        String processName = AppUtils.getCurProcessName(this);
        if (processName.equals("com.prilavia.teacherApp")) {
            WfcUIKit wfcUIKit = WfcUIKit.getWfcUIKit();
            wfcUIKit.init(this);
            wfcUIKit.setEnableNativeNotification(true);
            wfcUIKit.setAppServiceProvider(AppService.Instance());
            // Each registration maps a content view holder to its send and receive layouts; the
            // location holder uses the send layout for both directions.
            MessageViewHolderManager.getInstance().registerMessageViewHolder(LocationMessageContentViewHolder.class, cn.brimetec.chat.kit.R.layout.conversation_item_location_send, cn.brimetec.chat.kit.R.layout.conversation_item_location_send);
            MessageViewHolderManager.getInstance().registerMessageViewHolder(ThirdMessageContentViewHolder.class, R.layout.conversation_item_card_send, R.layout.conversation_item_card_receive);
            // This fills the Config save directories as part of the kit setup.
            setupWFCDirs();
            // The organization provider is attached only when Config.ORG_SERVER_ADDRESS is
            // non-empty.
            if (!TextUtils.isEmpty(Config.ORG_SERVER_ADDRESS)) {
                wfcUIKit.setOrganizationServiceProvider(OrganizationService.Instance());
            }
            ChatManager.Instance().setDefaultPortraitProviderClazz(WfcDefaultPortraitProvider.class);
            // Registering this object routes connection events to onConnectToServer, which updates
            // the static host fields.
            ChatManager.Instance().addConnectToServerListener(this);
        }
    }

    /**
     * Uses the first external files directory and appends four subfolders. For example, a base of
     * /x/files gives /x/files/video, /x/files/audio, /x/files/photo and /x/files/file. If no
     * directory is returned, the Config values keep whatever they held before.
     */
    private void setupWFCDirs() {
        File[] files = this.getExternalFilesDirs(null);
        if (files != null && files.length > 0) {
            final File baseDir = files[0];
            Config.VIDEO_SAVE_DIR = baseDir.getAbsolutePath() + File.separator + "video";
            Config.AUDIO_SAVE_DIR = baseDir.getAbsolutePath() + File.separator + "audio";
            Config.PHOTO_SAVE_DIR = baseDir.getAbsolutePath() + File.separator + "photo";
            Config.FILE_SAVE_DIR = baseDir.getAbsolutePath() + File.separator + "file";
        }
    }

    /**
     * Returns the external "nim" files directory, or, when external storage gives null, an
     * app-private internal "nim" directory; getDir with mode 0 creates it if needed.
     */
    private String ensureLogDirectory() {
        File dir = this.getExternalFilesDir("nim");
        if (dir == null) {
            dir = this.getDir("nim", 0);
        }
        return dir.getAbsolutePath();
    }

    /**
     * Returns the instance stored in onCreate. If it is called before that, it builds a plain new
     * object that Android has not attached to a context.
     */
    public static Application getApplication() {
        if (mInstance == null) {
            mInstance = new OnlineCourseApplication();
        }
        return mInstance;
    }

    public static OnlineCourseApplication getInstance() {
        if (mInstance == null) {
            mInstance = new OnlineCourseApplication();
        }
        return mInstance;
    }

    /**
     * The login account is NetFunctionIdUtil.IM_HEAD followed by the cached member id, and the
     * password is the cached token. IMKitClient is initialized in every process, and the route
     * table at the end is also registered in every process.
     */
    public void initIMSDK() {
        SDKOptions options = new SDKOptions();
        options.appKey = "YOUR_NIM_APP_KEY";
        options.preloadAttach = true;
        options.disableAwake = true;
        String token = ACacheDataUtil.getInstance().getTokenId();
        LoginInfo loginInfo = LoginInfo.LoginInfoBuilder.loginInfoDefault(NetFunctionIdUtil.IM_HEAD + ACacheDataUtil.getInstance().getMemberId(), token).build();
        IMKitClient.init(getApplication(), loginInfo, options);
        // The page and message map providers, session helper, cache context, NimUIKit and
        // online-state provider are configured only in the main process.
        if (NIMUtil.isMainProcess(this)) {
            ChatKitClient.setPageMapProvider(new PageMapImpl());
            ChatKitClient.setMessageMapProvider(new MessageMapImpl());
            SessionHelper.init();
            IMCache.setContext(OnlineCourseApplication.this);
            NimUIKitImpl.init(getApplication());
            NimUIKit.setOnlineStateContentProvider(new MyOnlineStateContentProvider());
        }
        //注册Activity跳转路由表
        XKitRouter.registerRouter("imkit://conversation/conversation.page", IMMainActivity.class);
        XKitRouter.registerRouter("imkit://chat/p2pChat.page", ChatP2PActivity.class);
        XKitRouter.registerRouter("imkit://chat/teamChat.page", ChatTeamActivity.class);
        XKitRouter.registerRouter("imkit://contact/userInfo.page", UserInfoActivity.class);
        XKitRouter.registerRouter("imkit://contact/selector.page", ContactSelectorActivity.class);
        XKitRouter.registerRouter("imkit://team/teamSetting.page", TeamSettingActivity.class);
    }

    /**
     * The slot is chosen by backupHost after logging all three values. For example, ("h", "", 80)
     * sets routeHost to "h" and routePort to 80, while ("h", "b", 80) sets longLinkHost to "h" and
     * longLinkPort to 80; backupHost itself is only logged.
     */
    @Override
    public void onConnectToServer(String host, String backupHost, int port) {
        LogUtil.e("onConnectToServer->host=" + host + "|ip=" + backupHost + "|port=" + port);
        if (TextUtils.isEmpty(backupHost)) {
            routeHost = host;
            routePort = port;
        } else {
            longLinkHost = host;
            longLinkPort = port;
        }
    }
}
