package com.torrivio.chengyang.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import appframe.utils.LogUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BaseFragment;
import com.torrivio.chengyang.presenter.Impl.HomeFragmentPresenter;
import com.torrivio.chengyang.view.IHomeFragment;
import com.torrivio.chengyang.view.activity.BlankActivity;
import com.torrivio.chengyang.view.activity.HospitalAppointmentRegisterActivity;
import com.torrivio.chengyang.view.activity.HospitalInfoActivity;
import com.torrivio.chengyang.view.activity.HospitalInspectionReportActivity;
import com.torrivio.chengyang.view.activity.MedicalHealthActivity;
import com.torrivio.chengyang.view.activity.QueueRemindActivity;
import com.torrivio.chengyang.view.activity.SatisfactionSurveyActivity;
import com.torrivio.chengyang.view.activity.SmartGuideActivity;
import com.torrivio.chengyang.view.activity.WxCenterActivity;
import com.torrivio.chengyang.view.adapter.HomeContentPagerFragment;
import com.torrivio.chengyang.view.adapter.HomeGvAdapter;
import com.torrivio.chengyang.view.widget.CustomeGridView;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;

/**
 * Home tab with a carousel pager and indicator dots, a grid of entry points, and text shortcuts.
 * The carousel advances one page every 3000 ms while the fragment is resumed.
 */
public class HomePagerFragment extends BaseFragment<IHomeFragment, HomeFragmentPresenter> implements IHomeFragment {

    @BindView(R.id.vp_news) ViewPager mNews;
    @BindView(R.id.gv_main) CustomeGridView gvMain;
    @BindView(R.id.iv_carousel_1) ImageView mCarousel1;
    @BindView(R.id.iv_carousel_2) ImageView mCarousel2;
    @BindView(R.id.iv_carousel_3) ImageView mCarousel3;
    @BindView(R.id.tv_hospital_name) TextView mHospitalName;
    @BindView(R.id.tv_smart_guide) TextView tvSmartGuide;
    @BindView(R.id.tv_office_busy) TextView tvOfficeBusy;
    private HomeContentPagerFragment  pagerAdapter;
    private float downX, downY;
    private HomeFragmentPresenter   presenter5;
    /**
     * Three carousel images. Taking the pager index modulo this size (3) picks the image, the lit
     * dot and the tap target, so the three ImageViews and both position switches assume exactly
     * three entries.
     */
    private ArrayList<Integer> carouselImages = new ArrayList<Integer>() {{
        add(R.drawable.home_cursor_1);
        add(R.drawable.home_cursor_2);
        add(R.drawable.home_cursor_3);
    }};

