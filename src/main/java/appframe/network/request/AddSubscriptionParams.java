/*
 * A serializable holder for an appointment request. It has the same fields as AddRegisterParams,
 * except that data_from stands where subscription_id would be.
 */
package appframe.network.request;

import java.io.Serializable;

/**
 * 添加预约
 */
public class AddSubscriptionParams implements Serializable{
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
  public String sub_diagnostic_fee;
  public String registration_type;
  public String data_from;
}
