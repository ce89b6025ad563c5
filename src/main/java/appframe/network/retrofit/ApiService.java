/*
 * Declares the client's HTTP endpoints for Retrofit, which turns each method into a call. Each
 * annotation maps the method to a GET or POST on a relative path, and each POST's @Body argument
 * is serialized by the converter the Retrofit instance is built with. That argument is a
 * RequestParams or PageRequestParams wrapper around an endpoint-specific parameter class. Every
 * method returns an RxJava Observable of an MResponse envelope, and its type argument fixes the
 * class that responseData is read into; a raw MResponse or MResponse<Object> leaves that payload
 * untyped, so callers can rely only on the envelope's status fields. Paths carry no leading slash,
 * so they resolve against the base URL's own path rather than the host root, and callers must
 * inspect code or responseCode because a business failure is reported inside the envelope.
 */
package appframe.network.retrofit;

import appframe.network.request.AddAppraiseParams;
import appframe.network.request.AddQueueRemindParams;
import appframe.network.request.AddRegisterParams;
import appframe.network.request.AddSubscriptionParams;
import appframe.network.request.AddSuggestParams;
import appframe.network.request.CancelRegisterParams;
import appframe.network.request.CancelSubscriptionParams;
import appframe.network.request.CheckVerifyCodeParams;
import appframe.network.request.CreateOrderParams;
import appframe.network.request.CreateUnionOrderParams;
import appframe.network.request.DefaultPatientParams;
import appframe.network.request.DeletePatientParams;
import appframe.network.request.LoginParams;
import appframe.network.request.ModifyPasswordParams;
import appframe.network.request.PageRequestParams;
import appframe.network.request.QueryAppraiseListParams;
import appframe.network.request.QueryClinicParams;
import appframe.network.request.QueryClinicSourceParams;
import appframe.network.request.QueryContentNewsParams;
import appframe.network.request.QueryDepartmentBusynessParams;
import appframe.network.request.QueryDepartmentListParams;
import appframe.network.request.QueryDepartmentParams;
import appframe.network.request.QueryDepartmentQueueParams;
import appframe.network.request.QueryDoctorListParams;
import appframe.network.request.QueryDoctorParams;
import appframe.network.request.QueryDoctorScheduleParams;
import appframe.network.request.QueryECardParams;
import appframe.network.request.QueryHospitalParams;
import appframe.network.request.QueryInHospitalDayExpenseParams;
import appframe.network.request.QueryInHospitalPayRecordParams;
import appframe.network.request.QueryMessageListParams;
import appframe.network.request.QueryNotPayRecordParams;
import appframe.network.request.QueryOrderStatusParams;
import appframe.network.request.QueryPaidDetailParams;
import appframe.network.request.QueryPaidRecordParams;
import appframe.network.request.QueryPartListParams;
import appframe.network.request.QueryPatientListParams;
import appframe.network.request.QueryPayRecordParams;
import appframe.network.request.QueryRegSubDetailParams;
import appframe.network.request.QueryRegisterParams;
import appframe.network.request.QueryReportDetailParams;
import appframe.network.request.QueryReportListParams;
import appframe.network.request.QueryScheduleParams;
import appframe.network.request.QueryVisitTimeParams;
import appframe.network.request.QueryWaitingPersonParams;
import appframe.network.request.ReadMessageParams;
import appframe.network.request.RegisterUserParams;
import appframe.network.request.RequestParams;
import appframe.network.request.SendVerifyCodeParams;
import appframe.network.request.UpdateHeadPicParams;
import appframe.network.request.UpdateLoginNameParams;
import appframe.network.request.UpdatePasswordParams;
import appframe.network.request.UpdatePatientParams;
import appframe.network.request.UpdateQueueRemindParams;
import appframe.network.request.UpdateUserInfoParams;
import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.AppraiseGetListBean;
import com.torrivio.chengyang.bean.CancelSubscriptionBean;
import com.torrivio.chengyang.bean.ClinicListBean;
import com.torrivio.chengyang.bean.ClinicSourceListBean;
import com.torrivio.chengyang.bean.ContentCategoryListBean;
import com.torrivio.chengyang.bean.ContentNewsListBean;
import com.torrivio.chengyang.bean.DepartmentBean;
import com.torrivio.chengyang.bean.DepartmentBusynessListBean;
import com.torrivio.chengyang.bean.DepartmentListBean;
import com.torrivio.chengyang.bean.DepartmentQueueListBean;
import com.torrivio.chengyang.bean.DoctorBean;
import com.torrivio.chengyang.bean.DoctorListBean;
import com.torrivio.chengyang.bean.DoctorScheduleListBean;
import com.torrivio.chengyang.bean.ECardBean;
import com.torrivio.chengyang.bean.HeadPicBean;
import com.torrivio.chengyang.bean.HospitalBean;
import com.torrivio.chengyang.bean.ImgCodeBean;
import com.torrivio.chengyang.bean.InHospitalDayPayBean;
import com.torrivio.chengyang.bean.LoginBean;
import com.torrivio.chengyang.bean.MessageListBean;
import com.torrivio.chengyang.bean.MyDoctorListBean;
import com.torrivio.chengyang.bean.NotAppraiseListBean;
import com.torrivio.chengyang.bean.NotPayRecordListBean;
import com.torrivio.chengyang.bean.NotRegisterListBean;
import com.torrivio.chengyang.bean.OrderBean;
import com.torrivio.chengyang.bean.OrderStatusBean;
import com.torrivio.chengyang.bean.PaidDetailListBean;
import com.torrivio.chengyang.bean.PaidRecordListBean;
import com.torrivio.chengyang.bean.PartBean;
import com.torrivio.chengyang.bean.PartListBean;
import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.bean.PatientListBean;
import com.torrivio.chengyang.bean.PayRecordBean;
import com.torrivio.chengyang.bean.QueueRemindBean;
import com.torrivio.chengyang.bean.QueueRemindListBean;
import com.torrivio.chengyang.bean.QueueClinicListBean;
import com.torrivio.chengyang.bean.QueueWarnListBean;
import com.torrivio.chengyang.bean.RegSubDetailBean;
import com.torrivio.chengyang.bean.RegisterBean;
import com.torrivio.chengyang.bean.RegisterListBean;
import com.torrivio.chengyang.bean.ReportDetailBean;
import com.torrivio.chengyang.bean.ReportListBean;
import com.torrivio.chengyang.bean.SatisfactionBean;
import com.torrivio.chengyang.bean.UnionOrderBean;
import com.torrivio.chengyang.bean.UserInfoBean;
import com.torrivio.chengyang.bean.VisitListBean;
import com.torrivio.chengyang.bean.WaitingPersonListBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 接口方法
 */

