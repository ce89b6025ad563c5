package com.torrivio.chengyang.presenter;

/**
 * 说明：在院清单，页面对应的presente接口
 */

public interface IHospitalCostsPresenter {

}
