/*
 * Builds and sends the app's server calls, one static method per operation, and keeps no state
 * between calls. Each method creates a fresh MRequest and gives it a fixed numeric operation
 * identifier in indentify. It packs the caller's arguments into a HashMap of named parameters
 * assigned to object, then hands the request and the caller's listener to RequestFactory.request.
 * No method returns a value, so results and errors reach the caller only through the
 * IResponseListener it supplied. submitEvaluation is the one exception to the map layout and sends
 * a list through objParams instead. Several methods read device identifiers from SharedPreferences
 * at call time.
 */
package com.torrivio.chengyang.request;

import android.text.TextUtils;

import appnetframe.network.framework.core.IResponseListener;
import appnetframe.network.framework.core.MRequest;
import appnetframe.network.framework.core.MResponse;
import appnetframe.network.framework.request.requestImpl.RequestFactory;
import appnetframe.utils.DeviceInfo;
import appnetframe.utils.SharedPreferencesUtils;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.bean.EvaluationSubmitRequest;
import com.torrivio.chengyang.bean.RspEvaluationQuestionItem;
import com.torrivio.chengyang.bean.RspUserInfo;
import com.torrivio.chengyang.constants.PathConstants;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Has no fields, and every member is static. The parameter keys and operation identifiers written
 * here are the whole contract with the receiving side: renaming a key or changing an identifier
 * changes what is sent, and the compiler will not catch it.
 */
public class NetWorkRequest {

    /**
     * Sends an empty map rather than leaving object null, as do getHospitalDetailsInfo,
     * getEvaluatonQusitionList and getSatisfactionSurvey. The request therefore always carries a
     * parameter object, even when the operation takes no arguments.
     */
    public static void getServerTime(IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (805001);
        request.object = (new HashMap<String, Object>());
        RequestFactory.request(request, listener);
    }

    /**
     * The customerId string is forwarded as given. Neither null nor empty is checked here, and the
     * same is true of every id argument in this class.
     */
    public static void getUserInfo(String customerId, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800103);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("customerId", customerId);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    /**
     * Copies each profile field from rspUserInfo into the map, so a field left null on the bean is
     * sent as a null entry rather than left out. rspUserInfo itself must be non-null, or the first
     * field read throws NullPointerException. The password arrives as a separate argument, not
     * from the bean, and the bean's address field goes out under the shorter key addr.
     */
    public static void updateUserInfo(RspUserInfo rspUserInfo, String passwd, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800102);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("customerId", rspUserInfo.customerId);
        maps.put("phone", rspUserInfo.phone);
        maps.put("passwd", passwd);
        maps.put("nickname", rspUserInfo.nickname);
        maps.put("email", rspUserInfo.email);
        maps.put("headPortrait", rspUserInfo.headPortrait);
        maps.put("gmtBirth", rspUserInfo.gmtBirth);
        maps.put("sex", rspUserInfo.sex);
        maps.put("addr", rspUserInfo.address);

