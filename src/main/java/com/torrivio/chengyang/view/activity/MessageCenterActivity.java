package com.torrivio.chengyang.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import appnetframe.utils.SystemBarTintManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.hxChat.chatui.DemoHelper;
import com.torrivio.chengyang.presenter.Impl.MainPagerPresenter;
import com.torrivio.chengyang.view.IMainPagerView;
import com.torrivio.chengyang.view.fragment.DoctorChatFragment;
import com.torrivio.chengyang.view.fragment.SysMessageFragment;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends BaseFragmentActivity<IMainPagerView, MainPagerPresenter> implements SysMessageFragment.FragmentInteraction {
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.img_sys)
    ImageView imgSys;

    @BindView(R.id.img_doc)
    ImageView imgDoc;
    @BindView(R.id.line_sys)
    ImageView line_sys;
    @BindView(R.id.line_doc)
    ImageView line_doc;
    @BindView(R.id.txt_sys)
    TextView txt_sys;
    @BindView(R.id.txt_doc)
    TextView txt_doc;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.viewPage_chat)
    ViewPager viewPageChat;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        ButterKnife.bind(this);
        setSystemBarColor(R.color.bar_color);
        initViewPager();
    }

    @Override
    protected void setSystemBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus();
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(color);//设置状态栏颜色
        }
    }

    private void initViewPager() {
        mTitle.setText(R.string.uc_message_center);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SysMessageFragment());
        fragments.add(new DoctorChatFragment());
        FragmentsPagerAdapter adapters = new FragmentsPagerAdapter(getSupportFragmentManager(), fragments);
        viewPageChat.setAdapter(adapters);
        selectTab(0);
        viewPageChat.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                selectTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void sysTemCount(String flg) {
        if (flg.equals("Y")) {
            imgSys.setVisibility(View.VISIBLE);
        } else {
            imgSys.setVisibility(View.GONE);
        }
    }

    private void selectTab(int item) {
        if (item == 0) {
            viewPageChat.setCurrentItem(0);
            txt_sys.setTextColor(getResources().getColor(R.color.colorMain));
            line_sys.setVisibility(View.VISIBLE);
            txt_doc.setTextColor(getResources().getColor(R.color.tx_color_333333));
            line_doc.setVisibility(View.GONE);
        } else {
            viewPageChat.setCurrentItem(1);
            txt_doc.setTextColor(getResources().getColor(R.color.colorMain));
            line_doc.setVisibility(View.VISIBLE);
            txt_sys.setTextColor(getResources().getColor(R.color.tx_color_333333));
            line_sys.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_title_left,R.id.rl_sys, R.id.rl_doc})

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.rl_sys:
                selectTab(0);
                break;
            case R.id.rl_doc:
                selectTab(1);
                break;
        }
    }

    private class FragmentsPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;

        public FragmentsPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    EMMessageListener messageListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                DemoHelper.getInstance().getNotifier().onNewMsg(message);
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        updateUnreadLabel();
        DemoHelper.getInstance().pushActivity(this);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    /**
     * 根据未读消息数显示或隐藏提示
     */
    public void updateUnreadLabel() {
        int count = getUnreadMsgCountTotal();
        if (count > 0) {
            imgDoc.setVisibility(View.VISIBLE);
        } else {
            imgDoc.setVisibility(View.INVISIBLE);
        }

    }

    public int getUnreadMsgCountTotal() {
        int unreadMsgCountTotal = 0;
        int chatroomUnreadMsgCount = 0;
        unreadMsgCountTotal = EMClient.getInstance().chatManager().getUnreadMessageCount();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getType() == EMConversation.EMConversationType.ChatRoom)
                chatroomUnreadMsgCount = chatroomUnreadMsgCount + conversation.getUnreadMsgCount();
        }
        return unreadMsgCountTotal - chatroomUnreadMsgCount;
    }

    @Override
    protected MainPagerPresenter createPresenter() {
        return new MainPagerPresenter();
    }

    @Override
    protected void onStop() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        DemoHelper.getInstance().popActivity(this);
        super.onStop();
    }
}
