/*
 * Turns the instant-messaging screen's requests into calls on the API service that APIManager
 * provides, and hands each outcome back through a DataRequestCallBack. Most methods build the same
 * reactive chain: the call runs on a new thread, the result is observed on the Android main
 * thread, and an inline Subscriber asks for a single item and unwraps it. The result is either an
 * HttpResult or a BaseResponse envelope. The file upload is the exception: it sends a multipart
 * form through a Retrofit Call with enqueue. The friend, blacklist, group-info and team-user calls
 * send a JSON body built by the private getJsonRaw/getStrByMap helpers. Those helpers share the
 * lazily created mediaType field, so the only instance state is that field and the Gson instance.
 */
package com.prilavia.teacherApp.module_im.presenter;

import android.text.TextUtils;

import com.prilavia.teacherApp.data.entity.GroupCourseServiceResultBean;
import com.prilavia.teacherApp.data.entity.TeamUserEntity;
import com.prilavia.teacherApp.data.entity.TeamUserListRsp;
import com.prilavia.teacherApp.module_im.bean.AddGroupMemberReq;
import com.prilavia.teacherApp.module_im.bean.ChatTipInfo;
import com.prilavia.teacherApp.module_im.bean.CoursePlanDetailRsp;
import com.prilavia.teacherApp.module_im.bean.CoursePlanEntity;
import com.prilavia.teacherApp.module_im.bean.CoursePlanListRsp;
import com.prilavia.teacherApp.module_im.bean.GroupAdminSetReq;
import com.prilavia.teacherApp.module_im.bean.MaterialEntity;
import com.prilavia.teacherApp.module_im.bean.MaterialListRsp;
import com.prilavia.teacherApp.module_im.bean.PlanIDRsp;
import com.prilavia.teacherApp.module_im.bean.ServiceExpireFlagEntity;
import com.prilavia.teacherApp.module_im.bean.TeacherServiceRsp;
import com.prilavia.teacherApp.module_im.bean.UserIdentityEntity;
import com.prilavia.teacherApp.net.APIManager;
import com.prilavia.teacherApp.net.BaseResponse;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.HttpResult;
import com.prilavia.teacherApp.net.NetFunctionIdUtil;
import com.prilavia.teacherApp.util.LogUtil;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each public method starts an independent request and keeps no per-request state, so one instance
 * can serve several calls at once.
 */
public class IMPresenter implements IIMPresenter{
    /**
     * Only getJsonStr uses this, for the Object overload of getJsonRaw.
     */
    private final Gson mGson = new Gson();
    /**
     * Starts null and is parsed on first use by either getJsonRaw overload, then reused for every
     * later JSON body.
     */
    private MediaType mediaType;

