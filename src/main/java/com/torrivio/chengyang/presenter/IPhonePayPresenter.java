package com.torrivio.chengyang.presenter;

/**
 * Description:手机缴费接口
 */

public interface IPhonePayPresenter {

    //获取支付记录集合
    void getPayRecord();

    /**
     * 手机缴费
     *
     * @param patientId     就诊人id
     * @param doctorId      医生id
     * @param departmentId  科室id
     * @param scheduleId    预约id
     * @param center        预约中心
     * @param times         预约时段
     * @param idCard        就诊人身份证
     * @param remarks       备注信息
     */
    void createOrder(String patientId, String doctorId, String departmentId, String scheduleId, String center, String times, String idCard, String remarks);
}
