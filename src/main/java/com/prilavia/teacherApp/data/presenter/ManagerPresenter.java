/*
 * Wraps the teacher-side management endpoints as callback methods for the UI: students, orders,
 * earnings, invoices, bank card, withdrawal signing, exchange codes, invitations and short links.
 * Each method builds its request in one of three ways: a request DTO, a HashMap passed through the
 * inherited getJsonRaw, or plain argument values. It then asks the APIManager singleton for the
 * service bound to a NetFunctionIdUtil id and calls one endpoint. The work runs on a new thread,
 * one HttpResult is requested, and its outcome is routed on the Android main thread to
 * onSuccessful or onFailed of the given DataRequestCallBack. The methods share no state, so they
 * can be called in any order.
 */
package com.prilavia.teacherApp.data.presenter;

import com.prilavia.teacherApp.data.entity.CheckCashEntity;
import com.prilavia.teacherApp.data.entity.CombCourseRsp;
import com.prilavia.teacherApp.data.entity.CombCourseSpecsEntity;
import com.prilavia.teacherApp.data.entity.CorrectTeacherEntity;
import com.prilavia.teacherApp.data.entity.ExchangeCodeEntity;
import com.prilavia.teacherApp.data.entity.ExchangeCodeUsageListRsp;
import com.prilavia.teacherApp.data.entity.ExchangeCourseEntity;
import com.prilavia.teacherApp.data.entity.ExchangeCourseListRsp;
import com.prilavia.teacherApp.data.entity.ExchangeLabelEntity;
import com.prilavia.teacherApp.data.entity.ExchangeListRsp;
import com.prilavia.teacherApp.data.entity.ExchangeRecordEntity;
import com.prilavia.teacherApp.data.entity.InvitationInfoEntity;
import com.prilavia.teacherApp.data.entity.OrderEntity;
import com.prilavia.teacherApp.data.entity.OrderListRsp;
import com.prilavia.teacherApp.data.entity.ProfitMainEntity;
import com.prilavia.teacherApp.data.entity.ReceiptManageDetailRsp;
import com.prilavia.teacherApp.data.entity.ReceiptManageListRsp;
import com.prilavia.teacherApp.data.entity.ShortLinkEntity;
import com.prilavia.teacherApp.data.entity.SignProtocolEntity;
import com.prilavia.teacherApp.data.entity.StudentEntity;
import com.prilavia.teacherApp.data.entity.StudentsListRsp;
import com.prilavia.teacherApp.data.entity.TeacherDataRsp;
import com.prilavia.teacherApp.data.entity.WithdrawProtocolEntity;
import com.prilavia.teacherApp.module_me.invoice_manage.model.InvoiceEntity;
import com.prilavia.teacherApp.module_me.invoice_manage.model.InvoiceInfoEntity;
import com.prilavia.teacherApp.module_me.invoice_manage.model.InvoiceRecordEntity;
import com.prilavia.teacherApp.module_me.invoice_manage.model.InvoiceRecordListRsp;
import com.prilavia.teacherApp.net.APIManager;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.HttpResult;
import com.prilavia.teacherApp.net.NetFunctionIdUtil;
import com.prilavia.teacherApp.net.params.AddExchangeCodeReqDTO;
import com.prilavia.teacherApp.net.params.AddInvoiceReqDTO;
import com.prilavia.teacherApp.net.params.ExchangeCodeReqDTO;
import com.prilavia.teacherApp.net.params.ExchangeCourseReqDTO;
import com.prilavia.teacherApp.net.params.ExchangeRecordReqDTO;
import com.prilavia.teacherApp.net.params.OrderListReqDTO;
import com.prilavia.teacherApp.net.params.PageQueryDTO;
import com.prilavia.teacherApp.net.params.ProfitMainReqDTO;
import com.prilavia.teacherApp.net.params.ReceiptManageReqDTO;
import com.prilavia.teacherApp.net.params.StudentListReqDTO;
import com.prilavia.teacherApp.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Holds no fields of its own, and the only inherited member the methods use is getJsonRaw. Each
 * call creates its own anonymous Subscriber, so concurrent requests share nothing in this class.
 */
public class ManagerPresenter extends BasePresenter {

