// Stand-in for the NetEase IM SDK: user profiles (fields per account) kept in memory; updates are told to the observers.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ObserverSet;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserService {
    private final Map<String, Map<UserInfoFieldEnum, Object>> users = new HashMap<>();
    private final ObserverSet<List<String>> updated = new ObserverSet<>();

    /** Updates the logged-in user's fields; fails with 1000 before a login. */
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        String account = NIMClient.getCurrentAccount();
        if (account == null) {
            return InvocationFuture.failed(1000);
        }
        putUserFields(account, fields);
        return InvocationFuture.success(null);
    }

    /** Takes in an account's fields as the server holds them (the app's backend registers its users' names). */
    public void putUserFields(String account, Map<UserInfoFieldEnum, ?> fields) {
        synchronized (users) {
            users.computeIfAbsent(account, a -> new EnumMap<>(UserInfoFieldEnum.class)).putAll(fields);
        }
        updated.notify(Collections.singletonList(account));
    }

    /** The fields known for the account (empty for one never updated). */
    public Map<UserInfoFieldEnum, Object> getUserFields(String account) {
        synchronized (users) {
            Map<UserInfoFieldEnum, Object> fields = users.get(account);
            return fields == null ? Collections.emptyMap() : new EnumMap<>(fields);
        }
    }

    public void observeUserInfoUpdate(Observer<List<String>> observer, boolean register) {
        updated.register(observer, register);
    }
}