public interface ApiService {

    /****************************************************************************
     * 基础类
     ****************************************************************************/

    /**
     * 获取图片验证码
     *
     * @return
     */
    @GET("auth/getImgVaildCode")
    Observable<MResponse<ImgCodeBean>> getImgValidCode();

    /**
     * 发送手机验证码
     *
     * @param requestParams
     * @return
     */
    @POST("auth/sendValidCodeEx")
    Observable<MResponse> sendVerifyCode(@Body RequestParams<SendVerifyCodeParams> requestParams);

    /**
     * 检测短信验证码
     *
     * @param requestParams
     * @return
     */
    @POST("auth/checkValidCode")
    Observable<MResponse> checkVerifyCode(@Body RequestParams<CheckVerifyCodeParams> requestParams);

    /**
     * 注册用户
     * @param registerUserParamsRequestParams
     * @return
     */
    @POST("auth/registerUser")
    Observable<MResponse> registerUser(@Body RequestParams<RegisterUserParams> registerUserParamsRequestParams);

    /**
     * 登录
     *
     * @param requestParams
     * @return
     */
    @POST("auth/appLogin")
    Observable<MResponse<LoginBean>> login(@Body RequestParams<LoginParams> requestParams);


    /**
     * Posts to the auth/ namespace with UpdatePasswordParams, separate from modifyPassword, which
     * posts ModifyPasswordParams to userinfo/modifyPassword. The reply is a raw MResponse, so
     * success can be judged only from the envelope's codes and messages.
     */
    @POST("auth/updatePwd")
    Observable<MResponse> updatePassword(@Body RequestParams<UpdatePasswordParams> requestParams);