    /**
     * Each message moves one page and re-posts itself, so one pending message keeps the loop
     * running. Every stop path removes all messages with a null token.
     */
    private Handler autoScrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any exception is logged and the re-post is skipped, so auto-scroll stays stopped
            // until onResume or a touch posts again.
            try {
                int currentItem = mNews.getCurrentItem();
                // The index is pre-incremented, so the new page is both shown and passed to
                // updateCarousel.
                mNews.setCurrentItem(++currentItem);
                updateCarousel(currentItem);
                sendEmptyMessageDelayed(0, 3000);
            }catch (Exception e){
                LogUtils.d(e.getMessage());
            }

        }
    };
    private boolean viewCreated;
    private MessageReceiver messageReceiver;

    /**
     * The same string is matched in MessageReceiver and added to the filter in
     * registerMessageReceiver, so the two must stay equal.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(mContext, R.layout.fragment_home, null);
        // This is set before lazyLoad so its check sees the view as created. onDestroyView clears
        // it.
        viewCreated = true;
        lazyLoad();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    @Override
    public void initListener() {
        // 设置九宫格Adapter
        HomeGvAdapter adapter = new HomeGvAdapter(getActivity());
        gvMain.setAdapter(adapter);

        gvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // The dialog is not cancelable, so it closes only through the cancel view
                        // or the confirm button.
                        final AlertDialog dialog = new AlertDialog.Builder(mContext).setCancelable(false).create();
                        LayoutInflater inflater = getActivity().getLayoutInflater();
                        View dialogView = inflater.inflate(R.layout.dialog_warn, null);

                        LinearLayout btnCancel = (LinearLayout) dialogView.findViewById(R.id.img_cancel);
                        TextView btnConfirm = (TextView) dialogView.findViewById(R.id.txt_confirm);
                        // 监听
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // Confirm opens appointment registration and then closes the dialog.
                        // Cancel only closes it.
                        btnConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.setClass(mContext, HospitalAppointmentRegisterActivity.class);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        });
                        dialog.setView(dialogView);
                        dialog.show();
                        break;
                    case 1:
                        startActivity(new Intent(mContext, HospitalInspectionReportActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(mContext, WxCenterActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(mContext, BlankActivity.class));

                        startActivity(new Intent(mContext, QueueRemindActivity.class));
                        break;
                }
            }
        });
        mNews.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Pressing stops auto-scroll so the page does not move under the finger.
                    // ACTION_UP and ACTION_CANCEL post it again.
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        autoScrollHandler.removeCallbacksAndMessages(null);
                        break;
                    case MotionEvent.ACTION_UP:
                        // A tap counts only if the raw release position equals the press position
                        // exactly. Any movement, even one pixel, is treated as a swipe and opens
                        // nothing.
                        if (event.getRawX() == downX && event.getRawY() == downY) {
                            // The image under the finger is chosen by index modulo 3. For example,
                            // item 301 gives 1, which opens appointment registration.
                            switch (mNews.getCurrentItem() % carouselImages.size()) {
                                case 0:
                                    startActivity(new Intent(mContext, HospitalInfoActivity.class));
                                    break;
                                case 1:
                                    startActivity(new Intent(mContext, HospitalAppointmentRegisterActivity.class));
                                    break;
                                case 2:
                                    startActivity(new Intent(mContext, HospitalInspectionReportActivity.class));
                                    break;
                            }
                        }
                        // This is posted after a tap as well as after a swipe, so the loop resumes
                        // either way.
                        autoScrollHandler.sendEmptyMessageDelayed(0, 3000);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        autoScrollHandler.sendEmptyMessageDelayed(0, 3000);
                        break;
                }
                // Returning false leaves the event to the ViewPager, so swiping still works.
                return false;
            }
        });
        mNews.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The dot follows the position reported during scrolling, which is the page at the
                // left edge, rather than waiting for a settled selection.
                updateCarousel(position);
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initData() {
        mHospitalName.setText(R.string.hospital_name);

        pagerAdapter = new HomeContentPagerFragment(mContext, carouselImages);
        mNews.setAdapter(pagerAdapter);
        // If the adapter has more than 300 pages, this starts on image 0 (300 % 3 = 0) with pages
        // to swipe back to. The dots are then set from the index actually applied.
        mNews.setCurrentItem(300, true);

        updateCarousel(mNews.getCurrentItem());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The loop is posted here and removed in onPause and onStop, so it runs only while the
        // fragment is resumed.
        autoScrollHandler.sendEmptyMessageDelayed(0, 3000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null token removes every pending auto-scroll message.
        autoScrollHandler.removeCallbacksAndMessages(null);
    }

    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                logUnreadCounts();
            }
        }
    }

    /**
     * Reads the three unread counters from preferences, defaulting to 0 when absent, and only
     * prints them.
     */
    private void logUnreadCounts() {
        System.out.println("getUnreads");
        int unread_qa           = MyApplication.sp_pref.getInt("unread_qa", 0);
        int unread_manyidu      = MyApplication.sp_pref.getInt("unread_manyidu", 0);
        int unread_promotion    = MyApplication.sp_pref.getInt("unread_promotion", 0);
        System.out.println("getUnreads===unread_qa=="+unread_qa
                +"####unread_manyidu=="+unread_manyidu
                +"unread_promotion=="+unread_promotion);
    }

    @Override
    public void onStop() {
        super.onStop();
        autoScrollHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public HomeFragmentPresenter createPresenter() {
        presenter5=new HomeFragmentPresenter();
        return presenter5;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    protected void lazyLoad() {
        if (viewCreated && !isVisible) {

        }
    }

    @OnClick({R.id.tv_medicalhealth, R.id.tv_smart_guide, R.id.tv_office_busy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_medicalhealth:
                startActivity(new Intent(mContext, MedicalHealthActivity.class));
                break;
            case R.id.tv_smart_guide:
                startActivity(new Intent(mContext, SmartGuideActivity.class));
                break;
            case R.id.tv_satisfaction_survey:
                startActivity(new Intent(mContext, SatisfactionSurveyActivity.class));
                break;
            case R.id.tv_office_busy:
                startActivity(new Intent(mContext, BlankActivity.class));
                break;
        }
    }

    private void updateCarousel(int currentItem) {
        // Exactly one dot is selected. For example, index 302 gives 302 % 3 = 2, which lights the
        // third dot.
        mCarousel1.setSelected(currentItem % carouselImages.size() == 0);
        mCarousel2.setSelected(currentItem % carouselImages.size() == 1);
        mCarousel3.setSelected(currentItem % carouselImages.size() == 2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields and the @OnClick handler from the view the base class
        // returned.
        ButterKnife.bind(this, view);
        return view;
    }

    public void registerMessageReceiver() {
        // Each call creates a new receiver and registers it on the host activity.
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Priority 1000 places this receiver early among ordered-broadcast receivers for the
        // action.
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        getActivity().registerReceiver(messageReceiver, filter);
    }
}
