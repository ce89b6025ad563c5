/*
 * Runs the payment steps of an order screen: creating a payment order for the WeiXin, ZFB or
 * e-card method, launching WeiXin pay with the returned order, checking an e-card balance and
 * querying an order's status. The three order methods make the same requestUnionPay model call
 * with the same arguments. They differ only in the request code the view receives: 1 for WeiXin, 2
 * for ZFB and 4 for e-card. Balance replies use code 3 and status replies code 5, in both
 * onSuccess and onFail, so the view can route each reply. Each request shows loading first and
 * closes it in onFinish, and every view call is guarded by isViewAttached.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import appnetframe.utils.NetworkUtil;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.ECardBean;
import com.torrivio.chengyang.bean.OrderStatusBean;
import com.torrivio.chengyang.bean.UnionOrderBean;
import com.torrivio.chengyang.constants.Constants;
import com.torrivio.chengyang.model.IPayOrderModel;
import com.torrivio.chengyang.model.Impl.PayOrderModel;
import com.torrivio.chengyang.presenter.IPayOrderPresenter;
import com.torrivio.chengyang.view.IPayOrderView;
import com.torrivio.jiyifuyuan.R;

public class PayOrderPresenter extends BasePresenter<IPayOrderView> implements IPayOrderPresenter {

    private final IPayOrderModel payOrderModel = new PayOrderModel();

    public PayOrderPresenter() {

    }

    @Override
    public void sendRequest4WXPay(String paScheduler, String payChannel,
                                  String cardBank, String couponsId) {
        // payChannel, cardBank and couponsId go to the model unchanged; nothing here checks them
        // for null or empty.
        if (isViewAttached()) {
            getView().showLoading();
            addSubscription(payOrderModel.requestUnionPay(paScheduler, payChannel, cardBank, couponsId),
                    new MyCallBack() {

                        @Override
                        public void onSuccess(Object result) {
                            // The cast relies on the model emitting a UnionOrderBean for this
                            // call; any other type would throw a ClassCastException inside
                            // onSuccess.
                            deliverWeiXinOrder((UnionOrderBean) result);
                        }

                        public void deliverWeiXinOrder(UnionOrderBean weiXinOrder) {
                            if (isViewAttached()) {
                                // Code 1 tells the view this reply is the WeiXin order; the same
                                // bean type is sent under 2 and 4 by the other order methods.
                                getView().onSuccess(1, weiXinOrder);
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            LogUtils.d("guider source  onFailure:" + code + "   " + msg);
                            // A failure is reported under the same code 1 as a success, and
                            // loading is still closed by onFinish.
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
     * Builds a pay request from a UnionOrderBean and sends it through the given IWXAPI, with no
     * view check and no loading indicator. Each PayReq field is copied from the bean except
     * packageValue, which is the fixed "Sign=WXPay" string rather than a value from the order.
     */
    public void startWeiXinPay(IWXAPI api, UnionOrderBean unionOrderBean) {
        // Writing the order's appid to the static constant makes it the app id for any code
        // reading Constants.WX_APP_ID until the next order replaces it. It is registered with the
        // api before the request is sent.
        Constants.WX_APP_ID = unionOrderBean.appid;
        api.registerApp(Constants.WX_APP_ID);
        System.out.println(unionOrderBean);
        PayReq request = new PayReq();
        request.appId = unionOrderBean.appid;
        request.partnerId = unionOrderBean.partnerid;
        request.prepayId = unionOrderBean.prepayid;
        request.nonceStr = unionOrderBean.noncestr;
        request.timeStamp = unionOrderBean.timestamp;
        request.packageValue = "Sign=WXPay";
        // The signature comes from the server reply unchanged; it is neither computed nor checked
        // here.
        request.sign = unionOrderBean.sign;
        LogUtils.i("d", "调起支付的package串：" + request.packageValue);
        // The request is sent only after every field is set; nothing in this method reports the
        // payment outcome to the view.
        api.sendReq(request);
    }

    @Override
    public void sendRequest4UpdateRegister() {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
                return;
            }

        }
    }

    @Override
    public void sendRequest4UpdatePay() {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
                return;
            }
        }
    }

    @Override
    public void queryOrderStatus(String paySchedulerId) {
        if (isViewAttached()) {
            getView().showLoading();
            // paySchedulerId is the only input; the reply is cast to OrderStatusBean and passed
            // whole under code 5.
            addSubscription(payOrderModel.queryOrderStatus(paySchedulerId),
                    new MyCallBack() {

                        @Override
                        public void onSuccess(Object result) {
                            deliverOrderStatus((OrderStatusBean) result);
                        }

                        public void deliverOrderStatus(OrderStatusBean orderStatus) {
                            if (isViewAttached()) {
                                getView().onSuccess(5, orderStatus);
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            LogUtils.d("guider source  onFailure:" + code + "   " + msg);
                            if (isViewAttached()) {
                                getView().onFail(5, msg);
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

    @Override
    public void sendRequest4ZFBPay(String paScheduler, String payChannel,
                                   String cardBank, String couponsId) {
        if (isViewAttached()) {
            getView().showLoading();
            addSubscription(payOrderModel.requestUnionPay(paScheduler, payChannel, cardBank, couponsId),
                    new MyCallBack() {

                        @Override
                        public void onSuccess(Object result) {
                            deliverAliPayOrder((UnionOrderBean) result);
                        }

                        // This is the same payment-order reply as in the WeiXin method, delivered
                        // under code 2 so the view treats it as the ZFB order.
                        public void deliverAliPayOrder(UnionOrderBean aliOrder) {
                            if (isViewAttached()) {
                                getView().onSuccess(2, aliOrder);
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            LogUtils.d("guider source  onFailure:" + code + "   " + msg);
                            if (isViewAttached()) {
                                getView().onFail(2, msg);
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

    @Override
    public void sendRequest4ECardPay(String paScheduler, String payChannel,
                                     String cardBank, String couponsId) {
        if (isViewAttached()) {
            getView().showLoading();
            addSubscription(payOrderModel.requestUnionPay(paScheduler, payChannel, cardBank, couponsId),
                    new MyCallBack() {

                        @Override
                        public void onSuccess(Object result) {
                            deliverECardPayOrder((UnionOrderBean) result);
                        }

                        // The e-card order is delivered under code 4, because code 3 is taken by
                        // the balance check.
                        public void deliverECardPayOrder(UnionOrderBean eCardOrder) {
                            if (isViewAttached()) {
                                getView().onSuccess(4, eCardOrder);
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            LogUtils.d("guider source  onFailure:" + code + "   " + msg);
                            if (isViewAttached()) {
                                getView().onFail(4, msg);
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

    @Override
    public void sendRequest4CheckMoney(String eCardNo) {
        if (isViewAttached()) {
            getView().showLoading();
            // The balance is looked up by e-card number alone, and the ECardBean reply goes to the
            // view under code 3.
            addSubscription(payOrderModel.sendRequest4CheckMoney(eCardNo),
                    new MyCallBack() {

                        @Override
                        public void onSuccess(Object result) {
                            deliverECardBalance((ECardBean) result);
                        }

                        public void deliverECardBalance(ECardBean eCard) {
                            if (isViewAttached()) {
                                getView().onSuccess(3, eCard);
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            LogUtils.d("guider source  onFailure:" + code + "   " + msg);
                            if (isViewAttached()) {
                                getView().onFail(3, msg);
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