    /****************************************************************************
     * 默认患者
     ****************************************************************************/

    @POST("patient/qryDefaultPatient")
    Observable<MResponse<PatientBean>> queryDefaultPatient(@Body RequestParams body);

    /**
     * Sends a typed DefaultPatientParams body, while queryDefaultPatient above sends an untyped
     * RequestParams. The reply declares no PatientBean payload, so a caller that needs the new
     * default patient has to call queryDefaultPatient again after this succeeds.
     */
    @POST("patient/updateDefaultPatient")
    Observable<MResponse> updateDefaultPatient(@Body RequestParams<DefaultPatientParams> body);


    /**
     * 关于用户
     */

    /**
     * 查询用户信息（个人中心）
     *
     * @param requestParams
     * @return
     */
    @POST("userinfo/qryUserInfo")
    Observable<MResponse<UserInfoBean>> queryUserInfo(@Body RequestParams requestParams);

    /**
     * 修改用户
     *
     * @param requestParams
     * @return
     */
    @POST("userinfo/updateUserinfo")
    Observable<MResponse> updateUserInfo(@Body RequestParams<UpdateUserInfoParams> requestParams);

    /**
     * 修改头像
     *
     * @param requestParams
     * @return
     */
    @POST("userinfo/changeHeadPic")
    Observable<MResponse<HeadPicBean>> updateHeadPic(@Body RequestParams<UpdateHeadPicParams> requestParams);

    /**
     * 修改登录名
     *
     * @param requestParams
     * @return
     */
    @POST("userinfo/updateLoginName")
    Observable<MResponse> updateLoginName(@Body RequestParams<UpdateLoginNameParams> requestParams);

    /**
     * 修改密码
     *
     * @param requestParams
     * @return
     */
    @POST("userinfo/modifyPassword")
    Observable<MResponse> modifyPassword(@Body RequestParams<ModifyPasswordParams> requestParams);


    /****************************************************************************
     *
     * 关于消息
     *
     ****************************************************************************/

    /**
     * 查询消息列表
     *
     * @param
     * @return
     */
    @POST("message/qryMessageList")
    Observable<MResponse<MessageListBean>> queryMessageList(@Body RequestParams<QueryMessageListParams> requestParams);

    /**
     * 阅读消息
     *
     * @param
     * @return
     */
    @POST("message/readMessage")
    Observable<MResponse<Object>> readMessage(@Body RequestParams<ReadMessageParams> requestParams);

    /**
     * 删除消息
     *
     * @param
     * @return
     */
    @POST("message/deleteMessage")
    Observable<MResponse<Object>> deleteMessage(@Body RequestParams<ReadMessageParams> requestParams);



    /****************************************************************************
     *
     * 关于预约挂号
     *
     ****************************************************************************/

    /**
     * 查询科室列表
     *
     * @param
     * @return
     */
    @POST("department/qryAllDepartment")
    Observable<MResponse<DepartmentListBean>> queryDepartmentList(@Body RequestParams<QueryDepartmentListParams> requestParams);

    /**
     * 查询科室简介
     *
     * @param
     * @return
     */
    @POST("department/qryDeptIntroduce")
    Observable<MResponse<DepartmentBean>> queryDepartment(@Body RequestParams<QueryDepartmentParams> requestParams);

    /**
     * 查询某科室的医生列表
     *
     * @param
     * @return
     */
    @POST("doctor/qryDoctorsByDepartmentId")
    Observable<MResponse<DoctorListBean>> queryDoctorList(@Body RequestParams<QueryDoctorListParams> requestParams);

