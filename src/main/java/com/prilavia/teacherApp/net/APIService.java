/*
 * Declares the teacher app's Retrofit endpoint table: Retrofit turns every method into one HTTP
 * request on a path relative to the instance's base URL, and binds each argument as a query, path
 * segment, form field, multipart part or body. Every method but uploadMaterialFile returns an
 * RxJava Flowable, which makes the request on subscription and emits the decoded response.
 * uploadMaterialFile returns a Call, which the caller must execute or enqueue. Responses come in
 * two wrappers: HttpResult for account, notice, finance, course, planner and exchange-code calls,
 * and BaseResponse for the group, label, member and yehuo calls. There is no shared state and no
 * required order among the calls.
 */
package com.prilavia.teacherApp.net;

import com.prilavia.teacherApp.data.entity.ActivityNoticeEntity;
import com.prilavia.teacherApp.data.entity.BankInfoRsp;
import com.prilavia.teacherApp.data.entity.CheckCashEntity;
import com.prilavia.teacherApp.data.entity.CombCourseRsp;
import com.prilavia.teacherApp.data.entity.CorrectTeacherEntity;
import com.prilavia.teacherApp.data.entity.CourseLibraryListRsp;
import com.prilavia.teacherApp.data.entity.CourseProxyEntity;
import com.prilavia.teacherApp.data.entity.ExchangeCodeEntity;
import com.prilavia.teacherApp.data.entity.ExchangeCodeUsageListRsp;
import com.prilavia.teacherApp.data.entity.ExchangeCourseListRsp;
import com.prilavia.teacherApp.data.entity.ExchangeLabelEntity;
import com.prilavia.teacherApp.data.entity.ExchangeListRsp;
import com.prilavia.teacherApp.data.entity.FansListRsq;
import com.prilavia.teacherApp.data.entity.FinanceConfigRsp;
import com.prilavia.teacherApp.data.entity.GroupCourseServiceResultBean;
import com.prilavia.teacherApp.data.entity.IMRetryEntity;
import com.prilavia.teacherApp.data.entity.InvitationInfoEntity;
import com.prilavia.teacherApp.data.entity.LoginEntity;
import com.prilavia.teacherApp.data.entity.NoticeListRsp;
import com.prilavia.teacherApp.data.entity.NoticeTypeEntity;
import com.prilavia.teacherApp.data.entity.OrderListRsp;
import com.prilavia.teacherApp.data.entity.ProfitMainEntity;
import com.prilavia.teacherApp.data.entity.ReceiptManageDetailRsp;
import com.prilavia.teacherApp.data.entity.ReceiptManageListRsp;
import com.prilavia.teacherApp.data.entity.ShortLinkEntity;
import com.prilavia.teacherApp.data.entity.SignProtocolEntity;
import com.prilavia.teacherApp.data.entity.StudentsListRsp;
import com.prilavia.teacherApp.data.entity.TeacherDataRsp;
import com.prilavia.teacherApp.data.entity.TeacherInfoRsp;
import com.prilavia.teacherApp.data.entity.TeamUserListRsp;
import com.prilavia.teacherApp.data.entity.UserHeadExamineEntity;
import com.prilavia.teacherApp.data.entity.WithdrawProtocolEntity;
import com.prilavia.teacherApp.module_home.model.CourseDetailRsp;
import com.prilavia.teacherApp.module_home.model.CourseListRsp;
import com.prilavia.teacherApp.module_home.model.PlannerServerDetailRsp;
import com.prilavia.teacherApp.module_home.model.PlannerServiceListRsp;
import com.prilavia.teacherApp.module_home.model.StudyTabListRsp;
import com.prilavia.teacherApp.module_im.bean.AddGroupMemberReq;
import com.prilavia.teacherApp.module_im.bean.BaseListRsp;
import com.prilavia.teacherApp.module_im.bean.ChatTipInfo;
import com.prilavia.teacherApp.module_im.bean.CoursePlanDetailRsp;
import com.prilavia.teacherApp.module_im.bean.CoursePlanListRsp;
import com.prilavia.teacherApp.module_im.bean.GroupAdminSetReq;
import com.prilavia.teacherApp.module_im.bean.LabelItemEntity;
import com.prilavia.teacherApp.module_im.bean.LabelListRsp;
import com.prilavia.teacherApp.module_im.bean.MaterialListRsp;
import com.prilavia.teacherApp.module_im.bean.MemberEntity;
import com.prilavia.teacherApp.module_im.bean.MemberListRsp;
import com.prilavia.teacherApp.module_im.bean.PlanIDRsp;
import com.prilavia.teacherApp.module_im.bean.RecommendGroupListRsp;
import com.prilavia.teacherApp.module_im.bean.ServiceExpireFlagEntity;
import com.prilavia.teacherApp.module_im.bean.TeacherServiceRsp;
import com.prilavia.teacherApp.module_im.bean.UserIdentityEntity;
import com.prilavia.teacherApp.module_im.courseware.CoursewareRecorderItemForm;
import com.prilavia.teacherApp.module_im.document.bean.DocumentForm;
import com.prilavia.teacherApp.module_im.document.bean.DocumentListDTO;
import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceDTO;
import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceForm;
import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceListDTO;
import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceListForm;
import com.prilavia.teacherApp.module_im.learnguidance.bean.StudyTypeListDTO;
import com.prilavia.teacherApp.module_im.learnplan.bean.LearnPlanDTO;
import com.prilavia.teacherApp.module_im.replayperiod.bean.ReplayPeriodDetailDTO;
import com.prilavia.teacherApp.module_im.replayperiod.bean.ReplayPeriodDetailResultDTO;
import com.prilavia.teacherApp.module_im.replayperiod.bean.ReplayPeriodEvaluateDetailDTO;
import com.prilavia.teacherApp.module_im.replayperiod.bean.ReplayPeriodEvaluateForm;
import com.prilavia.teacherApp.module_im.replayperiod.bean.ReplayPeriodEvaluateListDTO;
import com.prilavia.teacherApp.module_im.replayperiod.bean.ReplayPeriodForm;
import com.prilavia.teacherApp.module_im.replayperiod.bean.ReplayPeriodTemplateForm;
import com.prilavia.teacherApp.module_im.replayperiod.bean.ReplayPeriodTemplateListDTO;
import com.prilavia.teacherApp.module_me.entity.TakingOrdersEntity;
import com.prilavia.teacherApp.module_me.invoice_manage.model.InvoiceInfoEntity;
import com.prilavia.teacherApp.module_me.invoice_manage.model.InvoiceRecordListRsp;
import com.prilavia.teacherApp.module_me.study_manage.data.bean.StuDateCompleteDTO;
import com.prilavia.teacherApp.module_me.study_manage.data.bean.StudyManageDTO;
import com.prilavia.teacherApp.module_me.study_manage.data.bean.StudyManageForm;
import com.prilavia.teacherApp.module_me.study_manage.data.bean.StudyManageStuSearchForm;
import com.prilavia.teacherApp.module_me.study_manage.data.bean.StudyManageStudentDTO;
import com.prilavia.teacherApp.net.params.AddExchangeCodeReqDTO;
import com.prilavia.teacherApp.net.params.AddInvoiceReqDTO;
import com.prilavia.teacherApp.net.params.ComplainBodyReq;
import com.prilavia.teacherApp.net.params.ExchangeCodeReqDTO;
import com.prilavia.teacherApp.net.params.ExchangeCourseReqDTO;
import com.prilavia.teacherApp.net.params.ExchangeRecordReqDTO;
import com.prilavia.teacherApp.net.params.InsertProxyReqDTO;
import com.prilavia.teacherApp.net.params.NoticeListReq;
import com.prilavia.teacherApp.net.params.OrderListReqDTO;
import com.prilavia.teacherApp.net.params.ProfitMainReqDTO;
import com.prilavia.teacherApp.net.params.ReceiptManageReqDTO;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit.create builds the implementation of this interface, so every method needs exactly one
 * HTTP method annotation. Its generic return type also has to stay intact, because the converter
 * uses it to decode the response.
 */
