/*
 * A process-wide cache facade that stores and reads strings, serializable objects and bitmaps
 * through one shared ACache. It also layers login-session helpers on fixed string keys: the user
 * JSON, token, ids, name, email, phone, planner flag and a per-member list of verified accounts
 * kept as a JSON array. Every accessor reaches the store through getInstance, which must run first
 * to create the shared cache. Until then, each method quietly returns null or "" or does nothing.
 */
package com.prilavia.teacherApp.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.prilavia.teacherApp.beans.MemberBean;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ACacheDataUtil {

    /**
     * Singleton instance, volatile so the double-checked creation in getInstance publishes it
     * fully to other threads.
     */
    private volatile static ACacheDataUtil cacheDataUtil;
    /**
     * Shared backing store, set once right after the instance, inside the same lock.
     */
    private volatile static ACache mACache;


    /**
     * Double-checked locking: only the first caller takes the lock and creates both the instance
     * and the cache. cacheDataUtil is assigned before mACache, so another thread may get the
     * instance while mACache is still null, which is why every accessor checks it.
     */
    public static ACacheDataUtil getInstance() {
        if (null == cacheDataUtil) {
            synchronized (ACacheDataUtil.class) {
                if (null == cacheDataUtil) {
                    cacheDataUtil = new ACacheDataUtil();
                    mACache = ACache.create();
                }
            }
        }
        return cacheDataUtil;
    }


    /**
     * 获取序列化的数据
     *
     * @param key
     * @return
     */
    public Object getSerializableData(String key) {
        // Returns null both when no cache exists yet and when the key holds nothing.
        if (null != mACache) {
            return mACache.getAsObject(key);
        }
        return null;
    }


    /**
     * 存储序列化数据
     *
     * @param key
     * @param serializable
     */
    public void saveSerializableData(String key, Serializable serializable) {
        if (null != mACache) {
            mACache.put(key, serializable);
        }
    }

    /**
     * 获取数据
     *
     * @param key
     * @return
     */
    public String getStringData(String key) {
        // Normalises both "no cache" and "no stored value" to "", so the getters built on this
        // never return null; a missing "tokenId" gives "".
        String data = mACache != null ? mACache.getAsString(key) : "";
        return data != null ? data : "";
    }


    /**
     * 存储数据
     *
     * @param key
     * @param value
     */

    public void saveStringData(String key, String value) {
        if (null != mACache) {
            mACache.put(key, value);
        }
    }

    /**
     * 存储数据
     *
     * @param key
     * @param value
     */

    public void saveStringData(String key, String value, int saveTime) {
        // saveTime goes unchanged to the cache's three-argument put.
        if (null != mACache) {
            mACache.put(key, value, saveTime);
        }
    }


    /**
     * 获取bitmap数据
     *
     * @param key
     * @return
     */
    public Bitmap getBitmapData(String key) {
        if (null != mACache) {
            return mACache.getAsBitmap(key);
        }
        return null;
    }


    /**
     * 存储bitmap数据
     *
     * @param key
     * @param bitmap
     */

    public void saveBitmapData(String key, Bitmap bitmap) {
        if (null != mACache) {
            mACache.put(key, bitmap);
        }
    }


    /**
     * 删除key对应的value
     *
     * @param key
     */
    public void removeData(String key) {
        if (null != mACache) {
            mACache.remove(key);
        }
    }


    /**
     * 获取当前用户信息
     */
    public MemberBean getCurrentUserInfoBean() {
        String current_userInfo = getStringData("current_userInfo");
        // Only a non-empty stored string is parsed; a missing user gives null instead of a Gson
        // call on "".
        if (null != current_userInfo && current_userInfo.length() > 0) {
            Gson gson = new Gson();
            // Gson maps the JSON fields onto MemberBean; malformed JSON makes fromJson throw,
            // which is not caught here.
            return gson.fromJson(current_userInfo, MemberBean.class);
        }
        return null;
    }

    /**
     * 获取用户tokenId
     */
    public String getTokenId() {
        return getStringData("tokenId");
    }

    /**
     * 获取用户登录id
     */
    public String getUserId() {
        return getStringData("userId");
    }

    /**
     * 获取用户会员id
     */
    public String getMemberId() {
        return getStringData("user_member_id");
    }

    /**
     * 获取用户名称
     */
    public String getMemberName() {
        return getStringData("userName");
    }


    /**
     * 获取用户Email
     */
    public String getEmail() {
        return getStringData("userEmail");
    }


    /**
     * 获取用户手机号
     */
    public String getPhoneNum() {
        return getStringData("user_phone");
    }

    /**
     * 清除登录相关数据
     */
    public void clearData() {
        // Removes nine session keys. "userId", "userName" and "userEmail" stay, so their getters
        // still return the old values afterwards.
        ACacheDataUtil.getInstance().removeData("tokenId");
        ACacheDataUtil.getInstance().removeData("user_member_id");
        ACacheDataUtil.getInstance().removeData("user_phone");
        ACacheDataUtil.getInstance().removeData("current_userInfo");
        ACacheDataUtil.getInstance().removeData("is_open_push");
        ACacheDataUtil.getInstance().removeData("global_search_record");
        ACacheDataUtil.getInstance().removeData("is_ghs");
        ACacheDataUtil.getInstance().removeData(ConstantUtil.IM_USER_ID);
        ACacheDataUtil.getInstance().removeData(ConstantUtil.IM_TOKEN_ID);
    }


    /**
     * 获取当前用户db文件全名
     */
    public String getSqliteName() {
        // Builds a per-phone database name, e.g. phone "12345" gives "onlinecourse_12345_db".
        return "onlinecourse_" + getPhoneNum() + "_db";
    }


    /**
     * 判断用户是不是规划师
     *
     * @return
     */
    public boolean isPlanner() {
        String is_ghs = getStringData("is_ghs");
        // True only when the stored text is exactly "true"; "TRUE" or "1" count as false.
        return !TextUtils.isEmpty(is_ghs) && "true".equals(is_ghs);
    }


    /**
     * 更新所有已验证的账号
     *
     * @param list
     */
    public void updateAllVerifyAccount(List<String> list) {
        // The list is stored as a JSON array whose key is the current member id, so each member
        // keeps a separate list.
        ACacheDataUtil.getInstance().saveStringData(getMemberId(),new Gson().toJson(list));
    }



    /**
     * 更新单个已经验证的账号
     */
    public void setOneVerifyAccount(String newAccount) {
        String stringData = getStringData(getMemberId());
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(stringData)) {
            // Gson with raw List.class gives back a list of the parsed JSON elements; the strings
            // written by this class read back as strings.
            list = new Gson().fromJson(stringData,List.class);
        }
        // No duplicate check: adding an account already present stores it twice, e.g. ["a"] plus
        // "a" becomes ["a","a"].
        list.add(newAccount);
        ACacheDataUtil.getInstance().saveStringData(getMemberId(),new Gson().toJson(list));
    }


    /**
     * 获取当前登录人验证过的账号列表
     * @return
     */
    public List<String> getVerifyAccountList() {
        String stringData = getStringData(getMemberId());
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(stringData)) {
            // fromJson yields null for the JSON text "null", hence the null check before copying.
            List<String> fromJson = new Gson().fromJson(stringData,List.class);
            if (null != fromJson && fromJson.size() > 0) {
                list.addAll(fromJson);
            }
        }
        // Always a new mutable list, empty when nothing is stored, so changes to it never reach
        // the cache unless saved again.
        return list;
    }

}
