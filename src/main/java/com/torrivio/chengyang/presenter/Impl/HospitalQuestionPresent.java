/*
 * Requests questionnaire data for a visit and hands the JSON reply to the view. getQuestionnaire
 * checks that the view is attached and that a data connection exists, shows loading and passes the
 * shared responseListener to the model. When the reply arrives, the listener closes loading and
 * checks the reply's responseCode: on "success" it refreshes the view with the whole JSON object,
 * otherwise it shows the code as a toast. Network failures arrive through onFailed and appear as a
 * toast with the message.
 */
package com.torrivio.chengyang.presenter.Impl;

import appnetframe.utils.NetworkUtil;

import com.torrivio.chengyang.Utils.JSONUtils;
import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.listener.NetResponseListener;
import com.torrivio.chengyang.model.IHospitalQuestionModel;
import com.torrivio.chengyang.model.Impl.HospitalQuestionModel;
import com.torrivio.chengyang.presenter.IHospitalQuestionPresent;
import com.torrivio.chengyang.view.IHospitalQuestionView;
import com.torrivio.jiyifuyuan.R;

import org.json.JSONObject;

/**
 * 调查问卷
 */
public class HospitalQuestionPresent extends BasePresenter<IHospitalQuestionView> implements IHospitalQuestionPresent{
    /**
     * Created once per presenter and reused by every getQuestionnaire call.
     */
    private final IHospitalQuestionModel questionnaireModel = new HospitalQuestionModel();
    /**
     * One listener instance serves all requests, so replies from overlapping calls are handled
     * alike and not told apart.
     */
    NetResponseListener responseListener = new NetResponseListener() {
        @Override
        public void onSuccess(JSONObject result) {
            if (isViewAttached()) {
                getView().closeLoading();
                System.out.println("checkJSONCode code ===" + result.toString());
                // A reply without responseCode falls back to "9999", which is not "success", so it
                // ends up shown as a toast.
                String code = JSONUtils.getString(result, "responseCode", "9999");
                if ("success".equals(code)) {
                    getView().refreshData(result);
                } else {
                    getView().showToast(code);
                }
            }
        }

        @Override
        public void onFailed(String error_msg) {
            if (isViewAttached()) {
                getView().closeLoading();
                getView().showToast(error_msg);

            }
        }
    };

    @Override
    public void getQuestionnaire(String visitNo,String visitRecordId, String questionId) {
        if (!isViewAttached())
            return;
        if (!NetworkUtil.dataConnected()) {
            getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
        } else {
            getView().showLoading();
            questionnaireModel.getQuestionnaire(visitNo, visitRecordId,questionId, responseListener);
        }
    }

}
