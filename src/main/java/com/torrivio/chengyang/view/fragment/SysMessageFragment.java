/*
 * Shows a swipe list of messages and a header with the first system message. initView inflates and
 * binds the layout. setupMessageList then asks MessageCenterPresenter for the message list and the
 * first system message, and wires up swipe-to-delete and item taps. Results come back through
 * onSuccess by tag. The list lives in messageList, which the adapter shows and the presenter
 * reaches through getMessageListData. The hosting activity must implement FragmentInteraction and
 * receives "Y" or "N" through sysTemCount, based on the first system message's status.
 */
package com.torrivio.chengyang.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragment;
import com.torrivio.chengyang.bean.MessageBean;
import com.torrivio.chengyang.bean.RegSubDetailBean;
import com.torrivio.chengyang.presenter.Impl.MessageCenterPresenter;
import com.torrivio.chengyang.view.IMessageCenterView;
import com.torrivio.chengyang.view.activity.AppointmentRegisterDesActivity;
import com.torrivio.chengyang.view.activity.MessageSystemActivity;
import com.torrivio.chengyang.view.activity.PayRecordActivity;
import com.torrivio.chengyang.view.adapter.RecyclerMessageListAdapter;
import com.torrivio.chengyang.view.widget.ListViewDecoration;
import com.torrivio.jiyifuyuan.R;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SysMessageFragment extends BaseFragment<IMessageCenterView, MessageCenterPresenter> implements IMessageCenterView {

    @BindView(R.id.message_list)
    SwipeMenuRecyclerView mMessageList;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.tv_message_time)
    TextView tv_message_time;
    /**
     * Set in createPresenter. setupMessageList calls it during initView, so createPresenter must
     * run before initView.
     */
    private MessageCenterPresenter presenter9;
    /**
     * Created in setupMessageList and null before then, which refreshData checks.
     */
    private RecyclerMessageListAdapter adapter;
    /**
     * True from initView until onDestroyView; lazyLoad does nothing while it is false.
     */
    private boolean visible;
    /**
     * Shared with the adapter through setData and refilled in place by onSuccess.
     */
    private ArrayList<MessageBean> messageList = new ArrayList<>();
    /**
     * The host activity, set in onAttach; the tag 4 branch of onSuccess calls it.
     */
    private FragmentInteraction fragmentInteraction;

    /**
     * 创建侧滑删除菜单
     */
    SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {

            // Each menu created gets one delete item, added on the right side of the row.
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
            // 文字和颜色属性设置。
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // The width is a fixed 300, while the height fills the row.
            deleteItem.setWidth(300);
            deleteItem.setText("删除");
            deleteItem.setTextColorResource(android.R.color.white);
            deleteItem.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.red_FF3B30));
            // 在Item右侧添加一个菜单。
            swipeRightMenu.addMenuItem(deleteItem);

        }
    };

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(mContext, R.layout.fragment_sysmessage, null);
        ButterKnife.bind(this, view);
        // Set before lazyLoad so that the check there can pass.
        visible = true;
        lazyLoad();
        // Runs after binding because it uses mMessageList. Both presenter requests are sent here
        // on every view creation, not through lazyLoad.
        setupMessageList();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host without FragmentInteraction is rejected when the fragment attaches, not later in
        // onSuccess.
        if (!(activity instanceof FragmentInteraction)) {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
        fragmentInteraction = (FragmentInteraction) activity;
    }

    @Override
    public void sendRequest4Data() {
        // Adds no request of its own; the loads are sent from setupMessageList.
        super.sendRequest4Data();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        visible = false;
    }

    @Override
    protected void lazyLoad() {
        if (!visible || !isVisible) {
            return;
        }
        super.lazyLoad();
    }

    private void setupMessageList() {
        // Requests go out before the adapter is built; their results still fill messageList, and
        // that same list is handed to the adapter below.
        presenter9.getMessageList();
        presenter9.getFirstSystemMessage();
        mMessageList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMessageList.addItemDecoration(new ListViewDecoration(getActivity(), (int) getResources().getDimension(R.dimen.px126_size)));
        mMessageList.setSwipeMenuCreator(swipeMenuCreator);
        mMessageList.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // 先关闭菜单，再删除消息。
                menuBridge.closeMenu();
                // The position is read after the menu closes, and the message is taken from the
                // adapter at that position.
                int adapterPosition = menuBridge.getAdapterPosition();
                System.out.println("onDeleteClick pos:" + adapterPosition);
                MessageBean messageBean = adapter.getItem(adapterPosition);
                // Only the delete request is sent here; this method does not change messageList.
                presenter9.deleteMessage(messageBean.getMess_id());
            }
        });
        adapter = new RecyclerMessageListAdapter();
        // The adapter gets the fragment's own list, so the clear and addAll in onSuccess appear
        // after notifyDataSetChanged.
        adapter.setData(messageList);
        mMessageList.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                MessageBean messageBean = adapter.getItem(position);
                // Every tapped message is marked read, whatever its type.
                presenter9.readMessage(messageBean.getMess_id());
                // Types 10, 11 and 42 query the detail with "1", and types 20, 21, 30 and 31 query
                // it with "2". Types 32, 33 and 34 open PayRecordActivity. Any other type is only
                // marked read.
                if ("10".equals(messageBean.getMess_type()) || "11".equals(messageBean.getMess_type()) ||
                        "42".equals(messageBean.getMess_type())) {
                    presenter9.queryRegSubDetail(messageBean.getBiz_id(), "1");
                } else if ("20".equals(messageBean.getMess_type()) || "21".equals(messageBean.getMess_type())) {
                    presenter9.queryRegSubDetail(messageBean.getBiz_id(), "2");
                } else if (messageBean.getMess_type().equals("30") || messageBean.getMess_type().equals("31")) {
                    presenter9.queryRegSubDetail(messageBean.getBiz_id(), "2");
                } else if ("32".equals(messageBean.getMess_type())) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), PayRecordActivity.class);
                    startActivity(intent);
                } else if ("34".equals(messageBean.getMess_type())) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), PayRecordActivity.class);
                    startActivity(intent);
                } else if ("33".equals(messageBean.getMess_type())) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), PayRecordActivity.class);
                    startActivity(intent);
                }
            }
        });
        mMessageList.setAdapter(adapter);
    }

    @OnClick({R.id.rl_system})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_system:
                startActivity(new Intent(getActivity(), MessageSystemActivity.class));
                break;
        }

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public MessageCenterPresenter createPresenter() {
        presenter9 = new MessageCenterPresenter();
        return presenter9;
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
    public ArrayList<MessageBean> getMessageListData() {
        return messageList;
    }

    @Override
    public void refreshData() {
        if (adapter == null) {
            return;
        }
        // Redraws the whole list; no per-item change is reported.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void go2ShowSubRegDetail(RegSubDetailBean regSubDetailBean) {
        // Opens the detail screen with the record's id, status and type; from here where_from is
        // always 300301.
        Intent intent = new Intent(getActivity(), AppointmentRegisterDesActivity.class);
        intent.putExtra("id", regSubDetailBean.getId());
        intent.putExtra("sub_status", regSubDetailBean.getStatus());
        intent.putExtra("type", regSubDetailBean.getType());
        intent.putExtra("where_from", 300301);
        startActivity(intent);
    }

    @Override
    public void onSuccess(int tag, Object obj) {
        // Tag 1 replaces the whole list, in place, with the returned messages.
        if (tag == 1) {
            List<MessageBean> messageBeanList = (List<MessageBean>) obj;
            getMessageListData().clear();
            getMessageListData().addAll(messageBeanList);
            refreshData();
        } else if (tag == 4 && !((List<MessageBean>) obj).isEmpty()) {
            List<MessageBean> messageBeanList = (List<MessageBean>) obj;
            MessageBean messageBean = messageBeanList.get(0);
            tv_message.setText(messageBean.getMess_content());
            tv_message_time.setText(messageBean.getCreate_date());
            // sysTemCount gets "Y" when mess_status is non-empty and not "2", and "N" otherwise.
            // For example, "1" gives Y, while "2" or an empty status gives N.
            if (!TextUtils.isEmpty(messageBean.getMess_status()) && !messageBean.getMess_status().equals("2")) {
                fragmentInteraction.sysTemCount("Y");
            } else {
                fragmentInteraction.sysTemCount("N");
            }
        }
        // Any other tag only closes the loading dialog.
        closeLoading();
    }

    @Override
    public void onFail(int tag, String msg) {
        closeLoading();
        showToast(msg);
    }

    /**
     * Implemented by the host activity to receive the Y or N flag computed in onSuccess.
     */
    public interface FragmentInteraction {
        void sysTemCount(String status);
    }

}
