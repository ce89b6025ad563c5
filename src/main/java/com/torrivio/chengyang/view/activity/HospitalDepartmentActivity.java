/*
 * Lists hospital departments in two levels, categories on the left and their departments on the
 * right, and acts on a department tap according to the "where_from" extra. Depending on that
 * extra, the tap opens an introduction screen, opens a doctor list, or returns the department name
 * and id to the caller. One mode also shows a search box whose query swaps the department lists
 * for a doctor result list. Department data is loaded by the presenter from sendRequest4Data, and
 * onSuccess refills the shared category list in place before refreshData syncs the second level.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.torrivio.chengyang.bean.CategoryBean;
import com.torrivio.chengyang.bean.DepartmentBean;
import com.torrivio.chengyang.bean.DoctorBean;
import com.torrivio.chengyang.presenter.Impl.HospitalDepartmentPresenter;
import com.torrivio.chengyang.view.IHospitalDepartmentView;
import com.torrivio.chengyang.view.adapter.DoctorInfoListAdapter;
import com.torrivio.chengyang.view.adapter.HospitalFirstDepartmentAdapter;
import com.torrivio.chengyang.view.adapter.HospitalSecondDepartmentAdapter;
import com.torrivio.chengyang.view.widget.ClearEditText;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 医院科室列表
 */
