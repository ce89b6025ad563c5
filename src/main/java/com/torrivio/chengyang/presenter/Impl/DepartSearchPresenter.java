/*
 * Searches departments by keyword and passes the matching list to an IDepartmentSearchView. With
 * an attached view it shows loading and hands the model's search request, along with a callback,
 * to addSubscription. The callback forwards either the bean's list or the error message under
 * request code 1, then closes loading in onFinish. No connectivity check is made before the
 * request.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.DepartmentBusynessListBean;
import com.torrivio.chengyang.model.IDepartSearchModel;
import com.torrivio.chengyang.model.Impl.DepartSearchModel;
import com.torrivio.chengyang.presenter.IDepartSearchPresenter;
import com.torrivio.chengyang.view.IDepartmentSearchView;

public class DepartSearchPresenter extends BasePresenter<IDepartmentSearchView> implements IDepartSearchPresenter {

    private final IDepartSearchModel departSearchModel = new DepartSearchModel();

    @Override
    public void getSearchDepartmentResult(String keyword) {
        if (isViewAttached() ) {
            getView().showLoading();
            // The keyword is passed to the model as given; this method does not check it for null
            // or emptiness.
            addSubscription(departSearchModel.getDepartSearchResult(keyword), new MyCallBack() {

                @Override
                public void onSuccess(Object data) {
                    onDepartmentList((DepartmentBusynessListBean) data);
                }

                public void onDepartmentList(DepartmentBusynessListBean bean) {
                    if (isViewAttached()) {
                        // Code 1 is the only request code this presenter uses, for success and
                        // failure alike.
                        getView().onSuccess(1,bean.list);
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    LogUtils.d("search queue  onFailure:" + code + "   " + message);
                    if (isViewAttached()) {
                        getView().onFail(1,message);
                    }
                }

                @Override
                public void onFinish() {
                    if (isViewAttached()) {
                        getView().closeLoading();
                    }
                }
            });
        }
    }
}
