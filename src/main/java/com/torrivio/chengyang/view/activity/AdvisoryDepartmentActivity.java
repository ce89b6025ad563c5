/*
 * Lists consultation departments and opens a chat with the one tapped. The activity creates its
 * presenter, hands one departmentList to the adapter, and exposes that list through
 * getAdvisoryDepartmentList. It asks for data in sendRequest4Data and redraws through refreshData.
 * Tapping a row first logs in to the chat client with the phone and password stored in shared
 * preferences when the client is not connected, then starts ChatActivity with that row's
 * department name and user id. A local broadcast receiver for contact and group changes is
 * registered in onCreate and removed in onDestroy.
 */
package com.torrivio.chengyang.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import appnetframe.utils.SharedPreferencesUtils;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.RspDoctorAdvisory;
import com.torrivio.chengyang.hxChat.chatui.ui.ChatActivity;
import com.torrivio.chengyang.presenter.Impl.AdvisoryDepartmentPresenter;
import com.torrivio.chengyang.view.IAdvisoryDepartmentView;
import com.torrivio.chengyang.view.adapter.AdvisoryDepartmentAdapter;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;

/** 
 * @description 咨询科室
 */
public class AdvisoryDepartmentActivity extends BaseFragmentActivity<IAdvisoryDepartmentView, AdvisoryDepartmentPresenter> implements IAdvisoryDepartmentView {

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.lv_hospital_advisory_department)
    ListView mAdvisoryDepartment;
    private LocalBroadcastManager localBroadcastManager;
    private BroadcastReceiver broadcastReceiver;
    /**
     * Set in createPresenter and used directly by sendRequest4Data.
     */
    private AdvisoryDepartmentPresenter presenter;
    private AdvisoryDepartmentAdapter adapter;

    /**
     * The same instance is passed to the adapter and returned by getAdvisoryDepartmentList.
     * Changes made through that getter are redrawn when refreshData calls notifyDataSetChanged, so
     * the field must keep pointing at this one list.
     */
    private ArrayList<RspDoctorAdvisory> departmentList = new ArrayList<>();

    @Override
    protected AdvisoryDepartmentPresenter createPresenter() {
        presenter = new AdvisoryDepartmentPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advisory_department);
        ButterKnife.bind(this);
        initViews();
        registerBroadcast();
    }

    private void initViews() {
        mTitle.setText("就医咨询");
        adapter = new AdvisoryDepartmentAdapter(this, departmentList);
        mAdvisoryDepartment.setAdapter(adapter);
    }

    @Override
    public void sendRequest4Data() {
        // Runs the base request step before asking the presenter for the department list.
        super.sendRequest4Data();
        presenter.getAdvisoryDepartment();
    }

    @OnClick(R.id.tv_title_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                this.finish();
                break;

        }
    }


    /**
     * position indexes departmentList directly, so rows must match the list one to one with no
     * header rows.
     */
    @OnItemClick(R.id.lv_hospital_advisory_department)
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        /**
         * 环信未连接时先登录，再进入聊天
         */
        if (!EMClient.getInstance().isConnected()) {
            showLoading();
            // The stored phone and password are reused as the chat login credentials.
            String phone = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_phone", "");
            String pass = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_pass", "");
            //登录成功跳转
            EMClient.getInstance().login(phone, pass, new EMCallBack() {//回调
                @Override
                public void onSuccess() {
                    // Groups and conversations are loaded into memory before the chat screen
                    // opens.
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    closeLoading();
                    // position is final so this callback can still use it after the asynchronous
                    // login returns.
                    goToChat(position);
                }

                @Override
                public void onProgress(int progress, String status) {
                }

                @Override
                public void onError(int code, final String message) {
                    closeLoading();
                    // The toast is posted to the UI thread because this callback may arrive on
                    // another thread.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            ToastUtils.showShort(message);
                        }
                    });
                }
            });
        } else {
            goToChat(position);
        }
    }

    /**
     * 跳转至聊天界面
     *
     * @param position 点击的位置
     */
    private void goToChat(int position) {
        // Sends departmentname as departmentName and username as userId. A position outside the
        // list throws IndexOutOfBoundsException.
        Intent intent = new Intent(AdvisoryDepartmentActivity.this, ChatActivity.class);
        intent.putExtra("departmentName", departmentList.get(position).departmentname);
        intent.putExtra("userId", departmentList.get(position).username);
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        unregisterBroadcast();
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
    public ArrayList<RspDoctorAdvisory> getAdvisoryDepartmentList() {
        return departmentList;
    }

    @Override
    public void refreshData() {
        // adapter stays null until initViews runs, so a refresh before that is ignored.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * 注册联系人及群组变化的本地广播
     */
    private void registerBroadcast() {
        // LocalBroadcastManager delivers only intents sent within this app process.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter actionFilter = new IntentFilter();
        actionFilter.addAction("action_contact_changed");
        actionFilter.addAction("action_group_changed");

        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

            }
        };
        localBroadcastManager.registerReceiver(broadcastReceiver, actionFilter);
    }

    /**
     * 注销本地广播
     */
    private void unregisterBroadcast() {
        // Requires registerBroadcast to have run, since it uses both fields that method sets.
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
    }
}
