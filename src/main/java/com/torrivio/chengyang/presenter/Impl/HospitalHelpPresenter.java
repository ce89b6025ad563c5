/*
 * Loads a content list for the view's category and delivers that list to the view. getHospitalHelp
 * shows a loading indicator and builds the request from helpModel with the category id. It
 * registers the request and a MyCallBack through addSubscription. The callback passes result.list
 * or the failure message to the view with tag 1, and closes loading in onFinish, each only while a
 * view is attached.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.ContentNewsListBean;
import com.torrivio.chengyang.model.IHospitalHelpModel;
import com.torrivio.chengyang.model.Impl.HospitalHelpModel;
import com.torrivio.chengyang.presenter.IHospitalHelpPresenter;
import com.torrivio.chengyang.view.IHospitalHelpView;

public class HospitalHelpPresenter extends BasePresenter<IHospitalHelpView> implements IHospitalHelpPresenter{

    @Override
    public void getHospitalHelp() {
        // Without an attached view no category id can be read, so no request is made.
        if (isViewAttached()) {
            getView().showLoading();
            addSubscription(helpModel.getHospitalHelp(getView().getCategoryId()),
                    new MyCallBack() {

                        @Override
                        public void onSuccess(Object result) {
                            showHelpList((ContentNewsListBean) result);
                        }

                        // The view gets only the list field of the bean. The repeated attached
                        // check covers a view that detached while the request was pending.
                        public void showHelpList(ContentNewsListBean result) {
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
                            if (isViewAttached()) {
                                getView().closeLoading();
                            }
                        }
                    });
        }
    }

    /**
     * The field is created during construction, before getHospitalHelp can be called, even though
     * it is declared last.
     */
    private final IHospitalHelpModel helpModel = new HospitalHelpModel();
}
