/*
 * Shows the doctors of the department chosen in the host activity, each with schedule cells,
 * loading them lazily through DoctorFragmentPresenter. initView marks the view created and calls
 * lazyLoad, which passes to the base lazyLoad only when the view exists and isVisible is true.
 * sendRequest4Data runs the base step and then asks the presenter for data. onSuccess replaces the
 * contents of the doctors list shared with DoctorAdapter and switches between the list and the
 * empty text, and onFail shows the empty text. Tapping a schedule cell opens the doctor details
 * screen for that date.
 */
package com.torrivio.chengyang.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import appframe.utils.DateUtils;

import appnetframe.utils.ToastUtils;

import butterknife.BindView;

import com.torrivio.chengyang.base.BaseFragment;
import com.torrivio.chengyang.bean.DoctorScheduleBean;
import com.torrivio.chengyang.bean.ScheduleMapBean;
import com.torrivio.chengyang.presenter.Impl.DoctorFragmentPresenter;
import com.torrivio.chengyang.view.IDoctorFragment;
import com.torrivio.chengyang.view.activity.HospitalDepartmentDoctorActivity;
import com.torrivio.chengyang.view.activity.HospitalDepartmentDoctorDetailsActivity;
import com.torrivio.chengyang.view.adapter.DoctorAdapter;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 医生
 */
public class DoctorFragment extends BaseFragment<IDoctorFragment,DoctorFragmentPresenter> implements IDoctorFragment {

    @BindView(R.id.lv_doctors)
    ListView mDoctors;
    @BindView(R.id.tv_empty_bg)
    TextView mEmpty;

    /**
     * True from initView until onDestroyView; lazyLoad returns early while it is false.
     */
    private boolean viewCreated;
    private DoctorFragmentPresenter doctorPresenter;
    private DoctorAdapter doctorAdapter;
    /**
     * Shared with DoctorAdapter and exposed by getDoctors; it is only cleared and refilled, never
     * replaced, so the adapter stays in step after refreshData.
     */
    private ArrayList<DoctorScheduleBean> doctors = new ArrayList<>();

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(mContext, R.layout.fragment_doctor, null);
        viewCreated = true;
        lazyLoad();
        return view;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        doctorAdapter = new DoctorAdapter(mContext,doctors);
        mDoctors.setAdapter(doctorAdapter);
        doctorAdapter.setOnItemClickListener(new DoctorAdapter.setOnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClick(int position, int subPosition) {
                DoctorScheduleBean bean = doctors.get(position);

                // Sorted dayHasNumMap keys become dates, available only when mapped to "1", with
                // today added first as unavailable if missing; subPosition picks from this list,
                // so keys {d2:"1"} give [today(false), d2(true)] and subPosition 1 opens d2.
                ArrayList<ScheduleMapBean> scheduleMaps = new ArrayList<>();
                List<String> keys = new ArrayList<>();
                for (Map.Entry<String, String> entry : bean.dayHasNumMap.entrySet()) {
                    keys.add(entry.getKey());
                }
                Collections.sort(keys);
                boolean hasToday = false;
                for (String key : keys) {
                    if (DateUtils.getCurrentDate(0).equals(key)) {
                        hasToday = true;
                    }
                    ScheduleMapBean scheduleMapBean = new ScheduleMapBean();
                    scheduleMapBean.setClinic_date(key);
                    if (bean.dayHasNumMap.get(key).equals("1")) {
                        scheduleMapBean.setHave(true);
                    } else {
                        scheduleMapBean.setHave(false);
                    }
                    scheduleMaps.add(scheduleMapBean);
                }
                if (!hasToday) {
                    ScheduleMapBean scheduleMapBean = new ScheduleMapBean();
                    scheduleMapBean.setClinic_date(DateUtils.getCurrentDate(0));
                    scheduleMapBean.setHave(false);
                    scheduleMaps.add(0, scheduleMapBean);
                }

                Intent intent = new Intent(mContext,HospitalDepartmentDoctorDetailsActivity.class);
                intent.putExtra("clinicTime", scheduleMaps.get(subPosition).getClinic_date());
                intent.putExtra("clinicWeek", "");
                // "register" when the chosen date equals DateUtils.getCurrentDate(), "appointment"
                // for any other date.
                intent.putExtra("registerOrAppointment", scheduleMaps.get(subPosition).getClinic_date().equals(DateUtils.getCurrentDate()) ? "register" : "appointment");
                // The doctor's own doctorId and departmentId are sent, and 100101 marks a launch
                // from this list.
                intent.putExtra("doctorId",bean.getDoctor_id());
                intent.putExtra("doctorCode", bean.getDoctor_code());
                intent.putExtra("departmentId", bean.getDepartment_id());
                intent.putExtra("where_from", 100101);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    @Override
    public DoctorFragmentPresenter createPresenter() {
        // Kept in a field as well as returned, so sendRequest4Data can call the presenter
        // directly.
        doctorPresenter = new DoctorFragmentPresenter();
        return doctorPresenter;
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        doctorPresenter.getAppointmentRegister();
    }

    @Override
    protected void lazyLoad() {
        // The view must exist before data can fill it, and isVisible keeps a hidden page from
        // loading.
        if(!viewCreated){
            return;
        }
        if(isVisible){
            super.lazyLoad();
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showLoading() {
        showLoadingProcessDialog();
    }

    @Override
    public void closeLoading() {
        closeLoadingProcessDialog();
    }

    @Override
    public String getDepartmentId() {
        // Casts the host activity, so this fragment works only inside
        // HospitalDepartmentDoctorActivity; any other host throws ClassCastException.
        return ((HospitalDepartmentDoctorActivity)getActivity()).getDepartmentId();
    }

    @Override
    public ArrayList<DoctorScheduleBean> getDoctors() {
        // Returns the live list the adapter wraps, so changes by callers show after refreshData.
        return doctors;
    }

    @Override
    public void refreshData() {
        // Notifies only once initData has created the adapter; the list itself is updated either
        // way.
        if (doctorAdapter!=null){
            doctorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(int tag, Object responseBean) {
        // The tag is ignored and the response is cast to a list of schedule beans.
        List<DoctorScheduleBean> doctorScheduleBeans = (List<DoctorScheduleBean>)responseBean;
        // Cleared first, so a null or empty response also drops the previous rows before the empty
        // text is shown.
        getDoctors().clear();
        if (null != doctorScheduleBeans && doctorScheduleBeans.size()>0) {
            getDoctors().addAll(doctorScheduleBeans);
            refreshData();
            mDoctors.setVisibility(View.VISIBLE);
            mEmpty.setVisibility(View.GONE);
        } else {
            refreshData();
            mEmpty.setVisibility(View.VISIBLE);
        }
        closeLoading();
    }

    @Override
    public void onFail(int tag, String errorMessage) {
        // Hides the list and shows the empty text; the previous rows stay in doctors.
        closeLoading();
        mDoctors.setVisibility(View.GONE);
        mEmpty.setVisibility(View.VISIBLE);
    }
}
