package appframe.network.request;

/**
 * 发送短信验证码
 */
public class SendVerifyCodeParams {

    /**
     * 手机号
     */
    public String user_name;

    /**
     * 医院标志
     */
    public String hospital_id;

    /**
     * is_load
     * 注册：旧用户1.2
     */
    public String is_load;
    /**
     * 信息类型
     *
     */
    public String info_type;
    /**
     * 图片id
     */
    public String imgId;
    /**
     * 图片中文字
     */
    public String imgCode;
}
