/*
 * Adds only loading and toast calls to ILoadDataView's onSuccess and onFail.
 */
package com.torrivio.chengyang.view;

public interface IDiagnosisSelfView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);
}
