/*
 * Sends two course requests to the backend and reports each outcome through a DataRequestCallBack
 * supplied by the caller. In both methods the request runs on a new background thread and its
 * result is observed on the Android main thread, so the callbacks can touch views directly. Each
 * HttpResult is turned into onSuccessful with its data or onFailed with the server message. A
 * thrown error is also passed to onFailed as its message.
 */
package com.prilavia.teacherApp.data.presenter;

import com.prilavia.teacherApp.data.entity.CourseLibraryListRsp;
import com.prilavia.teacherApp.data.entity.CourseProxyEntity;
import com.prilavia.teacherApp.net.APIManager;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.HttpResult;
import com.prilavia.teacherApp.net.NetFunctionIdUtil;
import com.prilavia.teacherApp.net.params.InsertProxyReqDTO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class CoursePresenter extends BasePresenter {

    /**
     * numPage is sent as "pageNo" and page as "pageSize". For example, ("1", 2, 20) asks for the
     * second page of 20 items of type "1". The map is turned into the request body by getJsonRaw
     * from BasePresenter.
     */
    public void getTeacherCourseList(String type, int numPage, int page, DataRequestCallBack<CourseLibraryListRsp> dataRequestCallBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("pageNo", numPage);
        params.put("pageSize", page);
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP)
                .getTeacherCourseList(getJsonRaw(params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<CourseLibraryListRsp>>() {
                    @Override
                    public void onSubscribe(Subscription t) {
                        // A reactive-streams publisher emits nothing until demand is requested.
                        // Without this request(1), onNext would never be called and the callback
                        // would never fire.
                        t.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<CourseLibraryListRsp> result) {
                        // Unlike insertProxyShare, a successful result is passed on even when its
                        // data is null, so onSuccessful can receive null.
                        if (result.isSuccess()) {
                            dataRequestCallBack.onSuccessful(result.getData());

                        } else {
                            dataRequestCallBack.onFailed(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // getMessage() is null for exceptions built without a message, and that
                        // null reaches onFailed unchanged.
                        dataRequestCallBack.onFailed(t.getMessage());
                    }

                    // Nothing is done here because the outcome has already been reported in onNext
                    // or onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void insertProxyShare(InsertProxyReqDTO insertProxyReqDTO, DataRequestCallBack<List<CourseProxyEntity>> dataRequestCallBack) {
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP)
                .insertProxyShare(insertProxyReqDTO)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<List<CourseProxyEntity>>>() {
                    @Override
                    public void onSubscribe(Subscription t) {
                        t.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<List<CourseProxyEntity>> result) {
                        // Success here also needs non-null data. A success flag with null data is
                        // reported through onFailed with the server's msg.
                        if (result.isSuccess() && result.getData() != null) {
                            dataRequestCallBack.onSuccessful(result.getData());

                        } else {
                            dataRequestCallBack.onFailed(result.getMsg());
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
