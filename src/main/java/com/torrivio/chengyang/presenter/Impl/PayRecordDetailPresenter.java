/*
 * Loads the line items of one paid record: it reads four identifiers from the attached view,
 * passes them to a PayRecordDetailModel request, and sends the outcome back to the view under
 * result code 1. The subscription is registered through BasePresenter's addSubscription. Every
 * callback rechecks isViewAttached, so a view that detaches while the request is in flight
 * receives nothing.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.PaidDetailListBean;
import com.torrivio.chengyang.model.IPayRecordDetailModel;
import com.torrivio.chengyang.model.Impl.PayRecordDetailModel;
import com.torrivio.chengyang.presenter.IPayRecordDetailPresenter;
import com.torrivio.chengyang.view.IPayRecordDetailView;

public class PayRecordDetailPresenter extends BasePresenter<IPayRecordDetailView> implements IPayRecordDetailPresenter {

    /**
     * Created in the constructor and used for every detail request this presenter sends.
     */
    private final IPayRecordDetailModel detailModel;

    public PayRecordDetailPresenter(){
        detailModel=new PayRecordDetailModel();
    }

    @Override
    public void getPayRecordDetail() {
        // When no view is attached, the call returns without showing loading or sending a request.
        if (isViewAttached()){
            getView().showLoading();
            // The four identifiers are read from the view at call time, so the view must already
            // hold them when this runs.
            addSubscription(detailModel.getPayRecordDetail(
                    getView().getTradeNo(),
                    getView().getPatientId(),
                    getView().getHisId(),
                    getView().getInvoiceNo()), new MyCallBack<PaidDetailListBean>() {
                @Override
                public void onSuccess( PaidDetailListBean paidDetailListBean) {
                    if (isViewAttached()){
                        // Only the list field of the response reaches the view, not the whole
                        // bean.
                        getView().onSuccess(1,paidDetailListBean.list);
                    }
                }

                @Override
                public void onFailure(int errorEvent, String message) {
                    LogUtils.d("guider source  onFailure:"+errorEvent+"   "+message);
                    if (isViewAttached()){
                        getView().onFail(1,message);
                    }
                }

                @Override
                public void onFinish() {
                    if (isViewAttached()){
                        getView().closeLoading();
                    }
                }
            });
        }
    }
}
