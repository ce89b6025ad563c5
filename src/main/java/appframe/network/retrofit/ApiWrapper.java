/*
 * Builds each request the app sends to its backend and returns an RxJava Observable for it, from a
 * single lazily created wrapper over the inherited Api plumbing. Each public method fills a params
 * object from its arguments and fixed values such as the hospital_id literal. It wraps that object
 * in a RequestParams or PageRequestParams envelope with a token, calls the matching ApiService
 * method, and, in every method except syncLogin, passes the result through applySchedulers. The
 * login, verify-code, registration and password-reset calls use getServerService, and those that
 * send a body set an empty token. Every other method reads the current token from MyApplication
 * and goes through getProxyService. The token is read when a method is called, so an Observable
 * built earlier keeps the token that existed at that moment.
 */
package appframe.network.retrofit;

import appframe.network.NetPathConstants;
import appframe.network.request.AddAppraiseParams;
import appframe.network.request.AddQueueRemindParams;
import appframe.network.request.AddRegisterParams;
import appframe.network.request.AddSubscriptionParams;
import appframe.network.request.AddSuggestParams;
import appframe.network.request.AppraiseParams;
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

import com.torrivio.chengyang.app.MyApplication;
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

import java.util.List;

/**
 * Api包装，改变默认参数及函数调用
 */

public class ApiWrapper extends Api {
    /**
     * The one shared wrapper. It is created on the first getInstance call, and nothing in this
     * class ever replaces or clears it.
     */
    private static ApiWrapper instance;

    /**
     * Private, so getInstance is the only way to get a wrapper. The body is empty because this
     * class keeps no per-instance fields of its own.
     */
    private ApiWrapper() {

    }

    public static ApiWrapper getInstance() {
        // The class lock is taken on every call, not only the first. Two threads racing on first
        // use therefore cannot both see null and build separate wrappers, at the cost of a lock on
        // every later call.
        synchronized (ApiWrapper.class) {
            if (instance == null) {
                instance = new ApiWrapper();
            }
            return instance;
        }
    }

    /**
     * Resolves the service bound to NetPathConstants.SERVER_URL through the inherited getService.
     * The lookup runs on every call because this class keeps no field holding the result.
     */
    private ApiService getServerService() {
        return getService(NetPathConstants.SERVER_URL);
    }

    /**
     * Passes the server service through the inherited getProxy. Every method that sends the
     * session token uses this path, while the empty-token calls go to getServerService directly.
     */
    private ApiService getProxyService() {
        return getProxy(getServerService());
    }

    /**
     * Returns the login Observable without applySchedulers, so a caller can chain it into another
     * stream and pick its own threading; login below is the scheduled form. The hospital_id
     * literal is fixed here, so every login is scoped to that one value whatever the input.
     */
    public Observable<MResponse<LoginBean>> syncLogin(String userName, String password) {
        LoginParams p = new LoginParams();
        p.user_name = userName;
        p.user_password = password;
        p.hospital_id = "jnyxyfsyyadmin";

        RequestParams<LoginParams> requestParams = new RequestParams();
        // The token is an empty string here, not a value read from MyApplication; the same holds
        // for every body routed to getServerService.
        requestParams.requestToken = "";
        requestParams.requestData = p;


        // Goes to the server service rather than the proxy, matching the other empty-token calls.
        return getServerService().login(requestParams);
    }


    public Observable<MResponse<LoginBean>> login(String userName, String password) {
        // Only adds applySchedulers on top of syncLogin. Any change to the login body belongs in
        // syncLogin so that both entry points stay in step.
        return applySchedulers(syncLogin(userName, password));
    }


    public Observable<MResponse> sendVerifyCode(String user_name, String info_type, String imgId, String imgCode) {
        // info_type, imgId and imgCode are forwarded exactly as given. Nothing here checks them
        // against a set of allowed values or tests them for null.
        SendVerifyCodeParams p = new SendVerifyCodeParams();
        p.user_name = user_name;
        p.hospital_id = "jnyxyfsyyadmin";
        p.info_type = info_type;
        p.imgId = imgId;
        p.imgCode = imgCode;

        RequestParams<SendVerifyCodeParams> requestParams = new RequestParams();
        // Empty token, as in every body that goes through getServerService.
        requestParams.requestToken = "";
        requestParams.requestData = p;

        // Scheduled through applySchedulers like every public method except syncLogin.
        return applySchedulers(getServerService().sendVerifyCode(requestParams));
    }

    /**
     * 获取图片验证码
     *
     * @return
     */
    public Observable<MResponse<ImgCodeBean>> getImgVerifyCode() {
        // Unlike the other getServerService calls, this one sends no RequestParams envelope, so
        // there is no token or hospital_id to fill in. The ImgCodeBean holds whatever the server
        // returns.
        return applySchedulers(getServerService().getImgValidCode());
    }

    /**
     * 校验验证码
     *
     * @return
     */
    public Observable<MResponse> checkVerifyCode(String user_name, String valid_code) {
        // A successful check stores nothing in this class. registerUser, updatePassword and
        // updateLoginName each send valid_code again in their own bodies.
        CheckVerifyCodeParams p = new CheckVerifyCodeParams();
        p.hospital_id = "jnyxyfsyyadmin";
        p.user_name = user_name;
        p.valid_code = valid_code;
        RequestParams<CheckVerifyCodeParams> params = new RequestParams<>();
        params.requestData = p;
        params.requestToken = "";

        return applySchedulers(getServerService().checkVerifyCode(params));
    }

    /**
     * 注册用户
     *
     * @param user_name
     * @param password
     * @param valid_code
     * @param real_name
     * @param id_card
     * @param phone
     * @return
     */
    public Observable<MResponse> registerUser(String user_name, String password
            , String valid_code, String real_name, String id_card, String phone) {
        // Six caller values are copied into the body, and user_type is fixed to "2" for every
        // account made here. Callers have no parameter to pick another type.
        RegisterUserParams p = new RegisterUserParams();
        p.user_name = user_name;
        p.hospital_id = "jnyxyfsyyadmin";
        p.valid_code = valid_code;
        p.user_password = password;
        p.user_type = "2";
        p.real_name = real_name;
        p.id_card = id_card;
        p.phone = phone;

        // Empty token and the server service, the same as the other calls made before a token is
        // used.
        RequestParams<RegisterUserParams> params = new RequestParams<>();
        params.requestData = p;
        params.requestToken = "";

        return applySchedulers(getServerService().registerUser(params));
    }