    /**
     * 查询医生简介
     *
     * @param
     * @return
     */
    @POST("doctor/qryDocIntroduce")
    Observable<MResponse<DoctorBean>> queryDoctor(@Body RequestParams<QueryDoctorParams> requestParams);


    /**
     * 关于排班
     */

    /**
     * 获取排班列表
     *
     * @param
     * @return
     */
    @POST("schedule/qrySchedule")
    Observable<MResponse<DoctorScheduleListBean>> querySchedule(@Body PageRequestParams<QueryScheduleParams> requestParams);

    /**
     * 获取号源时间列表
     *
     * @param
     * @return
     */
    @POST("schedule/qryVisitTime")
    Observable<MResponse<VisitListBean>> queryVisitList(@Body RequestParams<QueryVisitTimeParams> requestParams);

    /**
     * 按日期获取排班
     *
     * @param
     * @return
     */
    @POST("schedule/qryByClinicDate")
    Observable<MResponse<DoctorScheduleListBean>> queryScheduleByDate(@Body PageRequestParams<QueryDoctorScheduleParams> requestParams);

    /**
     * 关于预约（预约，取消预约）
     */

    /**
     * 预约
     *
     * @param
     * @return
     */

    @POST("subscription/addSubscription")
    Observable<MResponse<CancelSubscriptionBean>> addSubscription(@Body RequestParams<AddSubscriptionParams> requestParams);

    /**
     * 取消预约
     *
     * @param
     * @return
     */

    @POST("subscription/cancelSubscription")
    Observable<MResponse<CancelSubscriptionBean>> cancelSubscription(@Body RequestParams<CancelSubscriptionParams> requestParams);

    /****************************************************************************
     *
     * 关于挂号
     *
     ****************************************************************************/

    /**
     * 查询未挂号列表
     *
     * @param
     * @return
     */

    @POST("register/queryRegisterByCustomer")
    Observable<MResponse<NotRegisterListBean>> queryNotRegisterList(@Body RequestParams requestParams);

    /**
     * 查询已挂号列表
     *
     * @param
     * @return
     */

    @POST("register/queryRegisterByCusId")
    Observable<MResponse<RegisterListBean>> queryRegisterList(@Body RequestParams<QueryRegisterParams> requestParams);

    /**
     * 查询未挂号详情
     *
     * @param
     * @return
     */

    @POST("register/queryRegSubDetailById")
    Observable<MResponse<RegSubDetailBean>> queryRegSubDetail(@Body RequestParams<QueryRegSubDetailParams> requestParams);



    /**
     * 取消挂号
     *
     * @param
     * @return
     */

    @POST("register/cancelRegister")
    Observable<MResponse<RegisterBean>> cancelRegister(@Body RequestParams<CancelRegisterParams> requestParams);

    /**
     * 科室挂号
     *
     * @param
     * @return
     */

    @POST("register/addRegister")
    Observable<MResponse<RegisterBean>> addRegister(@Body RequestParams<AddRegisterParams> requestParams);


    /****************************************************************************
     *
     * 支付
     *
     ****************************************************************************/
    /**
     * APP下单
     *
     * @return
     */

    @POST("order/createOrder")
    Observable<MResponse<OrderBean>> createOrder(@Body RequestParams<CreateOrderParams> requestParams);

    /**
     * 查询订单状态
     *
     * @return
     */
    @POST("order/qryOrderStatus")
    Observable<MResponse<OrderStatusBean>> queryOrderStatus(@Body RequestParams<QueryOrderStatusParams> requestParams);

    /**
     * 查询就诊卡余额
     *
     * @return
     */

    @POST("eCard/qryECardBalance")
    Observable<MResponse<ECardBean>> queryECard(@Body RequestParams<QueryECardParams> requestParams);

    /**
     * APP统一支付
     *
     * @return
     */

    @POST("order/UnifiedOrder")
    Observable<MResponse<UnionOrderBean>> createUnionOrder(@Body RequestParams<CreateUnionOrderParams> requestParams);

