/*
 * Shows the system message list in a swipeable RecyclerView and passes taps and swipe-deletes to
 * MessageCenterPresenter. onCreate binds the views and wires the list once. sendRequest4Data then
 * asks the presenter for the system messages, and onSuccess with task type 2 refills
 * messageListData and redraws the adapter. Tapping a row asks the presenter to mark that message
 * read by its mess_id, and the red right-side swipe menu asks it to delete that message. The
 * presenter field is filled only in createPresenter, and every request goes through it.
 */
package com.torrivio.chengyang.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.MessageBean;
import com.torrivio.chengyang.bean.RegSubDetailBean;
import com.torrivio.chengyang.presenter.Impl.MessageCenterPresenter;
import com.torrivio.chengyang.view.IMessageCenterView;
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

/**
 * 系统消息界面
 */
public class MessageSystemActivity extends BaseFragmentActivity<IMessageCenterView,MessageCenterPresenter> implements IMessageCenterView {
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.message_list)
    SwipeMenuRecyclerView mMessageList;//消息列表
    /**
     * Kept from createPresenter so the click handlers and sendRequest4Data can call the presenter
     * directly.
     */
    private MessageCenterPresenter presenter;
    private RecyclerMessageListAdapter adapter;
    /**
     * Created in the constructor, so it is never null. The same list object is handed to the
     * adapter, and onSuccess refills it in place rather than replacing it.
     */
    private ArrayList<MessageBean> messageListData;//消息数据源

    public MessageSystemActivity() {
        this.messageListData = new ArrayList<MessageBean>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_system);
        // Binding must come before initViews, which dereferences mTitle and mMessageList.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        mTitle.setText("系统消息");

        mMessageList.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        // Divider decoration sized from the px126_size dimension, truncated to an int.
        mMessageList.addItemDecoration(new ListViewDecoration(this, (int) getResources().getDimension(R.dimen.px126_size)));
        // swipeMenuCreator is a field initialiser, so it already exists when onCreate runs.
        mMessageList.setSwipeMenuCreator(swipeMenuCreator);// 菜单创建器。
        mMessageList.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // Closes the open swipe menu first, then works out which row was swiped from its
                // adapter position.
                menuBridge.closeMenu();

                int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。

                System.out.println("onDeleteClick pos:" + adapterPosition);
                MessageBean messageBean=adapter.getItem(adapterPosition);
                // Looks up the row's MessageBean by adapter position and sends only its mess_id to
                // the presenter for deletion.
                presenter.deleteMessage(messageBean.getMess_id());
            }
        });
        adapter = new RecyclerMessageListAdapter();
        // The adapter receives messageListData itself, which is the list that onSuccess clears and
        // refills.
        adapter.setData(messageListData);
        mMessageList.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                MessageBean messageBean = adapter.getItem(position);
                // A plain tap on a row marks that message as read through its mess_id.
                presenter.readMessage(messageBean.getMess_id());
            }
        });
        mMessageList.setAdapter(adapter);
    }

    @OnClick({R.id.tv_title_left})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    @Override
    public void sendRequest4Data() {
        // Runs the base request hook first, then requests the system message list. The reply
        // arrives in onSuccess or onFail.
        super.sendRequest4Data();
        presenter.getSystemMessageList();
    }

    @Override
    protected MessageCenterPresenter createPresenter() {
        presenter = new MessageCenterPresenter();
        return presenter;
    }

    @Override
    public void onSuccess(int taskType, Object objData) {
        // 2：系统消息列表请求
        if(2==taskType){
            // Unchecked cast: for this task type objData is taken to be a List of MessageBean.
            List<MessageBean> messageBeans=(List<MessageBean>)objData;
            // Clearing before addAll replaces the old contents, so a repeat request returning 3
            // messages leaves exactly 3 rows, not 6.
            getMessageListData().clear();
            getMessageListData().addAll(messageBeans);
            refreshData();
        }
        closeLoading();
    }

    @Override
    public void onFail(int failType, String message) {
        // A failure closes the dialog and shows the message text as a short toast.
        closeLoading();
        showToast(message);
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
    public ArrayList<MessageBean> getMessageListData() {
        return messageListData;
    }

    @Override
    public void refreshData() {
        // adapter is only created in initViews, so this guard makes refreshData do nothing if it
        // is called earlier.
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void go2ShowSubRegDetail(RegSubDetailBean regSubDetailBean) {

    }


    /**
     * Adds one red 删除 item on the right side of each row. The listener set in initViews handles
     * clicks on it.
     */
    SwipeMenuCreator swipeMenuCreator=new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            SwipeMenuItem deleteItem = new SwipeMenuItem(MessageSystemActivity.this)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT) // 菜单的高度不限制，会自动根据Item高度进行改变。
                    .setWidth(300)
                    .setText("删除")//设置删除文字
                    .setTextColorResource(android.R.color.white)
                    .setBackgroundColor(ContextCompat.getColor(MessageSystemActivity.this,R.color.red_FF3B30));
            rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
        }
    };
}
