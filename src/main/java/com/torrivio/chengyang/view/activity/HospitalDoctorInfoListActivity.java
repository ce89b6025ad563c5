/*
 * Lists the doctors of one department and opens a doctor's introduction when a row is tapped.
 * sendRequest4Data takes the department id and name from the intent and asks the presenter for the
 * list. onSuccess replaces the contents of the doctors list the adapter was built on, and
 * refreshData then updates the count heading and the adapter. A row tap passes that doctor's id
 * and the department id to HospitalDepartmentIntroduceActivity in doctor mode, 200301.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.DoctorBean;
import com.torrivio.chengyang.presenter.Impl.HospitalDoctorInfoListPresenter;
import com.torrivio.chengyang.view.IHospitalDoctorInfoListView;
import com.torrivio.chengyang.view.adapter.DoctorInfoListAdapter;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.List;

public class HospitalDoctorInfoListActivity extends BaseFragmentActivity<IHospitalDoctorInfoListView,HospitalDoctorInfoListPresenter> implements IHospitalDoctorInfoListView {

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.lv_doctor_list)
    ListView mDoctorList;
    @BindView(R.id.tv_doctor_list_title)
    TextView mDoctorListTitle;

    private DoctorInfoListAdapter doctorAdapter;

    private HospitalDoctorInfoListPresenter presenter;

    /**
     * The one list the adapter displays. It is refilled in place, never replaced, so the adapter
     * keeps seeing the current data.
     */
    private ArrayList<DoctorBean> doctors=new ArrayList<DoctorBean>();

    private String departmentId;
    private String departmentName;

    @Override
    protected HospitalDoctorInfoListPresenter createPresenter() {
        presenter=new HospitalDoctorInfoListPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hospital_doctor_info_list);
        ButterKnife.bind(this);

        setupListView();
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();

        Intent intent=getIntent();
        if (intent!=null){
            departmentId=intent.getStringExtra("departmentId");
            // Used only in the count heading.
            departmentName=intent.getStringExtra("departmentName");
        }

        presenter.getDoctorList();
    }

    private void setupListView() {
        mTitle.setText("专家信息");
        doctorAdapter=new DoctorInfoListAdapter(this,doctors);
        mDoctorList.setAdapter(doctorAdapter);
    }

    @Override
    public void showLoading() {
        showLoadingProgressDialog();
    }

    @Override
    public void closeLoading() {
        closeLoadingProgressDialog();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public String getDepartmentId() {
        return departmentId;
    }

    @Override
    public ArrayList<DoctorBean> getDoctorList() {
        return doctors;
    }

    @Override
    public void refreshData() {
        // Does nothing before setupListView has built the adapter.
        if (doctorAdapter!=null){
            // For example, the name "Cardiology" with 3 doctors gives "Cardiology共3位专家"; a null
            // name prints as "null".
            mDoctorListTitle.setText(departmentName+"共"+doctors.size()+"位专家");
            doctorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(int id, Object result) {
        // The result is cast unchecked to a DoctorBean list, and the id is not examined.
        List<DoctorBean> doctorBeanList=(List<DoctorBean>)result;
        // Clearing and then adding keeps the adapter's list object; an empty result makes the
        // heading show 0.
        getDoctorList().clear();
        getDoctorList().addAll(doctorBeanList);
        refreshData();
        closeLoading();
    }

    @Override
    public void onFail(int id, String message) {
        closeLoading();
        showToast(message);
    }

    @OnClick({R.id.tv_title_left})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_title_left://返回
                finish();
                break;
        }
    }

    @OnItemClick({R.id.lv_doctor_list})
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent(this, HospitalDepartmentIntroduceActivity.class);
        // 200301 is the value HospitalDepartmentIntroduceActivity reads as doctor mode.
        intent.putExtra("where_from", 200301);
        intent.putExtra("departmentId",departmentId);
        // position indexes doctors directly, which matches the adapter's rows.
        intent.putExtra("doctorId",doctors.get(position).getDoctor_id());
        startActivity(intent);
    }
}
