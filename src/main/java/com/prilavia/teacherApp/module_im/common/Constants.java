/*
 * Shared string keys and int codes for the IM module. These include intent keys, setting-edit
 * keys, a share address, and nested interfaces that group identity labels, search tab types, team
 * join permissions, friend request states and file types. Fields declared inside the nested
 * interfaces are implicitly public static final, so they act as plain constants.
 */
package com.prilavia.teacherApp.module_im.common;

public class Constants {
    public static final String SELECTED_INDEX="selected_index";
    public static final String TITLE = "title";
    public static final int NETWORK_ERROR_CODE = 415;
    public static final String EDIT_NAME="setting_name";
    public static final String EDIT_EMAIL="setting_email";
    public static final String EDIT_SIGN="setting_sign";
    public static final String EDIT_SEXUAL="setting_sexual";
    public static final String EDIT_BIRTHDAY="setting_birthday";
    public static final String EDIT_TYPE="setting_type";
    public static final String EDIT_PHONE="setting_phone";
    public static final String CHOICE_LIST="choice_list";
    public static final String SHARE_URL = "https://www.learning-app.example/files/VipExtraction/freeIndex.html";

    public interface IdentityType{
        /**
         * The identity values are Chinese display labels rather than numeric ids.
         */
        public static final String TEACHER = "规划师";
        public static final String MEMBER = "会员";
    }

    public interface IntentKey{
        /**
         * A key's string must be the same where an extra is written and where it is read; the
         * values mix upper- and lower-case forms and must stay exactly as they are.
         */
        String KEY_ACC_ID = "KEY_ACC_ID";
        String KEY_ACCOUNT = "KEY_ACCOUNT";
        String KEY_TAB_TYPE = "KEY_TAB_TYPE";
        String KEY_CONTENT = "KEY_CONTENT";
        String KEY_SERVICE_ID = "key_service_id";
        String KEY_FILE = "KEY_FILE";
        String KEY_BXS_ID_IM = "KEY_BXS_ID_IM";
        String KEY_MEMBER_ID_IM = "KEY_MEMBER_ID_IM";
        String KEY_SELECTED_TEAM = "key_selected_team";
        String KEY_COMPLAIN_TYPE = "key_complain_type";
        String KEY_IM_GROUP = "key_im_group";
        String KEY_TEAM_OWNER = "key_team_owner";
        String KEY_PAPER_ID = "key_paper_Id";
        String KEY_TEAM_NUM = "key_team_num";
        String KEY_SELECTED_COUNT = "key_selected_count";
        String KEY_GROUP_TYPE = "key_group_type";
        String KEY_START_ACTIVITY = "key_start_activity";
        String KEY_CHAT = "key_chat";
    }

    //搜索页面列表类型
    public interface TabType {
        /**
         * NONE is 0, and the four tab types follow as 1 to 4.
         */
        int NONE = 0;
        int TAB_NAME = 1;
        int TAB_ID = 2;
        int TAB_CITY = 3;
        int TAB_LABEL = 4;
    }

    //群权限
    public interface TeamPermissionType {
        /**
         * Join modes from 0 to 2: free join, join with verification, and invite only.
         */
        int JOIN_FREE = 0;
        int JOIN_VERIFY = 1;
        int JOIN_INVITE = 2;
    }
    
    //好友请求类型
    public interface FriendType {
        /**
         * Request states from 0 to 3, as the inline notes describe.
         */
        int STRANGER = 0;//陌生人
        int VERIFY = 1;//添加验证
        int AGREE_FRIEND = 2;//同意好友
        int REFUSE_FRIEND = 3;//拒绝好友
    }

    //文件类型
    public interface FileType {
        /**
         * File type codes run 0 to 4 in the order PDF, PPT, TXT, WORD, XLSX. They are plain ints,
         * so nothing limits callers to these values.
         */
        int PDF = 0 ;
        int PPT = 1;
        int TXT = 2;
        int WORD = 3;
        int XLSX = 4;
    }




}
