/*
 * Fetches the advisory department list from the model and copies it into the list that the view
 * owns, then asks the view to redraw. A connectivity check runs first. With no data connection the
 * view gets a toast, and no request or loading indicator is started. Both callbacks check again
 * that the view is attached, because the reply can arrive after the view has gone.
 */
package com.torrivio.chengyang.presenter.Impl;

import appnetframe.network.framework.core.MResponse;
import appnetframe.network.framework.core.ResponseListener;
import appnetframe.utils.NetworkUtil;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.model.IAdvisoryDepartmentModel;
import com.torrivio.chengyang.model.Impl.AdvisoryDepartmentModel;
import com.torrivio.chengyang.presenter.IAdvisoryDepartmentPresenter;
import com.torrivio.chengyang.view.IAdvisoryDepartmentView;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;

public class AdvisoryDepartmentPresenter extends BasePresenter<IAdvisoryDepartmentView> implements IAdvisoryDepartmentPresenter {

    /**
     * The model uses a listener-style call rather than addSubscription, so the presenter does not
     * register this request anywhere.
     */
    private final IAdvisoryDepartmentModel advisoryDepartmentModel = new AdvisoryDepartmentModel();

    @Override
    public void getAdvisoryDepartment() {
        if (!isViewAttached()) return;
        if(!NetworkUtil.dataConnected()){
            getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            return;
        }
        // The loading indicator shown here is closed on both outcomes: by handleError on failure,
        // and at the end of handleResponse on success.
        getView().showLoading();
        advisoryDepartmentModel.getAdvisoryDepartment("1",new ResponseListener(){

            @Override
            public void onResponse(Object obj) {
                handleResponse((MResponse) obj);
            }

            @Override
            public void onError(Object obj) {
                handleError((MResponse) obj);
            }

            protected void handleError(MResponse result) {
                if (!isViewAttached()) return;
                getView().closeLoading();
                getView().showToast(result.errorMsg);
            }

            protected void handleResponse(MResponse result) {
                if (!isViewAttached()) return;
                // The payload is cast to a raw ArrayList, so the element type is whatever the
                // model put into result.result.
                ArrayList vaccinateDepartmentList = (ArrayList) result.result;
                // The list is cleared before addAll, which replaces the contents instead of
                // appending to them. Repeated calls therefore never pile up duplicate departments.
                getView().getAdvisoryDepartmentList().clear();
                getView().getAdvisoryDepartmentList().addAll(vaccinateDepartmentList);
                getView().refreshData();
                getView().closeLoading();
            }
        });
    }
}