public interface APIService {

    /**
     * GET with both values in the query string. Retrofit drops a query parameter whose value is
     * null, so a null msgId sends only verifyCode.
     */
    @GET("notice/sms/valid")
    Flowable<HttpResult> verifyCode(@Query("verifyCode") String code, @Query("msgId") String uuid);



    /**
     * 注销账号
     * @return
     */
    @POST("agency/teacher/updateIsValId.action")
    Flowable<HttpResult> cancelAccount();

    /**
     * 添加好友
     *
     * @return
     */
    @POST("dz/addFriend.action")
    Flowable<HttpResult> addFriend(@Body RequestBody info);

    /**
     * 添加黑名单
     * @return
     */
    @POST("dz/addBlackList.action")
    Flowable<HttpResult> addBlackList(@Body RequestBody info);

    /**
     * 移除黑名单
     *
     * @return
     */
    @POST("dz/deleteBlackList.action")
    Flowable<HttpResult> deleteBlackList(@Body RequestBody info);

    /**
     * A raw RequestBody goes out unchanged, so the caller picks the media type and serializes the
     * content. No converter touches it.
     */
    @POST("dz/deleteFriend.action")
    Flowable<HttpResult> deleteFriend(@Body RequestBody req);

    /**
     * 获取签约协议结果
     *
     *
     * @return
     */
    @POST("allinpay/getProtocolSign")
    Flowable<HttpResult<SignProtocolEntity>> getSignProtocolResult();

