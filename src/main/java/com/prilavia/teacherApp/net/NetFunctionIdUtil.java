/*
 * Holds the server addresses and endpoint paths that the network layer builds requests from. Every
 * base URL derives from HOST, which is read once from a system property when the class loads. The
 * endpoint constants are relative paths to be appended to one of those bases. The two URL builders
 * fill their query templates by text replacement.
 */
package com.prilavia.teacherApp.net;

public class NetFunctionIdUtil {

    //is need log
    public static Boolean NEED_REQ_BODY_LOG = true;

    /** The server's address: the system property teacherApp.host points the app at another one (the stand-in server). */
    private static final String HOST = System.getProperty("teacherApp.host", "https://api.edu-portal.example/");

    /**
     * Static fields initialize in textual order, so HOST must stay declared above these; every
     * base here ends in a slash, as Retrofit's baseUrl requires.
     */
    public static String NET_TEACHER_REQUEST = HOST + "source-gateway/";

    public static String NET_SLIDE_URL = HOST;

    public static String IM_HEAD = "1998teacher-";

    public static String IM_STUDENT_HEAD = "1998-";

    public static int MINIPTOGRAM_TYPE = 0;

    public static String getCheckVerifyCodeUrl(String phoneNum,String type) {
        String URL = NET_SLIDE_URL + "slider/tac.html?phoneNum=value1&visitType=value2&scene=Android&sendType=2";
        // replace swaps every occurrence and puts values in unencoded; a null argument throws
        // NullPointerException, and a phoneNum that itself contains "value2" is rewritten by the
        // next step.
        URL = URL.replace("value1", phoneNum);
        URL = URL.replace("value2", type);
        return URL;
    }

    public static String getShareH5Url(String courseId, String type){
        String shareUrl = NET_SLIDE_URL + "shareH5/?courseId=value1&courseType=value2";
        // Same template scheme as above: courseId fills value1 first, then type fills value2.
        shareUrl = shareUrl.replace("value1", courseId);
        shareUrl = shareUrl.replace("value2", type);
        return shareUrl;
    }

    public static String STUDENT_APP_DOWNLOAD_H5 = HOST + "downApp/index.html";

    /**
     * Base used by APIManager's default service and by the JSON posts and GETs in
     * NetRequestHelper.
     */
    public static String NET_REQUEST_HTTP = NET_TEACHER_REQUEST + "source-web/";

    public static String USER_CENTER_HTTP = NET_TEACHER_REQUEST + "user_center/";

    public static String STORE_WEB_NEW_HTTP = NET_TEACHER_REQUEST + "store-web-new/";

    public static String UTILS_HTTP = NET_TEACHER_REQUEST + "utils/";

    /**
     * The paths below are relative and must be joined to a base such as NET_REQUEST_HTTP.
     */
    public static String CANCEL_ACCOUNT = "member/vCodeLogOut.action";

    public static String UPLOAD_ADD_FILE = "library/addFile.action";

    public static String CHECK_VERIFY_CODE = "admin/getCheckVerifyCode.action";

    public static String UPDATE_PWD = "admin/updateUserPassWord.action";

    public static String GET_CUSTOMER_SERVICE_INFO = "member/getCustomerServiceInfo.action";

    public static String GET_VERIFY_CODE_RESULT = "library/getverifycodeResult.action";

    public static String UPLOAD_BANK_INFO = "library/updateBankNum.action";

    public static String GET_COURSE_BY_TEAMID = "wyCourse/getCourseByGroupChatId";

    public static String USER_PRIVACY_URL = NET_SLIDE_URL + "userPrivacy/userPrivacy.html";

    public static String COMPLAINT_SUBMIT = "complaint/submit";

}