    /**
     * 获取教师数据
     */
    public void getTeacherData(String dateStart, String dateEnd, DataRequestCallBack<TeacherDataRsp> dataRequestCallBack) {
        // The two dates go to getTeacherData as given, with no format or order check here.
        // subscribeOn(newThread) starts the network work on a fresh thread for each call.
        // observeOn(mainThread) moves the Subscriber callbacks back to the Android main thread, so
        // the DataRequestCallBack can update views directly.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).getTeacherData(dateStart, dateEnd)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<TeacherDataRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Under the reactive-streams rules a Subscriber receives nothing until it
                        // signals demand, so without this request(1) onNext would never fire.
                        // Asking for one item is enough because each endpoint answers with a
                        // single HttpResult.
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<TeacherDataRsp> httpResult) {
                        // Unlike most methods below, success here is judged by isSuccess alone. A
                        // successful result with no data therefore reaches onSuccessful as null,
                        // and the caller has to handle that.
                        if (httpResult.isSuccess()) {
                            dataRequestCallBack.onSuccessful(httpResult.getData());
                        } else {
                            // A server-side failure arrives as an ordinary item, not as a stream
                            // error, so it is reported through onFailed with the server's own
                            // message text.
                            dataRequestCallBack.onFailed(httpResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Transport and parsing failures end the stream here instead of passing
                        // through onNext. getMessage can be null for some Throwables, so onFailed
                        // may be called with null.
                        dataRequestCallBack.onFailed(t.getMessage());
                    }

                    // Left empty because the outcome has already been reported from onNext or
                    // onError. A stream that completed without emitting any item would leave the
                    // callback uncalled.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取学生列表
     *
     * @param searchName
     * @param dataRequestCallBack
     */
    public void getStudentList(String searchName, DataRequestCallBack<List<StudentEntity>> dataRequestCallBack) {
        // The query object is built inside this method rather than taken from the caller, so the
        // page settings below are fixed for every student-list request.
        StudentListReqDTO reqDTO = new StudentListReqDTO();
        // Page 1 with a size of 9999 requests the whole list in a single page. Callers get no
        // paging, and this method never makes a second request for later pages.
        reqDTO.setPageDto(new PageQueryDTO(1, 9999));
        // searchName is set only when it is non-empty. For example, getStudentList("", cb) and
        // getStudentList(null, cb) leave the DTO's searchName untouched and send the same request.
        if (!StringUtils.isEmpty(searchName)) {
            reqDTO.setSearchName(searchName);
        }
        // The DTO goes through the inherited getJsonRaw before the call. getOrderList and most
        // other DTO-based methods here hand their DTO straight to the service instead.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).getStudentList(getJsonRaw(reqDTO))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<StudentsListRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<StudentsListRsp> httpResult) {
                        // The callback receives the inner list, not the StudentsListRsp wrapper.
                        // The null check guards the getDataList call: with a null payload it would
                        // throw inside onNext, so that case goes to onFailed even though isSuccess
                        // was true.
                        if (httpResult.isSuccess() && httpResult.getData() != null)
                            dataRequestCallBack.onSuccessful(httpResult.getData().getDataList());
                        else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An empty roster returned by the server still arrives through
                        // onSuccessful as a list. Only transport or parsing failures land here, so
                        // the two cases stay apart for the screen.
                        dataRequestCallBack.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取订单列表
     *
     * @param reqDTO
     * @param dataRequestCallBack
     */
    public void getOrderList(OrderListReqDTO reqDTO, DataRequestCallBack<List<OrderEntity>> dataRequestCallBack) {
        // The caller-built OrderListReqDTO is passed unchanged. Paging and filters are whatever
        // the caller set, unlike getStudentList, which fixes its own page.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).getOrderList(reqDTO)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<OrderListRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<OrderListRsp> httpResult) {
                        // For example, a successful response whose OrderListRsp holds five orders
                        // delivers that five-element list. A successful response with no
                        // OrderListRsp calls onFailed with the accompanying message instead of
                        // delivering an empty list.
                        if (httpResult.isSuccess() && httpResult.getData() != null)
                            dataRequestCallBack.onSuccessful(httpResult.getData().getDataList());
                        else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 获取学生购课记录
     *
     * @param reqDTO
     * @param dataRequestCallBack
     */
    public void getStudentOrderList(OrderListReqDTO reqDTO, DataRequestCallBack<List<OrderEntity>> dataRequestCallBack) {
        // Takes the same OrderListReqDTO and yields the same OrderEntity list as getOrderList, but
        // calls getStudentShopping. The two methods differ only in the endpoint and unwrap
        // OrderListRsp identically.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).getStudentShopping(reqDTO)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<OrderListRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<OrderListRsp> httpResult) {
                        if (httpResult.isSuccess() && httpResult.getData() != null)
                            dataRequestCallBack.onSuccessful(httpResult.getData().getDataList());
                        else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 获取收益主界面数据
     *
     * @param reqDTO
     * @param dataRequestCallBack
     */
    public void getProfitMain(ProfitMainReqDTO reqDTO, DataRequestCallBack<ProfitMainEntity> dataRequestCallBack) {
        // Delivers the ProfitMainEntity itself rather than a list, so there is no wrapper to
        // unwrap. The DTO is passed exactly as the caller built it.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).getProfitMain(reqDTO)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<ProfitMainEntity>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<ProfitMainEntity> httpResult) {
                        // Here the null check guards no dereference, but it still turns a
                        // data-less success into onFailed. As a result onSuccessful never receives
                        // null from this method, in contrast to getTeacherData.
                        if (httpResult.isSuccess() && httpResult.getData() != null)
                            dataRequestCallBack.onSuccessful(httpResult.getData());
                        else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 获取发票管理列表
     *
     * @param reqDTO
     * @param dataRequestCallBack
     */
    public void getReceiptManageList(ReceiptManageReqDTO reqDTO, DataRequestCallBack<List<InvoiceEntity>> dataRequestCallBack) {
        // The method and DTO names say receipt, while the endpoint is getInvoiceManageList. Its
        // ReceiptManageListRsp carries InvoiceEntity rows, and that list is what the callback
        // receives.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).getInvoiceManageList(reqDTO)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<ReceiptManageListRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<ReceiptManageListRsp> httpResult) {
                        if (httpResult.isSuccess() && httpResult.getData() != null)
                            dataRequestCallBack.onSuccessful(httpResult.getData().getDataList());
                        else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 获取发票详情
     *
     * @param mainId
     * @param dataRequestCallBack
     */
    public void getInvoiceDetail(String mainId, DataRequestCallBack<ReceiptManageDetailRsp> dataRequestCallBack) {
        // mainId is handed to the endpoint unchanged; a null or empty id is not checked here.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).getInvoiceDetail(mainId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<ReceiptManageDetailRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<ReceiptManageDetailRsp> httpResult) {
                        // The whole ReceiptManageDetailRsp is delivered rather than a list taken
                        // from it, so the caller reads the detail fields from the response object.
                        if (httpResult.isSuccess() && httpResult.getData() != null)
                            dataRequestCallBack.onSuccessful(httpResult.getData());
                        else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 提交发票
     *
     * @param reqDTO
     * @param dataRequestCallBack
     */
    public void addInvoice(AddInvoiceReqDTO reqDTO, DataRequestCallBack<String> dataRequestCallBack) {
        // Subscribed with a raw HttpResult because no payload is read; only the success flag and
        // the message are used.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).addInvoice(reqDTO)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // On success the server's message is what onSuccessful receives, so the
                        // String type parameter carries display text, not an id or data. For
                        // example, a success with message m calls onSuccessful(m), and a failure
                        // with message m calls onFailed(m).
                        if (httpResult.isSuccess())
                            dataRequestCallBack.onSuccessful(httpResult.getMsg());
                        else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 获取发票记录
     *
     * @param reqDTO
     * @param dataRequestCallBack
     */
    public void getInvoiceRecordList(ReceiptManageReqDTO reqDTO, DataRequestCallBack<List<InvoiceRecordEntity>> dataRequestCallBack) {
        // Shares ReceiptManageReqDTO with getReceiptManageList, so one query object can drive both
        // lists. This method, however, unwraps InvoiceRecordListRsp into InvoiceRecordEntity rows.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).getInvoiceRecordList(reqDTO)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<InvoiceRecordListRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<InvoiceRecordListRsp> httpResult) {
                        if (httpResult.isSuccess() && httpResult.getData() != null)
                            dataRequestCallBack.onSuccessful(httpResult.getData().getDataList());
                        else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 检查发票邮箱
     *
     * @param dataRequestCallBack
     */
    public void checkInvoiceEmail(DataRequestCallBack<InvoiceInfoEntity> dataRequestCallBack) {
        // Sends no arguments at all. The result is a single InvoiceInfoEntity, and a success that
        // carries none is reported through onFailed.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).checkInvoiceEmail()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<InvoiceInfoEntity>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<InvoiceInfoEntity> httpResult) {
                        if (httpResult.isSuccess() && httpResult.getData() != null)
                            dataRequestCallBack.onSuccessful(httpResult.getData());
                        else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 发票撤销
     *
     * @param mainId
     * @param dataRequestCallBack
     */
    public void revokeInvoice(String mainId, DataRequestCallBack<String> dataRequestCallBack) {
        // mainId is the only value sent. As with addInvoice, only the message is forwarded on
        // success, and nothing from the response data reaches the caller.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).revokeInvoice(mainId)
                .subscribeOn(Schedulers.newThread())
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
                        } else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 发票重开
     *
     * @param mainId
     * @param invoiceImage
     * @param reInvoiceReason
     * @param invoiceNum
     * @param dataRequestCallBack
     */
    public void resumeInvoice(String mainId, String invoiceImage, String reInvoiceReason, String invoiceNum, DataRequestCallBack<String> dataRequestCallBack) {
        // The body is assembled from a HashMap rather than a DTO, so these key strings are the
        // field names the endpoint receives. Renaming a key changes the request.
        Map<String, Object> serviceData = new HashMap<>();
        // HashMap accepts null values, so a null argument is still stored under its key. How that
        // null appears in the body depends on getJsonRaw.
        serviceData.put("mainId", mainId);
        serviceData.put("invoiceImage", invoiceImage);
        serviceData.put("reInvoiceReason", reInvoiceReason);
        serviceData.put("invoiceNum", invoiceNum);

        // getJsonRaw turns the map into the argument resumeInvoice expects, the same path
        // getStudentList uses for its DTO.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).resumeInvoice(getJsonRaw(serviceData))
                .subscribeOn(Schedulers.newThread())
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
                        } else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 开发票邮箱添加
     *
     * @param isSpecial
     * @param emailAddress
     * @param taxNumber
     * @param dataRequestCallBack
     */
    public void addInvoiceEmail(boolean isSpecial,
                                String emailAddress, String taxNumber,
                                DataRequestCallBack<String> dataRequestCallBack) {
        // A new map is built on every call, so a taxNum from an earlier special request can never
        // carry over into a later non-special one.
        Map<String, Object> serviceData = new HashMap<>();
        serviceData.put("emailAddress", emailAddress);
        // taxNum is added only when isSpecial is true. For example, addInvoiceEmail(false, e, t,
        // cb) sends only emailAddress and ignores t, while addInvoiceEmail(true, e, t, cb) sends
        // both. The parameter taxNumber is stored under the key taxNum.
        if (isSpecial) {
            serviceData.put("taxNum", taxNumber);
        }

        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).addInvoiceEmail(getJsonRaw(serviceData))
                .subscribeOn(Schedulers.newThread())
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
                        } else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 上传银行卡信息
     *
     * @param bankCardNum         银行卡号
     * @param bankPhone           银行预留手机号
     * @param dataRequestCallBack
     */
    public void uploadBankInfo(String bankCardNum, String bankPhone,
                               DataRequestCallBack<String> dataRequestCallBack) {
        // The card number and reserved phone go under the keys bankCardNum and bankPhone, with no
        // format or emptiness check in this method.
        Map<String, Object> serviceData = new HashMap<>();
        serviceData.put("bankCardNum", bankCardNum);
        serviceData.put("bankPhone", bankPhone);

        // The method is named uploadBankInfo but calls updateBankNum. Success again returns only
        // the server message through onSuccessful.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).updateBankNum(getJsonRaw(serviceData))
                .subscribeOn(Schedulers.newThread())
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
                        } else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 获取提现协议链接
     *
     * @param bizUserId
     * @param signAcctName
     * @param dataRequestCallBack
     */
    public void getWithdrawProtocolUrl(String bizUserId, String signAcctName, DataRequestCallBack<WithdrawProtocolEntity> dataRequestCallBack) {
        // bizUserId and signAcctName become body keys of the same names, and both are put even
        // when null.
        Map<String, Object> serviceData = new HashMap<>();
        serviceData.put("bizUserId", bizUserId);
        serviceData.put("signAcctName", signAcctName);

        // Uses the UTILS_HTTP service id instead of the NET_REQUEST_HTTP id most other methods
        // use. This request therefore goes through whatever service APIManager binds to that id.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.UTILS_HTTP).getWithdrawProtocolUrl(getJsonRaw(serviceData))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<WithdrawProtocolEntity>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<WithdrawProtocolEntity> httpResult) {
                        // A signing-link request that succeeds without a WithdrawProtocolEntity is
                        // reported as a failure, so onSuccessful always receives a non-null entity
                        // here.
                        if (httpResult.isSuccess() && httpResult.getData() != null) {
                            dataRequestCallBack.onSuccessful(httpResult.getData());
                        } else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 获取签署结果
     *
     * @param dataRequestCallBack
     */
    public void getWithdrawProtocolResult(DataRequestCallBack<SignProtocolEntity> dataRequestCallBack) {
        // Also uses UTILS_HTTP, matching getWithdrawProtocolUrl, so the signing link and the
        // signing result are fetched through the same service.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.UTILS_HTTP).getSignProtocolResult()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<SignProtocolEntity>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<SignProtocolEntity> httpResult) {
                        // Success is judged by isSuccess alone, as in getTeacherData. A successful
                        // result without data therefore passes null to onSuccessful, unlike the
                        // link request above.
                        if (httpResult.isSuccess()) {
                            dataRequestCallBack.onSuccessful(httpResult.getData());
                        } else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 提现检查
     *
     * @param dataRequestCallBack
     */
    public void checkCash(DataRequestCallBack<CheckCashEntity> dataRequestCallBack) {
        // Back on NET_REQUEST_HTTP. It sends no request data and delivers a single
        // CheckCashEntity.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).checkCash()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<CheckCashEntity>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<CheckCashEntity> httpResult) {
                        if (httpResult.isSuccess() && httpResult.getData() != null) {
                            dataRequestCallBack.onSuccessful(httpResult.getData());
                        } else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 兑换码列表
     *
     * @param reqDTO
     * @param dataRequestCallBack
     */
    public void getExchangeCodeList(ExchangeCodeReqDTO reqDTO, DataRequestCallBack<List<ExchangeCodeEntity>> dataRequestCallBack) {
        // The endpoint is getExchangeList and returns ExchangeListRsp. The callback receives that
        // wrapper's inner list of ExchangeCodeEntity.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).getExchangeList(reqDTO)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<ExchangeListRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<ExchangeListRsp> httpResult) {
                        // For example, a successful response whose ExchangeListRsp holds three
                        // codes delivers a three-element list. A response with no ExchangeListRsp
                        // calls onFailed rather than delivering an empty list.
                        if (httpResult.isSuccess() && httpResult.getData() != null) {
                            dataRequestCallBack.onSuccessful(httpResult.getData().getDataList());
                        } else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 获取兑换码详情
     *
     * @param exchangeId
     * @param dataRequestCallBack
     */
    public void getExchangeCodeDetail(String exchangeId, DataRequestCallBack<ExchangeCodeEntity> dataRequestCallBack) {
        // Delivers a single ExchangeCodeEntity, the same type as each row from
        // getExchangeCodeList. exchangeId is passed through unchecked.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).getExchangeDetail(exchangeId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<ExchangeCodeEntity>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<ExchangeCodeEntity> httpResult) {
                        if (httpResult.isSuccess() && httpResult.getData() != null) {
                            dataRequestCallBack.onSuccessful(httpResult.getData());
                        } else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 兑换码使用记录
     *
     * @param reqDTO
     * @param dataRequestCallBack
     */
    public void getExchangeRecordList(ExchangeRecordReqDTO reqDTO, DataRequestCallBack<List<ExchangeRecordEntity>> dataRequestCallBack) {
        // The response type is ExchangeCodeUsageListRsp while the callback is typed for
        // ExchangeRecordEntity. That response's getDataList therefore has to yield
        // ExchangeRecordEntity items for the hand-off in onNext to hold.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).getExchangeRecordList(reqDTO)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<ExchangeCodeUsageListRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<ExchangeCodeUsageListRsp> httpResult) {
                        if (httpResult.isSuccess() && httpResult.getData() != null) {
                            dataRequestCallBack.onSuccessful(httpResult.getData().getDataList());
                        } else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 获取标签列表
     *
     * @param dataRequestCallBack
     */
    public void getLabelList(DataRequestCallBack<List<ExchangeLabelEntity>> dataRequestCallBack) {
        // The payload is already a List<ExchangeLabelEntity>, so unlike the paged list methods
        // there is no wrapper, and getData goes straight to the callback.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).getLabelList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<List<ExchangeLabelEntity>>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<List<ExchangeLabelEntity>> httpResult) {
                        if (httpResult.isSuccess() && httpResult.getData() != null) {
                            dataRequestCallBack.onSuccessful(httpResult.getData());
                        } else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 获取兑换码适用课程列表
     *
     * @param reqDTO
     * @param dataRequestCallBack
     */
    public void getExchangeCourseList(ExchangeCourseReqDTO reqDTO, DataRequestCallBack<List<ExchangeCourseEntity>> dataRequestCallBack) {
        // The caller's ExchangeCourseReqDTO is sent unchanged, and the ExchangeCourseListRsp
        // wrapper is unwrapped to its ExchangeCourseEntity list.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).getExchangeCourseList(reqDTO)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<ExchangeCourseListRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<ExchangeCourseListRsp> httpResult) {
                        if (httpResult.isSuccess() && httpResult.getData() != null) {
                            dataRequestCallBack.onSuccessful(httpResult.getData().getDataList());
                        } else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 获取批改教师列表
     *
     * @param courseCode
     * @param dataRequestCallBack
     */
    public void getCorrectTeacherList(String courseCode, DataRequestCallBack<List<CorrectTeacherEntity>> dataRequestCallBack) {
        // courseCode is the only argument. As with getLabelList, the response data is the list
        // itself, so a null list is the only case that turns a success into onFailed.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).getCorrectTeacherList(courseCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<List<CorrectTeacherEntity>>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<List<CorrectTeacherEntity>> httpResult) {
                        if (httpResult.isSuccess() && httpResult.getData() != null) {
                            dataRequestCallBack.onSuccessful(httpResult.getData());
                        } else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 获取组合课程课次及规格
     *
     * @param combCode
     * @param dataRequestCallBack
     */
    public void getCombCourseSpecsList(String combCode, DataRequestCallBack<List<CombCourseSpecsEntity>> dataRequestCallBack) {
        // Although the result is a list, it arrives wrapped in CombCourseRsp and is unwrapped with
        // getDataList. A success with a null CombCourseRsp goes to onFailed.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).getCombCourseSpecsList(combCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<CombCourseRsp>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<CombCourseRsp> httpResult) {
                        if (httpResult.isSuccess() && httpResult.getData() != null) {
                            dataRequestCallBack.onSuccessful(httpResult.getData().getDataList());
                        } else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 添加兑换码
     *
     * @param reqDTO
     * @param dataRequestCallBack
     */
    public void addExchangeCode(AddExchangeCodeReqDTO reqDTO, DataRequestCallBack<String> dataRequestCallBack) {
        // Sent on NET_REQUEST_HTTP with the caller's AddExchangeCodeReqDTO as is.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).addExchangeCode(reqDTO)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.isSuccess()) {
                            // Same message-on-success contract as addInvoice. No response data is
                            // forwarded, so a screen that needs the new code's details has to
                            // reload it, for example through getExchangeCodeList.
                            dataRequestCallBack.onSuccessful(httpResult.getMsg());
                        } else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 获取老师邀请信息
     *
     * @param code
     * @param type
     * @param dataRequestCallBack
     */
    public void getInvitationInfo(String code, String type, DataRequestCallBack<InvitationInfoEntity> dataRequestCallBack) {
        // The third argument is always the constant "1", and callers can choose only code and
        // type. Sending any other value requires changing this line.
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).getInvitationInfo(code, type, "1")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<InvitationInfoEntity>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<InvitationInfoEntity> httpResult) {
                        // An invitation lookup that succeeds without an InvitationInfoEntity is
                        // reported through onFailed, so onSuccessful never receives null here.
                        if (httpResult.isSuccess() && httpResult.getData() != null) {
                            dataRequestCallBack.onSuccessful(httpResult.getData());
                        } else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
     * 获取短链接
     *
     * @param longUrl
     * @param dataRequestCallBack
     */
    public void getShortLink(String longUrl, DataRequestCallBack<String> dataRequestCallBack) {
        Map<String, Object> serviceData = new HashMap<>();
        // The parameter is named longUrl, but it is sent under the key longLink.
        serviceData.put("longLink", longUrl);
        APIManager.getInstance().getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP).getShortLink(getJsonRaw(serviceData))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResult<ShortLinkEntity>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(1);
                    }

                    @Override
                    public void onNext(HttpResult<ShortLinkEntity> httpResult) {
                        if (httpResult.isSuccess() && httpResult.getData() != null) {
                            // Only the shortLink string from ShortLinkEntity is delivered, and the
                            // rest of that entity is dropped. A null shortLink inside a non-null
                            // entity still counts as success and reaches onSuccessful as null.
                            dataRequestCallBack.onSuccessful(httpResult.getData().getShortLink());
                        } else
                            dataRequestCallBack.onFailed(httpResult.getMsg());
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
