/*
 * Signs the user in by SMS code or by password through UserPresenter. On success it caches the
 * returned profile fields in ACacheDataUtil, reports to the caller, and then connects the chat
 * client. loginIM connects with cached IM credentials; when they are missing, it fetches new ones
 * by member id and caches them. Every successful connect is followed by getUserIdentity, which
 * stores the is_ghs flag. logOut tears all of this down on the main thread and restarts at
 * LoginActivity.
 */
package com.prilavia.teacherApp.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import cn.brimetec.chat.kit.ChatManagerHolder;

import com.prilavia.teacherApp.OnlineCourseApplication;
import com.prilavia.teacherApp.data.entity.IMRetryEntity;
import com.prilavia.teacherApp.data.entity.LoginEntity;
import com.prilavia.teacherApp.data.presenter.UserPresenter;
import com.prilavia.teacherApp.login.LoginActivity;
import com.prilavia.teacherApp.module_im.presenter.IMPresenter;
import com.prilavia.teacherApp.module_im.wf.session.IMHelper;
import com.prilavia.teacherApp.net.DataRequestCallBack;

public class LoginUtil {

    /**
     * 验证码登录
     */
    public static void login(String phone, String code, String countryCode, DataRequestCallBack<LoginEntity> dataRequestCallBack) {
        Message handlerMsg = new Message();
        handlerMsg.what = 1;
        // Code login caches no IM user id or token, so loginIM uses whatever is already cached or
        // falls back to imRetryHandler.
        new UserPresenter().loginByCode(countryCode, phone, code, new DataRequestCallBack<LoginEntity>() {
            @Override
            public void onSuccessful(LoginEntity entity) {
                ACacheDataUtil.getInstance().saveStringData("userName", entity.getUserName());
                ACacheDataUtil.getInstance().saveStringData("userType", entity.getType() + "");
                ACacheDataUtil.getInstance().saveStringData("userFlag", entity.getOfficialFlag());
                ACacheDataUtil.getInstance().saveStringData("userEmail", entity.getEmail());
                ACacheDataUtil.getInstance().saveStringData("userHead", entity.getImageURL());
                ACacheDataUtil.getInstance().saveStringData("userId", entity.getUserId());
                ACacheDataUtil.getInstance().saveStringData("user_member_id", entity.getMemberId());
                ACacheDataUtil.getInstance().saveStringData("user_phone", entity.getPhoneNumber());
                ACacheDataUtil.getInstance().saveStringData("tokenId", entity.getToken());
                // The cache is written before the caller is notified, so the caller can read the
                // new user data at once. The IM connection starts only after the caller's handler
                // returns.
                dataRequestCallBack.onSuccessful(entity);
                loginIM();
            }

            @Override
            public void onFailed(String msg) {
                dataRequestCallBack.onFailed(msg);
            }
        });
    }

    /**
     * 密码登录
     */
    public static void loginPwd(String account, String password, DataRequestCallBack<LoginEntity> dataRequestCallBack) {
        Message handlerMsg = new Message();
        handlerMsg.what = 1;
        new UserPresenter().loginByPwd(account, password, new DataRequestCallBack<LoginEntity>() {
            @Override
            public void onSuccessful(LoginEntity entity) {
                ACacheDataUtil.getInstance().saveStringData("userName", entity.getUserName());
                ACacheDataUtil.getInstance().saveStringData("userType", entity.getType() + "");
                ACacheDataUtil.getInstance().saveStringData("userFlag", entity.getOfficialFlag());
                ACacheDataUtil.getInstance().saveStringData("userEmail", entity.getEmail());
                ACacheDataUtil.getInstance().saveStringData("userHead", entity.getImageURL());
                ACacheDataUtil.getInstance().saveStringData("userId", entity.getUserId());
                ACacheDataUtil.getInstance().saveStringData("user_member_id", entity.getMemberId());
                ACacheDataUtil.getInstance().saveStringData("user_phone", entity.getPhoneNumber());
                ACacheDataUtil.getInstance().saveStringData("tokenId", entity.getToken());
                // Password login caches the IM credentials, so the loginIM call that follows can
                // connect directly.
                ACacheDataUtil.getInstance().saveStringData(ConstantUtil.IM_USER_ID, entity.getImUserId());
                ACacheDataUtil.getInstance().saveStringData(ConstantUtil.IM_TOKEN_ID, entity.getImToken());
                dataRequestCallBack.onSuccessful(entity);
                loginIM();
            }

            @Override
            public void onFailed(String msg) {
                dataRequestCallBack.onFailed(msg);
            }
        });
    }