    /**
     * 教师登录
     *
     * @param username     用户名
     * @param password     密码
     * @param registrtionId 客户端id
     * @param mobileType    客户端类型
     * @return
     */
    @FormUrlEncoded
    @POST("agency/teacher/login.action")
    Flowable<HttpResult<LoginEntity>> loginByPwd(@Field("phoneNumber") String username,
                                                 @Field("passWord") String password,
                                                 @Field("clientId") String registrtionId,
                                                 @Field("platform") String mobileType);

    /**
     * 验证码登录
     *
     * @param bodyRequest
     * @return
     */
    @POST("agency/teacher/getCheckVerifyCode.action")
    Flowable<HttpResult<LoginEntity>> loginByCode(@Body RequestBody bodyRequest);


    /**
     * 修改登录用户密码
     *
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("agency/admin/updateUserPassWord.action")
    Flowable<HttpResult> updateUserPassWord(@Field("passWord") String password,
                                            @Field("phoneNumber") String phonenumber);

    /**
     * 获取验证码校验结果
     *
     * @param request
     * @return
     */
    @POST("storeweb/getverifycodeResult.action")
    Flowable<HttpResult> getVerifyCodeResult(@Body RequestBody request);

    /**
     * 获取消息列表
     *
     *
     * @return
     */
    @POST("notice/list/teacher")
    Flowable<HttpResult<NoticeListRsp>> getNoticeList(@Body NoticeListReq request);

    /**
     * 消息是否已读
     *
     * @param noticeId 消息id
     * @return
     */
    @POST("notice/status/{noticeid}")
    Flowable<HttpResult> changeNoticeStatus(@Path("noticeid") String noticeId, @Query("isRead") String isRead);

    /**
     * 收入金额及收益统计
     * @param orderListReqDTO
     * @return
     */
    @POST("library/getProfitMain.action")
    Flowable<HttpResult<ProfitMainEntity>> getProfitMain(@Body ProfitMainReqDTO orderListReqDTO);

    /**
     * 收益详情
     * @param pr
     * @return
     */
    @POST("library/getShoppingList.action")
    Flowable<HttpResult<ReceiptManageListRsp>> getReceiptManageList(@Body ReceiptManageReqDTO pr);


    /**
     * 开票管理详情
     * @param mainId
     * @return
     */
    @GET("library/v2/getInvoiceDetail.action")
    Flowable<HttpResult<ReceiptManageDetailRsp>> getInvoiceDetail(@Query("mainId") String mainId);

    /**
     * 开票管理list
     * @param pr
     * @return
     */
    @POST("library/v2/getShoppingList.action")
    Flowable<HttpResult<ReceiptManageListRsp>> getInvoiceManageList(@Body ReceiptManageReqDTO pr);

    /**
     * 开票记录
     * @param pr
     * @return
     */
    @POST("library/v2/getInvoiceRecords")
    Flowable<HttpResult<InvoiceRecordListRsp>> getInvoiceRecordList(@Body ReceiptManageReqDTO pr);

    /**
     * 查询发票邮箱
     * @return
     */
    @GET("library/v2/checkInvoiceEmail")
    Flowable<HttpResult<InvoiceInfoEntity>> checkInvoiceEmail();

    /**
     * 添加发票邮箱
     * @param email
     * @return
     */
    @POST("library/v2/addInvoiceEmail")
    Flowable<HttpResult> addInvoiceEmail(@Body RequestBody email);

    /**
     * 开票回退
     * @param mainId
     * @return
     */
    @POST("library/v2/resumeInvoice.action")
    Flowable<HttpResult> resumeInvoice(@Body RequestBody mainId);

    /**
     * 开票撤销
     * @param mainId
     * @return
     */
    @GET("library/v2/revokeInvoice.action")
    Flowable<HttpResult> revokeInvoice(@Query("mainId") String mainId);

    /**
     * 获取老师信息
     */
    @GET("teacher/getTeacherInfo.action")
    Flowable<HttpResult<TeacherInfoRsp>> getTeacherInfo();

    /**
     * 获取老师数据统计
     */
    @GET("teacher/getTeacherData.action")
    Flowable<HttpResult<TeacherDataRsp>> getTeacherData(@Query("startTime") String startTime,
                                                        @Query("endTime") String endTime);

    /**
     * 获取老师课程表
     */
    @GET("student/getCurTabList.action")
    Flowable<HttpResult<StudyTabListRsp>> getStudyTabList();

    /**
     * 查询学生列表(课程卖出 学生手机号下拉列表)
     */
    @POST("teacher/getStudents.action")
    Flowable<HttpResult<StudentsListRsp>> getStudentList(@Body RequestBody body);

    /**
     * 查询服务商课程列表
     */
    @POST("student/getAllCourse.action")
    Flowable<HttpResult<CourseListRsp>> getCourseList(@Body RequestBody body);

    /**
     * 获取课程实体
     */
    @GET("combination/getCombinationCourseDetail.action")
    Flowable<HttpResult<CombCourseRsp>> getCombCourseSpecsList(@Query("courseId") String courseId);

