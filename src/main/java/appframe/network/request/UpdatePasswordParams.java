package appframe.network.request;

import java.io.Serializable;

/**
 *  重设密码
 */
public class UpdatePasswordParams implements Serializable{

    /**
     * 医院标志
     */
    public String hospital_id;
    /**
     * 登录名称
     */
    public String user_name;
    /**
     * 新密码
     */
    public String user_password;
    /**
     * 验证码
     */
    public String valid_code;
}
