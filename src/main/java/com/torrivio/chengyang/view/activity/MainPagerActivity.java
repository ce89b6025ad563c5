/*
 * Hosts four page fragments in a ViewPager, with a row of text tabs that follows the selected
 * page, and counts unread messages for the user tab. Swipes, tab taps and incoming intents all end
 * in selectTab, which recolours the tabs by index, so the tab array and the fragment list must
 * stay in the same order. On creation it asks the presenter for the message list. The first
 * success reply resets the count, counts unread items and then requests system messages, whose
 * reply adds to the same count that getNum returns.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import appnetframe.utils.ToastUtils;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.MessageBean;
import com.torrivio.chengyang.presenter.Impl.MainPagerPresenter;
import com.torrivio.chengyang.view.IMainPagerView;
import com.torrivio.chengyang.view.adapter.MainFragmentPagerAdapter;
import com.torrivio.chengyang.view.fragment.FeePaymentPagerFragment;
import com.torrivio.chengyang.view.fragment.GuiderPagerFragment;
import com.torrivio.chengyang.view.fragment.HomePagerFragment;
import com.torrivio.chengyang.view.fragment.UserCenterPagerFragment;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面：首页、导医、缴费、我的 四个标签；"index" 或 "departmentId" 指定显示的标签
 */
public class MainPagerActivity extends BaseFragmentActivity<IMainPagerView, MainPagerPresenter>
        implements IMainPagerView {

    /**
     * Set in createPresenter so this class can call the presenter directly.
     */
    private MainPagerPresenter presenter;
    private ViewPager viewPager;
    /**
     * Indexed like the fragment list built in onCreate: 0 home, 1 guide, 2 payment, 3 user.
     */
    private TextView[] tabs;
    private HomePagerFragment homeFragment;
    /*未读消息数量*/
    private int unreadCount = 0;

    @Override
    protected MainPagerPresenter createPresenter() {
        presenter = new MainPagerPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_pager);
        viewPager = (ViewPager) findViewById(R.id.vp_main);
        tabs = new TextView[]{(TextView) findViewById(R.id.tv_tab_home), (TextView) findViewById(R.id.tv_tab_guider),
                (TextView) findViewById(R.id.tv_tab_payment), (TextView) findViewById(R.id.tv_tab_user)};
        homeFragment = new HomePagerFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(new GuiderPagerFragment());
        fragments.add(new FeePaymentPagerFragment());
        fragments.add(new UserCenterPagerFragment());
        viewPager.setAdapter(new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count keeps every page's fragment alive, so switching tabs
        // never recreates them or loses their state.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switches without animation; the page listener then recolours the tabs, so a
                    // tap needs no selectTab call of its own.
                    viewPager.setCurrentItem(index, false);
                }
            });
        }
        showTab(getIntent());
        // Posted to run after the pending layout pass; the getActivity check skips registration if
        // the home fragment is still not attached by then.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                if (homeFragment.getActivity() != null) {
                    homeFragment.registerMessageReceiver();
                }
            }
        });
        presenter.getMessageList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() still returns the first intent here, so the new one is passed in directly.
        showTab(intent);
    }

    private void showTab(Intent intent) {
        // "index" wins; without it "departmentId" is used, and without both, page 0. For example,
        // an intent carrying only departmentId 2 opens the payment tab.
        int index = intent.getIntExtra("index", intent.getIntExtra("departmentId", 0));
        viewPager.setCurrentItem(index, false);
        // Called explicitly because moving to the page already shown fires no page-selected
        // callback, as with index 0 on first start.
        selectTab(index);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // The selected tab gets the highlight colour and every other tab grey; a position
            // outside 0..3 leaves all of them grey.
            tabs[i].setTextColor(i == position ? Color.rgb(0x31, 0xc7, 0xda) : Color.rgb(0x66, 0x66, 0x66));
        }
    }

    /**
     * 未读消息数量（我的 标签读取）
     */
    public int getNum() {
        return unreadCount;
    }

    @Override
    public void onSuccess(int type, Object data) {
        // Type 1 is the message-list reply. It restarts the count so repeated fetches do not add
        // up, then chains the system-message request.
        if (type == 1) {
            unreadCount = 0;
            for (MessageBean bean : (List<MessageBean>) data) {
                // Unread means a status of exactly "1"; a null status counts as read, because the
                // literal is the one compared.
                if ("1".equals(bean.getMess_status())) {
                    unreadCount++;
                }
            }
            presenter.getSystemMessageList();
        } else if (type == 2) {
            // Adds at most one for system messages: the loop stops at the first unread one, so
            // three unread system messages still raise the count by 1.
            for (MessageBean bean : (List<MessageBean>) data) {
                if ("1".equals(bean.getMess_status())) {
                    unreadCount++;
                    break;
                }
            }
        }
    }

    @Override
    public void onFail(int type, String msg) {
        // A failure of either request only shows a toast; unreadCount keeps its last value.
        showToast(msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void closeLoading() {
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }
}