    /**
     * 获取目录导航
     */
    @POST("data/bank/getDataBankByTeacher.action")
    Flowable<HttpResult<DocumentListDTO>> getDataBankByTeacher(@Body DocumentForm documentForm);

    /**
     * 文件上传
     */
    @POST("minio/upload")
    @Multipart
    Flowable<HttpResult<String>> onUploadBatch(@Part MultipartBody.Part body);

    /**
     * 删除资料文件
     */
    @GET("bxs/deleteFile.action")
    Flowable<HttpResult> deleteMaterialFile(@Query("materialId") String materialId);

    /**
     * 获取资料列表
     */
    @GET("bxs/getFile.action")
    Flowable<HttpResult<MaterialListRsp>> getMaterialList(@Query("bxsIdIm") String bxsIdIm,
                                                          @Query("memberIdIm") String memberIdIm,
                                                          @Query("pageNo") String pageNo,
                                                          @Query("pageSize") String pageSize);

    /**
     * 标记已讲授记录
     */
    @GET("bxs/updatePlanStatus.action")
    Flowable<HttpResult> updatePlanStatus(@Query("detailId") String detailId);

    /**
     * 获取订单信息
     */
    @GET("shopping/getInfoBeforeEnterGroup/{groupChatId}")
    Flowable<HttpResult<GroupCourseServiceResultBean>> onGetInfoBeforeEnterGroup(@Path("groupChatId") String groupChatId);

    /**
     * 获取课程明细
     */
    @GET("bxs/getBxsServicePlanDetailCourse.action")
    Flowable<HttpResult<CoursePlanDetailRsp>> getCoursePlanDetail(@Query("serviceId") String serviceId);

    /**
     * 获取学生计划
     */
    @GET("bxs/getBxsServicePlanCourse.action")
    Flowable<HttpResult<CoursePlanListRsp>> getCoursePlanList(@Query("bxsIdIm") String bxsIdIm,
                                                              @Query("memberIdIm") String memberIdIm,
                                                              @Query("pageNo") String pageNo,
                                                              @Query("pageSize") String pageSize);

    /**
     * 获取是否服务过该服务商
     */
    @GET("bxs/getBxsServiceStatus.action")
    Flowable<HttpResult<TeacherServiceRsp>> getTeacherService(@Query("bxsIdIm") String bxsIdIm,
                                                              @Query("memberIdIm") String memberIdIm);

    /**
     * 老师评论
     */
    @GET("bxs/addComment.action")
    Flowable<HttpResult> comment(@Query("bxsIdIm") String bxsIdIm,
                                 @Query("star") String star,
                                 @Query("comment") String comment);

    /**
     * 获取财务配置
     */
    @GET("library/getFinanceConfig.action")
    Flowable<HttpResult<FinanceConfigRsp>> getFinanceConfig();

    /**
     * 更新银行卡账号
     */
    @POST("library/updateBankNum.action")
    Flowable<HttpResult> updateBankNum(@Body RequestBody request);

    /**
     * 获取银行卡账号
     */
    @GET("library/getEmailByMemberId.action")
    Flowable<HttpResult<BankInfoRsp>> getEmailByMemberId();

    /**
     * 保存银行卡账号
     */
    @POST("library/updateEmailByMemberId.action")
    Flowable<HttpResult> updateEmailByMemberId(@Query("email") String number);

    /**
     * 提现
     */
    @POST("library/addCashRecord.action")
    Flowable<HttpResult> takeMoney(@Body RequestBody request);

    /**
     * 判断是否能够提现
     */
    @GET("library/checkCash.action")
    Flowable<HttpResult<CheckCashEntity>> checkCash();

    /**
     * 修改登录密码
     */
    @POST("agency/teacher/updateUserPassWordApp.action")
    Flowable<HttpResult> updatePwdByToken(@Body RequestBody request);

    /**
     * 上传文件到云端
     */
    @POST("bxs/addFile.action")
    Call<HttpResult> uploadMaterialFile(@Body MultipartBody fileList);


    /**
     * This call and those that follow it use BaseResponse instead of HttpResult, so their callers
     * must read status and data from that wrapper type.
     */
    @POST("yehuo/retryHandler")
    Flowable<BaseResponse<IMRetryEntity>> imRetryHandler(@Body RequestBody request);

    /**
     * Same request and response shape as getRecommendGroupList. Only the path differs, so the
     * caller chooses the list by choosing the method.
     */
    @POST("group/page/query")
    Flowable<BaseResponse<RecommendGroupListRsp>> getAllGroupList(@Body RequestBody request);

    /**
     * Paged recommended groups. The paging fields travel inside the raw body the caller builds.
     */
    @POST("group/recommend/page/query")
    Flowable<BaseResponse<RecommendGroupListRsp>> getRecommendGroupList(@Body RequestBody request);

