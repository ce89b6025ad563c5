/*
 * Carries one hospital_id that identifies the hospital to query.
 */
package appframe.network.request;

import java.io.Serializable;

public class QueryHospitalParams implements Serializable {
  /**
   * 医院编号
   */
  public String hospital_id;

}
