/*
 * Issues the home module's network requests and hands each result to a DataRequestCallBack.
 * Methods that take arguments put them in a parameter map and turn it into a JSON request body
 * through getJsonRaw and getStrByMap. Each request then calls the shared APIManager service, runs
 * on a new thread, and delivers its callbacks on the Android main thread. Every response is
 * unwrapped from HttpResult: success with non-null data goes to onSuccessful, anything else goes
 * to onFailed. The Gson instance and the lazily built JSON media type are the only state, shared
 * by all requests.
 */
package com.prilavia.teacherApp.module_home.presenter;

import com.prilavia.teacherApp.data.entity.FansListRsq;
import com.prilavia.teacherApp.module_home.model.CourseDetailRsp;
import com.prilavia.teacherApp.module_home.model.CourseItemEntity;
import com.prilavia.teacherApp.module_home.model.CourseListRsp;
import com.prilavia.teacherApp.module_home.model.PlannerServerDetailRsp;
import com.prilavia.teacherApp.module_home.model.PlannerServiceItemEntity;
import com.prilavia.teacherApp.module_home.model.PlannerServiceListRsp;
import com.prilavia.teacherApp.module_home.model.PlannerStudyEntity;
import com.prilavia.teacherApp.module_home.model.StudyTabEntity;
import com.prilavia.teacherApp.module_home.model.StudyTabListRsp;
import com.prilavia.teacherApp.net.APIManager;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.HttpResult;
import com.prilavia.teacherApp.util.LogUtil;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class ManagerPresenter {

    /**
     * Used both for whole-object serialization in getJsonStr and for quoting String values in
     * getStrByMap.
     */
    private final Gson mGson = new Gson();
    /**
     * Created on first use by either getJsonRaw overload, then reused for every later request
     * body.
     */
    private MediaType mediaType;

    /**
     * 获取课程列表
     * @param studentMemberId 学员id
     * @param courseType 课程类型 1 = 直播课 2 = 录播课 3 = 资料课 4 = 改卷课
     */
    public void getCourseList(String courseType
            , String studentMemberId
            , final DataRequestCallBack<List<CourseItemEntity>> dataRequestCallBack) {

        Map<String, Object> paramsMap = new HashMap<>();
        // HashMap keeps no key order, so courseType may be written before studentMemberId; the
        // keys of a JSON object carry no order, so the body means the same either way.
        paramsMap.put("studentMemberId", studentMemberId);
        paramsMap.put("courseType", courseType);

        // Because paramsMap is declared as a Map, overload resolution picks getJsonRaw(Map), so
        // the body is built by getStrByMap rather than by Gson's toJson. Schedulers.newThread
        // starts a fresh thread for this call, and observeOn moves every callback to the main
        // thread, where the caller may touch views.
        APIManager.getInstance().getAPIService().getCourseList(getJsonRaw(paramsMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<CourseListRsp>>() {
                    // One item is enough because a single response is expected; under Reactive
                    // Streams rules, no further onNext would arrive without another request.
                    @Override
                    public void onSubscribe(Subscription s) {
                        //backPressure 1
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<CourseListRsp> rsp) {
                        // Both conditions must hold. A failed result and a successful one with no
                        // data both end in onFailed with an empty message, so the callback cannot
                        // tell them apart. The list inside data gets no null check of its own.
                        if (rsp.isSuccess() && rsp.getData() != null) {
                            dataRequestCallBack.onSuccessful(rsp.getData().getDataList());
                        } else {
                            dataRequestCallBack.onFailed("");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // getMessage can return null, for example for an exception created without
                        // a message, so onFailed may receive null here.
                        dataRequestCallBack.onFailed(t.getMessage());
                    }

                    // No callback fires here, so a stream that completes without emitting an item
                    // leaves dataRequestCallBack uncalled.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取学习规划列表
     * @param studentMemberId 学员id
     */
    public void getPlannerList(String studentMemberId
            , final DataRequestCallBack<List<PlannerServiceItemEntity>> dataRequestCallBack) {

        // Only studentMemberId is sent; the rest of the pipeline matches getCourseList, differing
        // only in the service method and the response type.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("studentMemberId", studentMemberId);

        APIManager.getInstance().getAPIService().getPlannerServiceList(getJsonRaw(paramsMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<PlannerServiceListRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        //backPressure 1
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<PlannerServiceListRsp> rsp) {
                        if (rsp.isSuccess() && rsp.getData() != null) {
                            // getDataList is the allServer list and is not null-checked, so a null
                            // list would reach onSuccessful.
                            dataRequestCallBack.onSuccessful(rsp.getData().getDataList());
                        } else {
                            dataRequestCallBack.onFailed("");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // As in getCourseList, a network or parsing error arrives here instead of
                        // in onNext, and its message may be null.
                        dataRequestCallBack.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Routes a detail request by courseType: the codes 1 to 4 each select one endpoint, all
     * sharing the same params map and callback. courseType itself is not put into the map; it only
     * chooses the endpoint. Any other value, null included, sends nothing and never calls the
     * callback.
     */
    public void getCourseDetail(String courseType
            , String studentMemberId
            , String courseId
            , final DataRequestCallBack<CourseDetailRsp> dataRequestCallBack) {

        Map<String, Object> params = new HashMap<>();
        params.put("studentMemberId", studentMemberId);
        params.put("courseId", courseId);

        // Putting the literal on the left keeps a null courseType from throwing; it simply falls
        // through every branch.
        if ("1".equals(courseType)) {
            //直播课
            getLiveCourseDetail(params, dataRequestCallBack);
        } else if ("2".equals(courseType)) {
            //录播课
            getRecordCourseDetail(params, dataRequestCallBack);
        } else if ("3".equals(courseType)) {
            //资料课
            getMaterialCourseDetail(params, dataRequestCallBack);
        } else if ("4".equals(courseType)) {
            //改卷课
            getMarkingCourseDetail(params, dataRequestCallBack);
        }
    }

    //获取直播课详情
    private void getLiveCourseDetail(Map<String, Object> params
            , final DataRequestCallBack<CourseDetailRsp> dataRequestCallBack) {

        // Same single-request pipeline as getCourseList, but the whole CourseDetailRsp goes to
        // onSuccessful, so courseInfo or studyInfo inside it can still be null.
        APIManager.getInstance().getAPIService().getLiveCourseDetail(getJsonRaw(params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<CourseDetailRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        //backPressure 1
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<CourseDetailRsp> rsp) {
                        if (rsp.isSuccess() && rsp.getData() != null) {
                            dataRequestCallBack.onSuccessful(rsp.getData());
                        } else {
                            dataRequestCallBack.onFailed("");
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

    //获取录播课详情
    private void getRecordCourseDetail(Map<String, Object> params
            , final DataRequestCallBack<CourseDetailRsp> dataRequestCallBack) {

        // Identical to getLiveCourseDetail except for the service method called; the params map is
        // the one built in getCourseDetail.
        APIManager.getInstance().getAPIService().getRecordCourseDetail(getJsonRaw(params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<CourseDetailRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        //backPressure 1
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<CourseDetailRsp> rsp) {
                        if (rsp.isSuccess() && rsp.getData() != null) {
                            dataRequestCallBack.onSuccessful(rsp.getData());
                        } else {
                            dataRequestCallBack.onFailed("");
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

    //获取资料课详情
    private void getMaterialCourseDetail(Map<String, Object> params
            , final DataRequestCallBack<CourseDetailRsp> dataRequestCallBack) {

        // Same handling again, for the third course-type code; only the service method differs.
        APIManager.getInstance().getAPIService().getMaterialCourseDetail(getJsonRaw(params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<CourseDetailRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        //backPressure 1
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<CourseDetailRsp> rsp) {
                        if (rsp.isSuccess() && rsp.getData() != null) {
                            dataRequestCallBack.onSuccessful(rsp.getData());
                        } else {
                            dataRequestCallBack.onFailed("");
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

    //获取改卷课详情
    private void getMarkingCourseDetail(Map<String, Object> params
            , final DataRequestCallBack<CourseDetailRsp> dataRequestCallBack) {

        // Same handling for the fourth course-type code; only the service method differs.
        APIManager.getInstance().getAPIService().getMarkingCourseDetail(getJsonRaw(params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<CourseDetailRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        //backPressure 1
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<CourseDetailRsp> rsp) {
                        if (rsp.isSuccess() && rsp.getData() != null) {
                            dataRequestCallBack.onSuccessful(rsp.getData());
                        } else {
                            dataRequestCallBack.onFailed("");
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
     * 学习规划详情
     */
    public void getPlannerServerDetail(String shoppingId
            , final DataRequestCallBack<PlannerStudyEntity> dataRequestCallBack) {

        // The body carries only shoppingId; no member id is sent with this request.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("shoppingId", shoppingId);

        APIManager.getInstance().getAPIService().getPlannerServerDetail(getJsonRaw(paramsMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<PlannerServerDetailRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        //backPressure 1
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<PlannerServerDetailRsp> rsp) {
                        if (rsp.isSuccess() && rsp.getData() != null) {
                            // Unwraps studyDetail; only the outer data is null-checked, so a
                            // response without studyDetail calls onSuccessful with null.
                            dataRequestCallBack.onSuccessful(rsp.getData().getStudyDetail());
                        } else {
                            dataRequestCallBack.onFailed("");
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
     * 获取学习 tab数据
     */
    public void getStudyTabList(final DataRequestCallBack<List<StudyTabEntity>> dataRequestCallBack) {

        // This endpoint takes no request body, so no params map or getJsonRaw call is involved.
        APIManager.getInstance().getAPIService().getStudyTabList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<StudyTabListRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        //backPressure 1
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<StudyTabListRsp> rsp) {
                        if (rsp.isSuccess() && rsp.getData() != null) {
                            // Same unwrapping rule as getCourseList: the outer data must be
                            // non-null, and the tabInfos list inside it is passed on unchecked.
                            dataRequestCallBack.onSuccessful(rsp.getData().getDataList());
                        } else {
                            dataRequestCallBack.onFailed("");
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
     * Serializes any object with Gson and logs the JSON before returning it, so every body built
     * through the Object overload appears in the log.
     */
    private String getJsonStr(Object object) {

        String json = mGson.toJson(object);
        LogUtil.i("Request Params："+json);
        return json;
    }

    /**
     * The body here comes from Gson's full serialization of the object. Calls whose argument has
     * the static type Map never reach this overload, because the Map overload is more specific.
     */
    private RequestBody getJsonRaw(Object object) {

        if (mediaType == null) {
            // Companion is how Java reaches the factory on OkHttp's Kotlin companion object; the
            // string is parsed once and the result is kept in mediaType.
            mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        }

        return RequestBody.Companion.create(getJsonStr(object), mediaType);
    }

    //由 Map 转成 jsonRaw
    private RequestBody getJsonRaw(Map<String, Object> map) {

        // Same lazy media-type setup as the Object overload; whichever overload runs first creates
        // the shared value.
        if (mediaType == null) {
            mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        }

        // The text comes from getStrByMap instead of Gson, so keys are written verbatim and only
        // String values are escaped.
        return RequestBody.Companion.create(getStrByMap(map), mediaType);
    }

    /**
     * 由 Map 转成 Json
     */
    private String getStrByMap(Map<String, Object> map) {

        // Builds a flat JSON object by hand. For a map holding courseId mapped to the String 9 and
        // count mapped to the Integer 3, the result is {"courseId":"9","count":3}, with entries in
        // the map's iteration order. A null or empty map yields no text at all, not {}.
        StringBuilder json = new StringBuilder();
        if (map != null && map.size() != 0) {
            // i counts the entries written so far, so a comma follows every entry except the last;
            // with three entries, commas come after indexes 0 and 1.
            int i = 0;
            for (Object obj : map.entrySet()) {
                // entrySet is iterated as Object and cast back; the cast holds because the
                // parameter is already a Map<String, Object>.
                Map.Entry<String, Object> entry = (Map.Entry<String, Object>) obj;

                // Keys are written between quotes without escaping, so keys must not contain quote
                // or backslash characters.
                json.append("\"").append(entry.getKey()).append("\"").append(":");
                if (entry.getValue() instanceof String) {
                    // quoted and escaped as a JSON string
                    json.append(mGson.toJson(entry.getValue()));
                } else {
                    // Non-String values are appended with String.valueOf: an Integer 5 becomes 5,
                    // true becomes true and null becomes null, all JSON literals; any other object
                    // contributes its toString text.
                    json.append(entry.getValue());
                }

                if (i != map.size() - 1) {
                    json.append(",");
                }
                i++;
            }
            // The braces are added only after the loop and only when at least one entry exists,
            // with { inserted at the front.
            json.insert(0, "{").append("}");
        }
        // The map body is logged here, since this path does not go through getJsonStr and its
        // logging.
        LogUtil.i("Request Params："+json);
        return json.toString();
    }

    /**
     * 获取粉丝列表
     */
    public void getFansList(final DataRequestCallBack<List<FansListRsq.FansInfoListBean>> dataRequestCallBack) {

        // Like getStudyTabList it sends no body; the response type FansListRsq comes from the
        // data.entity package rather than this module's model package.
        APIManager.getInstance().getAPIService().getFansInfoList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<FansListRsq>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        //backPressure 1
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<FansListRsq> rsp) {
                        if (rsp.isSuccess() && rsp.getData() != null) {
                            // Passes on getFansInfoList from the outer data; that inner list is
                            // not null-checked here.
                            dataRequestCallBack.onSuccessful(rsp.getData().getFansInfoList());
                        } else {
                            dataRequestCallBack.onFailed("");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // As in the other requests, onFailed receives the throwable's message,
                        // which may be null.
                        dataRequestCallBack.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