    /**
     * The response type is nested two generics deep. Retrofit passes the full parameterized type
     * from this signature to the converter, so the items decode as LabelItemEntity and not as
     * untyped maps.
     */
    @POST("label/page/query")
    Flowable<BaseResponse<BaseListRsp<LabelItemEntity>>> getLabelListByType(@Body RequestBody request);

    /**
     * A Path value must not be null: Retrofit throws IllegalArgumentException when the request is
     * built. The value is URL-encoded before it is placed in the path.
     */
    @GET("label/all/labels/{memberId}")
    Flowable<BaseResponse<LabelListRsp>> getLabelList(@Path("memberId") String memberID);

    /**
     * Posts a raw body to save the relation between a label and a member or group. The response
     * has no typed data.
     */
    @POST("label/relation/save")
    Flowable<BaseResponse> bindLabel(@Body RequestBody request);

    /**
     * The long id is converted with toString into the path, so id 42 requests group/del/42. As a
     * GET it carries no body.
     */
    @GET("group/del/{id}")
    Flowable<BaseResponse> deleteGroup(@Path("id") long groupId);

    /**
     * A single save path is the only label-writing call here, so any difference between add and
     * modify must live in the body the caller builds.
     */
    @POST("label/save")
    Flowable<BaseResponse> addOrModifyLabel(@Body RequestBody request);

    /**
     * Paged member query. It returns the same MemberListRsp as getRecommendMemberList, whose path
     * differs only by the recommend segment.
     */
    @POST("member/page/query")
    Flowable<BaseResponse<MemberListRsp>> getMemberList(@Body RequestBody request);

    /**
     * Recommended members, paged through fields in the raw body.
     */
    @POST("member/recommend/page/query")
    Flowable<BaseResponse<MemberListRsp>> getRecommendMemberList(@Body RequestBody request);

    /**
     * The data is a bare List<MemberEntity> and not a paged wrapper, unlike the two member queries
     * above.
     */
    @POST("member/address/query")
    Flowable<BaseResponse<List<MemberEntity>>> getContactsMemberList(@Body RequestBody request);

    /**
     * The int id is written into the path, for example 7 gives label/del/7. Delete is done by GET
     * here, so the id travels only in the path.
     */
    @GET("label/del/{id}")
    Flowable<BaseResponse> deleteLabel(@Path("id") int labelId);

    /**
     * The counterpart of addOrModifyLabel for groups: one save path with a caller-built raw body.
     */
    @POST("group/save")
    Flowable<BaseResponse> addOrModifyGroup(@Body RequestBody request);

    /**
     * Unlike getLabelList, which takes the same member id but returns LabelListRsp, this returns
     * the labels as a plain list.
     */
    @GET("label/relation/labels/{memberId}")
    Flowable<BaseResponse<List<LabelItemEntity>>> getMyLabel(@Path("memberId") String memberID);

    /**
     * Raw body update of a group count. The response carries no typed data.
     */
    @POST("group/num")
    Flowable<BaseResponse> updateGroupNum(@Body RequestBody request);

    /**
     * A typed request object is serialized by the configured converter, not sent as built bytes
     * like the RequestBody calls.
     */
    @POST("yehuo/groupAdminSet")
    Flowable<BaseResponse> groupAdminSet(@Body GroupAdminSetReq addGroupMemberReq);

    /**
     * Serializes AddGroupMemberReq through the converter and expects an untyped BaseResponse.
     */
    @POST("yehuo/addGroupMember")
    Flowable<BaseResponse> addGroupMember(@Body AddGroupMemberReq addGroupMemberReq);

    /**
     * The member data arrives as a String inside BaseResponse, so any further parsing is left to
     * the caller.
     */
    @GET("yehuo/getGroupMember")
    Flowable<BaseResponse<String>> getGroupMember(@Query("groupId") String groupId);

    /**
     * Returns ChatTipInfo for a group chat. The group chat id goes inside the raw body, not in the
     * path.
     */
    @POST("app/course/getCourseByGroupChatId")
    Flowable<BaseResponse<ChatTipInfo>> getCourseByGroupChatId(@Body RequestBody request);

    /**
     * Back to HttpResult although it sits among BaseResponse calls, so it is unwrapped differently
     * from its neighbors.
     */
    @POST("teacher/getTeacherCourseList")
    Flowable<HttpResult<CourseLibraryListRsp>> getTeacherCourseList(@Body RequestBody request);

    /**
     * Raw body query that returns TeamUserListRsp.
     */
    @POST("wyCourse/getUserListForTeamAddUser")
    Flowable<HttpResult<TeamUserListRsp>> getUserListForTeamAddUser(@Body RequestBody request);

    /**
     * The ArrayList is serialized by the converter as one collection body. The data type is
     * Object, so no typed result is decoded.
     */
    @POST("planner/plannerSendInfoBindStudent.action")
    Flowable<HttpResult<Object>> plannerSendInfoBindStudent(@Body ArrayList<CoursewareRecorderItemForm> request);

