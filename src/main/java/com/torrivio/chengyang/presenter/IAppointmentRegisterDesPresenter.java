package com.torrivio.chengyang.presenter;

/**
 * 说明：挂号详情，页面对应的presenter接口
 */

public interface IAppointmentRegisterDesPresenter {

    /**
     * 取消预约
     */
    void cancelAppointmentAction(String orderCod);

    /**
     * 取消挂号
     */
    void cancelRegister(String orderId);

    /**
     * 获取挂号详情
     */
    void getRegisterDetail();

    /**
     * 根据消息创建订单
     *
     * @param patientId
     * @param doctorId
     * @param departmentId
     * @param scheduleId
     * @param days
     * @param type
     * @param timePeriod
     * @param orderId
     */
    void createOrder(String patientId, String doctorId, String departmentId,
                     String scheduleId, String days, String type, String timePeriod,
                     String orderId);

    /**
     * 获取预约详情
     */
    void getAppointmentDetail();

    /**
     * 预约转挂号
     *
     * @param appointCode
     * @param orderId
     * @param payMode
     */
    void addRegister(String appointCode, String orderId, String payMode);

}
