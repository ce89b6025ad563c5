/*
 * Shows a list of queue entries for one department, with a header and the time of the last
 * refresh. sendRequest4Data reads the department name, code and an origin flag from the launching
 * intent, then asks the presenter to load data. The presenter reads the inputs back through the
 * view getters. onSuccess replaces the contents of queueDoctors, the same list the adapter
 * displays, and redraws the screen. When opened with origin 1003, tapping a row returns that row's
 * current number to the caller as the activity result.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import appframe.utils.DateUtils;

import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.DepartmentQueueBean;
import com.torrivio.chengyang.presenter.Impl.DepartmentOperationPresenter;
import com.torrivio.chengyang.view.IDepartmentOperationView;
import com.torrivio.chengyang.view.adapter.DepartmentOperationAdapter;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.List;

/*
 * 功能:科室手术情况
 */

public class DepartmentOperationActivity extends BaseFragmentActivity<IDepartmentOperationView,DepartmentOperationPresenter> implements IDepartmentOperationView {

    /**
     * Kept as a field so sendRequest4Data can call the presenter directly. It is the same instance
     * returned from createPresenter.
     */
    private DepartmentOperationPresenter presenter;

    private DepartmentOperationAdapter adapter;
    /**
     * Shared by reference with the adapter and handed out by getQueueDoctors. It must be changed
     * in place and never reassigned, or the adapter would keep showing the old list.
     */
    private ArrayList<DepartmentQueueBean> queueDoctors = new ArrayList<DepartmentQueueBean>();

    @BindView(R.id.lv_department_operation)
    ListView mDepartmentOperation;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.ll_remind_title)
    LinearLayout mRemindHead;
    @BindView(R.id.tv_update_time)
    TextView mUpdataTime;

    private String departmentName;
    private String departmentCode;
    /**
     * Origin code from the "where_from" extra, 0 when absent. Only 1003 enables returning a
     * selection.
     */
    private int fromWhere;


    @Override
    protected DepartmentOperationPresenter createPresenter() {
        presenter = new DepartmentOperationPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department_operation);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The extras are stored before getDepartmentOperation is called, so getDepartmentName and
     * getDepartmentCode return the new values while the request is built. With a null intent, the
     * previous values remain.
     */
    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        Intent intent = getIntent();
        if(intent != null){
            departmentName = intent.getStringExtra("departmentName");
            departmentCode = intent.getStringExtra("departmentCode");
            fromWhere = intent.getIntExtra("where_from",0);
        }
        presenter.getDepartmentOperation();
    }

    /**
     * Runs from onCreate after ButterKnife.bind, since it uses the bound mTitle and
     * mDepartmentOperation views.
     */
    private void initView(){
        mTitle.setText(R.string.qr_department_operation_title);
        adapter = new DepartmentOperationAdapter(this,queueDoctors);
        mDepartmentOperation.setAdapter(adapter);
    }


    @OnClick({R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    /**
     * The position i indexes queueDoctors directly, because the adapter is built over that same
     * list.
     */
    @OnItemClick(R.id.lv_department_operation)
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l){
        // opened from a report: return the selected queue number to the caller
        if(fromWhere == 1003){
            DepartmentQueueBean bean = queueDoctors.get(i);
            Intent intent = new Intent();
            // Only currentNum carries data. doctorName and queueId are sent as empty strings, and
            // the result code is 1.
            intent.putExtra("doctorName","");
            intent.putExtra("currentNum",bean.getNownum());
            intent.putExtra("queueId","");
            setResult(1,intent);
            finish();
        }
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
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public String getDepartmentName() {
        return departmentName;
    }

    @Override
    public String getDepartmentCode() {
        return departmentCode;
    }

    @Override
    public ArrayList<DepartmentQueueBean> getQueueDoctors() {
        return queueDoctors;
    }

    /**
     * With entries, for example 3 rows, the header and update time are shown and the time is set
     * to the current time. With none, the header is hidden but mUpdataTime keeps its earlier
     * visibility and text.
     */
    @Override
    public void refreshData() {
        if(queueDoctors.size() > 0){
            mRemindHead.setVisibility(View.VISIBLE);
            mUpdataTime.setVisibility(View.VISIBLE);
            mUpdataTime.setText(getString(R.string.qr_remind_update_time,DateUtils.getCurrentTime()));
        }else {
            mRemindHead.setVisibility(View.GONE);
        }
        if(adapter != null){
            // Sets rl_empty as the list's empty view, so the ListView shows that view instead when
            // the adapter has no rows.
            mDepartmentOperation.setEmptyView(findViewById(R.id.rl_empty));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Casts the result to a raw List and copies it into queueDoctors. The screen is redrawn before
     * the loading dialog closes.
     */
    @Override
    public void onSuccess(int responseId, Object obj) {
        List tempQueueBean = (List) obj;
        queueDoctors.clear();
        queueDoctors.addAll(tempQueueBean);
        refreshData();
        closeLoading();
    }

    @Override
    public void onFail(int responseId, String errorMsg) {
        closeLoading();
        showToast(errorMsg);
    }
}