    /**
     * Takes no parameters. The data is a list of ActivityNoticeEntity, and a null list and an
     * empty list reach the caller as separate cases.
     */
    @GET("notice/noReadNotice/teacher")
    Flowable<HttpResult<List<ActivityNoticeEntity>>> getActivityNotice();

    /**
     * GET with no arguments that returns StudyTypeListDTO.
     */
    @GET("planner/getStudyType")
    Flowable<HttpResult<StudyTypeListDTO>> plannerStudyType();

    /**
     * Typed StudyManageForm body that returns StudyManageDTO.
     */
    @POST("planner/plan/learnManageDetail")
    Flowable<HttpResult<StudyManageDTO>> learnManageDetail(@Body StudyManageForm studyManageReq);

    /**
     * The id becomes a path segment, URL-encoded. A null id throws when the request is built.
     */
    @GET("teacher/getGuidanceInfo/{id}")
    Flowable<HttpResult<GuidanceDTO>> getGuidanceInfo(@Path("id") String id);

    /**
     * Returns the current user's identity. No argument is sent, so whose identity it is comes from
     * the request context and not from this signature.
     */
    @GET("planner/getMyIdentity.action")
    Flowable<HttpResult<UserIdentityEntity>> getUserIdentity();

    /**
     * The int flag is written into the path with toString, for example 1 gives
     * planner/plan/setTakingOrdersFlag/1. The POST goes out with an empty body because there is no
     * Body parameter. getTakingOrdersFlag reads the matching value.
     */
    @POST("planner/plan/setTakingOrdersFlag/{takingOrdersFlag}")
    Flowable<HttpResult> setTakingOrdersFlag(@Path("takingOrdersFlag")int takingOrdersFlag);

    /**
     * ComplainBodyReq is serialized by the converter as the body.
     */
    @POST("complaint/submit")
    Flowable<HttpResult> complaint(@Body ComplainBodyReq complaintReq);

    /**
     * The month string goes into the path unchanged apart from URL-encoding, so the caller must
     * supply the format the server accepts. The data is a list of StuDateCompleteDTO.
     */
    @GET("planner/plan/getMonthEveryPlanDateCompleteResult/{month}")
    Flowable<HttpResult<ArrayList<StuDateCompleteDTO>>> getMonthEveryPlanDateCompleteResult(@Path("month") String month);

    /**
     * All three values are query parameters, and any null one is left out of the URL.
     */
    @GET("wyCourse/getInvitationInfo")
    Flowable<HttpResult<InvitationInfoEntity>> getInvitationInfo(@Query("courseId") String courseId,
                                                                 @Query("courseType") String courseType,
                                                                 @Query("shareType") String shareType);

    /**
     * The first of four detail calls that share the same raw-body input and CourseDetailRsp
     * output. The caller selects the variant by course type, because only the path differs.
     */
    @POST("student/getCourseServerDetail.action")
    Flowable<HttpResult<CourseDetailRsp>> getRecordCourseDetail(@Body RequestBody request);

    /**
     * Live-course variant of the shared CourseDetailRsp detail call.
     */
    @POST("student/getBjyCourseServerDetail.action")
    Flowable<HttpResult<CourseDetailRsp>> getLiveCourseDetail(@Body RequestBody request);

    /**
     * Marking-course variant of the same detail call.
     */
    @POST("student/getMarkingCourseServerDetail.action")
    Flowable<HttpResult<CourseDetailRsp>> getMarkingCourseDetail(@Body RequestBody request);

    /**
     * Material-course variant of the same detail call.
     */
    @POST("student/getMaterialCourseServerDetail.action")
    Flowable<HttpResult<CourseDetailRsp>> getMaterialCourseDetail(@Body RequestBody request);

    /**
     * Overloads getLabelList(String). Java picks by argument count, so this no-argument form hits
     * a different path and returns HttpResult<List<ExchangeLabelEntity>> and not
     * BaseResponse<LabelListRsp>.
     */
    @GET("wyCourse/getLabel.action")
    Flowable<HttpResult<List<ExchangeLabelEntity>>> getLabelList();

    /**
     * The data is a boxed Integer, so the caller must allow for null before unboxing.
     */
    @GET("weChatPub/checkUserIsAttention")
    Flowable<HttpResult<Integer>> checkUserIsAttention();

    /**
     * GET with a single query value. A null noticeType drops the parameter from the URL.
     */
    @GET("notice/updateAllIsRead/teacher")
    Flowable<HttpResult> onNoticeUpdateAllIsRead(@Query("noticeType") String noticeType);

    /**
     * The student id is a path segment and PlanIDRsp is the result. A null id throws when the
     * request is built.
     */
    @GET("planner/plan/getPlanIdByStudentId/{studentId}")
    Flowable<HttpResult<PlanIDRsp>> getPlanIdByStudentId(@Path("studentId") String studentId);

