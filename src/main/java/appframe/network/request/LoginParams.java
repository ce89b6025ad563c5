package appframe.network.request;

import java.io.Serializable;

/**
 * 登陆
 */
public class LoginParams implements Serializable{

    /**
     * 手机号
     */
    public String user_name;

    /**
     * 密码
     */
    public String user_password;

    /**
     * 医院标志
     */
    public String hospital_id;
    

}
