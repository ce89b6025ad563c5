/*
 * Gathers the server base address and the endpoint paths the client requests. SERVER_URL is read
 * from the JVM system property hospital.server and falls back to a built-in default when that
 * property is unset. The endpoint constants are relative paths with no leading slash, and the
 * default base ends in a slash, so concatenating them gives a single separator: SERVER_URL +
 * URL_LOGIN yields the base followed by auth/appLogin. A base supplied through the property must
 * also end in a slash for this joining to work. URL_APP_UPDATE is a full address of its own, not a
 * path under the base.
 */
package appframe.network;

/**
 * @函数功能:网络路径常量类
 */
public class NetPathConstants {
    /*服务器主路径*/
    public final static String SERVER_URL = System.getProperty("hospital.server", "https://203.0.113.10:8900/eHospital2/");

    /*应用更新地址*/
    public final static String URL_APP_UPDATE ="http://updates.example//pub/app/q/app.json";

    static {
        // Runs once, during class initialization, and prints the resolved base to standard output.
        // Static initializers run top to bottom, so this block must stay below the SERVER_URL
        // declaration. The path constants are literal compile-time constants, which Java inlines
        // into callers, so code that reads only those never initializes this class. Reading
        // SERVER_URL does initialize it, and that is when this line prints. The system property is
        // read at that same moment, so setting hospital.server after SERVER_URL is first read has
        // no effect.
        System.out.println("SERVER_URL:" + SERVER_URL);
    }

    /*登录*/
    public final static String URL_LOGIN = "auth/appLogin";
    /*注册、修改密码时发送验证码*/
    public final static String URL_SEND_VERIFY_CODE = "auth/sendValidCodeEx";
    /*注册*/
    public final static String URL_REGISTER_USER = "auth/registerUser";
    /*忘记密码*/
    public final static String URL_UPDATE_PASSWORD ="auth/updatePwd";
    /*登录时是否校验验证码*/
    public final static String URL_IMG_VALIDATE_VERIFY_CODE = "auth/getImgVaildCode";
    /*登录时检验验证码*/
    public final static String URL_CHECK_VERIFY_CODE = "auth/checkValidCode";
    /*查询分类和栏目*/
    public final static String URL_QUERY_CONTENT_CATEGORY = "content/queryCategories";
    /*查询新闻*/
    public final static String URL_QUERY_CONTENT_NEWS = "content/queryNews";
    /*查询科室*/
    public final static String URL_QUERY_DEPARTMENT = "department/qryAllDepartment";
    /*门诊查询时查询诊室和诊区*/
     public final static String URL_QUERY_CLINIC_LIST = "outpatient/qryClinicNoList";
    /*查询各个科室繁忙程度*/
    public final static String URL_QUERY_DEPARTMENT_BUSYNESS = "busyness/qryDepartmentBusyness";
    /*查询等候人数*/
    public final static String URL_QUERY_WAITING_PERSON = "busyness/queryWaitingPerson";
    /*查询排班*/
    public final static String URL_QUERY_SCHEDULE = "schedule/qrySchedule";
    /*查询医生排班*/
    public final static String URL_QUERY_DOCTOR_SCHEDULE = "schedule/qryByClinicDate";
    /*查询科室简介*/
    public final static String URL_QUERY_DEPARTMENT_DETAIL = "department/qryDeptIntroduce";
    /*查询科室下各个医生*/  public final static String URL_QUERY_DOCTOR = "doctor/qryDoctorsByDepartmentId";
    /*查询科室排队信息*/
    public final static String URL_QUERY_DEPARTMENT_QUEUE = "queueRemind/queryQueueInformation";

    /*查询医生门诊简介*/
    public final static String URL_QUERY_DOCTOR_DETAIL = "doctor/qryDocIntroduce";

    /*查询缴费记录*/  public final static String URL_QUERY_PAY_RECORD = "outpatient/qryOutpatientPayRecords";
    /*查询缴费明细*/
    public final static String URL_QUERY_PAID_DETAIL = "outpatient/qryOutpatientPaidDetails";
    /*查询未缴费记录*/
    public final static String URL_QUERY_NOT_PAY_RECORD = "outpatient/qryOutpatientPayDetails";
    /*查询默认就诊人*/
    public final static String URL_QUERY_DEFAULT_PATIENT = "patient/qryDefaultPatient";
    /*查询就诊卡余额*/  public final static String URL_QUERY_ECARD = "eCard/qryECardBalance";
    /*更新默认就诊人*/
    public final static String URL_UPDATE_DEFAULT_PATIENT = "patient/updateDefaultPatient";

    /* 就诊人个人信息相关 */
    /*查询个人信息*/
    public final static String URL_QUERY_USER_INFO = "userinfo/qryUserInfo";
    /*更新用户个人信息*/  public final static String URL_UPDATE_USER_INFO = "userinfo/updateUserinfo";
    /*更新用户头像*/
    public final static String URL_UPDATE_HEAD_PIC = "userinfo/changeHeadPic";
    /*更新登录名*/
    public final static String URL_UPDATE_LOGIN_NAME = "userinfo/updateLoginName";
    /*更新用户密码*/
    public final static String URL_MODIFY_PASSWORD = "userinfo/modifyPassword";

