package appframe.network.request;

import java.io.Serializable;

/**
 * 用户更改的资料
 *
 */
public class UpdateUserInfoParams implements Serializable{
    /**
     * 用户昵称
     */
    public String user_nick;
    /**
     * 生日
     */
    public String gmt_birth;
    /**
     * 性别
     */
    public String sex;
    /**
     * 地址
     */
    public String addr;
    /**
     * 姓名
     */
    public String user_name;
    /**
     * 手机
     */
    public String phone;
}
