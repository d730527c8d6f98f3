// Stand-in for the Wildfire UI kit (app's fork): sets up the client and keeps the app's service providers.
package cn.brimetec.chat.kit;

import android.app.Application;

import cn.wildfirechat.remote.ChatManager;

public class WfcUIKit {
    private static final WfcUIKit INSTANCE = new WfcUIKit();

    private Application application;
    private boolean enableNativeNotification;
    private AppServiceProvider appServiceProvider;
    private OrganizationServiceProvider organizationServiceProvider;

    public static WfcUIKit getWfcUIKit() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
        ChatManager.Instance().init(application);
        ChatManagerHolder.gChatManager = ChatManager.Instance();
        IMServiceStatusViewModel.STATUS.setValue(true);
    }

    public Application getApplication() {
        return application;
    }

    public void setEnableNativeNotification(boolean enable) {
        enableNativeNotification = enable;
    }

    public void setAppServiceProvider(AppServiceProvider provider) {
        appServiceProvider = provider;
    }

    public void setOrganizationServiceProvider(OrganizationServiceProvider provider) {
        organizationServiceProvider = provider;
    }
}
