package appframe.network.request;

import java.io.Serializable;

/**
 * 更改密码参数
 */
public class ModifyPasswordParams implements Serializable{

    /**
     * 医院id
     */
    public String hospital_id;

    /**
     * 手机号
     */
    public String user_name;

    /**
     * 旧密码
     */
    public String pwd_old;

    /**
     * 新密码
     */
    public String pwd_digest;

    /**
     * 重复新密码
     */
    public String pwd_digest2;
}
