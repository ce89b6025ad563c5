package appframe.network.request;

import java.io.Serializable;

/**
 * 科室排队查询
 */
public class QueryDepartmentQueueParams implements Serializable {
  /**
   * 医院id
   */
  public String hospital_id;

  /**
   * 科室id
   */
  public String department_id;
}
