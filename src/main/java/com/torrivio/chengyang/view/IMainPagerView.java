/*
 * Extends ILoadDataView with loading and toast calls and nothing else.
 */
package com.torrivio.chengyang.view;

public interface IMainPagerView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);
}
