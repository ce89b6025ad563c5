/*
 * Loads a content list for the category the view supplies and delivers that list to the view.
 * getHospitalGuider shows a loading indicator and builds the request from guiderModel with the
 * literal "1" and the view's category id. It registers the request and a MyCallBack through
 * addSubscription. The callback reports success or failure to the view with tag 1 and closes the
 * loading indicator in onFinish.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.ContentNewsListBean;
import com.torrivio.chengyang.model.IHospitalGuiderModel;
import com.torrivio.chengyang.model.Impl.HospitalGuiderModel;
import com.torrivio.chengyang.presenter.IHospitalGuiderPresenter;
import com.torrivio.chengyang.view.IHospitalGuiderView;

public class HospitalGuiderPresenter extends BasePresenter<IHospitalGuiderView> implements IHospitalGuiderPresenter{

    private final IHospitalGuiderModel guiderModel = new HospitalGuiderModel();

    @Override
    public void getHospitalGuider() {
        if (isViewAttached()) {
            getView().showLoading();
            addSubscription(guiderModel.getHospitalGuider("1", getView().getCategoryId()),
                    new MyCallBack() {

                        @Override
                        public void onSuccess(Object result) {
                            showGuiderList((ContentNewsListBean) result);
                        }

                        // Only result.list reaches the view, not the whole bean. The attached
                        // check is repeated here because the view may have gone away before the
                        // response arrived.
                        public void showGuiderList(ContentNewsListBean result) {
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

                        // Neither onSuccess nor onFailure hides the loading indicator themselves;
                        // it is closed only here.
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