    /*查询病友就诊医生*/
    public final static String URL_QUERY_MYDOCTOR = "patient/mydoctor";
    /*查询未评价*/
    public final static String URL_QUERY_NOT_APPRAISE_LIST = "appraise/getAppraiseTemplate";

    /*查询已评价*/
    public final static String URL_QUERY_APPRAISE_LIST = "appraise/getAppraise";
    /*新增医生评价记录*/
    public final static String URL_ADD_APPRAISE = "appraise/addAppraise";

    /* 病友 */
    /*查询病友信息*/
    public final static String URL_QUERY_PATIENT_LIST = "patient/patientList";
    /*添加病友信息*/
    public final static String URL_UPDATE_PATIENT = "patient/updatePatient";
    /*删除病友信息*/
    public final static String URL_DELETE_PATIENT = "patient/delPatient";

    /* 用户服务建议*/
    /*新增用户建议*/
    public final static String URL_ADD_SUGGEST = "suggest/addSuggestInfo";

    /* 留言信息 */
    /*查询留言信息列表*/
    public final static String URL_QUERY_MESSAGE_LIST = "message/qryMessageList";
    /*标记为已读*/
    public final static String URL_READ_MESSAGE = "message/readMessage";
    /*删除提示*/
    public final static String URL_DELETE_MESSAGE = "message/deleteMessage";

    /*查询医生就诊时间*/
    public final static String URL_QUERY_VISIT_TIME = "schedule/qryVisitTime";

    /*其他模块*/
    /*查询住院费用明细*/
    public final static String URL_QUERY_HOSPITAL_PAY_RECORD = "inhospital/qryDayExpenseDetail";
    /*查询住院费用*/
    public final static String URL_QUERY_HOSPITAL_DAY_EXPENSE = "inhospital/qryDayExpense";

    /*新增取消关注*/
    /*新增关注医生信息*/
    public final static String URL_ADD_SUBSCRIPTION = "subscription/addSubscription";
    /*查询已取消关注*/
    public final static String URL_QUERY_NOT_REGISTER_LIST = "register/queryRegisterByCustomer";
    /*查询关注*/
    public final static String URL_QUERY_REGISTER_LIST = "register/queryRegisterByCusId";
    /*取消关注医生信息*/
    public final static String URL_CANCEL_SUBSCRIPTION = "subscription/cancelSubscription";

    /*新增预约挂号*/
    /*创建预约挂号*/
    public final static String URL_ADD_REGISTER = "register/addRegister";
    /*查询预约挂号详情*/
    public final static String URL_QUERY_REGISTER_SUBSCRIPTIPN_DETAIL = "register/queryRegSubDetailById";
    /*取消预约挂号*/
    public final static String URL_CANCEL_REGISTER = "register/cancelRegister";

    /*查询就诊提醒*/
    public final static String URL_QUERY_QUEUE_REMIND = "queueRemind/getQueueRemindRecord";
    /*新增就诊提醒*/
    public final static String URL_ADD_QUEUE_REMIND = "queueRemind/addQueueRemindRecord";
    /*查询门诊叫号信息*/
    public final static String URL_QUERY_QUEUE_CLINIC = "queueRemind/qryClinicQueueByLoginName";
    /*查询取药叫药信息*/
    public final static String URL_QUERY_QUEUE_MEDICINE = "queueRemind/qryTakeMedicineQueueInfo";
    /*更新就诊提醒记录*/
    public final static String URL_UPDATE_QUEUE_REMIND = "queueRemind/updateQueueRemindRecord";
    /*取消就诊提醒*/
    public final static String URL_DELETE_QUEUE_REMIND = "queueRemind/deleteQueueRemindRecord";

    /*非报告顺序的缴费记录信息：*/
    public final static String URL_QUERY_PAID_RECORD = "order/qryPaidRecord";
    /*查询报告列表信息*/
    public final static String URL_QUERY_REPORT_LIST = "report/reportList";
    /*查询报告详情信息*/
    public final static String URL_QUERY_REPORT_DETAIL = "report/reportDetail";
    /*创建处方缴费订单*/
    public final static String URL_CREATE_ORDER = "order/createOrder";
    /*查询处方缴费通知订单付款状态*/
    public final static String URL_QUERY_ORDER_STATUS = "order/qryOrderStatus";
    //微信配置
    public final static String URL_APP_WECHATCONFIG = "security/appWechatConfig";
    /*微信统一下单*/
    public final static String URL_CREATE_UNION_ORDER = "order/UnifiedOrder";

    //智能导诊相关
    /*查询智能导诊推荐科室*/
    public final static String URL_QUERY_SMART_DEPARTMENT = "manager/smartGuide/queryDepartment";
    /*获得常见症状列表*/
    public final static String URL_QUERY_GETSYMPTOMLIST = "manager/smartGuide/getSymptomList";
    /*查询当前在院科室数据来源*/
    public final static String URL_QUERY_CLINIC_SOURCE = "smartGuide/queryOutpatientSource";
    /*根据来源查询对应部门*/
    public final static String URL_QUERY_PART_LIST = "smartGuide/getPartList";
    /*查询在线调查问卷列表*/
    public final static String URL_QUERY_QUESTIONNAIRELIST = "questionnaire/qryQuestionnaireSurveyAPP";

}
