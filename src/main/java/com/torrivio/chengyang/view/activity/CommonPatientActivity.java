/*
 * Shows the user's common patients and lets them add, edit, set a default or pick one. On each
 * onResume the presenter reloads the list and answers through onSuccess or onFail. Those callbacks
 * refill patientList in place, refresh the counter, the add button and the empty view, and notify
 * the adapter. Add and edit open CommonPatientEditActivity with where_from 10010201 or 10010202.
 * When started with where_from 10010101, tapping a row sends that patient back to the caller
 * through setResult. After a successful load, the patient ids are registered as push tags.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.jpush.android.api.JPushInterface;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.jpush.ExampleUtil;
import com.torrivio.chengyang.presenter.Impl.CommonPatientPresenter;
import com.torrivio.chengyang.view.ICommonPatientView;
import com.torrivio.chengyang.view.adapter.CommonPatientAdapter;
import com.torrivio.chengyang.view.widget.MeasureListView;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 常用患者管理
 */
public class CommonPatientActivity extends BaseFragmentActivity<ICommonPatientView, CommonPatientPresenter> implements ICommonPatientView {

    @BindView(R.id.tv_patient_num_title)
    TextView mPatientNumTitle;
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.btn_add_patient)
    Button mAddPatient;
    @BindView(R.id.lv_patient)
    MeasureListView mPatientLv;
    /**
     * The same instance that createPresenter returns; the list, default and reload calls in this
     * class go through it.
     */
    private CommonPatientPresenter presenter;
    private CommonPatientAdapter adapter;
    /**
     * Comes from the "where_from" extra and is 0 when absent. Only 10010101 changes behaviour
     * here: button styling, row selection and the back result.
     */
    private int whereFrom;
    /**
     * Passed unchanged to the add screen when a new patient is created.
     */
    private String bindChannel;
    /**
     * A single list object that is never reassigned; onSuccess and onFail clear and refill it, so
     * the positions the listeners receive index into the current data.
     */
    private ArrayList<PatientBean> patientList = new ArrayList<PatientBean>();
    /**
     * Result code 1, used both for a returned selection and for a plain back press in selection
     * mode.
     */
    private int resultCode = 0x0001;

    @BindView(R.id.txt_unconnect)
    TextView txt_unconnect;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    @Override
    protected CommonPatientPresenter createPresenter() {
        presenter = new CommonPatientPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_patient);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            whereFrom = intent.getIntExtra("where_from", 0);
            bindChannel=intent.getStringExtra("bindChannel");
        }
        initView();
    }


    private void initView() {
        mTitle.setText(R.string.uc_common_patienter);
        // Only the add button's look changes here; row selection for this mode is handled in
        // onItemClick.
        if (whereFrom == 10010101) {
            mAddPatient.setBackgroundResource(R.drawable.common_bord_cancel_shap);
            mAddPatient.setTextColor(getResources().getColor(R.color.colorMain));
        }
        adapter = new CommonPatientAdapter(CommonPatientActivity.this, patientList, whereFrom);
        mPatientLv.setAdapter(adapter);
        adapter.setEditPatientOnClickListener(new CommonPatientAdapter.EditPatientOnClickListener() {
            @Override
            public void editPatientOnClickListener(int position) {
                // The position from the adapter indexes patientList directly, so adapter rows must
                // stay in the same order as this list.
                PatientBean patientBean = patientList.get(position);
                Intent intent = new Intent(CommonPatientActivity.this, CommonPatientEditActivity.class);
                intent.putExtra("patientId", patientBean.getPatient_id());
                intent.putExtra("realName", patientBean.getReal_name());
                intent.putExtra("idCard", patientBean.getId_card());
                intent.putExtra("patientCard", patientBean.getPatient_card());
                intent.putExtra("phone", patientBean.getPhone());
                intent.putExtra("isDefault", patientBean.is_default());
                // 10010202 makes the edit screen show read-only fields and a barcode instead of
                // the new-patient form.
                intent.putExtra("where_from", 10010202);
                startActivity(intent);
            }
        });

        adapter.setDefaultOnClickListener(new CommonPatientAdapter.DefaultOnClickListener() {
            @Override
            public void defaultOnClickListener(int position) {
                PatientBean patientBean = patientList.get(position);
                // The outcome arrives later through onSuccess or onFail; onSuccess only acts on
                // command 1, so setting the default does not reload the list by itself.
                presenter.setDefaultPatient(patientBean.getPatient_id());
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any error state left by an earlier failure before reloading; showToast hides
        // ll_main again if this load fails too.
        txt_unconnect.setVisibility(View.GONE);
        ll_main.setVisibility(View.VISIBLE);
        // Loading here rather than in onCreate means returning from the edit screen shows the
        // changed list.
        presenter.getCommonPatientList();
    }

    @OnClick({R.id.btn_add_patient_empty, R.id.btn_add_patient, R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_patient_empty:
            case R.id.btn_add_patient:
                //最多添加5个
                if (patientList != null && patientList.size() >= 5) {
                    ToastUtils.showShort(R.string.cp_patient_count_prompt);
                    return;
                }
                Intent intent = new Intent(this, CommonPatientEditActivity.class);
                intent.putExtra("bindChannel",bindChannel);
                // 10010201 makes the edit screen show the new-patient layout.
                intent.putExtra("where_from", 10010201);
                startActivity(intent);
                break;
            case R.id.tv_title_left:
                // In selection mode a back press returns result code 1 with null data, while a row
                // tap returns the same code with a "patientDetailsInfo" extra.
                if (whereFrom == 10010101) {
                    setResult(resultCode, null);
                }
                finish();
                break;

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
        // Instead of a toast, ll_main is replaced by the txt_unconnect view; the message text is
        // not displayed.
        txt_unconnect.setVisibility(View.VISIBLE);
        ll_main.setVisibility(View.GONE);
    }

    @Override
    public ArrayList<PatientBean> getPatientList() {
        return patientList;
    }

    @Override
    public void refreshAdapter() {
        if (adapter != null) {
            // When the list is empty, the ListView shows rl_empty in place of its rows.
            mPatientLv.setEmptyView(findViewById(R.id.rl_empty));
            if (patientList.size() > 0) {
                mPatientNumTitle.setVisibility(View.VISIBLE);
                //患者数量达到10个（含）则不显示新建患者
                if(patientList.size()>=10){
                    mAddPatient.setVisibility(View.GONE);
                }else{
                    mAddPatient.setVisibility(View.VISIBLE);
                }
                mPatientNumTitle.setText(getString(R.string.cp_patient_num_title, patientList.size() + "", (10 - patientList.size()) + ""));
            } else {
                mPatientNumTitle.setVisibility(View.GONE);
                mAddPatient.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @OnItemClick(R.id.lv_patient)
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        if (whereFrom == 10010101) {
            // The tapped position goes to the adapter first; the result and finish are posted 500
            // ms later on a Handler created on the main thread. `position` is final so the
            // Runnable can capture it.
            adapter.setIndex(position);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.putExtra("patientDetailsInfo", patientList.get(position));
                    setResult(resultCode, intent);
                    finish();
                }

            }, 500);
        }
    }

    @Override
    public void setTag(ArrayList<PatientBean> patientList) {
        JPushInterface.setAliasAndTags(getApplicationContext(), null, null, null);
        ArrayList<String> tags = new ArrayList<>();
        if (patientList != null && patientList.size() > 0) {
            for (PatientBean patient : patientList) {
                tags.add(patient.getPatient_id());
            }

            // LinkedHashSet drops duplicate ids and keeps the list's order.
            Set<String> tag = new LinkedHashSet<String>();
            for (String t : tags) {
                // One invalid id ends the method before the second setAliasAndTags call, so none
                // of this list's ids are registered.
                if (!ExampleUtil.isValidTagAndAlias(t)) {
                    System.out.println("格式不对:"+t);
                    return;
                }
                tag.add(t);
            }
            System.out.println("setTag:starttag==" + tag.toString());
            JPushInterface.setAliasAndTags(getApplicationContext(), null, tag, null);
            System.out.println("setTag:end");
        }
    }

    @Override
    public void onSuccess(int command, Object data) {
        //获取常用患者成功
        if(command== 1){
            // Unchecked cast: for command 1, data must be an ArrayList of PatientBean, or a
            // ClassCastException is thrown here.
            ArrayList<PatientBean> patientBeenList = (ArrayList<PatientBean>) data;

            // Clear-then-addAll keeps the same list object that the listeners and getPatientList
            // use.
            getPatientList().clear();
            getPatientList().addAll(patientBeenList);
            refreshAdapter();

            setTag(patientBeenList);

        }
        // Runs for every command, including those this method otherwise ignores.
        closeLoading();
    }

    @Override
    public void onFail(int command, String msg) {
        closeLoading();
        // A failed load empties the list, so refreshAdapter hides the counter and add button and
        // the empty view appears.
        getPatientList().clear();
        refreshAdapter();
        showToast(msg);
    }
}
