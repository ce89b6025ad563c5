/*
 * Shows queue positions on two tabs: the first tab shows clinic queues and the second shows the
 * medicine pickup queue. Both queries are keyed by a phone number read from shared preferences.
 * The presenter answers through onSuccess or onFail with type 1 for clinic results and type 2 for
 * medicine results. isCurrentTab drops any answer whose type does not match the tab checked at
 * that moment. Within a tab, lstView offers a choice among several entries, ll_warn shows one
 * entry's details, and mEmpty shows when the query finds nothing or fails.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appnetframe.utils.SharedPreferencesUtils;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.QueueClinicBean;
import com.torrivio.chengyang.bean.QueueClinicListBean;
import com.torrivio.chengyang.bean.QueueWarnBean;
import com.torrivio.chengyang.bean.QueueWarnListBean;
import com.torrivio.chengyang.presenter.Impl.QueueRemindPresenter;
import com.torrivio.chengyang.view.IQueueRemindView;
import com.torrivio.chengyang.view.adapter.QueueWarnAdapter;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.List;

public class QueueRemindActivity extends BaseFragmentActivity<IQueueRemindView, QueueRemindPresenter>
        implements RadioGroup.OnCheckedChangeListener, IQueueRemindView {

    @BindView(R.id.lst)
    ListView lstView;
    @BindView(R.id.ll_warn)
    LinearLayout ll_warn;
    @BindView(R.id.ll_get_med)
    LinearLayout ll_get_med;
    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;
    @BindView(R.id.rg_remind_select)
    RadioGroup mRemindSelect;
    @BindView(R.id.rb_queue_check_title)
    RadioButton mQueueCheck;
    @BindView(R.id.rb_queue_remind_title)
    RadioButton mQueueRemind;
    @BindView(R.id.rl_empty)
    RelativeLayout mEmpty;
    @BindView(R.id.tv_patient_name)
    TextView tv_patient_name;
    @BindView(R.id.txt_num)
    TextView txtNum;
    @BindView(R.id.txt_win)
    TextView txtWin;
    @BindView(R.id.txt_department)
    TextView txtDepartment;
    @BindView(R.id.txt_doctor)
    TextView txtDoctor;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.txt_now_num)
    TextView txt_now_num;
    @BindView(R.id.txt_my_num)
    TextView txt_my_num;

    /**
     * Indexes radioButtons, which holds two buttons, so only 0 (clinic tab) and 1 (medicine tab)
     * are valid; any other value throws IndexOutOfBoundsException in initRemindTabs.
     */
    private int selectedIndex;
    private ArrayList<RadioButton> radioButtons = new ArrayList<>();
    private QueueRemindPresenter queueRemindPresenter;
    String userPhone;

    @Override
    protected QueueRemindPresenter createPresenter() {
        queueRemindPresenter = new QueueRemindPresenter();
        return queueRemindPresenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_queue_remind);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Without an "index" extra the clinic tab is selected.
            selectedIndex = intent.getIntExtra("index", 0);
        }
        initRemindTabs();
        userPhone = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_phone", "");
        // The clinic query is sent whatever the starting tab is; if the medicine tab is checked,
        // isCurrentTab drops its type-1 answer.
        queueRemindPresenter.qryClinicQueueByLoginName(userPhone);
        // Closes the loading dialog after three seconds, whether or not an answer has arrived.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                closeLoading();
            }
        }.start();
    }

    private void initRemindTabs() {
        // The listener is registered before a button is checked, so the initial check goes through
        // onCheckedChanged like a user tap.
        mRemindSelect.setOnCheckedChangeListener(this);
        radioButtons.add(mQueueCheck);
        radioButtons.add(mQueueRemind);
        radioButtons.get(selectedIndex).setChecked(true);
    }


    @OnClick({R.id.tv_title_left})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {


        // Each tab switch shows that tab's header layout and sends that tab's query again; the
        // result arrives later in onSuccess or onFail.
        switch (checkedId) {
            case R.id.rb_queue_check_title:
                ll_menu.setVisibility(View.VISIBLE);
                ll_get_med.setVisibility(View.GONE);
                queueRemindPresenter.qryClinicQueueByLoginName(userPhone);
                break;

            case R.id.rb_queue_remind_title:
                ll_menu.setVisibility(View.GONE);
                ll_get_med.setVisibility(View.VISIBLE);
                queueRemindPresenter.qryTakeMedicineQueueInfo(userPhone);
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
    public void showToast(String s) {
        ToastUtils.showShort(s);
    }

    @Override
    public void onSuccess(int type, Object object) {
        // The dialog closes before the tab check, so an answer for the other tab still closes it.
        closeLoading();
        if (!isCurrentTab(type)) {
            return;
        }
        if (type == 1) {
            ll_menu.setVisibility(View.VISIBLE);
            ll_get_med.setVisibility(View.GONE);
            QueueClinicListBean queueClinic = (QueueClinicListBean) object;
            final List<QueueClinicBean> clinicList = queueClinic.list;
            // The empty view is hidden first and shown again only when the list has no entries, so
            // a non-empty answer clears an earlier empty state.
            mEmpty.setVisibility(View.GONE);
            if (clinicList.size() <= 0) {
                mEmpty.setVisibility(View.VISIBLE);
            } else {
                QueueWarnAdapter adapter = new QueueWarnAdapter(this, clinicList);
                lstView.setAdapter(adapter);
                // With more than one entry the list is shown and a tap fills ll_warn from the
                // tapped entry. For example, with three entries, tapping position 2 shows
                // clinicList.get(2). With exactly one entry the details are shown directly.
                if (clinicList.size() > 1) {
                    lstView.setVisibility(View.VISIBLE);
                    ll_warn.setVisibility(View.GONE);
                    // A new listener replaces the previous one on every result, so taps always
                    // read the latest clinicList.
                    lstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            lstView.setVisibility(View.GONE);
                            ll_warn.setVisibility(View.VISIBLE);
                            txt_now_num.setText(clinicList.get(position).now_num);
                            txt_my_num.setText(clinicList.get(position).my_num);
                            tv_patient_name.setText(clinicList.get(position).real_name);
                            txtNum.setText(clinicList.get(position).patient_card);
                            txtDepartment.setText(clinicList.get(position).department_name);
                            txtDoctor.setText(clinicList.get(position).doctor_name);
                            txtTime.setText(clinicList.get(position).clinic_date);
                        }
                    });

                } else {
                    lstView.setVisibility(View.GONE);
                    ll_warn.setVisibility(View.VISIBLE);
                    txt_now_num.setText(clinicList.get(0).now_num);
                    txt_my_num.setText(clinicList.get(0).my_num);
                    tv_patient_name.setText(clinicList.get(0).real_name);
                    txtNum.setText(clinicList.get(0).patient_card);
                    txtDepartment.setText(clinicList.get(0).department_name);
                    txtDoctor.setText(clinicList.get(0).doctor_name);
                    txtTime.setText(clinicList.get(0).clinic_date);
                }
            }
        } else if (type == 2) {
            ll_menu.setVisibility(View.GONE);
            ll_get_med.setVisibility(View.VISIBLE);
            QueueWarnListBean queueWarnBean=(QueueWarnListBean) object;
            List<QueueWarnBean> list=queueWarnBean.list;
            mEmpty.setVisibility(View.GONE);
            if (list.size() <= 0) {
                mEmpty.setVisibility(View.VISIBLE);
            } else {
                // The medicine tab shows only the first entry and never shows the list; it fills
                // txtWin with medicine_window instead of the department, doctor and time.
                lstView.setVisibility(View.GONE);
                ll_warn.setVisibility(View.VISIBLE);
                txt_now_num.setText(list.get(0).now_num);
                txt_my_num.setText(list.get(0).my_num);
                txtNum.setText(list.get(0).patient_card);
                tv_patient_name.setText(list.get(0).real_name);
                txtWin.setText(list.get(0).medicine_window);
            }
        }
    }

    @Override
    public void onFail(int type, String msg) {
        closeLoading();
        // A failure of the query for the tab now shown shows the empty view in place of the
        // earlier tab's numbers.
        if (isCurrentTab(type)) {
            lstView.setVisibility(View.GONE);
            ll_warn.setVisibility(View.GONE);
            mEmpty.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Maps type 1 to the clinic radio button and type 2 to the medicine radio button; any other
     * type returns false, so its result is ignored.
     */
    private boolean isCurrentTab(int type) {
        int checkedId = mRemindSelect.getCheckedRadioButtonId();
        return (type == 1 && checkedId == R.id.rb_queue_check_title)
                || (type == 2 && checkedId == R.id.rb_queue_remind_title);
    }
}
