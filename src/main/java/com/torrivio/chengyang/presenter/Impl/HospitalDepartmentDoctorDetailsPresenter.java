/*
 * Drives the doctor-details screen, covering the default patient, schedule lists, the visit-time
 * list, patient registration and appointment submission. Each public method first checks that a
 * view is attached, reads its inputs from that view, and starts a request through the model. It
 * then reports back through onSuccess or onFail with an integer tag that lets the view tell the
 * requests apart: 1 default patient, 2 appointment, 3 and 4 schedules, 5 visit times, 6
 * registration, and 21 to 24 for specific failure codes. Most requests go through the base
 * presenter's addSubscription with a MyCallBack, with showLoading before the call and closeLoading
 * in onFinish. The hospital data request instead uses a ResponseListener. The only state is the
 * model, which is built once in the constructor.
 */
package com.torrivio.chengyang.presenter.Impl;

import android.text.TextUtils;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import appnetframe.network.framework.core.MResponse;
import appnetframe.network.framework.core.ResponseListener;
import appnetframe.utils.NetworkUtil;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.bean.RegisterBean;
import com.torrivio.chengyang.bean.DoctorScheduleListBean;
import com.torrivio.chengyang.bean.CancelSubscriptionBean;
import com.torrivio.chengyang.bean.VisitListBean;
import com.torrivio.chengyang.model.IHospitalDepartmentDoctorDetailsModel;
import com.torrivio.chengyang.model.Impl.HospitalDepartmentDoctorDetailsModel;
import com.torrivio.chengyang.presenter.IHospitalDepartmentDoctorDetailsPresenter;
import com.torrivio.chengyang.view.IHospitalDepartmentDoctorDetailsView;
import com.torrivio.jiyifuyuan.R;

public class HospitalDepartmentDoctorDetailsPresenter extends BasePresenter<IHospitalDepartmentDoctorDetailsView> implements IHospitalDepartmentDoctorDetailsPresenter {

    /**
     * Built in the constructor and never reassigned; every network call in this presenter goes
     * through it.
     */
    private final IHospitalDepartmentDoctorDetailsModel model;

    public HospitalDepartmentDoctorDetailsPresenter() {
        model = new HospitalDepartmentDoctorDetailsModel();
    }

