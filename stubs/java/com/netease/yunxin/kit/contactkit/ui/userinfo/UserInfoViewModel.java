// Stand-in for the NetEase XKit contact kit: loads a user's profile, friend entry and blacklist state from the in-memory SDK and reports friend and profile changes.
package com.netease.yunxin.kit.contactkit.ui.userinfo;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.contactkit.ui.model.ContactUserInfoBean;
import com.netease.yunxin.kit.corekit.im.model.FriendVerifyType;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallbacks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserInfoViewModel extends ViewModel {
    private final MutableLiveData<FetchResult<ContactUserInfoBean>> friendFetchResult = new MutableLiveData<>();
    private final MutableLiveData<FetchResult<List<UserInfo>>> userInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<FetchResult<List<String>>> friendChangeLiveData = new MutableLiveData<>();

    private final Observer<FriendChangedNotify> friendObserver = notify -> {
        List<String> accounts = new ArrayList<>(notify.getDeletedFriends());
        notify.getAddedOrUpdatedFriends().forEach(f -> accounts.add(f.getAccount()));
        friendChangeLiveData.postValue(new FetchResult<>(LoadStatus.Finish, accounts));
    };
    private final Observer<List<String>> userObserver = accounts -> {
        List<UserInfo> users = new ArrayList<>();
        for (String account : accounts) {
            users.add(userInfo(account));
        }
        userInfoLiveData.postValue(new FetchResult<>(LoadStatus.Finish, users));
    };

    public void init(String account) {
        NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify(friendObserver, true);
        NIMClient.getService(UserService.class).observeUserInfoUpdate(userObserver, true);
    }

    public LiveData<FetchResult<ContactUserInfoBean>> getFriendFetchResult() {
        return friendFetchResult;
    }

    public LiveData<FetchResult<List<UserInfo>>> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public LiveData<FetchResult<List<String>>> getFriendChangeLiveData() {
        return friendChangeLiveData;
    }

    public void fetchData(String account) {
        if (TextUtils.isEmpty(account)) {
            friendFetchResult.postValue(new FetchResult<>(LoadStatus.Error, null));
            return;
        }
        ContactUserInfoBean bean = new ContactUserInfoBean(userInfo(account));
        bean.friendInfo = NIMClient.getService(FriendService.class).getFriendByAccount(account);
        bean.isBlack = NIMClient.getService(FriendService.class).isInBlackList(account);
        friendFetchResult.postValue(new FetchResult<>(LoadStatus.Success, bean));
    }

    public void updateAlias(String account, String alias) {
        NIMClient.getService(FriendService.class).updateAlias(account, alias);
    }

    /**
     * The type argument is ignored: every request goes out as VerifyType.AGREE_ADD with an empty
     * message, whereas the kit passes the given type on.
     */
    public void addFriend(String account, FriendVerifyType type, FetchCallback<Void> callback) {
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(account, VerifyType.AGREE_ADD, ""))
                .setCallback(FetchCallbacks.of(callback));
    }

    @Override
    protected void onCleared() {
        NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify(friendObserver, false);
        NIMClient.getService(UserService.class).observeUserInfoUpdate(userObserver, false);
    }

    private static UserInfo userInfo(String account) {
        Map<UserInfoFieldEnum, Object> f = NIMClient.getService(UserService.class).getUserFields(account);
        return new UserInfo(account, text(f, UserInfoFieldEnum.Name), text(f, UserInfoFieldEnum.AVATAR),
                text(f, UserInfoFieldEnum.SIGNATURE), text(f, UserInfoFieldEnum.EMAIL),
                text(f, UserInfoFieldEnum.MOBILE), text(f, UserInfoFieldEnum.BIRTHDAY));
    }

    private static String text(Map<UserInfoFieldEnum, Object> fields, UserInfoFieldEnum key) {
        Object value = fields.get(key);
        return value == null ? null : value.toString();
    }
}