    /**
     * 退出登录
     */
    public static void logOut(final Context context, final String msg) {

        // Posting to the main looper lets logOut be called from any thread, such as a network
        // callback, since Toast and starting an activity need the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                // The chat connection is dropped and the cache cleared before the login screen
                // starts, so the new screen finds no session left over.
                ChatManagerHolder.gChatManager.disconnect(true, true);
                ACacheDataUtil.getInstance().clearData();
                ActivityManager.finishAllActivity();
                Intent intent = new Intent(OnlineCourseApplication.getInstance(), LoginActivity.class);
                // NEW_TASK is needed when starting from the application context, and CLEAR_TASK
                // empties the back stack so Back cannot return to signed-in screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                OnlineCourseApplication.getInstance().startActivity(intent);
            }
        });
    }

    /**
     * Signed in means a non-empty token is cached. The token is not checked with the server.
     */
    public static boolean isLogin() {
        String tokenId = ACacheDataUtil.getInstance().getTokenId();
        if (tokenId != null && tokenId.length() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 获取我的身份
     */
    public static void getUserIdentity() {
        // Passes the identity string to IMHelper unchanged, then caches is_ghs as "true" only when
        // it equals the literal exactly; any other value stores "false". A failure is only logged
        // and leaves the earlier flag in place.
        new IMPresenter().getUserIdentity(new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String data) {
                LogUtil.i("获取我的身份：" + data);
                IMHelper.getInstance().updateUserInfo(data);
                if ("规划师".equals(data)) {
                    ACacheDataUtil.getInstance().saveStringData("is_ghs", "true");
                } else {
                    ACacheDataUtil.getInstance().saveStringData("is_ghs", "false");
                }
            }

            @Override
            public void onFailed(String msg) {
                LogUtil.e("获取我的身份失败：" + msg);
            }
        });
    }

    /**
     * 登录IM
     */
    public static void loginIM() {
        String userId = ACacheDataUtil.getInstance().getStringData(ConstantUtil.IM_USER_ID);
        String tokenId = ACacheDataUtil.getInstance().getStringData(ConstantUtil.IM_TOKEN_ID);
        // The token is logged as *** when present and as empty when absent, so its value never
        // reaches the log.
        LogUtil.e("IM登录参数：userId：" + userId + ";tokenId：" + (TextUtils.isEmpty(tokenId) ? "" : "***"));
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(tokenId)) {
            ChatManagerHolder.gChatManager.connect(userId, tokenId);
            getUserIdentity();
        } else {
            String userId1 = ACacheDataUtil.getInstance().getMemberId();
            imRetryHandler(userId1);
        }
    }

    /**
     * Asks the server for IM credentials by member id. It connects and caches them only when an
     * entity comes back. A failure does nothing, so IM stays unconnected until loginIM runs again.
     */
    private static void imRetryHandler(String userId) {
        new UserPresenter().imRetryHandler(userId, new DataRequestCallBack<IMRetryEntity>() {
            @Override
            public void onSuccessful(IMRetryEntity imRetryEntity) {
                if (imRetryEntity != null) {
                    ChatManagerHolder.gChatManager.connect(imRetryEntity.getUserId(), imRetryEntity.getToken());
                    ACacheDataUtil.getInstance().saveStringData(ConstantUtil.IM_USER_ID, imRetryEntity.getUserId());
                    ACacheDataUtil.getInstance().saveStringData(ConstantUtil.IM_TOKEN_ID, imRetryEntity.getToken());
                    getUserIdentity();
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }
}