    @Override
    public void getUserIdentity(final DataRequestCallBack<String> callBack) {
        // Resolves the server's success envelope down to just the identity string, so the caller
        // never sees UserIdentityEntity.
        APIManager.getInstance().getAPIService()
                .getUserIdentity()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<UserIdentityEntity>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // A reactive-streams Subscriber receives nothing until it signals demand,
                        // so without this request(1) onNext would never run and the callback would
                        // never fire.
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<UserIdentityEntity> res) {
                        // When isSuccess is false, neither onSuccessful nor onFailed is called, so
                        // the caller gets no callback for a server-side refusal.
                        if (res.isSuccess()) {
                            UserIdentityEntity data = res.getData();
                            // A successful envelope with null data is likewise dropped without
                            // calling back.
                            if(data!=null)callBack.onSuccessful(data.getIdentity());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Transport or parsing errors arrive here; Throwable.getMessage can be
                        // null, and that null is passed on as is.
                        callBack.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getServiceInfo(String teacherId, String serviceId, final DataRequestCallBack<TeacherServiceRsp> callBack) {
        // Same flow as getUserIdentity, but the whole TeacherServiceRsp is handed over instead of
        // one field.
        APIManager.getInstance().getAPIService()
                .getTeacherService(teacherId,serviceId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<TeacherServiceRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // One item of demand; the chain emits a single envelope for the request.
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<TeacherServiceRsp> res) {
                        if (res.isSuccess()) {
                            TeacherServiceRsp data = res.getData();
                            // Null data produces no callback, matching getUserIdentity.
                            if(data!=null)callBack.onSuccessful(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        callBack.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void getCoursePlanList(String teacherId, String studentId, int pageNo, int pageSize, final DataRequestCallBack<List<CoursePlanEntity>> callBack) {
        // The page number and page size are sent as strings, e.g. pageNo 2 and pageSize 20 become
        // "2" and "20" in the API call.
        APIManager.getInstance().getAPIService()
                .getCoursePlanList(teacherId,studentId,String.valueOf(pageNo),String.valueOf(pageSize))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<CoursePlanListRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<CoursePlanListRsp> res) {
                        if (res.isSuccess()) {
                            // Unwraps two levels: the envelope's data, then its dataList, so the
                            // caller gets the bare list for that page.
                            List<CoursePlanEntity> list = res.getData().getDataList();
                            // The list is passed on without a null check, so a null dataList
                            // reaches the caller as null.
                            callBack.onSuccessful(list);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        callBack.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getCoursePlanDetail(String planId, final DataRequestCallBack<CoursePlanDetailRsp> callBack) {
        // Fetches one course plan by id and forwards the detail object unchanged.
        APIManager.getInstance().getAPIService()
                .getCoursePlanDetail(planId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<CoursePlanDetailRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<CoursePlanDetailRsp> res) {
                        if (res.isSuccess()) {
                            CoursePlanDetailRsp rsp= res.getData();
                            // Null data produces no callback.
                            if(rsp!=null)callBack.onSuccessful(rsp);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        callBack.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void updatePlanStatus(String planId, final DataRequestCallBack<String> callBack) {
        // Marks the plan as read; the envelope is the raw HttpResult type, so only its message
        // carries information back.
        APIManager.getInstance().getAPIService()
                .updatePlanStatus(planId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult res) {
                        if (res.isSuccess()) {
                            // The server's message text stands in for a result value, since the
                            // call returns no data.
                            callBack.onSuccessful(res.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        callBack.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getMaterialList(String teacherId, String studentId, int pageNo, int pageSize, final DataRequestCallBack<List<MaterialEntity>> callBack) {
        // Same paging flow as getCoursePlanList, but the list is read with getMaterialList instead
        // of getDataList.
        APIManager.getInstance().getAPIService()
                .getMaterialList(teacherId,studentId,String.valueOf(pageNo),String.valueOf(pageSize))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<MaterialListRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<MaterialListRsp> res) {
                        if (res.isSuccess()) {
                            // Unwraps the envelope's data, then its material list.
                            List<MaterialEntity> list = res.getData().getMaterialList();
                            callBack.onSuccessful(list);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        callBack.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteMaterialFile(String materialId, final DataRequestCallBack<String> callBack) {
        // Deletes one material by id; on success the caller gets the server message instead of
        // data.
        APIManager.getInstance().getAPIService()
                .deleteMaterialFile(materialId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult res) {
                        if (res.isSuccess()) {
                            callBack.onSuccessful(res.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        callBack.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void uploadMaterialFile(String memberIdIm, File file, final DataRequestCallBack<String> callBack) {
        // Builds a multipart/form-data body with two parts: the file contents and the member id as
        // a plain text field.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The file is sent as generic binary, whatever its real type, under the form field name
        // "file" with its own file name.
        RequestBody body1 = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        builder.addFormDataPart("file", file.getName(), body1);
        // The member id travels as a second form field next to the file, in the same request.
        builder.addFormDataPart("memberIdIm",memberIdIm);
        // Unlike the other methods, this one uses a Retrofit Call with enqueue instead of an Rx
        // chain, so there is no subscribeOn or observeOn here.
        APIManager.getInstance().getAPIService().uploadMaterialFile(builder.build())
                .enqueue(new Callback<HttpResult>() {
                    @Override
                    public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
                        // isSuccessful checks for an HTTP 2xx status before the body's own success
                        // flag; because of the short-circuit, the body is not read on a non-2xx
                        // status. A non-2xx response or a false success flag produces no callback.
                        if(response.isSuccessful()&&response.body().isSuccess()){
                            callBack.onSuccessful(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<HttpResult> call, Throwable t) {
                        // Called for network failures or when the response cannot be converted;
                        // HTTP error statuses do not come here.
                        callBack.onFailed(t.getMessage());
                    }
                });
    }

    @Override
    public void comment(String planId, String content, String rating, final DataRequestCallBack<String> callBack) {
        // Sends a rating and text comment against the given id; all three values go to the API
        // call as plain strings.
        APIManager.getInstance().getAPIService()
                .comment(planId,content,rating)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult res) {
                        if (res.isSuccess()) {
                            // Success hands back the server message; a failed envelope produces no
                            // callback.
                            callBack.onSuccessful(res.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        callBack.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void addFriend(String memberIdIm, final DataRequestCallBack<String> callBack) {
        // The body is the JSON object {"friendIMId":"<memberIdIm>"}, built by getStrByMap. The
        // declared Map<String, Object> type picks the Map overload of getJsonRaw, not the Gson
        // one.
        Map<String, Object> map =new HashMap<>();
        map.put("friendIMId",memberIdIm);
        APIManager.getInstance().getAPIService()
                .addFriend(getJsonRaw(map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult res) {
                        if (res.isSuccess()) {
                            // Success returns the server message; a non-success envelope yields no
                            // callback.
                            callBack.onSuccessful(res.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        callBack.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void addBlackList(String memberIdIm, final DataRequestCallBack<String> callBack) {
        // Same {"friendIMId": ...} body as addFriend; only the endpoint differs.
        Map<String, Object> map =new HashMap<>();
        map.put("friendIMId",memberIdIm);
        APIManager.getInstance().getAPIService()
                .addBlackList(getJsonRaw(map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult res) {
                        if (res.isSuccess()) {
                            // Success passes the server message on; failure of the envelope is
                            // silent.
                            callBack.onSuccessful(res.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        callBack.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteFriend(String memberIdIm, final DataRequestCallBack<String> callBack) {
        // Same single-key body as addFriend; the server tells add and delete apart by endpoint
        // alone.
        Map<String, Object> map =new HashMap<>();
        map.put("friendIMId",memberIdIm);
        APIManager.getInstance().getAPIService()
                .deleteFriend(getJsonRaw(map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult res) {
                        if (res.isSuccess()) {
                            // Success returns the message; a failed envelope calls neither
                            // callback.
                            callBack.onSuccessful(res.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        callBack.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteBlackList(String memberIdIm, final DataRequestCallBack<String> callBack) {
        // Removing from the blacklist reuses the friendIMId key, the same as adding to it.
        Map<String, Object> map =new HashMap<>();
        map.put("friendIMId",memberIdIm);
        APIManager.getInstance().getAPIService()
                .deleteBlackList(getJsonRaw(map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult res) {
                        if (res.isSuccess()) {
                            // Success returns the message; a failed envelope calls neither
                            // callback.
                            callBack.onSuccessful(res.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        callBack.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getPlanIdByStudentId(String studentId, DataRequestCallBack<String> dataRequestCallBack) {
        // Unlike the earlier methods, this one always answers the caller: either with the plan id
        // or through onFailed.
        APIManager.getInstance().getAPIService()
                .getPlanIdByStudentId(studentId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<PlanIDRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<PlanIDRsp> res) {
                        // Both conditions must hold before the data is read; a success with null
                        // data takes the failure branch, so getPlanId is never called on null.
                        if (res.isSuccess() && res.getData()!=null) {
                            dataRequestCallBack.onSuccessful(res.getData().getPlanId());
                        }else {
                            // Uses the envelope's own message as the failure reason, e.g. a server
                            // refusal text, not an exception message.
                            dataRequestCallBack.onFailed(res.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dataRequestCallBack.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getServiceExpireFlag(String serviceId, DataRequestCallBack<Integer> dataRequestCallBack) {
        // A null or empty id returns at once, before any request is made, and neither callback is
        // invoked.
        if(TextUtils.isEmpty(serviceId))return;
        // The id is passed as is; the answer is the Integer flag unwrapped from
        // ServiceExpireFlagEntity.
        APIManager.getInstance().getAPIService()
                .getServiceExpireFlag(serviceId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<ServiceExpireFlagEntity>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<ServiceExpireFlagEntity> res) {
                        // Success with non-null data delivers the flag; anything else goes to
                        // onFailed with the server message, so the caller always hears back once
                        // the request is sent.
                        if (res.isSuccess() && res.getData()!=null) {
                            dataRequestCallBack.onSuccessful(res.getData().getServiceExpireFlag());
                        }else {
                            dataRequestCallBack.onFailed(res.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dataRequestCallBack.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The caller builds the filter map; it is turned into a JSON body with getStrByMap, so its
     * values must be Strings or types whose toString already reads as JSON.
     */
    public void getUserListForTeamAddUser( Map<String, Object> map, final DataRequestCallBack<List<TeamUserEntity>> dataRequestCallBack) {

        APIManager.getInstance().getAPIService()
                .getUserListForTeamAddUser(getJsonRaw(map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<TeamUserListRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<TeamUserListRsp> res) {
                        if (res.isSuccess() && res.getData()!=null) {
                            // Logs how many users the page returned before handing the list over.
                            LogUtil.e("机构教师数量："+res.getData().getDataList().size());
                            // Forwards the list itself, not the wrapper, so paging fields of
                            // TeamUserListRsp are not passed on.
                            dataRequestCallBack.onSuccessful(res.getData().getDataList());
                        }else {
                            // A failed envelope or missing data goes to onFailed with the server
                            // message.
                            dataRequestCallBack.onFailed(res.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dataRequestCallBack.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private String getJsonStr(Object data) {
        // Serialises any object with Gson and logs the resulting JSON before it is sent.
        String json = mGson.toJson(data);
        LogUtil.i("Request Params：" + json);
        return json;
    }

    private RequestBody getJsonRaw(Object data) {
        // Created on the first call and shared with the Map overload, so the JSON media type is
        // parsed once per presenter.
        if(mediaType == null) {
            mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        }
        // Pairs the Gson-produced JSON text with the shared JSON media type.
        return RequestBody.Companion.create(getJsonStr(data), mediaType);
    }

    /**
     * Java chooses this overload whenever the argument's static type is Map<String,Object>, so
     * every map-based call in this class builds JSON by hand, not through Gson.
     */
    private RequestBody getJsonRaw(Map<String,Object> map) {
        if(mediaType == null) {
            mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        }
        // The same lazily set mediaType wraps the hand-built JSON string.
        return RequestBody.Companion.create(getStrByMap(map), mediaType);
    }

    /**
     * Writes a flat JSON object by hand. String values are quoted, and other values are written
     * with their toString. For example, {"groupChatId"="g1","page"=2} becomes
     * {"groupChatId":"g1","page":2}, though the key order follows the map's iteration order. A
     * null or empty map produces a body with no braces at all.
     */
    private String getStrByMap(Map<String,Object> map){
        StringBuilder sb = new StringBuilder();
        if (map!=null&&map.size() != 0) {
            // Counts entries written so far, so the last one can be recognised without a trailing
            // comma.
            int pos = 0;
            Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()){
                Map.Entry<String, Object> next = iterator.next();
                sb.append("\"");
                sb.append(next.getKey());
                sb.append("\":");
                //判断类型是否为字符串
                if (next.getValue() instanceof String) {
                    sb.append("\"");
                    sb.append(next.getValue());
                    sb.append("\"");
                } else {
                    sb.append(next.getValue());
                }
                // With two entries, pos 0 is not equal to size-1 (1), so a comma follows the first
                // entry, and pos 1 is equal, so none follows the second.
                if (pos != (map.size() - 1)) {
                    sb.append(",");
                }
                pos++;
            }
            // The braces are added only after all entries are written and only when the map had
            // entries.
            sb.insert(0, "{").append("}");
        }
        // Logs the exact text that will be sent as the request body.
        LogUtil.i("Request Params：" + sb);
        return sb.toString();
    }

    /**
     * Looks up group and course details for a group chat id, using the API service selected by
     * STORE_WEB_NEW_HTTP, not the default one.
     */
    public void onGetGroupInfo(String groupChatId, final DataRequestCallBack<ChatTipInfo> dataRequestCallBack) {
        LogUtil.e("群聊 - mGroupID："+groupChatId);
        Map<String, Object> map =new HashMap<>();
        // Sends {"groupChatId":"<id>"} as a JSON body through the Map overload of getJsonRaw.
        map.put("groupChatId",groupChatId);
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.STORE_WEB_NEW_HTTP)
                .getCourseByGroupChatId(getJsonRaw(map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse<ChatTipInfo>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(BaseResponse<ChatTipInfo> res) {
                        LogUtil.e("群聊 - getCourseByGroupChatId："+res.getCode());
                        if (res.isSuccess()) {
                            LogUtil.e("群聊 - getCourseByGroupChatId：成功");
                            // Data is forwarded even if null, because there is no null check on
                            // this branch.
                            dataRequestCallBack.onSuccessful(res.getData());
                        }else {
                            LogUtil.e("群聊 - getCourseByGroupChatId：失败");
                            // Uses BaseResponse.getMessage for the failure reason.
                            dataRequestCallBack.onFailed(res.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        dataRequestCallBack.onFailed(t.getMessage());
                    }
                });
    }

    public void onAddGroupMember(AddGroupMemberReq req, final DataRequestCallBack<Boolean> dataRequestCallBack) {
        // The request object is handed to the API call as is, not through the JSON helpers, on the
        // service chosen by USER_CENTER_HTTP.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.USER_CENTER_HTTP)
                .addGroupMember(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(BaseResponse res) {
                        LogUtil.e("群聊 - getCourseByGroupChatId："+res.getCode());
                        if (res.isSuccess()) {
                            LogUtil.e("群聊 - getCourseByGroupChatId：成功");
                            // The response carries no usable data here, so success is reduced to
                            // true.
                            dataRequestCallBack.onSuccessful(true);
                        }else {
                            LogUtil.e("群聊 - getCourseByGroupChatId：失败");
                            // A refusal is reported with the server message; onSuccessful is only
                            // called with true, never false.
                            dataRequestCallBack.onFailed(res.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        dataRequestCallBack.onFailed(t.getMessage());
                    }
                });
    }

    /** Sets or removes a group manager, as onAddGroupMember adds members. */
    public void onGroupAdminSet(GroupAdminSetReq req, final DataRequestCallBack<Boolean> dataRequestCallBack) {
        // Same service and result handling as onAddGroupMember, but without logging.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.USER_CENTER_HTTP)
                .groupAdminSet(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(BaseResponse res) {
                        if (res.isSuccess()) {
                            // Success is flattened to true; the response body is not read.
                            dataRequestCallBack.onSuccessful(true);
                        } else {
                            // Failure reasons come from BaseResponse.getMessage.
                            dataRequestCallBack.onFailed(res.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        dataRequestCallBack.onFailed(t.getMessage());
                    }
                });
    }

    public void onGetInfoBeforeEnterGroup(String groupChatId, final DataRequestCallBack<GroupCourseServiceResultBean> dataRequestCallBack) {
        // The group chat id is passed straight to the API method, not wrapped in a JSON body, on
        // the STORE_WEB_NEW_HTTP service.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.STORE_WEB_NEW_HTTP)
                .onGetInfoBeforeEnterGroup(groupChatId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<GroupCourseServiceResultBean>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<GroupCourseServiceResultBean> res) {
                        // On success the data is forwarded even when null; on failure the envelope
                        // message goes to onFailed.
                        if (res.isSuccess()) {
                            if (res != null) {
                                dataRequestCallBack.onSuccessful(res.getData());
                            }
                        }else {
                            dataRequestCallBack.onFailed(res.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network or conversion errors report the exception message, which may be
                        // null.
                        dataRequestCallBack.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
