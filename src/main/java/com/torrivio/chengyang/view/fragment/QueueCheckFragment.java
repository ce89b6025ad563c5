/*
 * Shows hospital departments as two linked lists: first-level categories, and the departments of
 * the selected category. Categories arrive from QueueCheckPresenter through onSuccess into
 * firstDepartmentList. Both refreshData and first-list clicks rebuild secondDepartmentList from
 * the category at selectedFirstIndex. Clicking a department opens DepartmentOperationActivity with
 * that department's name and id. Loading starts only through lazyLoad, which requires both the
 * local visible flag and the inherited isVisible.
 */
package com.torrivio.chengyang.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.torrivio.chengyang.base.BaseFragment;
import com.torrivio.chengyang.bean.CategoryBean;
import com.torrivio.chengyang.bean.DepartmentBean;
import com.torrivio.chengyang.presenter.Impl.QueueCheckPresenter;
import com.torrivio.chengyang.view.IQueueCheckFragment;
import com.torrivio.chengyang.view.activity.DepartmentOperationActivity;
import com.torrivio.chengyang.view.adapter.HospitalFirstDepartmentAdapter;
import com.torrivio.chengyang.view.adapter.HospitalSecondDepartmentAdapter;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;

/**
 * 排队查看
 *
 */
public class QueueCheckFragment extends BaseFragment<IQueueCheckFragment,QueueCheckPresenter> implements IQueueCheckFragment{

    @BindView(R.id.lv_hospital_department_first)
    ListView mHospitalDepartmentFirst;
    @BindView(R.id.lv_hospital_department_second)
    ListView mHospitalDepartmentSecond;

    /**
     * Filled in place by onSuccess; the first adapter holds this same instance.
     */
    private ArrayList<CategoryBean> firstDepartmentList = new ArrayList<>();
    /**
     * Always a copy of the selected category's departments. It is empty when that category has
     * none or when there are no categories.
     */
    private ArrayList<DepartmentBean> secondDepartmentList = new ArrayList<>();
    private HospitalFirstDepartmentAdapter firstDepartmentAdapter;
    private HospitalSecondDepartmentAdapter secondDepartmentAdapter;
    /**
     * Index into firstDepartmentList. It is kept across reloads and reset to 0 when it falls out
     * of range.
     */
    private int selectedFirstIndex = 0;
    /**
     * Set in createPresenter and used by sendRequest4Data.
     */
    private QueueCheckPresenter presenter8;
    private boolean visible;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(mContext, R.layout.fragment_queue_check, null);
        // Set before lazyLoad so that the check there can pass on the first inflate.
        visible = true;
        lazyLoad();
        return view;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        //初始化一级科室适配器
        firstDepartmentAdapter = new HospitalFirstDepartmentAdapter(mContext, firstDepartmentList);
        mHospitalDepartmentFirst.setAdapter(firstDepartmentAdapter);
        //初始化二级科室适配器
        secondDepartmentAdapter = new HospitalSecondDepartmentAdapter(mContext, secondDepartmentList);
        mHospitalDepartmentSecond.setAdapter(secondDepartmentAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        visible =false;
    }

    @OnItemClick({R.id.lv_hospital_department_first, R.id.lv_hospital_department_second})
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both lists share this handler, and the parent's id tells them apart.
        switch (parent.getId()) {
            case R.id.lv_hospital_department_first:
                //点击一级科室列表
                selectedFirstIndex = position;
                // Cleared before the copy so the list never mixes departments from two categories.
                // A null department list leaves it empty.
                secondDepartmentList.clear();
                if (firstDepartmentList.get(position).getDepartmentList() != null) {
                    secondDepartmentList.addAll(firstDepartmentList.get(position).getDepartmentList());
                }
                // The first adapter is given the index to mark the selection; only the second
                // adapter is told that its data changed.
                firstDepartmentAdapter.setSelectedItemIndex(selectedFirstIndex);
                secondDepartmentAdapter.notifyDataSetChanged();
                break;
            case R.id.lv_hospital_department_second:
                //点击二级科室列表
                Intent mIntent = new Intent(mContext, DepartmentOperationActivity.class);
                // The department id is passed under the key departmentCode.
                mIntent.putExtra("departmentName", secondDepartmentList.get(position).getDepartment_name());
                mIntent.putExtra("departmentCode", secondDepartmentList.get(position).getDepartment_id());
                startActivity(mIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public QueueCheckPresenter createPresenter() {
        presenter8 = new QueueCheckPresenter();
        return presenter8;
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        // Requests the categories; onSuccess stores whatever it receives, whatever the tag.
        presenter8.getHospitalDepartment();
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be true: visible means this view exists, and isVisible comes from the
        // base class.
        if (!visible||!isVisible) {
            return;
        }
        super.lazyLoad();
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
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public ArrayList<CategoryBean> getFirstDepartmentList() {
        return firstDepartmentList;
    }

    @Override
    public void refreshData() {
        // Before initData there are no adapters, so data stays in the lists and nothing is
        // redrawn.
        if (firstDepartmentAdapter == null) {
            return;
        }
        // Keeps the selection valid after a reload: with index 4 and a new list of 3 categories,
        // it becomes 0. An empty list also gives 0, and the isEmpty check below then skips get(0).
        if (selectedFirstIndex >= firstDepartmentList.size()) {
            selectedFirstIndex = 0;
        }
        firstDepartmentAdapter.setSelectedItemIndex(selectedFirstIndex);
        secondDepartmentList.clear();
        if (!firstDepartmentList.isEmpty() && firstDepartmentList.get(selectedFirstIndex).getDepartmentList() != null) {
            secondDepartmentList.addAll(firstDepartmentList.get(selectedFirstIndex).getDepartmentList());
        }
        secondDepartmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(int tag, Object obj) {
        // The result is cast to ArrayList<CategoryBean> for any tag and copied into the field's
        // list rather than replacing it.
        ArrayList<CategoryBean> firstDepartmentList = (ArrayList<CategoryBean>) obj;
        getFirstDepartmentList().clear();
        getFirstDepartmentList().addAll(firstDepartmentList);
        refreshData();
        closeLoading();
    }

    @Override
    public void onFail(int tag, String msg) {
        // On failure, both lists keep their previous contents.
        closeLoading();
        showToast(msg);
    }
}
