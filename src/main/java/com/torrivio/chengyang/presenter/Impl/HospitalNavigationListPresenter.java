/*
 * Loads a navigation content list for the view's category and delivers its list field to the view.
 * getHospitalNavigation shows loading, builds the request from navigationListModel with the
 * category id, and registers it and a MyCallBack through addSubscription. The callback passes
 * result.list or the failure message to the view with tag 1 and closes loading in onFinish, each
 * only while a view is attached.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.ContentNewsListBean;
import com.torrivio.chengyang.model.IHospitalNavigationListModel;
import com.torrivio.chengyang.model.Impl.HospitalNavigationListModel;
import com.torrivio.chengyang.presenter.IHospitalNavigationListPresenter;
import com.torrivio.chengyang.view.IHospitalNavigationListView;

public class HospitalNavigationListPresenter extends BasePresenter<IHospitalNavigationListView> implements IHospitalNavigationListPresenter{

    @Override
    public void getHospitalNavigation() {
        if (isViewAttached()) {
            getView().showLoading();
            // The category id is read once, when the request is built; later changes in the view
            // do not affect a pending request.
            addSubscription(navigationListModel.getHospitalNavigation(getView().getCategoryId()),
                    new MyCallBack() {

                        @Override
                        public void onSuccess(Object result) {
                            showNavigationList((ContentNewsListBean) result);
                        }

                        // Only the list reaches the view. The view is checked again because it may
                        // have detached while the request ran.
                        public void showNavigationList(ContentNewsListBean result) {
                            if (isViewAttached()) {
                                getView().onSuccess(1, result.list);
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            LogUtils.d("guider source  onFailure:" + code + "   " + msg);
                            if (isViewAttached()) {
                                getView().onFail(1, msg);
                            }

                        }

                        @Override
                        public void onFinish() {
                            // This is the only place loading is hidden, shared by both outcomes.
                            if (isViewAttached()) {
                                getView().closeLoading();
                            }
                        }
                    });
        }
    }

    private final IHospitalNavigationListModel navigationListModel = new HospitalNavigationListModel();
}
