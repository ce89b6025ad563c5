package appframe.network.request;

import java.io.Serializable;

/**
 * 导诊Solr参数
 */
public class QueryClinicSourceParams implements Serializable {
  /**
   * 症状ID
   */
  public String symptom_id;

  /**
   * 性别
   */
  public String suit_gender;

  /**
   * 医院标志
   */
  public String hospital_id;
}