    /**
     * 修改密码
     *
     * @param user_name
     * @param password
     * @param valid_code
     * @return
     */
    public Observable<MResponse> updatePassword(String user_name, String password, String valid_code) {
        // Resets the password from the account name and valid_code, with no old password and no
        // session token. modifyPassword further down instead goes through the proxy with the token
        // and pwd_old.
        UpdatePasswordParams p = new UpdatePasswordParams();
        p.hospital_id = "jnyxyfsyyadmin";
        p.user_name = user_name;
        p.user_password = password;
        p.valid_code = valid_code;

        RequestParams<UpdatePasswordParams> requestParams = new RequestParams<>();
        requestParams.requestData = p;
        requestParams.requestToken = "";


        return applySchedulers(getServerService().updatePassword(requestParams));
    }

    /**
     * 查询科室列表
     *
     * @return
     */
    public Observable<MResponse<DepartmentListBean>> queryDepartmentList() {
        // From here to the end, every method reads MyApplication's token and goes through
        // getProxyService. This body holds only hospital_id, so that literal alone scopes the
        // list.
        QueryDepartmentListParams p = new QueryDepartmentListParams();
        p.hospital_id = "jnyxyfsyyadmin";

        RequestParams<QueryDepartmentListParams> requestParams = new RequestParams<>();
        requestParams.requestData = p;
        // The token is read now, while the Observable is being built. Subscribing to it later,
        // after a re-login, still sends this earlier value.
        requestParams.requestToken = MyApplication.getInstance().getToken();


        return applySchedulers(getProxyService().queryDepartmentList(requestParams));
    }

    /**
     * 查询科室信息
     *
     * @param department_id
     * @return
     */
    public Observable<MResponse<DepartmentBean>> queryDepartment(String department_id) {
        // Only department_id is sent; no hospital_id is set. The three-argument queryDepartment
        // further down is a separate overload that calls querySmartDepartment.
        QueryDepartmentParams p = new QueryDepartmentParams();
        p.department_id = department_id;

        RequestParams<QueryDepartmentParams> requestParams = new RequestParams<>();
        requestParams.requestData = p;
        requestParams.requestToken = MyApplication.getInstance().getToken();


        return applySchedulers(getProxyService().queryDepartment(requestParams));
    }

    /**
     * 查询医生信息
     *
     * @param doctor_id
     * @return
     */
    public Observable<MResponse<DoctorBean>> queryDoctor(String doctor_id) {
        // Only doctor_id is sent, and hospital_id is left unassigned here.
        QueryDoctorParams p = new QueryDoctorParams();
        p.doctor_id = doctor_id;

        RequestParams<QueryDoctorParams> requestParams = new RequestParams<>();
        requestParams.requestData = p;
        requestParams.requestToken = MyApplication.getInstance().getToken();


        return applySchedulers(getProxyService().queryDoctor(requestParams));
    }