public class HospitalDepartmentActivity extends BaseFragmentActivity<IHospitalDepartmentView, HospitalDepartmentPresenter> implements IHospitalDepartmentView {
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.lv_hospital_department_first)
    ListView mHospitalDepartmentFirst;
    @BindView(R.id.lv_hospital_department_second)
    ListView mHospitalDepartmentSecond;
    @BindView(R.id.lv_doctor_list)
    ListView mDoctorList;
    @BindView(R.id.include_search)
    View mSearch;
    @BindView(R.id.include_department_list)
    View includeDepartmentList;
    @BindView(R.id.cet_search)
    ClearEditText cetSearch;
    private HospitalFirstDepartmentAdapter firstDepartmentAdapter;
    private HospitalSecondDepartmentAdapter secondDepartmentAdapter;
    @BindView(R.id.tv_empty_bg)
    TextView tv_empty_bg;

    private HospitalDepartmentPresenter presenter;
    /**
     * The index of the category shown as selected, which is 0 until a first-level item is tapped.
     */
    private int selectedFirstIndex = 0;
    /**
     * Defaults to 0 when the extra is absent, and then no title is set and second-level taps do
     * nothing.
     */
    private int whereFrom;
    /**
     * Both lists are the same objects handed to the adapters, so they are cleared and refilled in
     * place rather than reassigned.
     */
    private ArrayList<CategoryBean> firstDepartments = new ArrayList<>();
    private ArrayList<DepartmentBean> secondDepartments = new ArrayList<>();


    @Override
    protected HospitalDepartmentPresenter createPresenter() {
        presenter = new HospitalDepartmentPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_department);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if(intent != null){
            whereFrom = intent.getIntExtra("where_from",0);
        }
        initViews();
    }

    private void initViews() {
        // The title depends on whereFrom, and only 2003 reveals the search box.
        if(whereFrom==2002){
            mTitle.setText("特色科室");
        }else if(whereFrom==2003){
            mTitle.setText("名医推荐");
            mSearch.setVisibility(View.VISIBLE);
        }else if(whereFrom==1002){
            mTitle.setText("科室列表");
        }
        firstDepartmentAdapter = new HospitalFirstDepartmentAdapter(this, firstDepartments);
        mHospitalDepartmentFirst.setAdapter(firstDepartmentAdapter);
        secondDepartmentAdapter = new HospitalSecondDepartmentAdapter(this, secondDepartments);
        mHospitalDepartmentSecond.setAdapter(secondDepartmentAdapter);
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        // Starts the department request, whose result arrives in onSuccess with funcId 1.
        presenter.getHospitalDepartment();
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
    public void showToast(String content) {
        ToastUtils.showShort(content);
    }

    @Override
    public ArrayList<CategoryBean> getFirstDepartmentList() {
        return firstDepartments;
    }

    @Override
    public void refreshData() {
        // The adapter check skips the work if initViews has not run yet.
        if (firstDepartmentAdapter != null) {
            firstDepartmentAdapter.setSelectedItemIndex(selectedFirstIndex);
            secondDepartments.clear();
            // The second level is always rebuilt from the first category, whatever
            // selectedFirstIndex holds, and an empty category list or a null department list
            // leaves it empty.
            if (!firstDepartments.isEmpty() && firstDepartments.get(0).getDepartmentList() != null) {
                secondDepartments.addAll(firstDepartments.get(0).getDepartmentList());
            }
            secondDepartmentAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_title_left, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_search:
                //名医推荐模块查询
                if (TextUtils.isEmpty(cetSearch.getText().toString())){
                    showToast("请输入正确的搜索信息");
                }else{
                    presenter.getDoctorList(cetSearch.getText().toString());
                }
                break;
        }
    }

    @OnItemClick({R.id.lv_hospital_department_first, R.id.lv_hospital_department_second})
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent();
        switch (adapterView.getId()) {
            case R.id.lv_hospital_department_first:
                // Selecting a category copies its department list, if any, into the shared
                // second-level list and then refreshes both adapters.
                selectedFirstIndex = position;
                secondDepartments.clear();
                if (firstDepartments.get(position).getDepartmentList() != null) {
                    secondDepartments.addAll(firstDepartments.get(position).getDepartmentList());
                }
                firstDepartmentAdapter.setSelectedItemIndex(selectedFirstIndex);
                secondDepartmentAdapter.notifyDataSetChanged();
                break;
            case R.id.lv_hospital_department_second:
                // Each mode reads the department at the tapped position from secondDepartments, so
                // the lists must still match the adapter.
                if (whereFrom == 2002) {
                    intent.setClass(this, HospitalDepartmentIntroduceActivity.class);
                    intent.putExtra("where_from",200201);
                    intent.putExtra("departmentId",secondDepartments.get(position).getDepartment_id());
                    startActivity(intent);
                } else if (whereFrom == 2003) {
                    intent.setClass(this, HospitalDoctorInfoListActivity.class);
                    intent.putExtra("departmentId",secondDepartments.get(position).getDepartment_id());
                    intent.putExtra("departmentName",secondDepartments.get(position).getDepartment_name());
                    startActivity(intent);
                }else if(whereFrom == 1002){
                    intent.putExtra("departmentName",secondDepartments.get(position).getDepartment_name());
                    intent.putExtra("departmentCode",secondDepartments.get(position).getDepartment_id());
                    // For 1002, the department name and id are returned with result code 1 and the
                    // screen closes.
                    setResult(1,intent);
                    finish();
                }
                break;

        }
    }

    @Override
    public void onSuccess(int funcId, Object data) {
        closeLoading();
        if (funcId == 1) {
            // The unchecked cast assumes a funcId 1 result is a list of categories.
            List<CategoryBean> categoryList = (List<CategoryBean>) data;
            this.getFirstDepartmentList().clear();
            this.getFirstDepartmentList().addAll(categoryList);
            this.refreshData();
        } else if(funcId==2){
            // A doctor search result hides the whole department area.
            mDoctorList.setVisibility(View.VISIBLE);
            includeDepartmentList.setVisibility(View.GONE);
            final List<DoctorBean> doctors = (List<DoctorBean>) data;
            // An empty result shows the empty background instead of the list.
            if(doctors.size() <=0){
                mDoctorList.setVisibility(View.GONE);
                tv_empty_bg.setVisibility(View.VISIBLE);
            } else {
                tv_empty_bg.setVisibility(View.GONE);
                DoctorInfoListAdapter adapter = new DoctorInfoListAdapter(this,doctors);
                mDoctorList.setAdapter(adapter);
                mDoctorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A doctor tap opens the introduction screen in doctor mode, with an empty
                        // department id and the tapped doctor's id.
                        Intent intent = new Intent(HospitalDepartmentActivity.this, HospitalDepartmentIntroduceActivity.class);
                        intent.putExtra("where_from",200301);
                        intent.putExtra("departmentId","");
                        intent.putExtra("doctorId",doctors.get(position).getDoctor_id());
                        startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public void onFail(int funcId, String errorMsg) {
        // Failures for either request only close the loading dialog and toast the message.
        closeLoading();
        showToast(errorMsg);
    }


}
