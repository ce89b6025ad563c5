/*
 * Declares a single no-argument request for the hospital help list.
 */
package com.torrivio.chengyang.presenter;

public interface IHospitalHelpPresenter {
    /**
     * 获取医院帮助中心大标题列表
     */
    void getHospitalHelp();
}
