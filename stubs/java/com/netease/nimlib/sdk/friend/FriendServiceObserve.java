// Stand-in for the NetEase IM SDK: observers of friend-list changes.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ObserverSet;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;

public class FriendServiceObserve {
    final ObserverSet<FriendChangedNotify> changed = new ObserverSet<>();

    public void observeFriendChangedNotify(Observer<FriendChangedNotify> observer, boolean register) {
        changed.register(observer, register);
    }
}
