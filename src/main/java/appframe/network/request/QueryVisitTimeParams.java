/*
 * Identifies one clinic session for a visit-time lookup by its date, time, department, doctor code
 * and hospital, all held as strings.
 */
package appframe.network.request;

import java.io.Serializable;

public class QueryVisitTimeParams implements Serializable {
  /**
   * 开诊日期
   */
  public String clinic_date;
  /**
   * 开诊时间
   */
  public String clinic_time;
  /**
   * 门诊科室
   */
  public String department_id;
  /**
   * 门诊代码
   */
  public String doctor_code;
  /**
   * 医院标志
   */
  public String hospital_id;
}
