package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.RspMessageItem;
import com.torrivio.chengyang.presenter.Impl.MessageDetailPresenter;
import com.torrivio.chengyang.view.IMessageDetailView;
import com.torrivio.chengyang.view.adapter.MessageDetailAdapter;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;

public class MessageDetailActivity extends BaseFragmentActivity<IMessageDetailView, MessageDetailPresenter> implements
        IMessageDetailView {
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.lv_message_center)
    ListView mMessageList;
    @BindView(R.id.tv_title)
    TextView mTitle;

    private String type;
    private ArrayList<RspMessageItem> messageData = new ArrayList<>();
    private MessageDetailAdapter adapter;

    private MessageDetailPresenter presenter;

    @Override
    protected MessageDetailPresenter createPresenter() {
        presenter = new MessageDetailPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra("type");
        }
        presenter.getMessageDetail();
    }


    private void initViews() {
        mTitle.setText(R.string.uc_message_center);
        adapter = new MessageDetailAdapter(this, messageData);
        mMessageList.setAdapter(adapter);
    }

    @OnClick({R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                startActivity(new Intent(this, MessageCenterActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        startActivity(new Intent(this, MessageCenterActivity.class));
        finish();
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
    public String getType() {
        return type;
    }

    @Override
    public ArrayList<RspMessageItem> getMessageListData() {
        return messageData;
    }

    @Override
    public void refreshData() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
