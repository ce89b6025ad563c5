package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.RspUpGrade;

/**
 * Startup view: both go2SuccessLogin and go2ErrorLogin end on the home page, so startup never
 * stops on a failed request.
 */
public interface ITorrivioView extends ILoadDataView {
    /**
     * 设置是否成功
     * @param isSuccess
     */
    void setIsSuccess(boolean isSuccess);

    /**
     * 请求成功，设置升级信息
     * @param rspUpGrade
     */
    void setUpGrade(RspUpGrade rspUpGrade);

    /**
     * 设置是否请求成功
     * @param isRequestSuccess
     */
    void setRequestSuccess(boolean isRequestSuccess);

    /**
     * 请求成功，跳转app首页
     */
    void go2SuccessLogin();

    /**
     * 请求失败跳转，进入app,进入首页
     */
    void go2ErrorLogin();
}
