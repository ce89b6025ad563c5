package appframe.network.request;

import java.io.Serializable;

/**
 * 科室忙闲
 */
public class QueryDepartmentBusynessParams implements Serializable{

  /**
   * 医院id
   */
  public String hospital_id;

  /**
   * 科室名称
   */
  public String department_name;

}
