/*
 * Loads a question detail and submits answers for it, each through its own listener on the shared
 * questionDetailModel. Both entry points first check NetworkUtil.dataConnected(). When that
 * returns false, they toast no_internet and send nothing. Otherwise they show loading and then
 * call the model. detailResponseListener refreshes the view with the raw JSON when responseCode is
 * "success". answerResponseListener opens the completion screen and finishes the questionnaire on
 * success. On any other code it either toasts the server's responseMessage and finishes, or toasts
 * the code and leaves the screen open.
 */
package com.torrivio.chengyang.presenter.Impl;

import appnetframe.utils.NetworkUtil;

import com.torrivio.chengyang.Utils.JSONUtils;
import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.listener.NetResponseListener;
import com.torrivio.chengyang.model.IHospitalQuestionDetailModel;
import com.torrivio.chengyang.model.Impl.HospitalQuestionDetailModel;
import com.torrivio.chengyang.presenter.IHospitalQuestionDetailPresent;
import com.torrivio.chengyang.view.IHospitalQuestionDetailView;
import com.torrivio.jiyifuyuan.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class HospitalQuestionDetailPresent extends BasePresenter<IHospitalQuestionDetailView> implements IHospitalQuestionDetailPresent{

    @Override
    public void getQuestionDetail(String qid, String userId) {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            } else {
                getView().showLoading();
                questionDetailModel.getQuestionDeatil(qid, userId, detailResponseListener);
            }
        }

    }

    /**
     * This listener is kept separate from answerResponseListener because an accepted detail
     * response only refreshes data, while an accepted answer leaves the screen.
     */
    NetResponseListener detailResponseListener = new NetResponseListener() {
        @Override
        public void onSuccess(JSONObject response) {
            if (isViewAttached()) {
                getView().closeLoading();
                System.out.println("checkJSONCode code ===" + response.toString());
                // "9999" is the fallback given to JSONUtils.getString. Like any non-"success"
                // value, it is shown as a toast.
                final String responseCode = JSONUtils.getString(response,
                        "responseCode", "9999");
                if ("success".equals(responseCode)) {
                    getView().refreshData(response);
                } else {
                    getView().showToast(responseCode);
                }
            }
        }

        @Override
        public void onFailed(String errorInfo) {
            if (isViewAttached()) {
                getView().closeLoading();
                getView().showToast(errorInfo);
            }
        }
    };

    @Override
    public void submitAnswer(String questionId, String questionnaireId, String orderId, JSONArray result) {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            } else {
                getView().showLoading();
                questionDetailModel.submitAnswer(questionId, questionnaireId, orderId, result, answerResponseListener);
            }
        }
    }

    NetResponseListener answerResponseListener = new NetResponseListener() {
        @Override
        public void onSuccess(JSONObject response) {
            if (isViewAttached()) {
                // Loading closes before the code is examined, so every branch below runs with the
                // indicator already hidden.
                getView().closeLoading();
                System.out.println("checkJSONCode code ===" + response.toString());
                final String responseCode = JSONUtils.getString(response,
                        "responseCode", "9999");
                if ("success".equals(responseCode)) {
                    // go2CompleteActivity runs before finishQa, so the completion screen is
                    // started before the questionnaire is closed.
                    getView().go2CompleteActivity();
                    getView().finishQa();
                } else {
                    System.out.println("==========responseMessage===========");
                    // has only tests that the key exists. When it does, the rejection is treated
                    // as final: the message text is toasted and finishQa closes the questionnaire.
                    if(response.has("responseMessage")){
                        System.out.println("==========responseMessage  tosatggggg===========");
                        getView().showToast(JSONUtils.getString(response,"responseMessage",
                                "9999"));
                        getView().finishQa();
                    }else {
                        System.out.println("==========responseMessage  tosat===========");
                        getView().showToast(responseCode);
                    }
                }
            }
        }

        @Override
        public void onFailed(String errorInfo) {
            // A transport failure never finishes the questionnaire; it only ends loading and shows
            // errorInfo.
            if (isViewAttached()) {
                getView().closeLoading();
                getView().showToast(errorInfo);
            }
        }
    };

    private final IHospitalQuestionDetailModel questionDetailModel = new HospitalQuestionDetailModel();
}
