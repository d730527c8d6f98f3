/*
 * Keeps the cached list of pending friend-verification accounts and the server's friend list in
 * step with NIM SDK events, and forwards the unread system-message count over EventBus. init
 * registers four groups of observers with the NIM services and release unregisters them by passing
 * the same observer fields with false, so the two calls must be made on the single instance that
 * getInstance creates on first use. Add-friend notices and friend-change notices both prune the
 * cached verify list. removeVerifyAccounts is synchronized, and the background friend-change task
 * locks the same instance, so their read-modify-write passes over the cache cannot interleave.
 * Team member removal or update leads to a query for that team's data.
 */
package com.prilavia.teacherApp.module_im.session;

import com.prilavia.teacherApp.module_im.bean.MessageEvent;
import com.prilavia.teacherApp.module_im.presenter.IMPresenter;
import com.prilavia.teacherApp.module_im.utils.IMThreadPool;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.util.ACacheDataUtil;
import com.prilavia.teacherApp.util.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.teamkit.model.TeamWithCurrentMember;
import com.netease.yunxin.kit.teamkit.repo.TeamRepo;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class TeamHelper {

    private static TeamHelper sInstance;

    /**
     * Creates the shared instance on the first call and returns it on every later call.
     */
    public static TeamHelper getInstance() {
        if (sInstance == null) {
            sInstance = new TeamHelper();
        }
        return sInstance;
    }

    /**
     * Registration uses the observer objects held in this instance's fields, which is why release
     * must run on this same instance to unsubscribe them.
     */
    public void init() {
        registerTeamNumChange(true);
        registerUnreadCountChange(true);
        registerSystemMessageAddFriend(true);
        registerFriendChangedNotify(true);
    }

    public void release() {
        registerTeamNumChange(false);
        registerUnreadCountChange(false);
        registerSystemMessageAddFriend(false);
        registerFriendChangedNotify(false);
    }

    //******************** 未读通知数量监听及系统通知 **********

    /**
     * 注册未读通知消息监听
     */
    private void registerUnreadCountChange(boolean register) {
        // The same boolean subscribes when true and unsubscribes when false, so init and release
        // share this method.
        NIMClient.getService(SystemMessageObserver.class)
                .observeUnreadCountChange(unreadCountObserver, register);
    }

    private Observer<Integer> unreadCountObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer unreadCount) {
            LogUtil.i("收到未读系统消息数：" + unreadCount.intValue());
            // The count travels as a string, so an unread count of 3 arrives at subscribers as "3"
            // with type TYPE_UNREAD_COUNT.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_UNREAD_COUNT, unreadCount.toString()));
        }
    };

    /**
     * 监听系统消息 -  好友请求通过/拒绝  事件
     */
    private void registerSystemMessageAddFriend(boolean register) {
        NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(systemMessageObserver, register);
    }

    Observer<SystemMessage> systemMessageObserver = new Observer<SystemMessage>() {
        @Override
        public void onEvent(SystemMessage message) {
            // Only add-friend system messages are handled; every other type is ignored.
            if (message.getType() == SystemMessageType.AddFriend) {
                AddFriendNotify attachObject = (AddFriendNotify) message.getAttachObject();
                if (attachObject != null) {
                    if (attachObject.getEvent() == AddFriendNotify.Event.RECV_AGREE_ADD_FRIEND) {
                        //对方通过了你的好友验证请求

                        LogUtil.e(attachObject.getAccount() + "对方通过了你的好友验证请求");
                        // Both an accepted and a rejected request end the pending state, so the
                        // account leaves the verify list in either case.
                        removeVerifyAccounts(attachObject.getAccount());

                    } else if (attachObject.getEvent() == AddFriendNotify.Event.RECV_REJECT_ADD_FRIEND) {
                        //对方拒绝了你的好友验证请求
                        LogUtil.e(attachObject.getAccount() + "对方拒绝了你的好友验证请求");
                        removeVerifyAccounts(attachObject.getAccount());
                    }
                }


            }
        }
    };

    /**
     * 监听 -  好友删除;新增好友；
     */
    private void registerFriendChangedNotify(boolean register) {
        NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify(friendChangedNotifyObserver, register);
    }

    private Observer<FriendChangedNotify> friendChangedNotifyObserver = new Observer<FriendChangedNotify>() {
        @Override
        public void onEvent(FriendChangedNotify friendChangedNotify) {
            // Both lists are read on the callback thread, and the background task below works on
            // these captured references.
            List<Friend> addedOrUpdatedFriends = friendChangedNotify.getAddedOrUpdatedFriends();   //增加或更新的好友
            List<String> deletedFriends = friendChangedNotify.getDeletedFriends();  //删除的好友ID

            // The work runs on the global thread pool and locks TeamHelper.this, the same monitor
            // as the synchronized removeVerifyAccounts, so the two never edit the cached list at
            // once.
            IMThreadPool.getInstance().getGlobalThreadPool().submit(() -> {
                synchronized (TeamHelper.this) {
                    List<String> verifyAccounts = ACacheDataUtil.getInstance().getVerifyAccountList();

                    // Each flag is set only for a non-null, non-empty list, which also keeps the
                    // loops below from touching a null list.
                    boolean update = false, delete = false;

                    if (addedOrUpdatedFriends != null && addedOrUpdatedFriends.size() > 0) {
                        update = true;
                    }
                    if (deletedFriends != null && deletedFriends.size() > 0) {
                        delete = true;
                    }
                    // The server sync runs once for each deleted friend.
                    if (delete) {
                        for (String deletedFriend : deletedFriends) {
                            updateDeleteFriend(deletedFriend);
                        }
                    }
                    if (verifyAccounts != null && verifyAccounts.size() > 0) {
                        boolean updateVerify = false;    //待验证标识  发生变化
                        // Walking from the end lets remove(i) run without shifting entries not yet
                        // visited; with [a, b, c], removing index 2 leaves a and b at indices 0
                        // and 1.
                        for (int i = verifyAccounts.size() - 1; i >= 0; i--) {
                            if (update) {
                                for (int j = 0; j < addedOrUpdatedFriends.size(); j++) {
                                    LogUtil.e("新增好友：" + addedOrUpdatedFriends.get(j).getAccount());
                                    LogUtil.e("待验证好友：" + verifyAccounts.get(i));
                                    // Matching is by substring, so a friend account "t_100"
                                    // removes a pending "100". The break moves on to the next
                                    // pending entry after its first match.
                                    if (addedOrUpdatedFriends.get(j).getAccount().contains(verifyAccounts.get(i))) {
                                        verifyAccounts.remove(i);
                                        updateVerify = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // This second pass runs over the list already shortened by the
                        // added-friends pass, removing pending entries that match a deleted friend
                        // id.
                        for (int i = verifyAccounts.size() - 1; i >= 0; i--) {
                            if (delete) {
                                for (int j = 0; j < deletedFriends.size(); j++) {
                                    LogUtil.e("删除的好友：" + deletedFriends.get(j));
                                    LogUtil.e("待验证好友：" + verifyAccounts.get(i));
                                    if (deletedFriends.get(j).contains(verifyAccounts.get(i))) {
                                        verifyAccounts.remove(i);
                                        updateVerify = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // The cache is rewritten only when at least one pending entry was removed.
                        if (updateVerify) {
                            ACacheDataUtil.getInstance().updateAllVerifyAccount(verifyAccounts);
                        }
                    }
                }

            });
        }
    };


    /**
     * 监听群信息中群成员变化
     * 修改群人数  成员增加  成员踢出一起监听
     */
    private void registerTeamNumChange(boolean register) {
        // Removals and updates are observed together, so any member change in a team reaches
        // getTeamData.
        NIMClient.getService(TeamServiceObserver.class).observeMemberRemove(memberRemoveObserver, register);
        NIMClient.getService(TeamServiceObserver.class).observeMemberUpdate(memberUpdateObserver, register);

    }

    Observer<List<TeamMember>> memberRemoveObserver = teamMembers -> {
        if (teamMembers != null && teamMembers.size() > 0) {
            // Only the first member's team id is used for the whole batch; type 2 marks a removal
            // and 1 an update.
            getTeamData(teamMembers.get(0).getTid(), 2);
        }
    };
    Observer<List<TeamMember>> memberUpdateObserver = teamMembers -> {
        if (teamMembers != null && teamMembers.size() > 0) {
            getTeamData(teamMembers.get(0).getTid(), 1);
        }
    };

    /**
     * 移除待验证数据
     */
    private synchronized void removeVerifyAccounts(String account) {
        // Runs under the instance lock, shared with the friend-change task, so loading, pruning
        // and saving happen as one step.
        List<String> verifyAccounts = ACacheDataUtil.getInstance().getVerifyAccountList();
        boolean update = false;
        for (int i = verifyAccounts.size() - 1; i >= 0; i--) {
            // Every pending entry contained in the account string is removed; for account
            // "abc123", a pending "123" and a pending "abc" both go.
            if (account.contains(verifyAccounts.get(i))) {
                verifyAccounts.remove(i);
                update = true;
            }
        }
        if (update) {
            ACacheDataUtil.getInstance().updateAllVerifyAccount(verifyAccounts);
        }
    }

    /**
     * Syncs an added friend to the server with a new presenter on each call; the outcome is only
     * logged.
     */
    public void updateAddFriend(String account) {
        IMPresenter imPresenter = new IMPresenter();
        imPresenter.addFriend(account, new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String result) {
                LogUtil.i("添加好友，同步服务端成功");
            }

            @Override
            public void onFailed(String error) {
                LogUtil.i("添加好友，同步服务端失败");
            }
        });
    }

    /**
     * Called from the background task once for each deleted friend id, and the result is only
     * logged.
     */
    private void updateDeleteFriend(String account) {
        IMPresenter imPresenter = new IMPresenter();
        imPresenter.deleteFriend(account, new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String result) {
                LogUtil.i("删除好友，同步服务端成功");
            }

            @Override
            public void onFailed(String error) {
                LogUtil.i("删除好友，同步服务端失败");
            }
        });
    }


    /**
     * 获取teamInfo数据
     * 成员数量改变
     */
    private void getTeamData(String teamId, int type) {
        // requireNonNull throws a NullPointerException when IMKitClient.account() returns null, so
        // this query needs a logged-in account.
        TeamRepo.queryTeamWithMember(teamId, Objects.requireNonNull(IMKitClient.account()), new FetchCallback<TeamWithCurrentMember>() {
            @Override
            public void onSuccess(TeamWithCurrentMember param) {
                if (param != null) {
                    Team team = param.getTeam();
                    if (team.getExtension() != null) {
                        "1".equals(team.getExtension());
                    }
                }
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }


}