    /**
     * Takes a plan id in the path and returns LearnPlanDTO.
     */
    @GET("planner/plan/getStudentPlanDetail/{planId}")
    Flowable<HttpResult<LearnPlanDTO>> getStudentPlanDetail(@Path("planId") String planId);

    /**
     * Raw body in, ShortLinkEntity out.
     */
    @POST("wyCourse/getShortLink.action")
    Flowable<HttpResult<ShortLinkEntity>> getShortLink(@Body RequestBody request);

    /**
     * Reads the flag that setTakingOrdersFlag writes. Both live under planner/plan.
     */
    @GET("planner/plan/getTakingOrdersFlag")
    Flowable<HttpResult<TakingOrdersEntity>> getTakingOrdersFlag();

    /**
     * Per-student flag looked up by a path id.
     */
    @GET("planner/plan/getServiceExpireFlag/{studentId}")
    Flowable<HttpResult<ServiceExpireFlagEntity>> getServiceExpireFlag(@Path("studentId") String studentId);

    /**
     * Raw body that returns PlannerServerDetailRsp.
     */
    @POST("student/getPlannerServerDetail.action")
    Flowable<HttpResult<PlannerServerDetailRsp>> getPlannerServerDetail(@Body RequestBody request);

    /**
     * Paged planner service list built from a raw body.
     */
    @POST("student/getAllPlannerServer.action")
    Flowable<HttpResult<PlannerServiceListRsp>> getPlannerServiceList(@Body RequestBody requestBody);

    /**
     * Raw body POST whose data, WithdrawProtocolEntity, holds what the name calls a protocol URL.
     * getSignProtocolResult above reads the result of the signing.
     */
    @POST("allinpay/signAcctProtocol")
    Flowable<HttpResult<WithdrawProtocolEntity>> getWithdrawProtocolUrl(@Body RequestBody requestBody);

    /**
     * Same OrderListReqDTO body and OrderListRsp result as getStudentShopping. Only the path
     * differs.
     */
    @POST("teacher/getShoppingList.action")
    Flowable<HttpResult<OrderListRsp>> getOrderList(@Body OrderListReqDTO orderListReqDTO);

    /**
     * Shares the request and response types of getOrderList under a different path.
     */
    @POST("teacher/getStudentShopping.action")
    Flowable<HttpResult<OrderListRsp>> getStudentShopping(@Body OrderListReqDTO orderListReqDTO);

    /**
     * The typed DTO is serialized as the body. The data is a list of CourseProxyEntity.
     */
    @POST("teacher/insertProxyShare")
    Flowable<HttpResult<List<CourseProxyEntity>>> insertProxyShare(@Body InsertProxyReqDTO insertProxyReqDTO);

    /**
     * The user id is a path segment. A null id throws when the request is built.
     */
    @GET("institution/getUserAvatarInfo/{userId}")
    Flowable<HttpResult<UserHeadExamineEntity>> getUserAvatarInfo(@Path("userId") String userId);

    /**
     * Raw body POST to update user info, with an untyped HttpResult.
     */
    @POST("institution/updateUserInfo")
    Flowable<HttpResult> updateUserInfo(@Body RequestBody request);

    /**
     * The course id is a query parameter, so null leaves it out and the request still goes out.
     */
    @GET("exchangeCode/getCorrectTeacherList")
    Flowable<HttpResult<List<CorrectTeacherEntity>>> getCorrectTeacherList(@Query("courseId") String courseId);

    /**
     * ExchangeCourseReqDTO body that returns the course list for exchange codes.
     */
    @POST("exchangeCode/getCourseList")
    Flowable<HttpResult<ExchangeCourseListRsp>> getExchangeCourseList(@Body ExchangeCourseReqDTO exchangeCodeReqDTO);

    /**
     * Same ReplayPeriodForm input and ReplayPeriodTemplateListDTO output as getOrgTemplateList.
     * Only the path differs.
     */
    @POST("teacher/getPlatformTemplateList")
    Flowable<HttpResult<ReplayPeriodTemplateListDTO>> getPlatformTemplateList(@Body ReplayPeriodForm replayPeriodForm);

    /**
     * Org-side twin of getPlatformTemplateList.
     */
    @POST("teacher/getOrgTemplateList")
    Flowable<HttpResult<ReplayPeriodTemplateListDTO>> getOrgTemplateList(@Body ReplayPeriodForm replayPeriodForm);

    /**
     * Returns ReplayPeriodDetailDTO, the same type evaluateTemplate takes as its body.
     */
    @POST("teacher/getTemplateInfo")
    Flowable<HttpResult<ReplayPeriodDetailDTO>> getTemplateInfo(@Body ReplayPeriodTemplateForm replayPeriodTemplateForm);

    /**
     * The evaluate id goes into the path. A null id throws when the request is built.
     */
    @GET("teacher/getEvaluateTemplateInfo/{evaluateId}")
    Flowable<HttpResult<ReplayPeriodEvaluateDetailDTO>> getEvaluateTemplateInfo(@Path("evaluateId") String id);

