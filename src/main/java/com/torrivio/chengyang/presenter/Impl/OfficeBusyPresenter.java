/*
 * Fetches hospital, building and waiting-people overviews and performs a login, each through the
 * model with a NetResponseListener held in a field. The public methods share one pattern. They
 * skip when no view is attached and toast the no-internet string when NetworkUtil reports no data
 * connection. Otherwise they show loading and hand the arguments and listener to the model. Each
 * listener closes loading, reads responseCode from the JSON reply, and either passes the whole
 * JSONObject to a view method or toasts an error. A transport failure toasts the error text.
 * Because the listeners are fields, every call of a method reuses the same listener instance.
 */
package com.torrivio.chengyang.presenter.Impl;

import appnetframe.utils.NetworkUtil;

import com.torrivio.chengyang.Utils.JSONUtils;
import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.listener.NetResponseListener;
import com.torrivio.chengyang.model.Impl.OfficeBusyModel;
import com.torrivio.chengyang.model.IofficeBusyModel;
import com.torrivio.chengyang.presenter.IofficeBusyPresenter;
import com.torrivio.chengyang.view.IofficeBusyView;
import com.torrivio.jiyifuyuan.R;

import org.json.JSONObject;

public class OfficeBusyPresenter extends BasePresenter<IofficeBusyView> implements IofficeBusyPresenter{

    private final IofficeBusyModel officeBusyModel = new OfficeBusyModel();


    /**
     * Here a missing responseCode defaults to "9999", so a reply without the field is treated as a
     * failure and that default code is toasted.
     */
    NetResponseListener hospitalPreviewListener = new NetResponseListener() {
        @Override
        public void onSuccess(JSONObject result) {
            if (isViewAttached()) {
                getView().closeLoading();
                System.out.println("checkJSONCode code ===" + result.toString());
                String responseCode = JSONUtils.getString(result, "responseCode", "9999");
                // The comparison is against the literal string "success"; any other code,
                // including an empty one, is toasted as is.
                if ("success".equals(responseCode)) {
                    getView().setHospitalPreviewDatas(result);
                } else {
                    getView().showToast(responseCode);
                }
            }
        }

        @Override
        public void onFailed(String ex) {
            // The transport error text is shown unchanged, after loading is closed.
            if (isViewAttached()) {
                getView().closeLoading();
                getView().showToast(ex);
            }
        }
    };

    NetResponseListener buildingPreviewListener = new NetResponseListener() {
        @Override
        public void onSuccess(JSONObject result) {
            if (isViewAttached()) {
                getView().closeLoading();
                System.out.println("checkJSONCode code ===" + result.toString());
                // Unlike the hospital listener, a missing responseCode defaults to "success", so
                // such a reply reaches setBuildingPreviewDatas.
                String responseCode = JSONUtils.getString(result, "responseCode", "success");
                if ("success".equals(responseCode)) {
                    getView().setBuildingPreviewDatas(result);
                } else {
                    getView().showToast(responseCode);
                }
            }
        }

        @Override
        public void onFailed(String ex) {
            if (isViewAttached()) {
                getView().closeLoading();
                getView().showToast(ex);
            }
        }
    };

    NetResponseListener waitingPeopleListener = new NetResponseListener() {
        @Override
        public void onSuccess(JSONObject result) {
            if (isViewAttached()) {
                getView().closeLoading();
                System.out.println("checkJSONCode code ===" + result.toString());
                String responseCode = JSONUtils.getString(result, "responseCode", "success");
                if ("success".equals(responseCode)) {
                    getView().setWaitingPeopleDatas(result);
                } else {
                    // When the reply carries a non-null responseMessage, that text is toasted;
                    // otherwise the bare responseCode is shown, as in the other listeners.
                    if( result.has("responseMessage") && !result.isNull("responseMessage")){
                        getView().showToast(JSONUtils.getString(result, "responseMessage", "error"));
                    }else{
                        getView().showToast(responseCode);
                    }

                }
            }
        }

        @Override
        public void onFailed(String ex) {
            if (isViewAttached()) {
                getView().closeLoading();
                getView().showToast(ex);
            }
        }
    };

    NetResponseListener loginListener = new NetResponseListener() {
        @Override
        public void onSuccess(JSONObject result) {
            if (isViewAttached()) {
                getView().closeLoading();
                // the login response carries the token, so it is not printed
                String responseCode = JSONUtils.getString(result, "responseCode", "success");
                if ("success".equals(responseCode)) {
                    // The whole reply is handed to saveToken; pulling the token out of it is left
                    // to the view.
                    getView().saveToken(result);
                } else {
                    getView().showToast(responseCode);
                }
            }
        }

        @Override
        public void onFailed(String ex) {
            if (isViewAttached()) {
                getView().closeLoading();
                getView().showToast(ex);
            }
        }
    };

    public OfficeBusyPresenter() {

    }


    @Override
    public void getHospitalPreview(String id) {
        if(isViewAttached()) {
            // The connection check runs before showLoading, so an offline call never shows a
            // loading indicator that no listener would close.
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            } else {
                getView().showLoading();
                officeBusyModel.getHospitalPreview(id, hospitalPreviewListener);
            }
        }
    }

    @Override
    public void getBuildingPreview(String id) {
        if(isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            } else {
                getView().showLoading();
                officeBusyModel.getBuildingPreview(id, buildingPreviewListener);
            }
        }
    }

    @Override
    public void getWaitingPeople(String id, String departCode) {
        if(isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // Both the id and departCode go to the model unchanged, together with the listener
                // that handles the reply.
                officeBusyModel.getWaitingPeople(id, departCode, waitingPeopleListener);
            }
        }
    }

    @Override
    public void login(String name, String pwd) {
        if(isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // Name and password go to the model unchanged; no local check is made for empty
                // values.
                officeBusyModel.login(name, pwd, loginListener);
            }
        }
    }


}
