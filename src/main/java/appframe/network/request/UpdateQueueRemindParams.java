package appframe.network.request;

import java.io.Serializable;

/**
 * 修改排队提醒参数
 */
public class UpdateQueueRemindParams implements Serializable {
    /**
     * 模块标识
     */
    public String module_code;
    /**
     * 登录名
     */
    public String login_name;
    /**
     * 真实姓名
     */
    public String name;
    /**
     * 身份证
     */
    public String id_card;
    /**
     * 手机号
     */
    public String phone;
    /**
     * 医院标识
     */
    public String hospital_id;
    /**
     * 就诊人id
     */
    public String patient_id;
    /**
     * 提醒id
     */
    public String attention_id;
}
