// Stand-in for the NetEase IM SDK: the friend list and the blacklist, kept in memory; each friend change is told to FriendServiceObserve.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FriendService {
    /**
     * Held only in memory for the life of the process, unlike the SDK, which keeps friends on its
     * server and in a local store.
     */
    private final Map<String, Friend> friends = new LinkedHashMap<>();
    private final Set<String> blackList = Collections.synchronizedSet(new LinkedHashSet<>());

    /** Both verify types add the account at once (no peer here could answer a request). */
    public InvocationFuture<Void> addFriend(AddFriendData data) {
        if (data == null || data.getAccount() == null || data.getAccount().isEmpty()) {
            return InvocationFuture.failed(414);
        }
        Friend friend = friends.get(data.getAccount());
        if (friend == null) {
            friend = new Friend(data.getAccount());
            friends.put(friend.getAccount(), friend);
        }
        // The request message is ignored here, whereas the SDK delivers it to the peer with the
        // request.
        changed(friend);
        return InvocationFuture.success(null);
    }

    public List<String> getFriendAccounts() {
        return new ArrayList<>(friends.keySet());
    }

    public Friend getFriendByAccount(String account) {
        return friends.get(account);
    }

    public InvocationFuture<Void> updateAlias(String account, String alias) {
        Friend friend = friends.get(account);
        if (friend == null) {
            return InvocationFuture.failed(404);
        }
        friend.setAlias(alias);
        changed(friend);
        return InvocationFuture.success(null);
    }

    public InvocationFuture<Void> addToBlackList(String account) {
        blackList.add(account);
        return InvocationFuture.success(null);
    }

    public InvocationFuture<Void> removeFromBlackList(String account) {
        blackList.remove(account);
        return InvocationFuture.success(null);
    }

    public boolean isInBlackList(String account) {
        return blackList.contains(account);
    }

    private void changed(Friend friend) {
        NIMClient.getService(FriendServiceObserve.class).changed.notify(
                new FriendChangedNotify(Collections.singletonList(friend), Collections.emptyList()));
    }
}
