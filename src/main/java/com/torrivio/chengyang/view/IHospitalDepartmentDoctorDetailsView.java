package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.bean.DoctorScheduleBean;
import com.torrivio.chengyang.bean.CancelSubscriptionBean;

/**
 * Booking view for one doctor's schedule. It supplies every value a registration needs, from
 * doctor, schedule and resource ids to visit time, fee, HIS values and pay type.
 */
public interface IHospitalDepartmentDoctorDetailsView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    String getDoctorId();//获取医生id

    String getDepartmentId();

    void clearPatient();//清空就诊人

    String getDoctorCode();//医生code

    String getScheduleId();//排班id

    String getDoctorName();//医生姓名

    String getDoctorTitle();//医生头衔

    String getDoctorType();//挂号类别

    String getDoctorDate();//就诊日期

    String getDoctorTime();//就诊时间

    String getSubscriptionId();//预约id

    String getResourceId();//号源id

    String getVisitTime();//就诊时段

    String getRegistrationFee();//挂号费

    String getHisOrder();//HIS执行标志

    String getHisNo();//his号

    String getDate();//就诊日期

    String getPayType();//支付方式

    void refreshPatientData(PatientBean data);

    void refreshDepartmentData(DoctorScheduleBean data);

    void refreshDoctorData(DoctorScheduleBean data);

    /**
     * Receives the CancelSubscriptionBean used to open the appointment detail screen.
     */
    void go2AppointmentRegisterDesActivity(CancelSubscriptionBean data);

    String getPatientId();
}
