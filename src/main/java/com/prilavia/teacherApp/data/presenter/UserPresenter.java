/*
 * Wraps the app's remote user, login, finance, notice and upload endpoints so that screens can
 * call each one with a DataRequestCallBack instead of handling reactive streams themselves. Each
 * public method builds its arguments, which are a map given to the inherited getJsonRaw, plain
 * parameters, a request object or a multipart part. It then picks a service from APIManager,
 * subscribes on a new thread and observes on the Android main thread. Each delivered response is
 * checked with isSuccess and becomes one onSuccessful or onFailed call, while stream errors go to
 * onFailed with the exception message. The class keeps no state between calls.
 */
package com.prilavia.teacherApp.data.presenter;

import cn.brimetec.chat.kit.ChatManagerHolder;

import com.prilavia.teacherApp.data.entity.ActivityNoticeEntity;
import com.prilavia.teacherApp.data.entity.BankInfoEntity;
import com.prilavia.teacherApp.data.entity.BankInfoRsp;
import com.prilavia.teacherApp.data.entity.FinanceConfigRsp;
import com.prilavia.teacherApp.data.entity.FinanceInfoEntity;
import com.prilavia.teacherApp.data.entity.IMRetryEntity;
import com.prilavia.teacherApp.data.entity.LoginEntity;
import com.prilavia.teacherApp.data.entity.NoticeEntity;
import com.prilavia.teacherApp.data.entity.NoticeListRsp;
import com.prilavia.teacherApp.data.entity.NoticeTypeEntity;
import com.prilavia.teacherApp.data.entity.TeacherInfoEntity;
import com.prilavia.teacherApp.data.entity.TeacherInfoRsp;
import com.prilavia.teacherApp.data.entity.UserHeadExamineEntity;
import com.prilavia.teacherApp.module_me.entity.TakingOrdersEntity;
import com.prilavia.teacherApp.net.APIManager;
import com.prilavia.teacherApp.net.BaseResponse;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.HttpResult;
import com.prilavia.teacherApp.net.NetFunctionIdUtil;
import com.prilavia.teacherApp.net.params.ComplainBodyReq;
import com.prilavia.teacherApp.net.params.NoticeListReq;
import com.prilavia.teacherApp.util.ACacheDataUtil;
import com.prilavia.teacherApp.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * The presenter has no fields, so each method only starts a request and reports back through the
 * callback it receives. A caller gets no return value and no synchronous result, and must handle
 * the outcome inside its DataRequestCallBack.
 */
public class UserPresenter extends BasePresenter {

