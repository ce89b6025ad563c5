package appframe.network.request;

import java.io.Serializable;

/**
 * 查询预约挂号详情
 */
public class QueryRegSubDetailParams implements Serializable {
  /**
   * 就诊人标志
   */
  public String patient_id;

  /**
   * 预约挂号单号
   */
  public String id;

  /**
   * 1:预约单  2：挂号单
   */
  public String type;
  /**
   * 科室标志
   */
  public String department_id;
  /**
   *开诊时间（YYYY-MM-DD）
   */
  public String clinic_date;


}