        request.object = maps;
        RequestFactory.request(request, listener);
    }

    /**
     * The plain phone and password are placed in the map as given. Any hashing or encoding would
     * have to happen before this call or inside RequestFactory.
     */
    public static void doLogin(String phone, String passwd, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = 800104;
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("passwd", passwd);
        // channelId and userId are read from the stored preferences through
        // MyApplication.mInstance at the moment of the call. When nothing has been stored under a
        // key yet, the empty-string default is sent, so the login still goes out with blank
        // identifiers.
        map.put("channelId", SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("channelId", ""));
        map.put("userId", SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("userId", ""));
        // Fixed platform tag. The queue-reminder requests below send the same literal under
        // attentionDeviceType.
        map.put("deviceType", "android");
        request.object = (map);
        RequestFactory.request(request, listener);
    }


    /**
     * Sends only the phone number. What the code is used for is decided by the operation
     * identifier, not by any flag in the map.
     */
    public static void getVerifyCode(String phone, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800107);
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        request.object = (map);
        RequestFactory.request(request, listener);
    }

    /**
     * Nothing here checks that a code was requested first. The verifyCode argument is passed
     * straight through under captcha.
     */
    public static void sendRegisterRequestToServer(String phone, String passwd, String verifyCode, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = 800101;
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("passwd", passwd);
        map.put("captcha", verifyCode);
        request.object = map;
        RequestFactory.request(request, listener);
    }

    /**
     * Builds exactly the same one-key map as getVerifyCode. Only the operation identifier differs,
     * so the identifier alone separates the two code requests.
     */
    public static void getResetPswVerifyCode(String phone, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800106);
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        request.object = (map);
        RequestFactory.request(request, listener);
    }

    /**
     * Unlike sendRegisterRequestToServer, which sends the code as captcha, this call uses
     * captchaContent and adds a caller-supplied captchaType. Keep both key names as they are when
     * editing either method.
     */
    public static void checkVerifyCode(String phone, String verifyCode, String verifyType, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = 800108;
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("captchaContent", verifyCode);
        map.put("captchaType", verifyType);
        request.object = map;
        RequestFactory.request(request, listener);
    }

    public static void doResetPassAction(String phone, String validateCode, String newPsw, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800105);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("phone", phone);
        // TextUtils.isEmpty is true for both null and "", so in either case the passwd key is left
        // out of the map entirely instead of being sent empty. For example, validateCode = ""
        // yields a map holding only phone and newPasswd.
        if (!TextUtils.isEmpty(validateCode)) {
            maps.put("passwd", validateCode);
        }
        maps.put("newPasswd", newPsw);
        request.object = maps;
        RequestFactory.request(request, listener);
    }


    /**
     * The new number goes out under phone alongside the owning customerId. The old number is not
     * sent.
     */
    public static void doUpdatePhone(String newPhone, String customerId, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800109);
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", newPhone);
        map.put("customerId", customerId);
        request.object = (map);
        RequestFactory.request(request, listener);
    }


    /**
     * Takes no arguments, so the empty map is the whole payload.
     */
    public static void getHospitalDetailsInfo(IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800201);
        request.object = (new HashMap<String, Object>());
        RequestFactory.request(request, listener);
    }


    /**
     * The page size is a fixed Integer 100 while the page number arrives as a String, so the map
     * holds mixed value types. Every method here that sends pageSize sends 100, so changing the
     * size means editing each method.
     */
    public static void getHospitalCategoryInfoList(String pageIndex, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800202);
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", 100);
        map.put("currentPage", pageIndex);
        request.object = map;
        RequestFactory.request(request, listener);
    }

    /**
     * Combines a categoryId filter with the same fixed page size of 100 and the caller's page
     * number.
     */
    public static void getHospitalNewsData(String categoryId, String pageIndex, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800207);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("categoryId", categoryId);
        maps.put("currentPage", pageIndex);
        maps.put("pageSize", 100);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    /**
     * Paged like the category list: the page number is given, and the size is fixed at 100.
     */
    public static void getHospitalDepartmentData(String pageIndex, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800301);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("currentPage", pageIndex);
        maps.put("pageSize", 100);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }


    /**
     * The customId argument is sent under customerId, the same key the other customer-scoped calls
     * use.
     */
    public static void getHospitalFastAppointment(String customId, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800306);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("customerId", customId);
        request.object = maps;
        RequestFactory.request(request, listener);
    }

    //	按照科室id查看医生
    public static void getDoctorList(String departmentId, String pageIndex, IResponseListener<MResponse> listener) {
        // Filters by departmentId and pages with the caller's page number and the fixed size of
        // 100.
        MRequest request = new MRequest();
        request.indentify = (800210);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("departmentId", departmentId);
        maps.put("currentPage", pageIndex);
        maps.put("pageSize", 100);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }


    /**
     * 查看科室简介
     */
    public static void getHospitalDepartmentDetailData(String departId, IResponseListener<MResponse> listener) {
        // The departId argument fills the departmentId key. No paging keys are sent.
        MRequest request = new MRequest();
        request.indentify = (800211);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("departmentId", departId);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    /**
     * Both ids are required together in the map. A null for either is sent as a null entry.
     */
    public static void getHospitalDoctorDetailData(String departId, String doctorId, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800212);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("departmentId", departId);
        maps.put("doctorId", doctorId);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }


    /**
     * 科普详情
     */
    public static void getHospitalDetailData(String resId, IResponseListener<MResponse> listener) {
        // The resId argument is sent under resourceId.
        MRequest request = new MRequest();
        request.indentify = (800711);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("resourceId", resId);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    //    查看科室出诊安排
    public static void getHospitalDeptDetailInfoData(String departmentId, String pageIndex, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800302);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("departmentId", departmentId);
        maps.put("pageSize", 100);
        maps.put("currentPage", pageIndex);
        // The date range is sent as two empty strings rather than left out, and this method offers
        // no way to pass one. getHospitalDepartmentAppointmentInfo is the variant that takes
        // startDate and endDate from the caller.
        maps.put("startDate", "");
        maps.put("endDate", "");
        request.object = (maps);
        RequestFactory.request(request, listener);

    }

    //    按科室id查看什么时候出诊
    public static void getHospitalDepartmentAppointmentInfo(String departmentId, String pageIndex, String startDate, String endDate,
                                                            IResponseListener<MResponse> listener) {
        // Same departmentId and paging keys as getHospitalDeptDetailInfoData, but the caller
        // supplies the date bounds. The strings are forwarded without any format check.
        MRequest request = new MRequest();
        request.indentify = (800304);

        HashMap<String, Object> map = new HashMap<>();
        map.put("departmentId", departmentId);
        map.put("pageSize", 100);
        map.put("currentPage", pageIndex);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        request.object = (map);
        RequestFactory.request(request, listener);
    }

    //    查看医生详情
    public static void getDoctorDetailInfo(String departmentId, String doctorId, String customerId, String pageIndex, String startDate, String endDate
            , IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800402);
        HashMap<String, Object> maps = new HashMap<>();
        // The department id goes out under drDepartmentId, not departmentId as in the other doctor
        // and department calls, so keep this key distinct when editing.
        maps.put("drDepartmentId", departmentId);
        maps.put("doctorId", doctorId);
        maps.put("customerId", customerId);
        maps.put("pageSize", 100);
        maps.put("currentPage", pageIndex);
        maps.put("startDate", startDate);
        maps.put("endDate", endDate);
        request.object = (maps);
        RequestFactory.request(request, listener);

    }

    /* 根据关键字和查询类型查询医生、科室、科普
    ● @param searchText 关键字
    ● @param searchType 查询类型
    ● @param pageIndex 当前页*/
    public static void searchAction(String searchText, int searchType, String pageIndex, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800403);
        HashMap<String, Object> maps = new HashMap<>();
        // doctorName is always blank, and the user's search text goes under doctorSpecialty.
        // searchType is sent as a boxed int under subType, and hospitalId comes from PathConstants
        // rather than from the caller.
        maps.put("doctorName", "");
        maps.put("doctorSpecialty", searchText);
        maps.put("subType", searchType);
        maps.put("hospitalId", PathConstants.HOSPITAL_ID);
        maps.put("currentPage", pageIndex);
        maps.put("pageSize", 100);
        request.object = maps;
        RequestFactory.request(request, listener);
    }

    /**
     * Sends only customerId. The patient to treat as default is not chosen here.
     */
    public static void getDefaultPatientData(String customerId, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800506);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("customerId", customerId);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    /**
     * Standard paged list: the customer id, the fixed size 100 and the caller's page number.
     */
    public static void getPatientListData(String customerId, String pageIndex, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800504);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("customerId", customerId);
        maps.put("pageSize", 100);
        maps.put("currentPage", pageIndex);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }


    /**
     * patientId is always sent as an empty string here, whereas doModifyPatient fills it from its
     * argument. The boolean isDefaultFlag is boxed into the map as a Boolean, not converted to
     * text.
     */
    public static void addPatient2Server(String patientName, String IDCard, String patientMobile,
                                         String customerId, boolean isDefaultFlag, String patientCard,
                                         String relationShip, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800501);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("patientId", "");
        maps.put("realName", patientName);
        maps.put("idCard", IDCard);
        maps.put("phone", patientMobile);
        maps.put("isDefault", isDefaultFlag);
        maps.put("customerId", customerId);
        maps.put("relationship", relationShip);
        // A null patientCard is replaced with "" so the key always carries a string. IDCard,
        // patientMobile and the other strings get no such guard and pass through as given.
        maps.put("patientCard", patientCard == null ? "" : patientCard);

        request.object = maps;
        RequestFactory.request(request, listener);
    }


    /**
     * Sends the same keys as addPatient2Server, but with a real patientId and with relationship
     * fixed as empty.
     */
    public static void doModifyPatient(String patientId, String patientName, String IDCard,
                                       String patientMobile, boolean isDefaultFlag,
                                       String customerId, String patientCard,
                                       IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800503);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("patientId", patientId);
        maps.put("realName", patientName);
        maps.put("idCard", IDCard);
        maps.put("phone", patientMobile);
        maps.put("isDefault", isDefaultFlag);
        maps.put("customerId", customerId);
        // relationship is always sent empty from here, so this method cannot set a relationship
        // value; only addPatient2Server takes one from the caller.
        maps.put("relationship", "");
        maps.put("patientCard", patientCard == null ? "" : patientCard);
        request.object = (maps);
        RequestFactory.request(request, listener);

    }

    /**
     * Sends only the patientId. The owning customer is not included.
     */
    public static void deletePatientFromServer(String patientId, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800505);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("patientId", patientId);
        request.object = (maps);
        RequestFactory.request(request, listener);

    }

    /**
     * Sends both ids. No isDefault flag is included, unlike addPatient2Server and doModifyPatient.
     */
    public static void UpdateDefaultPatient(String customerId, String patientId, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800507);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("customerId", customerId);
        maps.put("patientId", patientId);
        request.object = (maps);
        RequestFactory.request(request, listener);

    }

    public static void doAppointmentSubmit(String customerId, String patientId, String departmentId,
                                           String scheduleId, String registrationType, String registrationAddress,
                                           String registrationDate, String registrationTime, String subDiagnosticfee,
                                           String visitTime, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800701);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("customerId", customerId);
        maps.put("patientId", patientId);
        maps.put("departmentId", departmentId);
        maps.put("scheduleId", scheduleId);
        // status is the fixed Integer 1 on submission. cancelAppointmentAction sends 3 under the
        // same key, and both are boxed ints, not strings.
        maps.put("status", 1);
        maps.put("registrationType", registrationType);
        maps.put("registrationAddress", registrationAddress);
        maps.put("registrationDate", registrationDate);
        maps.put("registrationTime", registrationTime);
        // The fee is forwarded as the string given. No numeric parsing or formatting happens here.
        maps.put("subDiagnosticfee", subDiagnosticfee);
        maps.put("visitTime", visitTime);
        request.object = (maps);
        RequestFactory.request(request, listener);

    }

    /**
     * Paged history query keyed by customerId, with the fixed page size of 100.
     */
    public static void sendRequest4AppointHistory(String customerId, String pageIndex, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800704);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("customerId", customerId);
        maps.put("pageSize", 100);
        maps.put("currentPage", pageIndex);
        request.object = (maps);
        RequestFactory.request(request, listener);

    }

    /**
     * The subscriptionId argument is the only parameter.
     */
    public static void getAppointDetailInfo(String subscriptionId, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800706);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("subscriptionId", subscriptionId);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }


    /**
     * The registerId argument is the only parameter. It is also the key that
     * sendRequest4UpdateRegister and getEvaluationDisplay send.
     */
    public static void getRegisterDetail(String registerId, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (803009);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("registerId", registerId);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    public static void cancelAppointmentAction(String subscriptionId, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800703);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("subscriptionId", subscriptionId);
        // Sends the fixed status 3 for the given subscriptionId; submission sends 1 under the same
        // key.
        maps.put("status", 3);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    /**
     * The argument named patientCard is sent under patientId, and the argument named customerId
     * under phone. Follow the keys, not the argument names, when calling.
     */
    public static void getCheckReport(String realName, String patientCard, String pageIndex, String customerId, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (801001);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("name", realName);
        maps.put("patientId", patientCard);
        maps.put("pageSize", 100);
        maps.put("currentPage", pageIndex);
        maps.put("phone", customerId);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    /**
     * 查看报告详情
     */
    public static void getCheckReportDetail1(String itemId, String itemClass, String name, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        // Sends the same three keys as getCheckReportDetail2; only the operation identifier
        // differs, 801005 here and 800902 there. Which method the caller picks therefore decides
        // where the same parameters go.
        request.indentify = (801005);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("itemId", itemId);
        maps.put("itemClass", itemClass);
        maps.put("name", name);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }


    public static void getCheckReportDetail2(String itemId, String itemClass, String name, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800902);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("itemId", itemId);
        maps.put("itemClass", itemClass);
        maps.put("name", name);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    /**
     * The type argument is sent under categoryId.
     */
    public static void getHelpInfo(String type, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800903);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("categoryId", type);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    /**
     * Paged with no filter besides the page number and the fixed size of 100.
     */
    public static void getDoctorAdvisory(String pageIndex, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800904);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("currentPage", pageIndex);
        maps.put("pageSize", 100);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    /**
     * The search text is sent under departmentName, with no paging keys.
     */
    public static void getAdvisoryDepartment(String searchKey, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = 800905;
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("departmentName", searchKey);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    /**
     * The argument named customerId is sent under customerPhone.
     */
    public static void getQueueRemind(String customerId, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800909);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("customerPhone", customerId);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    /**
     * The searchKey argument fills departmentCode alongside departmentName, and paging is fixed at
     * 100 per page.
     */
    public static void getDoctorQueue(String departmentName, String searchKey, String pageIndex, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = 800906;
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("departmentName", departmentName);
        maps.put("departmentCode", searchKey);
        maps.put("pageSize", 100);
        maps.put("currentPage", pageIndex);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }


    /**
     * Builds a reminder record from the caller's queue numbers plus device identifiers taken from
     * storage. The realName argument fills attentionPhone, and attentionId fills queueId.
     */
    public static void sendAddRemindRequest(String customerId, String departmentName, String doctorName, String patientNumber,
                                            String nowNumber, String attentionNumber, String realName, String attentionId,
                                            IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = 800910;
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("customerPhone", customerId);
        maps.put("departmentName", departmentName);
        maps.put("doctorName", doctorName);
        maps.put("patientNum", patientNumber);
        maps.put("queueNownum", nowNumber);
        maps.put("attentionNum", attentionNumber);
        // Reads the same preference keys that doLogin uses, defaulting to "". The values stored
        // when this runs are the ones sent.
        maps.put("attentionChannelId", SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("channelId", ""));
        maps.put("attentionUserId", SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("userId", ""));
        maps.put("attentionDeviceType", "android");
        maps.put("attentionPhone", realName);
        maps.put("queueId", attentionId);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }


    /**
     * Builds the same key set as sendAddRemindRequest plus attentionId, realName and patientCard.
     * detailId fills queueId, and customerPhone fills attentionPhone.
     */
    public static void sendEditRemindRequest(String attentionId, String customerId, String patientName, String patientCard, String departmentName,
                                             String doctorName, String number, String nowNumber, String waitNumber, String customerPhone,
                                             String detailId,
                                             IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = 800911;
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("attentionId", attentionId);
        maps.put("realName", patientName);
        maps.put("patientCard", patientCard);
        maps.put("customerPhone", customerId);
        // Reads the device identifiers again rather than reusing any earlier values, so an edit
        // sends whatever is stored now.
        maps.put("attentionChannelId", SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("channelId", ""));
        maps.put("attentionUserId", SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("userId", ""));
        maps.put("attentionDeviceType", "android");
        maps.put("attentionPhone", customerPhone);
        maps.put("departmentName", departmentName);
        maps.put("doctorName", doctorName);
        maps.put("patientNum", number);
        maps.put("queueNownum", nowNumber);
        maps.put("attentionNum", waitNumber);
        maps.put("queueId", detailId);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    /**
     * Sends only attentionId. No customer or device identifiers are included.
     */
    public static void sendDeleteRemindRequest(String attentionId, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = 800908;
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("attentionId", attentionId);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    /**
     * Shares operation identifier 800909 with getQueueRemind, but sends attentionId instead of
     * customerPhone.
     */
    public static void sendRefreshRemindRequest(String attentionId, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (800909);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("attentionId", attentionId);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    //获取消息查询次数
    public static void getCMDFindMessageCount(String customerId, IResponseListener<MResponse> listener) {
        // The argument named customerId is sent under phone, the key getMessageList also uses.
        MRequest request = new MRequest();
        request.indentify = (802001);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("phone", customerId);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }


    //获取消息列表
    public static void getMessageList(String phone, IResponseListener<MResponse> listener) {
        // Sends only the phone number, with no paging keys.
        MRequest request = new MRequest();
        request.indentify = (802005);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("phone", phone);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    /**
     * Both strings are forwarded as given. The meaning of type is not checked here.
     */
    public static void updateMessageMark(String queryId, String type, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (802003);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("queryId", queryId);
        maps.put("type", type);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    /**
     * The type and phone arguments are sent under their own names.
     */
    public static void getMessageDetail(String type, String phone, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (802006);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("phone", phone);
        maps.put("type", type);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    /*挂号管理摸块*/
    public static void getHospitalDepartmentRegister(String subType, String pageIndex, IResponseListener<MResponse> listener) {
        // The subType argument is sent under departmentId, with paging fixed at 100 per page.
        MRequest request = new MRequest();
        request.indentify = (803001);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("departmentId", subType);
        maps.put("pageSize", 100);
        maps.put("currentPage", pageIndex);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    /**
     * Paged by doctorId with the fixed page size of 100.
     */
    public static void getHospitalRegisterDetails(String doctorId, String pageIndex, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (803002);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("doctorId", doctorId);
        maps.put("pageSize", 100);
        maps.put("currentPage", pageIndex);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }


    public static void sendRequest4SubmitRegister(String customerId, String doctorId, String sourceId, String patientId, String departmentId,
                                                  String scheduleId, String payType, String registrationFee, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = 803010;
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("customerId", customerId);
        maps.put("doctorId", doctorId);
        maps.put("subscriptionId", sourceId);
        maps.put("patientId", patientId);
        maps.put("departmentId", departmentId);
        maps.put("scheduleId", scheduleId);
        // regStatus is the fixed string "0" on submission. sendRequest4UpdateRegister lets the
        // caller choose the value for an existing registerId.
        maps.put("regStatus", "0");
        // Concatenating with "" turns payType into its text form. A null payType is therefore sent
        // as the string "null", not as a null entry.
        maps.put("payType", "" + payType);
        // registrationFee is sent under subDiagnosticfee, the same key doAppointmentSubmit uses.
        maps.put("subDiagnosticfee", registrationFee);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    //    修改挂号(退号)接口
    public static void sendRequest4UpdateRegister(String registerId, String regStatus, String payType
            , IResponseListener<MResponse> listener) {
        // All three strings are forwarded as given, and regStatus is caller-chosen here. payType
        // is not concatenated as it is in sendRequest4SubmitRegister, so null stays null.
        MRequest request = new MRequest();
        request.indentify = (803011);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("registerId", registerId);
        maps.put("regStatus", regStatus);
        maps.put("payType", payType);
        request.object = (maps);
        RequestFactory.request(request, listener);

    }


    /**
     * Same three keys as getHospitalDepartmentRegister under a different operation identifier.
     */
    public static void hospitalCommonRegister(String subType, String pageIndex, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = 803005;
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("departmentId", subType);
        maps.put("pageSize", 100);
        maps.put("currentPage", pageIndex);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    public static void hospitalRegisterSearch(String text, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (803004);
        HashMap<String, Object> maps = new HashMap<>();
        // Like searchAction, leaves doctorName blank and sends the text under doctorSpecialty. It
        // differs in using a literal hospitalId instead of PathConstants.HOSPITAL_ID and in
        // sending no paging or subType.
        maps.put("doctorName", "");
        maps.put("doctorSpecialty", text);
        maps.put("hospitalId", "huashan");
        request.object = (maps);
        RequestFactory.request(request, listener);
    }


    /**
     * Paged list keyed by customerId, fixed at 100 per page.
     */
    public static void getHospitalRegisterManager(String customerId, String pageIndex, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (803006);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("customerId", customerId);
        maps.put("pageSize", 100);
        maps.put("currentPage", pageIndex);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }


    public static void sendRequest4EMChat(String customerId, String identifyCode, String code, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (803007);
        HashMap<String, Object> maps = new HashMap<>();
        // customerId goes out under phone and identifyCode under passwd. The code argument is
        // forwarded as errorcode.
        maps.put("phone", customerId);
        maps.put("passwd", identifyCode);
        maps.put("errorcode", code);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    public static void getChargeList(String idCard, String name, String serialNumber, String pageIndex, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        // Four caller strings mapped one-to-one onto idCard, realName, serialNumber and date. No
        // pageSize key is sent.
        request.indentify = (803008);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("idCard", idCard);
        maps.put("realName", name);
        maps.put("serialNumber", serialNumber);
        maps.put("date", pageIndex);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    /**
     * 微信支付下单
     */
    public static void sendRequest4WXPay(String productDesc, String payFee, String type, String createDate, String name,
                                         String patientId, String patientCard, String customerId, String tradeNo,
                                         String bizId, ArrayList<HashMap<String, String>> mayList, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (805002);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("bank_type", "WX");
        maps.put("body", productDesc);
        maps.put("attach", "torrivio");
        // Several fields, including partner, out_trade_no, notify_url and sign, are sent as empty
        // strings. The keys are present, but the client supplies no values for them.
        maps.put("partner", "");
        maps.put("out_trade_no", "");
        // A null payFee is sent as "0" rather than null. Any other value, including an empty
        // string, passes through unchanged.
        maps.put("total_fee", payFee == null ? "0" : payFee);
        maps.put("fee_type", "1");
        maps.put("notify_url", "");
        // The device's local IP address is looked up through DeviceInfo each time this method
        // runs.
        maps.put("spbill_create_ip", DeviceInfo.getLocalIpAddress());
        maps.put("time_start", "");
        maps.put("time_expire", "");
        maps.put("transport_fee", "");
        maps.put("product_fee", "");
        maps.put("goods_tag", "");
        maps.put("input_charset", "utf-8");
        maps.put("type", type);
        maps.put("orderId", tradeNo);
        maps.put("wechatVersion", "3.0");
        maps.put("sign", "");
        // The list is stored in the map by reference, so the per-item detail maps go out nested
        // under data.
        maps.put("data", mayList);
        maps.put("bizId", bizId);
        maps.put("orderId", tradeNo);
        maps.put("createDate", createDate);
        maps.put("patientName", name);
        maps.put("patientCard", patientCard);
        maps.put("patientId", patientId);
        maps.put("customerId", customerId);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }


    public static void sendRequest4ZFBPay(String date, String name, String cardNumber, String subject, String totalFee, String body,
                                          String type, String accountId, String orderId, String partnerId, String outTradeNo,
                                          ArrayList<HashMap<String, String>> payDetailInfoList, String createDate,
                                          IResponseListener<MResponse> listener) {
        // Builds a second payment request that shares several keys with sendRequest4WXPay, such as
        // body, total_fee, attach, bizId and data, under a different operation identifier.
        MRequest request = new MRequest();
        request.indentify = (805003);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("fee_type", "1");
        maps.put("patientName", name);
        maps.put("customerId", cardNumber);
        maps.put("body", subject);
        // Same null guard as the other payment call: a null totalFee is sent as "0", and any
        // non-null value is kept.
        maps.put("total_fee", totalFee == null ? "0" : totalFee);
        maps.put("type", body);
        maps.put("attach", "Torrivio");
        maps.put("sign", accountId);
        maps.put("patientId", orderId);
        maps.put("bizId", partnerId);
        maps.put("out_trade_no", outTradeNo);
        // The detail list is nested under data, the same shape sendRequest4WXPay uses for its item
        // list.
        maps.put("data", payDetailInfoList);

        maps.put("patientCard", createDate);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }


    /**
     * Builds the same map as getPayRecorderList; only the operation identifier differs. The type
     * argument fills patientCard.
     */
    public static void getUnPayRecorderList(String type, String realName, String customerId,
                                            String pageIndex, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (805004);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("patientCard", type);
        maps.put("realName", realName);
        maps.put("customerId", customerId);
        maps.put("pageSize", 100);
        maps.put("currentPage", pageIndex);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    /**
     * Mirrors getUnPayRecorderList key for key, so a change to one map usually needs the same
     * change in the other.
     */
    public static void getPayRecorderList(String type, String realName, String customerId,
                                          String pageIndex, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (805005);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("patientCard", type);
        maps.put("realName", realName);
        maps.put("customerId", customerId);
        maps.put("pageSize", 100);
        maps.put("currentPage", pageIndex);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    /**
     * The customerId argument is sent under the bare key id.
     */
    public static void getMyPayRecorderList(String customerId, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (805006);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("id", customerId);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }


    /**
     * Four caller strings are sent under their own names.
     */
    public static void getPayRecorderDetail(String patientCard, String realName, String orderId, String patientId, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (805012);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("patientCard", patientCard);
        maps.put("realName", realName);
        maps.put("orderId", orderId);
        maps.put("patientId", patientId);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    /**
     * orderStatus is a caller-supplied string, forwarded as given.
     */
    public static void UpdatePayRecorder(String orderId, String orderStatus, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (805007);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("orderId", orderId);
        maps.put("orderStatus", orderStatus);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }


    /**
     * The customerId argument fills realName, and date fills serialNumber.
     */
    public static void sendCostsRequest4Data(String customerId, String idCardNo, String date, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (805008);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("realName", customerId);
        maps.put("idCard", idCardNo);
        maps.put("serialNumber", date);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }


    /**
     * orderFee is forwarded as a string with no null guard, unlike the payment calls.
     */
    public static void sendRequestIs4SerialPrePay(String realName, String number, String customerId, String orderFee, String idCardNo, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (805009);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("realName", realName);
        maps.put("serialNumber", number);
        maps.put("customerId", customerId);
        maps.put("orderFee", orderFee);
        maps.put("idCard", idCardNo);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    /**
     * 评价模块
     */
    public static void getEvaluationList(String customerId, String pageIndex, IResponseListener<MResponse> listener) {
        // Paged by customerId with the fixed size of 100.
        MRequest request = new MRequest();
        request.indentify = (806007);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("customerId", customerId);
        maps.put("pageSize", 100);
        maps.put("currentPage", pageIndex);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    /**
     * No parameters: the empty map is the whole payload.
     */
    public static void getEvaluatonQusitionList(IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = 806002;
        request.object = (new HashMap<String, Object>());
        RequestFactory.request(request, listener);
    }

    public static void getEvaluationDisplay(String registerId, String appriasalQuesitonId, String customerId, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (806004);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("registerId", registerId);
        // AppraiseQuestionId is the only key here that starts with a capital letter. Copy it
        // exactly, and note that customerId is sent under userId.
        maps.put("AppraiseQuestionId", appriasalQuesitonId);
        maps.put("userId", customerId);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }


    /**
     * submitEvaluation 提交评价
     */
    public static void submitEvaluation(ArrayList<RspEvaluationQuestionItem> questionList, String registerId, String customerId, String star, String contentText, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = 806010;
        // Each question item becomes one EvaluationSubmitRequest that carries the shared
        // registerId and customerId plus that item's ids and names. The list sent therefore has
        // exactly as many entries as questionList. An empty questionList sends an empty list, and
        // a null one throws NullPointerException in the loop.
        ArrayList<EvaluationSubmitRequest> submitList = new ArrayList<>();
        for (RspEvaluationQuestionItem item : questionList) {
            EvaluationSubmitRequest submitRequest = new EvaluationSubmitRequest();
            submitRequest.resultItemId = item.itemId;
            submitRequest.resultItemName = item.itemName;
            submitRequest.appraiseObject = registerId;
            submitRequest.resultQuestionId = item.appraiseId;
            submitRequest.resultQuestionName = item.appraiseName;
            submitRequest.userId = customerId;
            // itemType must be non-null, because equals is called on it. An item of type "星级" gets
            // the star value and one of type "文本" gets contentText, so every rating item shares
            // one star value and every text item the same text. Any other type leaves result
            // unassigned here.
            if (item.itemType.equals("星级")) {
                submitRequest.result = star;
            }
            if (item.itemType.equals("文本")) {
                submitRequest.result = contentText;
            }
            submitList.add(submitRequest);
        }
        // Unlike every other method in this class, the payload goes in objParams and object is
        // never set, so the request carries a list instead of a key-value map.
        request.objParams = (submitList);

        RequestFactory.request(request, listener);
    }

    public static void getSatisfactionSurvey(IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        // No parameters: the empty map is the whole payload.
        request.indentify = 110001;
        request.object = (new HashMap<String, Object>());
        RequestFactory.request(request, listener);
    }

    public static void getAppointmentRegister(String searchKey, int departmentId, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = 120001;
        HashMap<String, Object> maps = new HashMap<>();
        // The string argument fills departmentId, and the int argument fills subType as a boxed
        // Integer.
        maps.put("departmentId", searchKey);
        maps.put("subType", departmentId);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    public static void getFastAppointmentRegister(String searchKey, String subType, String keyNumber, int isAM, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = 120002;

        HashMap<String, Object> maps = new HashMap<>();
        // The string arguments fill departmentId, doctorId and clinicType in order, and the int
        // isAM is sent boxed under subType.
        maps.put("departmentId", searchKey);
        maps.put("doctorId", subType);
        maps.put("clinicType", keyNumber);
        maps.put("subType", isAM);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    public static void sendOneCardPay(String searchKey, String subType, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = 130001;

        HashMap<String, Object> maps = new HashMap<>();
        // The two strings fill realName and patientCard in argument order.
        maps.put("realName", searchKey);
        maps.put("patientCard", subType);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    public static void sendNewVersion(String version, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = 140001;

        HashMap<String, Object> maps = new HashMap<>();
        // The version string is sent under edition. No comparison happens here, and the string is
        // forwarded as given.
        maps.put("edition", version);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }

    public static void sendRequest4CheckMoney(String todo, String orderFee, String realName, String orderId, IResponseListener<MResponse> listener) {
        MRequest request = new MRequest();
        request.indentify = (805013);
        HashMap<String, Object> maps = new HashMap<>();
        // The four strings fill bizId, orderAmount, patientCard and realName in argument order.
        // orderFee gets no null guard.
        maps.put("bizId", todo);
        maps.put("orderAmount", orderFee);
        maps.put("patientCard", realName);
        maps.put("realName", orderId);
        request.object = (maps);
        RequestFactory.request(request, listener);
    }
}