    /**
     * Posts a whole ReplayPeriodDetailDTO, serialized by the converter, and returns
     * ReplayPeriodDetailResultDTO.
     */
    @POST("teacher/evaluateTemplate")
    Flowable<HttpResult<ReplayPeriodDetailResultDTO>> evaluateTemplate(@Body ReplayPeriodDetailDTO replayPeriodDetailDTO);

    /**
     * ReplayPeriodEvaluateForm body that returns a paged evaluation list.
     */
    @POST("teacher/getEvaluateTemplateList")
    Flowable<HttpResult<ReplayPeriodEvaluateListDTO>> getEvaluateTemplateList(@Body ReplayPeriodEvaluateForm replayPeriodEvaluateForm);

    /**
     * The first of three calls that share GuidanceListForm in and GuidanceListDTO out, told apart
     * only by path.
     */
    @POST("teacher/getTemplateSquareList")
    Flowable<HttpResult<GuidanceListDTO>> getTemplateSquareList(@Body GuidanceListForm guidanceListForm);

    /**
     * Same form and result as getTemplateSquareList, on the collection path.
     */
    @POST("teacher/getCollectionGuidance")
    Flowable<HttpResult<GuidanceListDTO>> teacherCollectionGuidance(@Body GuidanceListForm guidanceListForm);

    /**
     * Same form and result again, on the guidance list path.
     */
    @POST("teacher/getGuidanceList")
    Flowable<HttpResult<GuidanceListDTO>> teacherGuidanceList(@Body GuidanceListForm guidanceListForm);

    /**
     * Takes the same GuidanceForm as cancelLikeGuidance. The data is a String.
     */
    @POST("teacher/addLikeGuidance")
    Flowable<HttpResult<String>> addLikeGuidance(@Body GuidanceForm studyManageReq);

    /**
     * Opposite of addLikeGuidance with the identical body type.
     */
    @POST("teacher/cancelLikeGuidance")
    Flowable<HttpResult<String>> cancelLikeGuidance(@Body GuidanceForm studyManageReq);

    /**
     * The data is a list of StudyManageStudentDTO built from the search form body.
     */
    @POST("planner/plan/getLearnManageStudentList")
    Flowable<HttpResult<ArrayList<StudyManageStudentDTO>>> getLearnManageStudentList(@Body StudyManageStuSearchForm studyManageStuSearchForm);

    /**
     * ExchangeCodeReqDTO body that returns ExchangeListRsp.
     */
    @POST("exchangeCode/listForApp")
    Flowable<HttpResult<ExchangeListRsp>> getExchangeList(@Body ExchangeCodeReqDTO exchangeCodeReqDTO);

    /**
     * A POST with only a query parameter. With no Body parameter, Retrofit sends an empty body,
     * and exchangeId travels in the URL.
     */
    @POST("exchangeCode/detailForApp")
    Flowable<HttpResult<ExchangeCodeEntity>> getExchangeDetail(@Query("exchangeId") String exchangeId);

    /**
     * ExchangeRecordReqDTO body that returns ExchangeCodeUsageListRsp.
     */
    @POST("exchangeCode/exchangeRecord")
    Flowable<HttpResult<ExchangeCodeUsageListRsp>> getExchangeRecordList(@Body ExchangeRecordReqDTO exchangeCodeReqDTO);

    /**
     * A POST with no parameters, so the request body is empty.
     */
    @POST("teacher/getFansInfoList")
    Flowable<HttpResult<FansListRsq>> getFansInfoList();

    /**
     * AddExchangeCodeReqDTO is serialized as the body. The response carries no typed data.
     */
    @POST("exchangeCode/insertForApp")
    Flowable<HttpResult> addExchangeCode(@Body AddExchangeCodeReqDTO addExchangeCodeReqDTO);

    /**
     * GET with no arguments. The data is a list of NoticeTypeEntity.
     */
    @GET("notice/type/teacher")
    Flowable<HttpResult<List<NoticeTypeEntity>>> getNoticeTypeList();

    /**
     * Hits a different path from verifyCode and adds phoneNum. Its data is a String, where
     * verifyCode returns an untyped result. Null values are dropped from the query.
     */
    @GET("notice/sms/valid/phoneNumWithToken")
    Flowable<HttpResult<String>> getVerifyCodeWithToken(@Query("msgId") String msgId,
                                                        @Query("verifyCode") String verifyCode,
                                                        @Query("phoneNum") String phoneNum);

    /**
     * Takes a typed DTO serialized by the converter, unlike addInvoiceEmail, which takes a raw
     * RequestBody.
     */
    @POST("library/v2/addInvoice.action")
    Flowable<HttpResult> addInvoice(@Body AddInvoiceReqDTO addInvoiceReqDTO);

}
