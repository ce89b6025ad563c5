package appframe.network.request;

import java.io.Serializable;

/**
 * 查询医生id
 */
public class QueryDoctorParams implements Serializable {

    /**
     * 医生id
     */
    public String doctor_id;
}
