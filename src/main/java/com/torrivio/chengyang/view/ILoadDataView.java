package com.torrivio.chengyang.view;

/**
 * 回调View
 */
public interface ILoadDataView {
    /**
     * 成功实现的子类
     * @param type
     * @param data
     */
    void onSuccess(int type , Object data);

    /**
     * 失败实现的子类
     * @param type
     * @param msg
     */
    void onFail(int type , String msg);
}
