package appframe.network.request;

import java.io.Serializable;

/**
 * 查询诊疗信息列表
 */
public class QueryClinicParams implements Serializable {
  /**
   * 医院标志
   */
  public String hospital_id;

  /**
   * 患者标志
   */
  public String patient_id;
}
