package appframe.network.request;

import java.io.Serializable;

/**
 * 重设密码校验验证码
 */
public class CheckVerifyCodeParams implements Serializable {

    /**
     * 医院标志
     */
    public String hospital_id;
    /**
     * 手机号
     */
    public String user_name;
    /**
     * 验证码
     */
    public String valid_code;

}
