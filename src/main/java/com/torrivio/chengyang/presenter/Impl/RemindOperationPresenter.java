/*
 * Validates the numbers a user entered for a queue reminder and, if they pass, sends an
 * add-reminder request through RemindOperationModel. The checks run in a fixed order and stop at
 * the first failure with a toast. A registration value must be present, the three queue numbers
 * must parse as integers, the user's number must not be below the current one, and the gap between
 * them must exceed the attention count. Only then is loading shown and the request sent; success
 * reaches the view as code 1 with an empty string.
 */
package com.torrivio.chengyang.presenter.Impl;

import android.text.TextUtils;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.model.IRemindOperationModel;
import com.torrivio.chengyang.model.Impl.RemindOperationModel;
import com.torrivio.chengyang.presenter.IRemindOperationPresenter;
import com.torrivio.chengyang.view.IRemindOperationView;
import com.torrivio.jiyifuyuan.R;

public class RemindOperationPresenter extends BasePresenter<IRemindOperationView> implements IRemindOperationPresenter {

    private final IRemindOperationModel remindOperationModel;

    public RemindOperationPresenter(){
        remindOperationModel=new RemindOperationModel();
    }

    @Override
    public void sendAddRemindRequest() {
        if (isViewAttached()){
            // An empty or null registration value stops here, with the same message used for
            // non-numeric input.
            if (TextUtils.isEmpty(getView().getRegister())){
                getView().showToast(MyApplication.mInstance.getString(R.string.add_remind_empty));
            }else if (!isNumber(getView().getPatientNum()) || !isNumber(getView().getAttentionNum()) || !isNumber(getView().getQueueNowNum())){
                getView().showToast(MyApplication.mInstance.getString(R.string.add_remind_empty));
            }else if (Integer.parseInt(getView().getPatientNum())<Integer.parseInt(getView().getQueueNowNum())){
                getView().showToast(MyApplication.mInstance.getString(R.string.add_remind_you_greater_current));
            }else if ((Integer.parseInt(getView().getPatientNum())-Integer.parseInt(getView().getQueueNowNum()))<=Integer.parseInt(getView().getAttentionNum())){
                getView().showToast(MyApplication.mInstance.getString(R.string.add_remind_greater_sum));
            }else{
                getView().showLoading();
                // Only the registration, patient number and attention number are sent; the current
                // queue number is used for validation alone.
                addSubscription(remindOperationModel.sendAddRemindRequest(getView().getRegister(), getView().getPatientNum(), getView().getAttentionNum()), new MyCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        if (isViewAttached()){
                            getView().onSuccess(1,"");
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

    /**
     * Returns true only for text that Integer.parseInt accepts, such as "42" or "-3"; null, empty
     * text, decimals and values outside the int range all give false.
     */
    private static boolean isNumber(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