    /**
     * 查询已支付流水
     *
     * @return
     */

    @POST("order/qryPaidRecord")
    Observable<MResponse<PaidRecordListBean>> queryPaidRecord(@Body RequestParams<QueryPaidRecordParams> requestParams);

    /**
     * 查询未缴费列表
     *
     * @return
     */

    @POST("outpatient/qryOutpatientPayRecords")
    Observable<MResponse<PayRecordBean>> queryNotPayRecordList(@Body RequestParams<QueryPayRecordParams> requestParams);


    /****************************************************************************
     *
     * 智能导诊
     *
     ****************************************************************************/
    /**
     * 查询导诊部位列表
     *
     * @return
     */

    @POST("smartGuide/getPartList")
    Observable<MResponse<PartListBean>> queryPartList(@Body RequestParams<QueryPartListParams> requestParams);

    /**
     * Unlike queryPartList, this path starts with manager/, so it resolves under a different
     * segment of the base URL. It takes the same QueryPartListParams body, but its payload is read
     * into a single PartBean rather than a PartListBean.
     */
    @POST("manager/smartGuide/getSymptomList")
    Observable<MResponse<PartBean>> getSymptomList(@Body RequestParams<QueryPartListParams> requestParams);

    /**
     * Also prefixed with manager/ and also sent a QueryPartListParams body. Its payload class is
     * ClinicSourceListBean, the same one queryClinicSource returns, so code that renders clinic
     * sources can take either result.
     */
    @POST("manager/smartGuide/queryDepartment")
    Observable<MResponse<ClinicSourceListBean>> querySmartDepartment(@Body RequestParams<QueryPartListParams> requestParams);

    /**
     * Uses the plain smartGuide/ prefix without manager/, and takes its own
     * QueryClinicSourceParams body instead of the QueryPartListParams shared by the three
     * endpoints above.
     */
    @POST("smartGuide/queryOutpatientSource")
    Observable<MResponse<ClinicSourceListBean>> queryClinicSource(@Body RequestParams<QueryClinicSourceParams> requestParams);

    /****************************************************************************
     *
     * 门诊服务
     *
     ****************************************************************************/

    @POST("outpatient/qryClinicNoList") // 查询就诊号列表
    Observable<MResponse<ClinicListBean>> queryClinicList(@Body RequestParams<QueryClinicParams> requestParams);

    /**
     * The body type UpdateQueueRemindParams is shared with the clinic queue, survey, my-doctor,
     * queue-remind update and delete endpoints, and the config endpoint below. Adding or renaming
     * a field in that class changes the JSON sent to all of them at once.
     */
    @POST("queueRemind/qryTakeMedicineQueueInfo") //请求取药排队信息
    Observable<MResponse<QueueWarnListBean>> qryTakeMedicineQueueInfo(@Body RequestParams<UpdateQueueRemindParams> requestParams);

    /**
     * Not the same call as queryNotPayRecordList in the payment section. That one posts
     * QueryPayRecordParams to qryOutpatientPayRecords and reads a PayRecordBean, while this one
     * posts QueryNotPayRecordParams to qryOutpatientPayDetails and reads a NotPayRecordListBean.
     */
    @POST("outpatient/qryOutpatientPayDetails")
    Observable<MResponse<NotPayRecordListBean>> queryNotPayRecord(@Body RequestParams<QueryNotPayRecordParams> requestParams);


    /**
     * 查询缴费流水详情
     *
     * @return
     */

    @POST("outpatient/qryOutpatientPaidDetails")
    Observable<MResponse<PaidDetailListBean>> queryPaidDetail(@Body RequestParams<QueryPaidDetailParams> requestParams);

    /**
     * 查询住院日总费用
     *
     * @return
     */
    @POST("inhospital/qryDayExpense")
    Observable<MResponse<InHospitalDayPayBean>> queryHospitalDayExpense(@Body RequestParams<QueryInHospitalDayExpenseParams> requestParams);

    /**
     * 查询住院日费用详情
     *
     * @return
     */

