// Stand-in for the NetEase IM SDK: observers of system messages and of their unread count (none arrive without a server).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ObserverSet;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

public class SystemMessageObserver {
    private final ObserverSet<Integer> unreadCount = new ObserverSet<>();
    private final ObserverSet<SystemMessage> received = new ObserverSet<>();

    public void observeUnreadCountChange(Observer<Integer> observer, boolean register) {
        unreadCount.register(observer, register);
    }

    public void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register) {
        received.register(observer, register);
    }
}
