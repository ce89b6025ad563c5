package appframe.network.request;

import java.io.Serializable;

/**
 * 修改绑定手机号校验验证码
 */
public class UpdateLoginNameParams implements Serializable{
    /**
     * 验证码
     */
    public String valid_code;
    /**
     * 旧手机号
     */
    public String user_name;
}
