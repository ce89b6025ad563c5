package appframe.network.request;

import java.io.Serializable;

/**
 * 住院日清单
 */
public class QueryInHospitalDayExpenseParams implements Serializable {

  /**
   * 医院标志
   */
  public String hospital_id;

  /**
   * 缴费序列号
   */
  public String patient_card;

  /**
   * 病人号或其他标识码，至少填一个
   */
  public String serial_number;

  /**
   * 患者姓名
   */
  public String real_name;

  /**
   * 患者身份证号
   */
  public String id_card;

  /**
   * 就诊号或其他标识码，至少填一个
   */
  public String patient_id;

  /**
   * 费用日期
   */
  public String fee_date;

}
