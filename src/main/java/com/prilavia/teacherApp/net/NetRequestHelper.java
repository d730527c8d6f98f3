/*
 * Runs each HTTP call on a new thread and reports the outcome to an IRequestListener. Every entry
 * point sends through NetHttpUtil and then reads a JSON envelope. A returnFlag of "1" means
 * success, with the payload in datas. Any other flag makes errorMsg the failure message, and
 * "9999" while logged in logs the user out. Callbacks run on the worker thread, so listeners that
 * touch views must move to the main thread.
 */
package com.prilavia.teacherApp.net;

import com.prilavia.teacherApp.OnlineCourseApplication;
import com.prilavia.teacherApp.net.interfaces.IRequestListener;
import com.prilavia.teacherApp.util.ACacheDataUtil;
import com.prilavia.teacherApp.util.LoginUtil;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NetRequestHelper {


    /**
     * Sends params and the function id through NetHttpUtil's unencrypted request and leaves
     * interpretation of the reply to disposeMsg.
     */
    public static void request(final Map<String, Object> params, final String functionId, final IRequestListener requestListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String response = NetHttpUtil.getInstance().requestUnencrypted(params, functionId);
                disposeMsg(response, requestListener);
            }
        }).start();
    }

    /**
     * For uploads, success means a non-empty top-level imageUrl; returnFlag is not checked, and
     * the URL string itself goes to onSuccess.
     */
    public static void uploadJsonPost(final Map<String, Object> params, final String functionId, final IRequestListener requestListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = NetFunctionIdUtil.NET_REQUEST_HTTP + functionId;
                String response = NetHttpUtil.getInstance().jsonPost(params, url);
                // A null or empty body means the request got no usable reply.
                if(response == null || response.length() <= 0){
                    requestListener.onFailed("网络请求错误");
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws if imageUrl is absent. The catch below reports that case
                    // as a failure.
                    String url1 = jsonObject.getString("imageUrl");
                    // An empty imageUrl is reported as a failed upload.
                    if(url1 != null && url1.length() > 0 ){
                        requestListener.onSuccess(url1);
                    }else{
                        requestListener.onFailed("上传失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    requestListener.onFailed("上传失败");
                }

            }
        }).start();
    }

    /**
     * Posts params as JSON to NET_REQUEST_HTTP plus functionId; unlike disposeMsg, a success with
     * null datas hands the listener null rather than the whole response.
     */
    public static void requestJsonPost(final Map<String, Object> params, final String functionId, final IRequestListener requestListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = NetFunctionIdUtil.NET_REQUEST_HTTP + functionId;
                String response = NetHttpUtil.getInstance().jsonPost(params, url);
                String errMsg = "网络请求错误";
                if (response == null || response.length() <= 0) {
                    requestListener.onFailed(errMsg);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws when returnFlag is missing, and the catch turns that into
                    // onFailed with the generic message.
                    String returnFlag = jsonObject.getString("returnFlag");
                    if (returnFlag != null && returnFlag.equals("1")) {
                        Object datas = jsonObject.get("datas");
                        // A datas key holding JSON null prints as "null" and yields null; a
                        // missing key or a non-object value such as an array throws and ends in
                        // onFailed.
                        JSONObject json = (datas == null || datas.toString().equals("null")) ? null : jsonObject.getJSONObject("datas");
                        requestListener.onSuccess(json);
                    } else {
                        // If errorMsg is missing, getString throws before the assignment, so the
                        // catch still reports the generic message; an empty errorMsg is replaced
                        // by it below.
                        errMsg = jsonObject.getString("errorMsg");
                        if (errMsg == null || errMsg.length() == 0) {
                            errMsg = "网络请求错误";
                        }
                        // Only while logged in: the listener gets an empty message and logOut
                        // carries the notice; when logged out, "9999" falls through to the normal
                        // failure.
                        if(returnFlag != null && returnFlag.equals("9999")){
                            if(LoginUtil.isLogin() ){
                                requestListener.onFailed("");
                                LoginUtil.logOut(OnlineCourseApplication.getApplication(),"登录失效，请重新登录");
                                return;
                            }
                        }
                        requestListener.onFailed(errMsg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    requestListener.onFailed(errMsg);
                }

            }
        }).start();
    }

    /**
     * Builds the path on the caller's thread: pathParam values are appended in insertion order,
     * each after a slash, then params follow as key=value pairs. Example: function "a/b",
     * pathParam {id: 7} and params {page: 1} give "a/b/7?page=1&", keeping the trailing &. Values
     * are not URL-encoded.
     */
    public static void BaseGet (final LinkedHashMap<String, Object> pathParam, final Map<String, Object> params, String function, final IRequestListener requestListener) {
        StringBuilder builder = new StringBuilder(function);
        for( Object value : pathParam.values() ){
             builder.append("/").append(value);
        }
        if(params.size() >  0){
            builder.append("?");
        }
        for (Object key : params.keySet()) {
            builder.append(key.toString()).append("=").append(params.get(key)).append("&");
        }
        String finalFunctionUrl = String.valueOf(builder);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The base and the built path go to NetHttpUtil separately.
                String response = NetHttpUtil.getInstance().getUnencrypted(NetFunctionIdUtil.NET_REQUEST_HTTP,finalFunctionUrl);
                String errMsg = "网络请求错误";
                if (response == null || response.length() <= 0) {
                    requestListener.onFailed(errMsg);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String returnFlag = jsonObject.getString("returnFlag");
                    if (returnFlag != null && returnFlag.equals("1")) {
                        Object datas = jsonObject.get("datas");
                        JSONObject json = (datas == null || datas.toString().equals("null")) ? null : jsonObject.getJSONObject("datas");
                        String datasMsg = jsonObject.optString("errorMsg");
                        // A success flag with null datas but a non-empty errorMsg is reported as a
                        // failure. A missing errorMsg counts as empty.
                        if(json == null && datasMsg !=null && datasMsg.length() > 0){
                            requestListener.onFailed(datasMsg);
                        }else{
                            requestListener.onSuccess(json);
                        }
                    } else {
                        errMsg = jsonObject.getString("errorMsg");
                        if (errMsg == null || errMsg.length() == 0) {
                            errMsg = "网络请求错误";
                        }
                        if(returnFlag != null && returnFlag.equals("9999")){
                            if(LoginUtil.isLogin() ){
                                requestListener.onFailed("");
                                LoginUtil.logOut(OnlineCourseApplication.getApplication(),"登录失效，请重新登录");
                                return;
                            }
                        }
                        requestListener.onFailed(errMsg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    requestListener.onFailed(errMsg);
                }

            }
        }).start();
    }

    /**
     * Sends the files with params through NetHttpUtil on a worker thread; the reply is interpreted
     * by disposeMsg like request's.
     */
    public static void fileRequest(final Map<String, Object> params, final String functionId, final List<File> files, final IRequestListener requestListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String response = NetHttpUtil.getInstance().fileRequestUnencrypted(params, functionId, files);
                disposeMsg(response, requestListener);
            }
        }).start();
    }

    /**
     * Differs from the other paths: null datas passes the whole response. "9999" while logged in
     * sends an empty onFailed before logout, and a parse error still reports onFailed.
     */
    private static void disposeMsg(String response, IRequestListener requestListener){
        String errMsg = "网络请求错误";
        if (response == null || response.length() <= 0) {
            requestListener.onFailed(errMsg);
            return;
        }

        // A parse error, or a missing returnFlag, datas or errorMsg key, ends in onFailed with the
        // generic message.
        try {
            JSONObject jsonObject = new JSONObject(response);
            String returnFlag = jsonObject.getString("returnFlag");
            if (returnFlag != null && returnFlag.equals("1")) {
                Object datas = jsonObject.get("datas");
                JSONObject json = (datas == null || datas.toString().equals("null")) ? null : jsonObject.getJSONObject("datas");
                if(json == null) {
                    requestListener.onSuccess(jsonObject);
                }else{
                    requestListener.onSuccess(json);
                }
            } else {
                errMsg = jsonObject.getString("errorMsg");
                if (errMsg == null || errMsg.length() == 0) {
                    errMsg = "网络请求错误";
                }
                if(returnFlag != null && returnFlag.equals("9999")){
                    if(LoginUtil.isLogin() ){
                        requestListener.onFailed("");
                        LoginUtil.logOut(OnlineCourseApplication.getApplication(),"登录失效，请重新登录");
                        return;
                    }
                }
                requestListener.onFailed(errMsg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            requestListener.onFailed(errMsg);
        }
    }

    /**
     * A new HashMap on each call, filled with the phone number, token and member id read from the
     * cache at that moment, so adding fields to it affects no other request.
     */
    public static Map<String,Object> getRequestMap(){
        Map<String,Object> map = new HashMap<>();
        map.put("phoneNum", ACacheDataUtil.getInstance().getPhoneNum());
        map.put("tokenId",ACacheDataUtil.getInstance().getTokenId());
        map.put("memberId",ACacheDataUtil.getInstance().getMemberId());
        return map;
    }
}
