package appframe.network.request;

import java.io.Serializable;

/**
 * 就诊卡查询
 */
public class QueryECardParams implements Serializable{

    /**
     * 医院id
     */
    public String hospital_id;
    /**
     * 就诊人id
     */
    public String patient_id;
    /**
     * 名字
     */
    public String real_name;
    /**
     * 身份证
     */
    public String id_card;
    /**
     * 手机号
     */
    public String phone;

}
