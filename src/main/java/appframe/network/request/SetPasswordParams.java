package appframe.network.request;

/**
 * 设置密码
 */
public class SetPasswordParams {

    /**
     * 用户名
     */
    public String user_name;

    /**
     * 设置密码
     */
    public String user_password;

    /**
     * 验证码
     */
    public String valid_code;

    /**
     * 医院标志
     */
    public String hospital_id;

}