    @POST("inhospital/qryDayExpenseDetail")
    Observable<MResponse<InHospitalDayPayBean>> queryHospitalDayExpenseDetail(@Body RequestParams<QueryInHospitalPayRecordParams> requestParams);

    /**
     * Pairs with queryReportDetail below. The list and detail endpoints use separate parameter
     * classes and separate payload beans, so nothing in this interface links a list entry to the
     * detail request.
     */
    @POST("report/reportList") // 查询检验报告列表
    Observable<MResponse<ReportListBean>> queryReportList(@Body RequestParams<QueryReportListParams> requestParams);

    /**
     * Reads a ReportDetailBean from the report/reportDetail path, with its own
     * QueryReportDetailParams body distinct from the list call's parameters.
     */
    @POST("report/reportDetail") // 查询检验报告明细
    Observable<MResponse<ReportDetailBean>> queryReportDetail(@Body RequestParams<QueryReportDetailParams> requestParams);

    /****************************************************************************
     *
     * 运营服务
     *
     ****************************************************************************/
    //资讯页面
    @POST("content/queryCategories") // 查询资讯类别
    Observable<MResponse<ContentCategoryListBean>> queryContentCategory(@Body RequestParams<QueryHospitalParams> requestParams);

    /**
     * Takes a PageRequestParams wrapper rather than RequestParams. Only querySchedule and
     * queryScheduleByDate also do this, so the converter serializes whatever extra fields that
     * wrapper holds around QueryContentNewsParams. queryContentCategory above, by contrast, goes
     * out in the plain wrapper.
     */
    @POST("content/queryNews") // 查询资讯列表
    Observable<MResponse<ContentNewsListBean>> queryContentNews(@Body PageRequestParams<QueryContentNewsParams> requestParams);

    // 查询医院信息

    @POST("hospital/qryHospitalById")
    Observable<MResponse<HospitalBean>> queryHospital(@Body RequestParams<QueryHospitalParams> requestParams);

    /****************************************************************************
     *
     * 我的服务
     *
     ****************************************************************************/
    @POST("patient/patientList")
    Observable<MResponse<PatientListBean>> queryPatientList(@Body RequestParams<QueryPatientListParams> requestParams);

    // 更新就诊人

    @POST("patient/updatePatient")
    Observable<MResponse> updatePatient(@Body RequestParams<UpdatePatientParams> requestParams);

    /**
     * Returns a raw MResponse with no payload type. Nothing here updates a list previously fetched
     * through queryPatientList, so a caller showing patients has to query again after a successful
     * delete.
     */
    @POST("patient/delPatient")
    Observable<MResponse> deletePatient(@Body RequestParams<DeletePatientParams> requestParams);

    /**
     * The clinic queue ({list:[..]}), as the presenter reads it.
     */
    @POST("queueRemind/qryClinicQueueByLoginName")
    Observable<MResponse<QueueClinicListBean>> qryClinicQueueByLoginName(@Body RequestParams<UpdateQueueRemindParams> requestParams);

    /**
     * Posts to the questionnaire/ path with the shared UpdateQueueRemindParams body and reads the
     * payload into a SatisfactionBean.
     */
    @POST("questionnaire/qryQuestionnaireSurveyAPP")
    Observable<MResponse<SatisfactionBean>> getSatisfactionSurvey(@Body RequestParams<UpdateQueueRemindParams> requestParams);

    //获取我的医生列表
    @POST("patient/mydoctor")
    Observable<MResponse<MyDoctorListBean>> queryMyDoctor(@Body RequestParams<UpdateQueueRemindParams> requestParams);

    // 专科排队提醒
    @POST("busyness/qryDepartmentBusyness")
    Observable<MResponse<DepartmentBusynessListBean>> queryDepartmentBusyness(@Body RequestParams<QueryDepartmentBusynessParams> requestParams);

