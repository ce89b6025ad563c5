/*
 * Shows the user's queue reminders in a list and lets the user add, delete or refresh one, with
 * MyQueueRemindPresenter sending the requests. The fragment owns queueRemindList, which the
 * adapter displays and the presenter reaches through getQueueRemindList. Results come back through
 * onSuccess and onFail, keyed by an integer tag. Row actions store the chosen reminder's
 * attention_id in attentionId before calling the presenter, which reads it back through
 * getAttentionId, so that field must be set first. Loading starts only through lazyLoad, which
 * requires both the local visible flag and the inherited isVisible.
 */
package com.torrivio.chengyang.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import appnetframe.utils.DialogUtils;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragment;
import com.torrivio.chengyang.bean.QueueRemindBean;
import com.torrivio.chengyang.presenter.Impl.MyQueueRemindPresenter;
import com.torrivio.chengyang.view.IMyQueueRemindFragment;
import com.torrivio.chengyang.view.activity.RemindOperationActivity;
import com.torrivio.chengyang.view.adapter.MyQueueRemindAdapter;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *  排队提醒
 */
public class MyQueueRemindFragment extends BaseFragment<IMyQueueRemindFragment,MyQueueRemindPresenter> implements IMyQueueRemindFragment {

    @BindView(R.id.lv_queue_remind)
    ListView mQueueRemind;
    @BindView(R.id.tv_empty_title)
    TextView mEmptyTitle;
    @BindView(R.id.btn_add_remind)
    Button mAddRemind;
    /**
     * Null until initData runs; refreshData checks it, so results that arrive earlier are stored
     * in the list but not drawn.
     */
    private MyQueueRemindAdapter adapter;
    /**
     * This is the one list instance shared with the adapter. It is cleared and refilled in place,
     * never replaced, so the adapter always sees the current rows.
     */
    private ArrayList<QueueRemindBean> queueRemindList = new ArrayList<>();
    /**
     * Set in createPresenter and used by every click and load, so createPresenter must have run
     * before any of them.
     */
    private MyQueueRemindPresenter presenter7;
    /**
     * Holds the attention id of the row last acted on; the presenter reads it through
     * getAttentionId for the delete or refresh request.
     */
    private String attentionId;
    /**
     * True from initView until onDestroyView; lazyLoad does nothing while it is false.
     */
    private boolean visible;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(mContext, R.layout.fragment_my_queue_remind, null);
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
        adapter = new MyQueueRemindAdapter(mContext,queueRemindList);
        mQueueRemind.setAdapter(adapter);
        adapter.setOnClickViewHolderListener(new MyQueueRemindAdapter.OnClickViewHolderListener() {
            @Override
            public void onClickSettingListener(int currentPosition) {

            }

            @Override
            public void onClickDeleteListener(int currentPosition) {
                // currentPosition indexes queueRemindList directly, so it must match the adapter's
                // row order.
                QueueRemindBean queueRemindBean = queueRemindList.get(currentPosition);
                attentionId = queueRemindBean.getAttention_id();
                // Deletion waits for the dialog, and attentionId keeps the chosen id until the
                // callback sends the request.
                showDeleteConfirmDialog();
            }

            @Override
            public void onClickRefreshListener(int currentPosition) {
                QueueRemindBean queueRemindBean = queueRemindList.get(currentPosition);
                attentionId = queueRemindBean.getAttention_id();
                presenter7.getRefreshOperation();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        visible =false;
    }

    private void showDeleteConfirmDialog() {
        DialogUtils.dialogBuilder(mContext, getString(R.string.qr_department_delete_operation_dialog), getString(R.string.qr_department_delete_operation_msg_dialog), new DialogUtils.DialogCallBack() {
            @Override
            public void callBack() {
                // Sends the delete from the dialog callback, using the attentionId stored before
                // the dialog opened.
                presenter7.sendDeleteRemindRequest();
            }
        });
    }

    @Override
    public MyQueueRemindPresenter createPresenter() {
        presenter7 = new MyQueueRemindPresenter();
        return presenter7;
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        presenter7.getQueueRemind();
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be true: visible means this view exists, and isVisible comes from the
        // base class; otherwise nothing loads.
        if (!visible||!isVisible) {
            return;
        }
        super.lazyLoad();
    }

    @OnClick(R.id.btn_add_remind)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_remind:
                startActivity(new Intent(mContext, RemindOperationActivity.class));
                break;
            default:
                break;
        }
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
    public ArrayList<QueueRemindBean> getQueueRemindList() {
        return queueRemindList;
    }

    @Override
    public void refreshData() {
        if (adapter == null) {
            return;
        }
        // Sets the empty view on each refresh so the empty title appears whenever the list has no
        // rows.
        mQueueRemind.setEmptyView(mEmptyTitle);
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getAttentionId() {
        return attentionId;
    }

    @Override
    public void onSuccess(int tag, Object obj) {
        // Tag 1 expects a List<QueueRemindBean> and copies it into the shared list in place.
        if (tag == 1) {
            List<QueueRemindBean> queueRemindList = (List<QueueRemindBean>) obj;
            getQueueRemindList().clear();
            getQueueRemindList().addAll(queueRemindList);
            refreshData();
        }else if (tag == 2) {
            // For tag 2 the object is not used; the whole list is requested again instead of being
            // edited locally.
            presenter7.getQueueRemind();
        }else {
            // Any other tag is treated as one updated reminder. Every row with the same
            // attention_id is replaced, so rows [a, b, a] plus an updated a give [a', b, a']. If
            // nothing matches, the list is unchanged.
            QueueRemindBean queueRemindBean = (QueueRemindBean) obj;
            ArrayList queueRemindList = getQueueRemindList();
            for(int i = 0 ; i<queueRemindList.size(); i++){
                if (queueRemindBean.getAttention_id().equals(((QueueRemindBean)queueRemindList.get(i)).getAttention_id())) {
                    queueRemindList.set(i, queueRemindBean);
                }
            }
            refreshData();
        }
        // The loading dialog is closed on every success path, whatever the tag.
        closeLoading();
    }

    @Override
    public void onFail(int tag, String msg) {
        // A failed tag 1 load clears old rows so the empty view appears; failures with other tags
        // keep the list and only show the toast.
        if (tag == 1) {
            getQueueRemindList().clear();
            refreshData();
        }
        closeLoading();
        showToast(msg);
    }
}
