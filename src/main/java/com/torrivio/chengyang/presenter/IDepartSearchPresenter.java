package com.torrivio.chengyang.presenter;

/**
 * 说明：关键词查询科室
 */

public interface IDepartSearchPresenter {
    /**
     * 根基关键词获取科室信息
     */
    void getSearchDepartmentResult(String keyWord);
}
