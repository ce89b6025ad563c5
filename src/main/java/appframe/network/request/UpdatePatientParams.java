package appframe.network.request;

import java.io.Serializable;

/**
 * 修改就诊人参数
 */
public class UpdatePatientParams implements Serializable {

  /**
   * 患者标志
   */
  public String patient_id;

  /**
   * 医院标志
   */
  public String hospital_id;

  /**
   * 真实姓名
   */
  public String real_name;

  /**
   * 身份证号
   */
  public String id_card;

  /**
   * 绑定渠道
   */
  public String bind_channel;

  /**
   * 手机
   */
  public String phone;

  /**
   * 验证码
   */
  public String verification_code;

  /**
   * 院内就诊号
   */
  public String patient_card;

  /**
   * 流水号
   */
  public String serial_number;
}
