package com.torrivio.chengyang.presenter;

/**
 * Description:修改手机号的业务逻辑
 */

public interface IChangePhonePresenter {

    /**
     * 获取验证码
     */
    void getVerificationCode();

    /**
     * 重新获取验证码
     */
    void getVerificationCodeAgain();

    /**
     * 修改手机号
     */
    void completeUpPhone();


    /**
     * 检查验证码
     * @param code 验证码
     */
     void checkVerificationCode(String  code);
}