    /**
     * Sits beside queryDepartmentBusyness under the busyness/ path. It takes its own
     * QueryWaitingPersonParams body and returns a WaitingPersonListBean instead of the busyness
     * list.
     */
    @POST("busyness/queryWaitingPerson")
    Observable<MResponse<WaitingPersonListBean>> queryWaitingPerson(@Body RequestParams<QueryWaitingPersonParams> requestParams);

    /**
     * Although grouped with the busyness calls, this resolves under queueRemind/. It posts
     * QueryDepartmentQueueParams and reads a DepartmentQueueListBean.
     */
    @POST("queueRemind/queryQueueInformation")
    Observable<MResponse<DepartmentQueueListBean>> queryDepartmentQueue(@Body RequestParams<QueryDepartmentQueueParams> requestParams);

    /**
     * The reply is a raw MResponse, so the created reminder record is not returned as a typed
     * bean. To show it, a caller has to fetch records through queryQueueRemind.
     */
    @POST("queueRemind/addQueueRemindRecord")
    Observable<MResponse> addQueueRemind(@Body RequestParams<AddQueueRemindParams> requestParams);

    /**
     * The body reuses QueryDepartmentListParams, the same class queryDepartmentList sends. Any
     * field change to that class alters both the department list request and this reminder lookup.
     */
    @POST("queueRemind/getQueueRemindRecord")
    Observable<MResponse<QueueRemindListBean>> queryQueueRemind(@Body RequestParams<QueryDepartmentListParams> requestParams);

    /**
     * Among the queue-remind record calls, only this one declares a typed payload
     * (QueueRemindBean); the add and delete calls return a raw MResponse. It also shares the
     * UpdateQueueRemindParams body with the other endpoints noted above.
     */
    @POST("queueRemind/updateQueueRemindRecord")
    Observable<MResponse<QueueRemindBean>> updateQueueRemind(@Body RequestParams<UpdateQueueRemindParams> requestParams);

    /**
     * Returns a raw MResponse, so the outcome is known only from the envelope's status fields. It
     * sends the same UpdateQueueRemindParams body type as the update call.
     */
    @POST("queueRemind/deleteQueueRemindRecord")
    Observable<MResponse> deleteQueueRemind(@Body RequestParams<UpdateQueueRemindParams> requestParams);

    /****************************************************************************
     *
     * 意见反馈
     *
     ****************************************************************************/
    @POST("suggest/addSuggestInfo")
    Observable<MResponse> addSuggest(@Body RequestParams<AddSuggestParams> requestParams);

    /**
     * Declares MResponse<Object>, so whatever responseData holds is not bound to a bean. The call
     * is used for its envelope status rather than its payload.
     */
    @POST("appraise/addAppraise") // 添加评价
    Observable<MResponse<Object>> addAppraise(@Body RequestParams<AddAppraiseParams> requestParams);

    /**
     * Posts to appraise/getAppraiseTemplate while sharing QueryAppraiseListParams with
     * queryAppraiseList below. The two requests look alike, but the payloads are read into
     * different beans: NotAppraiseListBean here and AppraiseGetListBean there.
     */
    @POST("appraise/getAppraiseTemplate")
    Observable<MResponse<NotAppraiseListBean>> queryNotAppraiseList(@Body RequestParams<QueryAppraiseListParams> requestParams);

    /**
     * Uses the same QueryAppraiseListParams body as queryNotAppraiseList but a different path,
     * appraise/getAppraise. Its payload is read into AppraiseGetListBean.
     */
    @POST("appraise/getAppraise")
    Observable<MResponse<AppraiseGetListBean>> queryAppraiseList(@Body RequestParams<QueryAppraiseListParams> requestParams);

    /**
     * Declared as MResponse<Object>, so the configuration in responseData arrives as whatever
     * generic structure the converter builds for Object, and the caller must read its fields
     * itself. The request sends the shared UpdateQueueRemindParams body.
     */
    @POST("security/appWechatConfig") // 微信配置
    Observable<MResponse<Object>> appWechatConfig(@Body RequestParams<UpdateQueueRemindParams> requestParams);

}
