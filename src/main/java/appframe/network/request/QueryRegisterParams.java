/*
 * Query parameters holding a hospital name and a patient ID, plus an int total that stays 0 until
 * it is assigned.
 */
package appframe.network.request;

import java.io.Serializable;

/**
 * 查询列表参数
 */
public class QueryRegisterParams implements Serializable {


    public String hospital_name;

    /**
     * 患者标志
     */
    public String patient_id;

    /**
     *医院总数
     */
    public int total;
}