    /**
     * 查询医生列表
     *
     * @param department_id
     * @param search_condition
     * @return
     */
    public Observable<MResponse<DoctorListBean>> queryDoctorList(String department_id, String search_condition) {
        // department_id and search_condition are forwarded as given. Nothing here trims them or
        // checks them for null.
        QueryDoctorListParams p = new QueryDoctorListParams();
        p.hospital_id = "jnyxyfsyyadmin";
        p.department_id = department_id;
        p.search_condition = search_condition;

        RequestParams<QueryDoctorListParams> requestParams = new RequestParams<>();
        requestParams.requestData = p;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().queryDoctorList(requestParams));
    }

    /***
     * 查询医生科室排班列表
     * @param clinic_date
     * @param department_id
     * @param doctor_id
     * @param doctor_code
     * @param search_condition
     * @param type
     * @param pageNumber
     * @param pageSize
     * @return
     */
    public Observable<MResponse<DoctorScheduleListBean>> querySchedule(String clinic_date, String department_id, String doctor_id
            , String doctor_code, String search_condition, String type, String pageNumber, String pageSize) {
        // Schedule filters go into requestData, while paging goes on the envelope as Strings. For
        // page 2 with 20 rows, a caller passes "2" and "20", which land in
        // requestParams.pageNumber and pageSize, not in QueryScheduleParams.
        QueryScheduleParams p = new QueryScheduleParams();
        p.clinic_date = clinic_date;
        p.department_id = department_id;
        p.doctor_code = doctor_code;
        p.doctor_id = doctor_id;
        p.hospital_id = "jnyxyfsyyadmin";
        p.search_condition = search_condition;
        p.type = type;

        // PageRequestParams is the envelope this class uses whenever it sends pageNumber and
        // pageSize; the calls without paging use RequestParams.
        PageRequestParams<QueryScheduleParams> requestParams = new PageRequestParams<>();
        requestParams.requestData = p;
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.pageNumber = pageNumber;
        requestParams.pageSize = pageSize;

        return applySchedulers(getProxyService().querySchedule(requestParams));
    }

    public Observable<MResponse<DoctorScheduleListBean>> queryScheduleByDate(String department_id, String subType
            , String start, String end, String search_condition, String doctor_id, String pageNumber, String pageSize) {
        // Filters by a start–end range and a subType, with paging again on the envelope, and
        // returns the same DoctorScheduleListBean as querySchedule through a different service
        // method. The argument order differs from querySchedule, with doctor_id after
        // search_condition. Because every argument is a String, a swapped argument would still
        // compile.
        QueryDoctorScheduleParams params = new QueryDoctorScheduleParams();
        params.hospital_id = "jnyxyfsyyadmin";
        params.department_id = department_id;
        params.doctor_id = doctor_id;
        params.start = start;
        params.end = end;
        params.department_id = department_id;
        params.subType = subType;
        params.search_condition = search_condition;

        PageRequestParams<QueryDoctorScheduleParams> requestParams = new PageRequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.pageNumber = pageNumber;
        requestParams.pageSize = pageSize;

        return applySchedulers(getProxyService().queryScheduleByDate(requestParams));
    }

    /**
     * 查询号源时段信息
     *
     * @param doctor_code
     * @param department_id
     * @param clinic_date
     * @param clinic_time
     * @return
     */
    public Observable<MResponse<VisitListBean>> queryVisitList(String doctor_code, String department_id
            , String clinic_date, String clinic_time) {
        // Picks the slots by doctor_code, not doctor_id, together with department, clinic date and
        // clinic time. All of them are forwarded unchanged with the fixed hospital_id.
        QueryVisitTimeParams params = new QueryVisitTimeParams();
        params.doctor_code = doctor_code;
        params.hospital_id = "jnyxyfsyyadmin";
        params.department_id = department_id;
        params.clinic_date = clinic_date;
        params.clinic_time = clinic_time;

        RequestParams<QueryVisitTimeParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().queryVisitList(requestParams));
    }

    /**
     * 预约接口
     *
     * @param registration_type
     * @param patient_id
     * @param schedule_id
     * @param doctor_id
     * @param doctor_name
     * @param doctor_code
     * @param department_id
     * @param clinic_date
     * @param sub_diagnostic_fee
     * @param source_no
     * @param source_order
     * @param clinic_time
     * @param visit_time
     * @param cli_job_title
     * @return
     */
    public Observable<MResponse<CancelSubscriptionBean>> addSubscription(String registration_type, String patient_id
            , String schedule_id, String doctor_id, String doctor_name, String doctor_code, String department_id
            , String clinic_date, String sub_diagnostic_fee, String source_no, String source_order, String clinic_time
            , String visit_time, String cli_job_title) {

        // All fourteen caller values are copied straight into AddSubscriptionParams with no
        // checks. Since every parameter is a String, a wrong argument order would move values
        // between fields without a compile error. The result type, CancelSubscriptionBean, is the
        // same one cancelSubscription returns.
        AddSubscriptionParams params = new AddSubscriptionParams();
        params.hospital_id = "jnyxyfsyyadmin";
        params.registration_type = registration_type;
        params.patient_id = patient_id;
        params.schedule_id = schedule_id;

        params.doctor_id = doctor_id;
        params.doctor_name = doctor_name;
        params.doctor_code = doctor_code;
        params.department_id = department_id;
        params.clinic_date = clinic_date;
        params.sub_diagnostic_fee = sub_diagnostic_fee;

        params.source_no = source_no;
        params.source_order = source_order;
        params.clinic_time = clinic_time;

        params.visit_time = visit_time;
        // data_from is fixed to "2" for every booking sent from this method; callers cannot change
        // it.
        params.data_from = "2";

        params.cli_job_title = cli_job_title;

        RequestParams<AddSubscriptionParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().addSubscription(requestParams));
    }


    public Observable<MResponse<CancelSubscriptionBean>> cancelSubscription(String subscription_id) {
        // Cancels by subscription_id alone under the fixed hospital_id, and returns the same
        // result type as addSubscription.
        CancelSubscriptionParams params = new CancelSubscriptionParams();
        params.hospital_id = "jnyxyfsyyadmin";
        params.subscription_id = subscription_id;

        RequestParams<CancelSubscriptionParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().cancelSubscription(requestParams));
    }

    /**
     * 挂号接口（有预约挂号）
     *
     * @param patient_id
     * @param subscription_id
     * @param schedule_id
     * @return
     */
    public Observable<MResponse<RegisterBean>> addRegister(String patient_id, String subscription_id
            , String schedule_id) {
        // This overload names an existing subscription and schedule. It leaves the doctor, slot
        // and fee fields of AddRegisterParams unassigned.
        AddRegisterParams params = new AddRegisterParams();
        params.hospital_id = "jnyxyfsyyadmin";
        params.patient_id = patient_id;
        params.schedule_id = schedule_id;
        params.subscription_id = subscription_id;

        RequestParams<AddRegisterParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();


        return applySchedulers(getProxyService().addRegister(requestParams));
    }

    /**
     * 挂号接口（无预约挂号）
     *
     * @param patient_id
     * @param registration_type
     * @param doctor_id
     * @param doctor_name
     * @param doctor_code
     * @param department_id
     * @param clinic_date
     * @param sub_diagnostic_fee
     * @param source_no
     * @param source_order
     * @param clinic_time
     * @param visit_time
     * @param cli_job_title
     */
    public Observable<MResponse<RegisterBean>> addRegister(String patient_id, String registration_type
            , String doctor_id, String doctor_name, String doctor_code, String department_id
            , String clinic_date, String sub_diagnostic_fee, String source_no, String source_order
            , String clinic_time, String visit_time, String cli_job_title) {

        // Differs from the overload above by parameter count. It sends a full slot description
        // instead of a subscription reference, and both overloads end at the same addRegister
        // service method.
        AddRegisterParams params = new AddRegisterParams();
        params.hospital_id = "jnyxyfsyyadmin";
        params.patient_id = patient_id;
        params.registration_type = registration_type;

        // Both references are set to empty strings instead of being left at whatever the params
        // class gives them. This overload therefore sends them as explicitly blank.
        params.subscription_id = "";
        params.schedule_id = "";

        params.doctor_id = doctor_id;
        params.doctor_name = doctor_name;
        params.doctor_code = doctor_code;
        params.department_id = department_id;
        params.clinic_date = clinic_date;
        params.sub_diagnostic_fee = sub_diagnostic_fee;

        params.source_no = source_no;
        params.source_order = source_order;
        params.clinic_time = clinic_time;

        params.visit_time = visit_time;

        params.cli_job_title = cli_job_title;

        RequestParams<AddRegisterParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();


        return applySchedulers(getProxyService().addRegister(requestParams));
    }

    /**
     * 取消挂号或预约
     *
     * @param register_id
     * @return
     */
    public Observable<MResponse<RegisterBean>> cancelRegister(String register_id) {
        // Sends only hospital_id and register_id and returns a RegisterBean, the same result type
        // as both addRegister overloads.
        CancelRegisterParams params = new CancelRegisterParams();
        params.hospital_id = "jnyxyfsyyadmin";
        params.register_id = register_id;

        RequestParams<CancelRegisterParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().cancelRegister(requestParams));
    }

    public Observable<MResponse<PayRecordBean>> queryNotPayRecordList(String patient_id, String patient_card
            , String real_name, String id_card, String clinic_no, String clinic_date, String department_name) {
        // Despite the similar name, this is not queryNotPayRecord below. It uses
        // QueryPayRecordParams, adds clinic_date and department_name filters, returns a
        // PayRecordBean, and calls a different service method.
        QueryPayRecordParams params = new QueryPayRecordParams();
        params.patient_card = patient_card;
        params.patient_id = patient_id;
        params.real_name = real_name;
        params.id_card = id_card;
        params.hospital_id = "jnyxyfsyyadmin";
        params.clinic_date = clinic_date;
        params.clinic_no = clinic_no;
        params.department_name = department_name;

        RequestParams<QueryPayRecordParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().queryNotPayRecordList(requestParams));
    }

    /**
     * 查询未缴费
     *
     * @param patient_id
     * @param patient_card
     * @param real_name
     * @param id_card
     * @param his_id
     * @param clinic_no
     * @return
     */
    public Observable<MResponse<NotPayRecordListBean>> queryNotPayRecord(String patient_id, String patient_card
            , String real_name, String id_card, String his_id, String clinic_no) {

        // Identifies the patient in several ways at once (patient_id, patient_card, real_name,
        // id_card) and adds his_id and clinic_no. Every value is forwarded as given, with no null
        // checks here.
        QueryNotPayRecordParams params = new QueryNotPayRecordParams();
        params.patient_card = patient_card;
        params.patient_id = patient_id;
        params.his_id = his_id;
        params.clinic_no = clinic_no;
        params.hospital_id = "jnyxyfsyyadmin";
        params.real_name = real_name;
        params.id_card = id_card;

        RequestParams<QueryNotPayRecordParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();


        return applySchedulers(getProxyService().queryNotPayRecord(requestParams));
    }

    /**
     * 查询患者信息列表
     *
     * @param patient_id
     * @return
     */
    public Observable<MResponse<ClinicListBean>> queryClinicList(String patient_id) {
        // Sends only hospital_id and patient_id and yields a ClinicListBean.
        QueryClinicParams p = new QueryClinicParams();
        p.hospital_id = "jnyxyfsyyadmin";
        p.patient_id = patient_id;

        RequestParams<QueryClinicParams> requestParams = new RequestParams<>();
        requestParams.requestData = p;
        requestParams.requestToken = MyApplication.getInstance().getToken();


        return applySchedulers(getProxyService().queryClinicList(requestParams));
    }

    public Observable<MResponse<InHospitalDayPayBean>> queryHospitalPayRecord(String sheet_no, String fee_date) {
        // Reads one day's charges by sheet_no and fee_date through the service's
        // queryHospitalDayExpenseDetail. It returns the same InHospitalDayPayBean as
        // queryHospitalDayExpense, which identifies the stay through patient fields and
        // serial_number instead.
        QueryInHospitalPayRecordParams params = new QueryInHospitalPayRecordParams();
        params.sheet_no = sheet_no;
        params.fee_date = fee_date;
        params.hospital_id = "jnyxyfsyyadmin";


        RequestParams<QueryInHospitalPayRecordParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().queryHospitalDayExpenseDetail(requestParams));
    }

    /**
     * 住院日消费清单
     *
     * @param patient_id
     * @param real_name
     * @param patient_card
     * @param id_card
     * @param serial_number
     * @param fee_date
     * @return
     */
    public Observable<MResponse<InHospitalDayPayBean>> queryHospitalDayExpense(String patient_id, String real_name
            , String patient_card, String id_card, String serial_number, String fee_date) {
        // fee_date selects the day, while the patient fields and serial_number select whose
        // charges are listed. All of them pass through unchanged.
        QueryInHospitalDayExpenseParams params = new QueryInHospitalDayExpenseParams();
        params.hospital_id = "jnyxyfsyyadmin";
        params.patient_id = patient_id;
        params.patient_card = patient_card;
        params.real_name = real_name;
        params.id_card = id_card;
        params.serial_number = serial_number;
        params.fee_date = fee_date;

        RequestParams<QueryInHospitalDayExpenseParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().queryHospitalDayExpense(requestParams));
    }


    /**
     * 生成订单信息
     *
     * @param totle_amt
     * @param visit_id
     * @param patient_id
     * @param real_name
     * @param id_card
     * @param data_src
     * @param biz_id
     * @param pay_type
     * @return
     */
    public Observable<MResponse<OrderBean>> createOrder(String totle_amt, String visit_id, String patient_id
            , String real_name, String id_card, String data_src, String biz_id, String pay_type) {
        // The amount travels as the String totle_amt. Its format, including any decimal places, is
        // up to the caller, because nothing here parses or rounds it.
        CreateOrderParams params = new CreateOrderParams();
        params.hospital_id = "jnyxyfsyyadmin";
        params.totle_amt = totle_amt;
        params.visit_id = visit_id;
        params.patient_id = patient_id;
        params.id_card = id_card;
        params.data_src = data_src;
        params.biz_id = biz_id;
        params.real_name = real_name;
        params.pay_type = pay_type;

        RequestParams<CreateOrderParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().createOrder(requestParams));
    }

    /**
     * 银医合作获取第三方参数
     *
     * @param id
     * @param trade_no
     * @param order_amount
     * @param pay_type
     */
    public Observable<MResponse<UnionOrderBean>> createUnionOrder(String id, String trade_no, String order_amount, String pay_type) {
        // Sends id, trade_no, order_amount and pay_type as given, with the fixed hospital_id, and
        // returns a UnionOrderBean. As in createOrder, the amount is not reformatted.
        CreateUnionOrderParams params = new CreateUnionOrderParams();
        params.hospital_id = "jnyxyfsyyadmin";
        params.id = id;
        params.trade_no = trade_no;
        params.order_amount = order_amount;
        params.pay_type = pay_type;

        RequestParams<CreateUnionOrderParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().createUnionOrder(requestParams));
    }

    /**
     * 查询订单状态
     *
     * @param trade_no
     * @return
     */
    public Observable<MResponse<OrderStatusBean>> queryOrderStatus(String trade_no) {
        // Looks the order up by trade_no alone. Each call builds a fresh envelope, so repeated
        // calls for the same order always carry the token current at that call.
        QueryOrderStatusParams params = new QueryOrderStatusParams();
        params.hospital_id = "jnyxyfsyyadmin";
        params.trade_no = trade_no;

        RequestParams<QueryOrderStatusParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();


        return applySchedulers(getProxyService().queryOrderStatus(requestParams));
    }

    /**
     * 电子卡
     *
     * @param patient_id
     * @param real_name
     * @param id_card
     * @param phone
     * @return
     */
    public Observable<MResponse<ECardBean>> queryECard(String patient_id, String real_name, String id_card, String phone) {
        // Forwards patient_id, real_name, id_card and phone unchanged and returns an ECardBean.
        QueryECardParams params = new QueryECardParams();
        params.hospital_id = "jnyxyfsyyadmin";
        params.patient_id = patient_id;
        params.real_name = real_name;
        params.id_card = id_card;
        params.phone = phone;

        RequestParams<QueryECardParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();


        return applySchedulers(getProxyService().queryECard(requestParams));
    }

    /**
     * 报告列表
     *
     * @param real_name
     * @param patient_card
     * @param patient_id
     * @param query_type
     * @param report_scope
     * @return
     */
    public Observable<MResponse<ReportListBean>> queryReportList(String real_name, String patient_card
            , String patient_id, String query_type, String report_scope) {
        // query_type and report_scope are free Strings chosen by the caller, and this method sets
        // no default for either one.
        QueryReportListParams params = new QueryReportListParams();
        params.hospital_id = "jnyxyfsyyadmin";
        params.real_name = real_name;
        params.patient_card = patient_card;
        params.patient_id = patient_id;
        params.query_type = query_type;
        params.report_scope = report_scope;

        RequestParams<QueryReportListParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().queryReportList(requestParams));
    }

    /**
     * 报告详情
     *
     * @param real_name
     * @param report_type
     * @param report_id
     * @param report_name
     * @param patient_id
     * @return
     */
    public Observable<MResponse<ReportDetailBean>> queryReportDetail(String real_name, String report_type
            , String report_id, String report_name, String patient_id) {
        // Names the report by report_id together with report_type and report_name, adds the
        // patient fields, and returns a ReportDetailBean.
        QueryReportDetailParams params = new QueryReportDetailParams();
        params.hospital_id = "jnyxyfsyyadmin";
        params.real_name = real_name;
        params.report_type = report_type;
        params.report_id = report_id;
        params.report_name = report_name;
        params.patient_id = patient_id;

        RequestParams<QueryReportDetailParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();


        return applySchedulers(getProxyService().queryReportDetail(requestParams));
    }

    public Observable<MResponse<HospitalBean>> queryHospital() {
        // The body holds hospital_id and nothing else.
        QueryHospitalParams params = new QueryHospitalParams();
        params.hospital_id = "jnyxyfsyyadmin";

        RequestParams<QueryHospitalParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().queryHospital(requestParams));
    }

    public Observable<MResponse<ContentCategoryListBean>> queryContentCategory() {
        // Reuses QueryHospitalParams, so the body is identical to the one queryHospital sends;
        // only the service method and the result type differ.
        QueryHospitalParams params = new QueryHospitalParams();
        params.hospital_id = "jnyxyfsyyadmin";

        RequestParams<QueryHospitalParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().queryContentCategory(requestParams));
    }

    public Observable<MResponse<ContentNewsListBean>> queryContentNews(String category_id, String pageNumber, String pageSize) {
        // Paged in the same way as the schedule queries, with pageNumber and pageSize on the
        // envelope. The body holds only category_id, with no hospital_id.
        QueryContentNewsParams params = new QueryContentNewsParams();
        params.category_id = category_id;

        PageRequestParams<QueryContentNewsParams> requestParams = new PageRequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();
        requestParams.pageNumber = pageNumber;
        requestParams.pageSize = pageSize;


        return applySchedulers(getProxyService().queryContentNews(requestParams));
    }

    /**
     * 查询就诊人列表包括默认就诊人
     *
     * @return
     */
    public Observable<MResponse<PatientListBean>> queryPatientList() {
        // The body holds only hospital_id, so nothing in it names the user; only the token in the
        // envelope does.
        QueryPatientListParams params = new QueryPatientListParams();
        params.hospital_id = "jnyxyfsyyadmin";

        RequestParams<QueryPatientListParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().queryPatientList(requestParams));
    }

    /**
     * 修改就诊人
     *
     * @param patient_id
     * @param real_name
     * @param id_card
     * @param phone
     * @param patient_card
     * @param bind_channel
     * @param verification_code
     * @return
     */
    public Observable<MResponse> updatePatient(String patient_id, String real_name, String id_card, String phone
            , String patient_card, String bind_channel, String verification_code) {
        // bind_channel and verification_code are forwarded from the caller without checks,
        // together with the patient's identity fields.
        UpdatePatientParams params = new UpdatePatientParams();
        params.patient_id = patient_id;
        params.real_name = real_name;
        params.id_card = id_card;
        params.phone = phone;
        params.patient_card = patient_card;
        params.bind_channel = bind_channel;

        // serial_number is always sent as an empty string, and callers have no parameter to set
        // it.
        params.serial_number = "";
        params.hospital_id = "jnyxyfsyyadmin";
        params.verification_code = verification_code;

        RequestParams<UpdatePatientParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().updatePatient(requestParams));
    }

    /**
     * 修改默认就诊人
     *
     * @param patient_id
     * @param is_default
     * @return
     */
    public Observable<MResponse> updateDefaultPatient(String patient_id, boolean is_default) {
        // is_default travels as a boolean, while most other flags in this class are Strings.
        DefaultPatientParams params = new DefaultPatientParams();
        params.hospital_id = "jnyxyfsyyadmin";
        params.patient_id = patient_id;
        params.is_default = is_default;

        RequestParams<DefaultPatientParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().updateDefaultPatient(requestParams));
    }

    /**
     * 删除就诊人
     *
     * @param patient_id
     * @return
     */
    public Observable<MResponse> deletePatient(String patient_id) {
        // Deletes by patient_id under the fixed hospital_id. The untyped MResponse result carries
        // no data bean.
        DeletePatientParams params = new DeletePatientParams();
        params.hospital_id = "jnyxyfsyyadmin";
        params.patient_id = patient_id;

        RequestParams<DeletePatientParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();


        return applySchedulers(getProxyService().deletePatient(requestParams));
    }

    /**
     * 查询默认就诊人
     *
     * @return
     */
    public Observable<MResponse<PatientBean>> queryDefaultPatient() {
        // No params object is built here: requestData is null and the raw RequestParams type is
        // used. The token is therefore the only value in the request that can identify the user.
        RequestParams requestParams = new RequestParams<>();
        requestParams.requestData = null;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().queryDefaultPatient(requestParams));
    }

    /**
     * 查询挂号记录
     *
     * @param patient_id
     * @param total
     * @return
     */
    //在接口中将hispital_name设置为了""
    public Observable<MResponse<RegisterListBean>> queryRegisterList(String patient_id, int total) {
        // total is an int, while most counts in this class are Strings. patient_id is the only
        // other value set.
        QueryRegisterParams params = new QueryRegisterParams();
        params.hospital_name = "";
        params.patient_id = patient_id;
        params.total = total;

        RequestParams<QueryRegisterParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().queryRegisterList(requestParams));
    }

    /**
     * 获取挂号或预约详情
     *
     * @param id
     * @param type
     * @param department_id
     * @param patient_id
     * @param clinic_date
     * @return
     */
    public Observable<MResponse<RegSubDetailBean>> queryRegSubDetail(String id, String type, String department_id
            , String patient_id, String clinic_date) {
        // id, type, department_id, patient_id and clinic_date are forwarded exactly as given, and
        // no hospital_id is set.
        QueryRegSubDetailParams params = new QueryRegSubDetailParams();
        params.id = id;
        params.type = type;
        params.department_id = department_id;
        params.patient_id = patient_id;
        params.clinic_date = clinic_date;

        RequestParams<QueryRegSubDetailParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().queryRegSubDetail(requestParams));
    }

    /**
     * 获取未评价列表
     *
     * @param registerId
     * @return
     */
    public Observable<MResponse<NotAppraiseListBean>> queryNotAppraiseList(String registerId) {
        // This params type spells its fields hospitalId and registerId in camel case, unlike the
        // hospital_id used elsewhere in this class. queryAppraiseList sends an identical body to a
        // different service method.
        QueryAppraiseListParams params = new QueryAppraiseListParams();
        params.hospitalId = "jnyxyfsyyadmin";
        params.registerId = registerId;

        RequestParams<QueryAppraiseListParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().queryNotAppraiseList(requestParams));
    }

    /**
     * 保存评价
     *
     * @param register_id
     * @param AppraiseParams
     * @return
     */
    public Observable<MResponse<Object>> addAppraise(String register_id, List<AppraiseParams> AppraiseParams) {
        // The caller's List is stored by reference, not copied, under register_id in snake case,
        // while the two appraise queries use registerId. Changes the caller makes to the list
        // afterwards are visible through params.list.
        AddAppraiseParams params = new AddAppraiseParams();
        params.register_id = register_id;
        params.list = AppraiseParams;

        RequestParams<AddAppraiseParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().addAppraise(requestParams));
    }

    /**
     * 查询已评价
     *
     * @param registerId
     * @return
     */
    public Observable<MResponse<AppraiseGetListBean>> queryAppraiseList(String registerId) {
        // Same body as queryNotAppraiseList; only the service method and the AppraiseGetListBean
        // result differ.
        QueryAppraiseListParams params = new QueryAppraiseListParams();
        params.hospitalId = "jnyxyfsyyadmin";
        params.registerId = registerId;

        RequestParams<QueryAppraiseListParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().queryAppraiseList(requestParams));
    }

    /**
     * 查询已缴费记录
     *
     * @param trade_no
     * @param patient_id
     * @param qry_type
     * @param fee_date
     * @return
     */
    public Observable<MResponse<PaidRecordListBean>> queryPaidRecord(String trade_no, String patient_id
            , String qry_type, String fee_date) {
        // trade_no, qry_type and fee_date are free Strings. None of them gets a default or a check
        // here.
        QueryPaidRecordParams params = new QueryPaidRecordParams();
        params.hospital_id = "jnyxyfsyyadmin";
        params.trade_no = trade_no;
        params.patient_id = patient_id;
        params.qry_type = qry_type;
        params.fee_date = fee_date;

        RequestParams<QueryPaidRecordParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().queryPaidRecord(requestParams));
    }

    /**
     * 查询已缴费明细
     *
     * @param patient_id
     * @param trade_no
     * @param his_id
     * @param real_name
     * @param patient_card
     * @param id_card
     * @param invoice_no
     * @return
     */
    public Observable<MResponse<PaidDetailListBean>> queryPaidDetail(String patient_id, String trade_no
            , String his_id, String real_name, String patient_card, String id_card, String invoice_no) {
        // Seven identifying values plus hospital_id are sent, down to invoice_no, and none of them
        // is checked here.
        QueryPaidDetailParams params = new QueryPaidDetailParams();
        params.hospital_id = "jnyxyfsyyadmin";
        params.patient_card = patient_card;
        params.patient_id = patient_id;
        params.his_id = his_id;
        params.real_name = real_name;
        params.id_card = id_card;
        params.trade_no = trade_no;
        params.invoice_no = invoice_no;

        RequestParams<QueryPaidDetailParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().queryPaidDetail(requestParams));
    }

    /**
     * 查询用户信息
     *
     * @return
     */
    public Observable<MResponse<UserInfoBean>> queryUserInfo() {
        // Uses the same null-data pattern as queryDefaultPatient, so only the token decides whose
        // profile comes back.
        RequestParams requestParams = new RequestParams<>();
        requestParams.requestData = null;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().queryUserInfo(requestParams));
    }

    /**
     * 修改用户信息
     *
     * @param user_name
     * @param user_nick
     * @param sex
     * @param gmt_birth
     * @param phone
     * @param addr
     * @return
     */
    public Observable<MResponse> updateUserInfo(String user_name, String user_nick, String sex, String gmt_birth
            , String phone, String addr) {
        // There is no partial form of this call: all six fields come from the arguments. A null
        // argument is stored in the params object as null.
        UpdateUserInfoParams params = new UpdateUserInfoParams();
        params.user_name = user_name;
        params.user_nick = user_nick;
        params.sex = sex;
        params.gmt_birth = gmt_birth;
        params.phone = phone;
        params.addr = addr;

        RequestParams<UpdateUserInfoParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().updateUserInfo(requestParams));
    }

    /**
     * 修改手机号
     *
     * @param user_name
     * @param valid_code
     * @return
     */
    public Observable<MResponse> updateLoginName(String user_name, String valid_code) {
        // Sends user_name and valid_code under the session token, with no hospital_id.
        UpdateLoginNameParams params = new UpdateLoginNameParams();
        params.user_name = user_name;
        params.valid_code = valid_code;

        RequestParams<UpdateLoginNameParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().updateLoginName(requestParams));
    }

    /**
     * 修改头像
     *
     * @param fileContent
     * @param fileExtName
     * @return
     */
    public Observable<MResponse<HeadPicBean>> updateHeadPic(String fileContent, String fileExtName) {
        // The picture travels inside the request body as the fileContent String, with fileExtName
        // beside it. The body therefore grows with the size of the image.
        UpdateHeadPicParams params = new UpdateHeadPicParams();
        params.fileContent = fileContent;
        params.fileExtName = fileExtName;

        RequestParams<UpdateHeadPicParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().updateHeadPic(requestParams));
    }

    /**
     * 修改密码
     *
     * @param user_name
     * @param pwd_digest
     * @param pwd_digest2
     * @param pwd_old
     * @return
     */
    public Observable<MResponse> modifyPassword(String user_name, String pwd_digest, String pwd_digest2, String pwd_old) {
        // pwd_digest, pwd_digest2 and pwd_old are forwarded exactly as passed. Nothing here hashes
        // them or compares the two new values.
        ModifyPasswordParams params = new ModifyPasswordParams();
        params.hospital_id = "jnyxyfsyyadmin";
        params.user_name = user_name;
        params.pwd_digest = pwd_digest;
        params.pwd_digest2 = pwd_digest2;
        params.pwd_old = pwd_old;

        RequestParams<ModifyPasswordParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().modifyPassword(requestParams));
    }

    /**
     * 添加建议
     *
     * @param contents
     * @return
     */
    public Observable<MResponse> addSuggest(String contents) {
        // Only the free-text contents is sent; the token is the only value in the request that can
        // identify the sender.
        AddSuggestParams params = new AddSuggestParams();
        params.contents = contents;

        RequestParams<AddSuggestParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();


        return applySchedulers(getProxyService().addSuggest(requestParams));
    }

    /**
     * 查询消息列表
     *
     * @param pageNumber
     * @param pageSize
     * @param mess_type
     * @param is_group
     * @return
     */
    public Observable<MResponse<MessageListBean>> queryMessageList(int pageNumber, int pageSize
            , String mess_type, String is_group) {
        // Paging lives inside the request data as ints, not on a PageRequestParams envelope. Page
        // 1 with 10 rows is therefore sent as params.pageNumber 1 and params.pageSize 10.
        QueryMessageListParams params = new QueryMessageListParams();
        params.pageNumber = pageNumber;
        params.pageSize = pageSize;
        params.mess_type = mess_type;
        params.is_group = is_group;

        RequestParams<QueryMessageListParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();


        return applySchedulers(getProxyService().queryMessageList(requestParams));
    }

    public Observable<MResponse<Object>> deleteMessage(String mess_id) {
        // Reuses ReadMessageParams, so deleteMessage and readMessage send the same body and differ
        // only in the service method they call.
        ReadMessageParams params = new ReadMessageParams();
        params.mess_id = mess_id;

        RequestParams<ReadMessageParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().deleteMessage(requestParams));
    }

    /**
     * 读取消息
     * @param mess_id
     * @return
     */
    public Observable<MResponse<Object>> readMessage(String mess_id) {
        // Marks a message by mess_id alone. The Object result carries no typed data bean.
        ReadMessageParams params = new ReadMessageParams();
        params.mess_id = mess_id;

        RequestParams<ReadMessageParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().readMessage(requestParams));
    }

    /**
     * 获取部位列表
     *
     * @param suit_gender
     * @return
     */
    public Observable<MResponse<PartListBean>> queryPartList(String suit_gender) {
        // Filters by suit_gender only; part_id, part_cate and symptom_id of the shared
        // QueryPartListParams are not assigned in this call.
        QueryPartListParams params = new QueryPartListParams();
        params.hospital_id = "jnyxyfsyyadmin";
        params.suit_gender = suit_gender;

        RequestParams<QueryPartListParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();


        return applySchedulers(getProxyService().queryPartList(requestParams));
    }

    /**
     * 获取症状列表
     *
     * @param part_id
     * @param part_cate
     * @return
     */
    public Observable<MResponse<PartBean>> getSymptomList(String part_id, String part_cate) {
        // Uses the same params type as queryPartList but is keyed by part_id and part_cate, with
        // suit_gender left unassigned.
        QueryPartListParams params = new QueryPartListParams();
        params.hospital_id = "jnyxyfsyyadmin";
        params.part_id = part_id;
        params.part_cate = part_cate;


        RequestParams<QueryPartListParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().getSymptomList(requestParams));
    }

    /**
     * 查询科室
     *
     * @param part_id
     * @param symptom_id
     * @param part_cate
     * @return
     */
    public Observable<MResponse<ClinicSourceListBean>> queryDepartment(String part_id, String symptom_id, String part_cate) {
        // Overloads queryDepartment by argument count. It adds symptom_id to the part fields and
        // calls querySmartDepartment, returning a ClinicSourceListBean instead of a
        // DepartmentBean.
        QueryPartListParams params = new QueryPartListParams();
        params.hospital_id = "jnyxyfsyyadmin";
        params.part_id = part_id;
        params.part_cate = part_cate;
        params.symptom_id = symptom_id;

        RequestParams<QueryPartListParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().querySmartDepartment(requestParams));
    }

    /**
     * 查询医生
     *
     * @param symptom_id
     * @param suit_gender
     * @return
     */
    public Observable<MResponse<ClinicSourceListBean>> queryClinicSource(String symptom_id, String suit_gender) {
        // Uses its own QueryClinicSourceParams with symptom_id and suit_gender, and returns the
        // same ClinicSourceListBean type as the three-argument queryDepartment.
        QueryClinicSourceParams params = new QueryClinicSourceParams();
        params.symptom_id = symptom_id;
        params.hospital_id = "jnyxyfsyyadmin";
        params.suit_gender = suit_gender;

        RequestParams<QueryClinicSourceParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();


        return applySchedulers(getProxyService().queryClinicSource(requestParams));
    }

    /**
     * 查询候诊人
     *
     * @param floor_id
     * @return
     */
    public Observable<MResponse<WaitingPersonListBean>> queryWaitingPerson(String floor_id) {
        // Filters by floor_id under the fixed hospital_id and returns a WaitingPersonListBean.
        QueryWaitingPersonParams params = new QueryWaitingPersonParams();
        params.hospital_id = "jnyxyfsyyadmin";
        params.floor_id = floor_id;

        RequestParams<QueryWaitingPersonParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().queryWaitingPerson(requestParams));
    }

    /**
     * 查询就诊繁忙状态
     * @param department_name
     * @return
     */
    public Observable<MResponse<DepartmentBusynessListBean>> queryDepartmentBusyness(String department_name) {
        // Matches by department_name, whereas queryDepartmentQueue below is keyed by
        // department_id.
        QueryDepartmentBusynessParams params = new QueryDepartmentBusynessParams();
        params.hospital_id = "jnyxyfsyyadmin";
        params.department_name = department_name;

        RequestParams<QueryDepartmentBusynessParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().queryDepartmentBusyness(requestParams));
    }

    /**
     * 查询科室候诊人数及Push状态
     * @param department_id
     * @return
     */
    public Observable<MResponse<DepartmentQueueListBean>> queryDepartmentQueue(String department_id) {
        // Keyed by department_id together with the fixed hospital_id.
        QueryDepartmentQueueParams params = new QueryDepartmentQueueParams();
        params.department_id = department_id;
        params.hospital_id = "jnyxyfsyyadmin";

        RequestParams<QueryDepartmentQueueParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().queryDepartmentQueue(requestParams));
    }

    /**
     * 查询已设置提醒列表
     * @return
     */
    public Observable<MResponse<QueueRemindListBean>> queryQueueRemind() {
        // Reuses QueryDepartmentListParams, so the body equals the one queryDepartmentList sends.
        // The token is the only value in the request that can identify whose reminders are listed.
        QueryDepartmentListParams params = new QueryDepartmentListParams();
        params.hospital_id = "jnyxyfsyyadmin";

        RequestParams<QueryDepartmentListParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().queryQueueRemind(requestParams));
    }

    /**
     * 未就诊列表查询
     * @return
     */
    public Observable<MResponse<NotRegisterListBean>> queryNotRegisterList() {
        // Another null-data request, so the token is the only value in it that can identify the
        // user.
        RequestParams requestParams = new RequestParams<>();
        requestParams.requestData = null;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().queryNotRegisterList(requestParams));
    }

    /**
     * 设置队列提醒
     * @param register_id
     * @param attention_patnum
     * @param attention_num
     * @return
     */
    public Observable<MResponse> addQueueRemind(String register_id, String attention_patnum
            , String attention_num) {
        // attention_patnum and attention_num are Strings set by the caller, and no range check
        // happens here.
        AddQueueRemindParams params = new AddQueueRemindParams();
        params.attention_num = attention_num;
        params.attention_patnum = attention_patnum;
        params.hospital_id = "jnyxyfsyyadmin";
        params.register_id = register_id;

        RequestParams<AddQueueRemindParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().addQueueRemind(requestParams));
    }

    public Observable<MResponse<QueueRemindBean>> updateQueueRemind(String attention_id) {
        // updateQueueRemind and deleteQueueRemind build identical bodies from attention_id. Only
        // the service method and the result type differ.
        UpdateQueueRemindParams params = new UpdateQueueRemindParams();
        params.attention_id = attention_id;
        params.hospital_id = "jnyxyfsyyadmin";

        RequestParams<UpdateQueueRemindParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().updateQueueRemind(requestParams));
    }

    public Observable<MResponse> deleteQueueRemind(String attention_id) {
        // Same attention_id body as updateQueueRemind, but the result is an untyped MResponse.
        UpdateQueueRemindParams params = new UpdateQueueRemindParams();
        params.attention_id = attention_id;
        params.hospital_id = "jnyxyfsyyadmin";

        RequestParams<UpdateQueueRemindParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().deleteQueueRemind(requestParams));
    }

    public Observable<MResponse<QueueClinicListBean>> qryClinicQueueByLoginName(String login_name) {
        // qryClinicQueueByLoginName and qryTakeMedicineQueueInfo send identical bodies; only the
        // endpoint and the result list differ.
        UpdateQueueRemindParams params = new UpdateQueueRemindParams();
        params.login_name = login_name;
        params.hospital_id = "jnyxyfsyyadmin";

        RequestParams<UpdateQueueRemindParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().qryClinicQueueByLoginName(requestParams));
    }

    public Observable<MResponse<QueueWarnListBean>> qryTakeMedicineQueueInfo(String login_name) {
        UpdateQueueRemindParams params = new UpdateQueueRemindParams();
        params.login_name = login_name;
        params.hospital_id = "jnyxyfsyyadmin";

        RequestParams<UpdateQueueRemindParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().qryTakeMedicineQueueInfo(requestParams));
    }

    public Observable<MResponse<SatisfactionBean>> getSatisfactionSurvey() {
        // Sends only hospital_id, using UpdateQueueRemindParams as a shared body type for an
        // unrelated service method.
        UpdateQueueRemindParams params = new UpdateQueueRemindParams();
        params.hospital_id = "jnyxyfsyyadmin";

        RequestParams<UpdateQueueRemindParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().getSatisfactionSurvey(requestParams));
    }

    public Observable<MResponse<MyDoctorListBean>> queryMyDoctor(String patient_id) {
        // Sets only patient_id, leaving hospital_id unassigned, unlike the queue calls just above.
        UpdateQueueRemindParams params = new UpdateQueueRemindParams();
        params.patient_id = patient_id;

        RequestParams<UpdateQueueRemindParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().queryMyDoctor(requestParams));
    }

    public Observable<MResponse<Object>> appWechatConfig(String name, String module_code, String id_card, String phone) {
        // Also leaves hospital_id unassigned and fills the name, module_code, id_card and phone
        // fields of the shared params type. The result is an untyped Object.
        UpdateQueueRemindParams params = new UpdateQueueRemindParams();
        params.name = name;
        params.module_code = module_code;
        params.id_card = id_card;
        params.phone = phone;

        RequestParams<UpdateQueueRemindParams> requestParams = new RequestParams<>();
        requestParams.requestData = params;
        requestParams.requestToken = MyApplication.getInstance().getToken();

        return applySchedulers(getProxyService().appWechatConfig(requestParams));
    }
}
