package appframe.network.request;

import java.io.Serializable;

/**
 * 取消挂号
 */
public class CancelRegisterParams implements Serializable {

    /**
     * 医院标志
     */
    public String hospital_id;
    /**
     * 订单号
     */
    public String register_id;

}
