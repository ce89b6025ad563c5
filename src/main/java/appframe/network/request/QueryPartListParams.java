package appframe.network.request;

import java.io.Serializable;

/**
 * 症状列表查询参数
 */
public class QueryPartListParams implements Serializable {
  /**
   * 性别
   */
  public String suit_gender;

  /**
   * 医院标志
   */
  public String hospital_id;

  /**
   * 父级症状
   */
  public String symptom_id;

  /**
   * 类型
   */
  public String part_cate;

  /**
   * 父级部位
   */
  public String part_id;
}
