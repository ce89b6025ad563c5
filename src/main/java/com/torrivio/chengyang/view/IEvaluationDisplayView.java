/*
 * Extends ILoadDataView with loading and toast calls only; results can arrive only through
 * onSuccess or onFail.
 */
package com.torrivio.chengyang.view;

public interface IEvaluationDisplayView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);
}