    @Override
    public void getDefaultPatient() {
        // Returns before any loading indicator is shown, so no view call is made for a request
        // that has nobody to report to.
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        // The default patient is fetched with no input from the view, and its result is reported
        // under tag 1.
        addSubscription(model.getDefaultPatient(), new MyCallBack<PatientBean>() {
            @Override
            public void onSuccess(PatientBean data) {
                showDefaultPatient(data);
            }

            // The view is checked again here because the response arrives later, and the view may
            // have detached since the request started.
            private void showDefaultPatient(PatientBean data) {
                if (isViewAttached()) {
                    getView().onSuccess(1, data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Logs both the server code and the message before the failure is passed to the
                // view under the same tag 1.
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

    @Override
    public void getRegisterData() {
        if (!isViewAttached()) {
            return;
        }

    }

    @Override
    public void getDepartmentRegisterData() {
        if (!isViewAttached()) {
            return;
        }
        // Checks the connection before showing loading, so when offline the user gets the
        // no_internet toast and no spinner.
        if (!NetworkUtil.dataConnected()) {
            getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            return;
        }
        getView().showLoading();
    }

    @Override
    public void getAppointmentData() {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        // The department id, doctor code and date are read from the view once, at the moment the
        // request is built.
        addSubscription(model.getAppointmentData(getView().getDepartmentId(), getView().getDoctorCode(), getView().getDate()), new MyCallBack<DoctorScheduleListBean>() {
            @Override
            public void onSuccess(DoctorScheduleListBean data) {
                showAppointmentData(data);
            }

            private void showAppointmentData(DoctorScheduleListBean data) {
                if (isViewAttached()) {
                    // Only the doctorList inside the schedule response is passed on, under tag 3.
                    getView().onSuccess(3, data.doctorList);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.d("guider source  onFailure:" + code + "   " + msg);
                if (isViewAttached()) {
                    // Failures use the same tag 3 as success, so the view can match them to this
                    // request.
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

    @Override
    public void getHospitalDataList() {
        if (!isViewAttached()) {
            return;
        }
        // Offline, this shows the no_internet toast and returns before any loading indicator or
        // model call.
        if (!NetworkUtil.dataConnected()) {
            getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            return;
        }
        getView().showLoading();
        // Unlike the other requests, this one passes the view's resource id to a listener-based
        // model call instead of addSubscription, and both callbacks cast their argument to
        // MResponse.
        model.getHospitalDataList(getView().getResourceId(), new ResponseListener() {
            @Override
            public void onResponse(Object response) {
                onHospitalDataResponse((MResponse) response);
            }

            @Override
            public void onError(Object error) {
                showHospitalDataError((MResponse) error);

            }


            private void onHospitalDataResponse(MResponse response) {

            }

            // Closes the loading indicator and shows the server's errorMsg from the MResponse as a
            // toast.
            private void showHospitalDataError(MResponse response) {
                getView().closeLoading();
                getView().showToast(response.errorMsg);
            }
        });

    }


    @Override
    public void getDepartmentAppointmentData() {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        addSubscription(model.getAppointmentData(getView().getDepartmentId(), getView().getDoctorCode(), getView().getDate()), new MyCallBack<DoctorScheduleListBean>() {
            @Override
            public void onSuccess(DoctorScheduleListBean data) {
                showDepartmentAppointmentData(data);
            }

            private void showDepartmentAppointmentData(DoctorScheduleListBean data) {
                if (isViewAttached()) {
                    getView().onSuccess(4, data.doctorList);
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

    @Override
    public void sendRequest4SubmitRegister(String administrativeNo, String caseHistoryNo, String caseHistoryType, String mobile, String patientName, String sex, String certificationNo, String certificationId, String cardType, String address, String birthday, String age, String empiid) {
        if (!isViewAttached()) {
            return;
        }
        if (!NetworkUtil.dataConnected()) {
            getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            return;
        }
        getView().showLoading();
        addSubscription(model.addRegister(administrativeNo, caseHistoryNo, caseHistoryType, mobile, patientName, sex, certificationNo, certificationId, cardType, address, birthday, age, empiid), new MyCallBack<RegisterBean>() {
            @Override
            public void onSuccess(RegisterBean data) {
                showRegisterResult(data);
            }

            private void showRegisterResult(RegisterBean data) {
                if (isViewAttached()) {
                    // The whole RegisterBean goes to the view under tag 6.
                    getView().onSuccess(6, data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.d("guider source  onFailure:" + code + "   " + msg);
                // Server codes 1 to 4 become tags 21 to 24, that is 20 plus the code, so code 3
                // gives onFail(23). Any other code, such as 0 or 5, is reported under tag 2, which
                // is also the failure tag of appointment submission.
                if (code == 1) {
                    getView().onFail(21, msg);
                } else if (code == 2) {
                    getView().onFail(22, msg);
                } else if (code == 3) {
                    getView().onFail(23, msg);
                } else if (code == 4) {
                    getView().onFail(24, msg);
                } else {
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

    @Override
    public void sendRequest4SubmitAppointment() {
        if (!isViewAttached()) {
            return;
        }
        // TextUtils.isEmpty treats both null and "" as missing, so without a patient id the
        // no_patient toast is shown and no loading or request starts.
        if (TextUtils.isEmpty(getView().getPatientId())) {
            getView().showToast(MyApplication.mInstance.getString(R.string.no_patient));
            return;
        }
        getView().showLoading();
        // Thirteen values are read from the view into locals before the request is built, so the
        // request carries one consistent snapshot of the screen.
        String doctorCode = getView().getDoctorCode();
        String patientId = getView().getPatientId();
        String departmentId = getView().getDepartmentId();
        String scheduleId = getView().getScheduleId();
        String doctorType = getView().getDoctorType();
        String doctorTitle = getView().getDoctorTitle();
        String doctorDate = getView().getDoctorDate();
        String doctorTime = getView().getDoctorTime();
        String registrationFee = getView().getRegistrationFee();
        String visitTime = getView().getVisitTime();
        String hisNo = getView().getHisNo();
        String hisOrder = getView().getHisOrder();
        String doctorName = getView().getDoctorName();
        // The model takes these strings in a different order from the order they were read:
        // doctorType, patientId, scheduleId, doctorName, and so on. Because they are all Strings,
        // a swapped argument would still compile, so check the order against the model signature
        // when editing.
        addSubscription(model.sendRequest4SubmitAppointment(doctorType, patientId, scheduleId, doctorName, doctorCode, departmentId, doctorDate, registrationFee, hisNo, hisOrder, doctorTime, visitTime, doctorTitle), new MyCallBack<CancelSubscriptionBean>() {
            @Override
            public void onSuccess(CancelSubscriptionBean data) {
                showAppointmentResult(data);
            }

            private void showAppointmentResult(CancelSubscriptionBean data) {
                if (isViewAttached()) {
                    // Success is reported under tag 2 with the CancelSubscriptionBean returned by
                    // the model.
                    getView().onSuccess(2, data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.d("guider source  onFailure:" + code + "   " + msg);
                if (isViewAttached()) {
                    // Only codes 1 and 2 get their own tags, 21 and 22. Codes 3 and 4, which
                    // registration maps to 23 and 24, fall through here to the general tag 2 with
                    // all other codes.
                    if (code == 1) {
                        getView().onFail(21, msg);
                    } else if (code == 2) {
                        getView().onFail(22, msg);
                    } else {
                        getView().onFail(2, msg);
                    }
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

    @Override
    public void getVisitTimeList(String starttime, String endtime, String operator, String ksrq) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        addSubscription(model.getVisitTimeList(starttime, endtime, operator, ksrq), new MyCallBack<VisitListBean>() {
            @Override
            public void onSuccess(VisitListBean data) {
                showVisitTimeList(data);
            }

            private void showVisitTimeList(VisitListBean data) {
                if (isViewAttached()) {
                    getView().onSuccess(5, data.qryVisitList);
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
