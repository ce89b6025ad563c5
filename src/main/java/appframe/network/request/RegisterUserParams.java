package appframe.network.request;

import java.io.Serializable;

/**
 * 注册
 */
public class RegisterUserParams implements Serializable {

    /***
     * 真实姓名
     */
    public String real_name;

    /***
     * 手机号
     */
    public String user_name;

    /***
     * 密码
     */
    public String user_password;

    /***
     * 验证码
     */
    public String valid_code;

    /***
     * 医院标志
     */
    public String hospital_id;

    /***
     * 用户类型
     */
    public String user_type;

    /***
     * 身份证号
     */
    public String id_card;

    /***
     * 手机号
     */
    public String phone;

}
