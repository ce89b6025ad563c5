package com.torrivio.chengyang.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torrivio.chengyang.base.BaseFragment;
import com.torrivio.chengyang.bean.MessageBean;
import com.torrivio.chengyang.bean.UserInfoBean;
import com.torrivio.chengyang.presenter.Impl.UserCenterFragmentPresenter;
import com.torrivio.chengyang.view.IUserCenterFragment;
import com.torrivio.chengyang.view.activity.CommonPatientActivity;
import com.torrivio.chengyang.view.activity.HospitalAppointmentHistoryActivity;
import com.torrivio.chengyang.view.activity.MainPagerActivity;
import com.torrivio.chengyang.view.activity.MessageCenterActivity;
import com.torrivio.chengyang.view.activity.MyDoctorActivity;
import com.torrivio.chengyang.view.activity.SettingActivity;
import com.torrivio.chengyang.view.activity.UserInfoDesActivity;
import com.torrivio.chengyang.view.widget.CircleImage;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

/**
 * Personal-center page. It shows the user's name and avatar and an unread-message badge, and opens
 * the matching screen for each tapped row.
 */
public class UserCenterPagerFragment extends BaseFragment<IUserCenterFragment, UserCenterFragmentPresenter> implements IUserCenterFragment {
	@BindView(R.id.user_image)
	CircleImage mUserImage;
	@BindView(R.id.user_name)
	TextView mUserName;
	@BindView(R.id.rl_user_info)
	RelativeLayout mUserInfo;
	@BindView(R.id.rl_common_patienter)
	RelativeLayout mCommonPatienter;
	@BindView(R.id.rl_my_appointment_register)
	RelativeLayout mMyAppointmentRegister;
	@BindView(R.id.rl_message_center)
	RelativeLayout mMessageCenter;
	@BindView(R.id.rl_setting)
	RelativeLayout mSetting;
	@BindView(R.id.tv_read_total)
	TextView tvReadTotal;
	int messageCount;
	private   int unreadCount = 0;
	/**
	 * 已创建View标志
	 */
	private boolean viewCreated;
	private UserInfoBean userInfo;
	private UserCenterFragmentPresenter presenter;

	public UserCenterPagerFragment() {
	}

	@Override
	public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View contentView = View.inflate(mContext, R.layout.fragment_user_center, null);
		// Must be set before lazyLoad(), which returns early unless the view exists and the page
		// is visible.
		viewCreated = true;
		lazyLoad();
		return contentView;
	}

	@Override
	public void initListener() {

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cleared so a lazyLoad() between onDestroyView and the next initView() does nothing.
		viewCreated = false;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		//未读消息数量
		messageCount = ((MainPagerActivity) context).getNum();
	}

	@Override
	public void initData() {

	}

	@Override
	public void onResume() {
		super.onResume();
		// Refetched on every resume, so name, avatar and message state reflect changes made in the
		// screens opened from here.
		presenter.getUserInfo();
		presenter.getMessageList();
	}

	@Override
	public UserCenterFragmentPresenter createPresenter() {
		presenter = new UserCenterFragmentPresenter();
		return presenter;
	}

	@Override
	public Context getContext() {
		return mContext;
	}


	@Override
	public void sendRequest4Data() {
		super.sendRequest4Data();
	}

	@Override
	protected void lazyLoad() {
		// Continues only when the view exists and the page is visible. Either one alone returns.
		if (!(viewCreated && isVisible)) {
			return;
		}
		super.lazyLoad();
	}


	@OnClick({R.id.rl_user_info, R.id.rl_common_patienter, R.id.rl_my_appointment_register, R.id.rl_my_doctor, R.id.rl_message_center, R.id.rl_setting})
	public void onClick(View view) {
		Intent it = new Intent();
		switch (view.getId()) {
			case R.id.rl_user_info:
				it.setClass(mContext, UserInfoDesActivity.class);
				// Null until the first user-info response arrives, so a tap before then passes a
				// null extra.
				it.putExtra("userInfo", userInfo);
				startActivity(it);
				break;
			case R.id.rl_common_patienter:
				//标记常用就诊人进入的入口
				it.setClass(mContext, CommonPatientActivity.class);
				it.putExtra("bindChannel", "1");
				startActivity(it);
				break;
			case R.id.rl_my_appointment_register:
				it = new Intent(mContext, HospitalAppointmentHistoryActivity.class);
				startActivity(it);
				break;
			case R.id.rl_my_doctor:
				it = new Intent(mContext, MyDoctorActivity.class);
				startActivity(it);
				break;
			case R.id.rl_message_center:
				it = new Intent(mContext, MessageCenterActivity.class);
				startActivity(it);
				break;
			case R.id.rl_setting:
				it = new Intent(mContext, SettingActivity.class);
				startActivity(it);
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
	public void showToast(String msg) {
		ToastUtils.showShort(msg);
	}


	@Override
	public void refreshUserInfo(UserInfoBean userInfo) {
		this.userInfo = userInfo;
		// Falls back to the phone number when the nickname is null or empty.
		String showName = TextUtils.isEmpty(userInfo.getUser_nick())?userInfo.getPhone():userInfo.getUser_nick() ;
		mUserName.setText(showName);
		Glide.with(this).load(userInfo.getHead_pic()).dontAnimate().placeholder(R.drawable.default_head_portrait).into(mUserImage);
	}

	@Override
	public void onSuccess(int requestCode, Object object) {
		// Request codes: 1 is user info, 3 is remind messages and 2 is system messages. Code 3
		// chains the request for 2, so the badge is set only after both lists have arrived.
		if(requestCode == 1){
			refreshUserInfo((UserInfoBean)object);
		}else if(requestCode == 3){
			unreadCount =0;
			List<MessageBean> remindMsgList = (List<MessageBean>) object;
			for (int i = 0; i < remindMsgList.size(); i++) {
				// Status "1" counts as unread. A null status throws here.
				if (remindMsgList.get(i).getMess_status().equals("1")) {//未读
					unreadCount++;
				}
			}
			presenter.getSystemMessageList();
		}else if(requestCode == 2){
			List<MessageBean> systemMsgList = (List<MessageBean>) object;
			boolean isReadSystem = false;
			for (int i = 0; i < systemMsgList.size(); i++) {
				if (systemMsgList.get(i).getMess_status().equals("1")) {
					isReadSystem = true;
				}
			}
			// All unread system messages together add at most one. For example, 4 unread reminders
			// and 2 unread system messages give unreadCount 5.
			if (isReadSystem) {//未读
				unreadCount++;
			}
			showUnreadTotal(messageCount);
		}
		// Runs for every request code, including unrecognised ones.
		closeLoading();
	}
	/**
	 * Hidden for zero or negative values. Above 99 the number becomes an ellipsis, so 120 shows
	 * "…" and 7 shows "7".
	 */
	private void showUnreadTotal(int totalMesage) {
		tvReadTotal.setVisibility(View.VISIBLE);
		if(totalMesage<=0) tvReadTotal.setVisibility(View.GONE);
		tvReadTotal.setText(totalMesage+"");
		if(totalMesage>99)tvReadTotal.setText("…");
	}
	@Override
	public void onFail(int requestCode, String msg) {
		closeLoading();
		showToast(msg);
	}
}
