package appframe.network.request;

import java.io.Serializable;

/**
 * 医生排班参数
 */
public class QueryDoctorScheduleParams implements Serializable {

  /**
   * 科室标志
   */
  public String department_id;

  /**
   * 医院openId
   */
  public String hospital_id;

  /**
   * 亚类别
   */
  public String subType;

  /**
   * 开始时间
   */
  public String start;

  /**
   * 结束时间
   */
  public String end;

  /**
   * 医生id
   */
  public String doctor_id;

    /**
     * 查询条件
     */
    public String search_condition;
}
