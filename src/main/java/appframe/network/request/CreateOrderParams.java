/*
 * A serializable holder for an order request. It names the patient, hospital, visit and business
 * IDs, and carries the total amount and pay type as strings.
 */
package appframe.network.request;

import java.io.Serializable;

/**
 * 创建订单
 */
public class CreateOrderParams implements Serializable {
    public String real_name;
    public String id_card;
    public String patient_id;
    public String hospital_id;
    public String clinic_no;
    public String visit_id;
    public String biz_id;
    public String data_src;
    public String totle_amt;
    public String pay_type;
}
