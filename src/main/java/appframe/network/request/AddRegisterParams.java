/*
 * A mutable serializable holder for a registration request. Every field is a String, including the
 * dates, times and fee, so the caller chooses their format.
 */
package appframe.network.request;

import java.io.Serializable;

/**
 * 添加挂号
 */
public class AddRegisterParams implements Serializable {

    public String hospital_id;
    public String patient_id;
    public String clinic_date;
    public String clinic_time;
    public String cli_job_title;
    public String department_id;
    public String doctor_id;
    public String doctor_name;
    public String source_no;
    public String source_order;
    public String schedule_id;
    public String visit_time;
    public String doctor_code;
    /**
     * The fee is kept as text, so this class does no numeric parsing or range check on it.
     */
    public String sub_diagnostic_fee;
    public String registration_type;
    public String subscription_id;//预约单号
}