    /**
     * Updates one profile field named by key. For example, key "nickName" with value "Ann" gives a
     * body holding userId, memberId and nickName. Because key is put after the fixed entries,
     * passing "userId" or "memberId" as key overwrites that entry with value instead of adding a
     * third field.
     */
    public void updateUserInfo(String userId, String memberId, String key, String value, DataRequestCallBack<String> dataRequestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("memberId", memberId);
        map.put(key, value);
        // Uses the no-argument default service. subscribeOn(newThread) starts the request on a
        // fresh thread, and observeOn(mainThread) delivers every Subscriber callback below on the
        // Android main thread, so DataRequestCallBack implementations can update views directly.
        APIManager.getInstance().getAPIService().updateUserInfo(getJsonRaw(map)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult>() {

                    @Override
                    public void onSubscribe(Subscription s) {
                        // Under Reactive Streams backpressure nothing is emitted until demand is
                        // signalled. Requesting 1 lets the single response through; without this
                        // call onNext would never run and the callback would never hear back.
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Reaching onNext only means a response body arrived and was parsed. The
                        // server can still report a failure in it, so isSuccess decides which
                        // callback method runs.
                        if (httpResult.isSuccess()) {
                            // This endpoint returns no payload the caller needs, so the server
                            // message is handed over as the success value.
                            dataRequestCallBack.onSuccessful(httpResult.getMsg());
                        } else {
                            dataRequestCallBack.onFailed(httpResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Receives network, HTTP and parsing errors raised by the stream.
                        // Throwable.getMessage can return null, so onFailed implementations must
                        // accept a null string.
                        dataRequestCallBack.onFailed(t.getMessage());
                    }

                    // Nothing happens on completion. If the stream were to complete without
                    // emitting a response, neither onSuccessful nor onFailed would be called.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 账户信息
     */
    public void getUserAvatarInfo(String userId, DataRequestCallBack<UserHeadExamineEntity> dataRequestCallBack) {
        // Fetches the avatar review record for userId from the default service. The data object is
        // passed through without a null check, so a success response with no data reaches
        // onSuccessful as null.
        APIManager.getInstance().getAPIService().getUserAvatarInfo(userId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<UserHeadExamineEntity>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<UserHeadExamineEntity> httpResult) {
                        if (httpResult.isSuccess()) {
                            dataRequestCallBack.onSuccessful(httpResult.getData());
                        } else {
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 登录页面，上传密码接口
     */
    public void loginByPwd(String phoneNum, String passWord, DataRequestCallBack<LoginEntity> dataRequestCallBack) {
        // Declared outside the try so that the request below can use the value read inside it.
        String clientId;
        try {
            // If reading it throws, the stack trace is printed, onFailed receives the exception
            // message and the method returns without sending a request.
            clientId = ChatManagerHolder.gChatManager.getClientId();
        } catch (Exception e) {
            e.printStackTrace();
            dataRequestCallBack.onFailed(e.getMessage());
            return;
        }
        // The client id is read on the calling thread before the request starts. The request then
        // sends phone, password, that client id and the fixed string "2" to the USER_CENTER_HTTP
        // service.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.USER_CENTER_HTTP).loginByPwd(phoneNum, passWord, clientId, "2").subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<LoginEntity>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<LoginEntity> httpResult) {
                        if (httpResult.isSuccess()) {
                            // The LoginEntity is not null-checked, so a success response without
                            // data gives onSuccessful a null entity.
                            dataRequestCallBack.onSuccessful(httpResult.getData());
                        } else {
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 验证码登录
     */
    public void loginByCode(String msgId, String phoneNum, String verifyCode, DataRequestCallBack<LoginEntity> dataRequestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("msgId", msgId);
        map.put("phoneNum", phoneNum);
        map.put("verifyCode", verifyCode);
        // Unlike loginByPwd, this path does not read the chat client id, so nothing here can fail
        // before the request is sent. The three values travel as fields of one body built by
        // getJsonRaw.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.USER_CENTER_HTTP).loginByCode(getJsonRaw(map)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<LoginEntity>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<LoginEntity> httpResult) {
                        if (httpResult.isSuccess()) {
                            // As in loginByPwd, the entity is passed on unchecked and may be null.
                            dataRequestCallBack.onSuccessful(httpResult.getData());
                        } else {
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 获取个人信息
     */
    public void getTeacherInfo(DataRequestCallBack<TeacherInfoEntity> dataRequestCallBack) {
        // Selects NET_REQUEST_HTTP explicitly rather than the default service. The response type
        // is TeacherInfoRsp, but the callback is typed for the TeacherInfoEntity inside it.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).getTeacherInfo().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<TeacherInfoRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<TeacherInfoRsp> httpResult) {
                        // The data null check must come before getTeacherInfo, or a success
                        // without data would throw a NullPointerException on the main thread. Such
                        // a response is instead reported through onFailed with the server message.
                        if (httpResult.isSuccess() && httpResult.getData() != null) {
                            dataRequestCallBack.onSuccessful(httpResult.getData().getTeacherInfo());
                        } else {
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 接单设置
     */
    public void settingTakingOrdersFlag(int isReceiveOrder, DataRequestCallBack<String> dataRequestCallBack) {
        // isReceiveOrder is sent exactly as given to the default service. No range or value check
        // happens here, so any int reaches the server.
        APIManager.getInstance().getAPIService().setTakingOrdersFlag(isReceiveOrder).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.isSuccess()) {
                            // Success reports an empty string rather than the server message,
                            // unlike most setters in this class, so callers cannot read server
                            // text on this path.
                            dataRequestCallBack.onSuccessful("");
                        } else {
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 获取接单设置
     */
    public void getTakingOrdersFlag(DataRequestCallBack<TakingOrdersEntity> dataRequestCallBack) {
        APIManager.getInstance().getAPIService().getTakingOrdersFlag().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<TakingOrdersEntity>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<TakingOrdersEntity> httpResult) {
                        if (httpResult.isSuccess()) {
                            TakingOrdersEntity takingOrdersEntity = httpResult.getData();
                            // A success response with null data is turned into a failure, so
                            // onSuccessful here always receives a non-null TakingOrdersEntity. The
                            // nested check behaves the same as the combined condition used by
                            // other methods.
                            if (takingOrdersEntity != null) {
                                dataRequestCallBack.onSuccessful(takingOrdersEntity);
                            } else {
                                dataRequestCallBack.onFailed(httpResult.getMsg());
                            }
                        } else {
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * Loads finance configuration from the default service. The callback is typed for
     * FinanceInfoEntity because only the object nested in FinanceConfigRsp is handed over.
     */
    public void getFinanceConfig(DataRequestCallBack<FinanceInfoEntity> dataRequestCallBack) {
        APIManager.getInstance().getAPIService().getFinanceConfig().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<FinanceConfigRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<FinanceConfigRsp> httpResult) {
                        if (httpResult.isSuccess() && httpResult.getData() != null) {
                            // Safe to dereference because the preceding condition has already
                            // rejected a null wrapper. The inner getFinanceConfig result itself is
                            // not checked and may be null.
                            dataRequestCallBack.onSuccessful(httpResult.getData().getFinanceConfig());
                        } else {
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 重新登录im及各端通知
     */
    public void imRetryHandler(String phoneNum, DataRequestCallBack<IMRetryEntity> dataRequestCallBack) {
        // A raw Map is used because the values mix String and Integer types.
        Map map = new HashMap();
        // Unlike loginByPwd, getClientId is called without a try. If it throws, the exception
        // propagates to this method's caller and no request is sent.
        map.put("clientId", ChatManagerHolder.gChatManager.getClientId());
        // userId is the IM_HEAD prefix joined to phoneNum. A null phoneNum becomes the text "null"
        // through Java string concatenation rather than failing.
        map.put("userId", NetFunctionIdUtil.IM_HEAD + phoneNum);
        // platform is stored as the Integer 2, whereas loginByPwd passes "2" as a String argument.
        map.put("platform", 2);
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.USER_CENTER_HTTP).imRetryHandler(getJsonRaw(map)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse<IMRetryEntity>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(BaseResponse<IMRetryEntity> imRetryEntityBaseResponse) {
                        if (imRetryEntityBaseResponse.isSuccess()) {
                            // The IMRetryEntity is forwarded without a null check, so a success
                            // response with no data reaches the caller as null.
                            dataRequestCallBack.onSuccessful(imRetryEntityBaseResponse.getData());
                        } else {
                            dataRequestCallBack.onFailed(imRetryEntityBaseResponse.getMessage());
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
     * 查询银行卡信息
     */
    public void getEmailByMemberId(DataRequestCallBack<BankInfoEntity> dataRequestCallBack) {
        // Takes no identifying argument from the caller and calls the default service.
        APIManager.getInstance().getAPIService().getEmailByMemberId().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<BankInfoRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<BankInfoRsp> httpResult) {
                        if (httpResult.isSuccess() && httpResult.getData() != null) {
                            // The payload sits two levels deep. The response's getData yields a
                            // BankInfoRsp, whose own getData yields the BankInfoEntity given to
                            // the caller; only the outer level is null-checked.
                            dataRequestCallBack.onSuccessful(httpResult.getData().getData());
                        } else {
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 提现
     */
    public void takeMoney(Map<String, Object> map, DataRequestCallBack<String> dataRequestCallBack) {
        // The caller owns the whole map. It is passed to getJsonRaw without any field being added
        // or checked here, so every required field and its exact name must be set by the caller.
        APIManager.getInstance().getAPIService().takeMoney(getJsonRaw(map)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.isSuccess()) {
                            // Success hands over the server message, the same pattern used by the
                            // other setters.
                            dataRequestCallBack.onSuccessful(httpResult.getMsg());
                        } else {
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 设置银行卡
     */
    public void updateEmailByMemberId(String email, DataRequestCallBack<String> dataRequestCallBack) {
        // The email is sent as one plain argument to the default service, and nothing here
        // validates its format.
        APIManager.getInstance().getAPIService().updateEmailByMemberId(email).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.isSuccess()) {
                            dataRequestCallBack.onSuccessful(httpResult.getMsg());
                        } else {
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 上传图片
     */
    public void uploadImage(File file, DataRequestCallBack<String> dataRequestCallBack) {
        // The whole file becomes the part body with media type multipart/form-data. OkHttp reads
        // the file when the body is written, so a missing or unreadable file surfaces through
        // onError rather than at this line.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is "file". The name joins the member id, the current milliseconds and 15
        // random characters; for example, member id 42 gives correct_42_<millis>_<random
        // text>.jpg. The .jpg suffix is added whatever the file's real type.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", "correct_" + ACacheDataUtil.getInstance().getMemberId()
                        + "_" + System.currentTimeMillis() + "_" + StringUtils.getRandomStr(15) + ".jpg", requestBody);

        // This single part is sent to the UTILS_HTTP service through onUploadBatch.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.UTILS_HTTP).onUploadBatch(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<String>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        // Only a non-null data string counts as success, and that string, not the
                        // message, is what the caller receives.
                        if (stringHttpResult.isSuccess() && stringHttpResult.getData() != null) {
                            dataRequestCallBack.onSuccessful(stringHttpResult.getData());
                        } else {
                            dataRequestCallBack.onFailed(stringHttpResult.getMsg());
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
     * 投诉
     */
    public void complaint(ComplainBodyReq complaintEntity, DataRequestCallBack<String> dataRequestCallBack) {
        // The ComplainBodyReq object is given to the service as is, not turned into a body with
        // getJsonRaw here.
        APIManager.getInstance().getAPIService().complaint(complaintEntity).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult>() {

                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.isSuccess()) {
                            dataRequestCallBack.onSuccessful(httpResult.getMsg());
                        } else {
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 修改密码
     */
    public void updateUserPassWord(String password, String newPassword, DataRequestCallBack<String> dataRequestCallBack) {
        // The old and new passwords go as two separate arguments to USER_CENTER_HTTP. No
        // comparison or strength check happens here.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.USER_CENTER_HTTP).updateUserPassWord(password, newPassword).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult>() {

                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.isSuccess()) {
                            dataRequestCallBack.onSuccessful(httpResult.getMsg());
                        } else {
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 查询通知列表
     */
    public void getNoticeList(NoticeListReq entity, DataRequestCallBack<List<NoticeEntity>> dataRequestCallBack) {
        // Sends the NoticeListReq object unchanged to the UTILS_HTTP service.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.UTILS_HTTP).getNoticeList(entity).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<NoticeListRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<NoticeListRsp> listHttpResult) {
                        if (listHttpResult.isSuccess() && listHttpResult.getData() != null) {
                            // Only the NoticeListRsp wrapper is null-checked. The list from
                            // getDataList may itself be null or empty and is still reported as
                            // success.
                            dataRequestCallBack.onSuccessful(listHttpResult.getData().getDataList());
                        } else {
                            dataRequestCallBack.onFailed(listHttpResult.getMsg());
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
     * 获取验证码
     */
    public void getVerifyCodeResult(String phoneNum, String verifyCode, String msgId, DataRequestCallBack<String> dataRequestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("phoneNum", phoneNum);
        map.put("verifyCode", verifyCode);
        map.put("msgId", msgId);
        // Uses the same three keys as loginByCode but calls getVerifyCodeResult. Success hands
        // over the server message, not a code value.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.USER_CENTER_HTTP).getVerifyCodeResult(getJsonRaw(map)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.isSuccess()) {
                            dataRequestCallBack.onSuccessful(httpResult.getMsg());
                        } else {
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 查询用户是否关注
     */
    public void checkUserIsAttention(DataRequestCallBack<Integer> dataRequestCallBack) {
        // Takes no arguments and asks UTILS_HTTP for a single Integer.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.UTILS_HTTP).checkUserIsAttention().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<Integer>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<Integer> httpResult) {
                        if (httpResult.isSuccess()) {
                            // The Integer is not null-checked. A success without data gives
                            // onSuccessful null, and unboxing that to int in the callback would
                            // throw.
                            dataRequestCallBack.onSuccessful(httpResult.getData());
                        } else {
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 验证验证码
     */
    public void verifyCode(String code, String phoneNum, DataRequestCallBack<String> dataRequestCallBack) {
        // This method takes code first and phoneNum second, and passes them to the service in that
        // same order. Callers must keep this order, which is the reverse of getVerifyCodeResult.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.UTILS_HTTP).verifyCode(code, phoneNum).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.isSuccess()) {
                            // On success only the server message is returned; the caller learns
                            // the check passed solely from onSuccessful being called.
                            dataRequestCallBack.onSuccessful(httpResult.getMsg());
                        } else {
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 注销账号
     */
    public void cancelAccount(DataRequestCallBack<String> dataRequestCallBack) {
        // No account id or other argument is passed from here to USER_CENTER_HTTP.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.USER_CENTER_HTTP).cancelAccount().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult>() {

                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.isSuccess()) {
                            // The server message is returned on success, so the caller must decide
                            // what follows locally.
                            dataRequestCallBack.onSuccessful(httpResult.getMsg());
                        } else {
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * Sends the notice id with the fixed status "1", so this method cannot set any other status.
     */
    public void changeNoticeStatus(String id, DataRequestCallBack<String> dataRequestCallBack) {
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.UTILS_HTTP).changeNoticeStatus(id, "1").subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult>() {

                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.isSuccess()) {
                            dataRequestCallBack.onSuccessful(httpResult.getMsg());
                        } else {
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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


    public void readAllNotice(String userId, DataRequestCallBack<String> dataRequestCallBack) {
        // Marks every notice read for userId in a single request to onNoticeUpdateAllIsRead,
        // rather than calling changeNoticeStatus once per notice.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.UTILS_HTTP).onNoticeUpdateAllIsRead(userId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult>() {

                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.isSuccess()) {
                            dataRequestCallBack.onSuccessful(httpResult.getMsg());
                        } else {
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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

    public void getActivityNotice(DataRequestCallBack<List<ActivityNoticeEntity>> dataRequestCallBack) {
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.UTILS_HTTP).getActivityNotice().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<List<ActivityNoticeEntity>>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<List<ActivityNoticeEntity>> httpResult) {
                        // An empty list passes this check and counts as success; only a missing
                        // list becomes onFailed.
                        if (httpResult.isSuccess() && httpResult.getData() != null) {
                            dataRequestCallBack.onSuccessful(httpResult.getData());
                        } else {
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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

    public void getNoticeTypeList(DataRequestCallBack<List<NoticeTypeEntity>> dataRequestCallBack) {
        // Loads notice types from UTILS_HTTP and applies the same null rule as getActivityNotice.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.UTILS_HTTP).getNoticeTypeList().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<List<NoticeTypeEntity>>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<List<NoticeTypeEntity>> httpResult) {
                        if (httpResult.isSuccess() && httpResult.getData() != null) {
                            dataRequestCallBack.onSuccessful(httpResult.getData());
                        } else {
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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

    public void getVerifyCodeWithToken(String phoneNum, String verifyCode, String token, DataRequestCallBack<String> dataRequestCallBack) {
        // phoneNum, verifyCode and token are passed as separate arguments to the UTILS_HTTP
        // service.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.UTILS_HTTP).getVerifyCodeWithToken(phoneNum, verifyCode, token).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<String>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<String> httpResult) {
                        if (httpResult.isSuccess()) {
                            // Unlike getVerifyCodeResult, success returns the data string rather
                            // than the message, and that string is not null-checked.
                            dataRequestCallBack.onSuccessful(httpResult.getData());
                        } else {
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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

    public void updatePwdByToken(String msgId, String phoneNum, String password, String token, DataRequestCallBack<String> dataRequestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("msgId", msgId);
        map.put("phoneNum", phoneNum);
        // The key is spelled passWord, which differs from the parameter name. The server field
        // name comes from this string, so it must not be renamed along with the parameter.
        map.put("passWord", password);
        map.put("token", token);
        // msgId, phone number, password and token go together in one body to USER_CENTER_HTTP.
        // Success hands over the server message.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.USER_CENTER_HTTP).updatePwdByToken(getJsonRaw(map)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.isSuccess()) {
                            dataRequestCallBack.onSuccessful(httpResult.getMsg());
                        } else {
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
}
