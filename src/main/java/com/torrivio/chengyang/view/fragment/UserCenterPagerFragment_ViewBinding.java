/*
 * Binds the views of a user-center fragment layout to that fragment's fields and sends clicks from
 * six rows to its single onClick(View). The constructor must run after the layout exists: it looks
 * up each view in source by id, casts it where the fragment has a field, and attaches a listener
 * to each clickable row. The clickable views are also kept in private fields so that unbind can
 * detach their listeners later. unbind may be called only once and throws on a second call.
 */
package com.torrivio.chengyang.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.CircleImage;
import com.torrivio.jiyifuyuan.R;

public class UserCenterPagerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it stays set until unbind, and null afterwards marks the bindings as
   * cleared.
   */
  private UserCenterPagerFragment target;

  /**
   * These six views are kept only so unbind can remove their listeners; for rl_my_doctor this
   * field is the only reference, because the fragment has no field for it.
   */
  private View userInfoView;
  private View commonPatientView;
  private View appointmentView;
  private View messageCenterView;
  private View settingView;
  private View myDoctorView;

  @UiThread
  public UserCenterPagerFragment_ViewBinding(final UserCenterPagerFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field and goes into the exception Butter Knife throws when
    // the id is missing or the view is of another type.
    target.mUserImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'mUserImage'", CircleImage.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'mUserInfo' and method 'onClick'");
    target.mUserInfo = Utils.castView(view, R.id.rl_user_info, "field 'mUserInfo'", RelativeLayout.class);
    userInfoView = view;
    // Debounced so a quick second tap is dropped before reaching the fragment; every row calls the
    // same onClick, which must tell rows apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_common_patienter, "field 'mCommonPatienter' and method 'onClick'");
    target.mCommonPatienter = Utils.castView(view, R.id.rl_common_patienter, "field 'mCommonPatienter'", RelativeLayout.class);
    commonPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_appointment_register, "field 'mMyAppointmentRegister' and method 'onClick'");
    target.mMyAppointmentRegister = Utils.castView(view, R.id.rl_my_appointment_register, "field 'mMyAppointmentRegister'", RelativeLayout.class);
    appointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message_center, "field 'mMessageCenter' and method 'onClick'");
    target.mMessageCenter = Utils.castView(view, R.id.rl_message_center, "field 'mMessageCenter'", RelativeLayout.class);
    messageCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'mSetting' and method 'onClick'");
    target.mSetting = Utils.castView(view, R.id.rl_setting, "field 'mSetting'", RelativeLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvReadTotal = Utils.findRequiredViewAsType(source, R.id.tv_read_total, "field 'tvReadTotal'", TextView.class);
    // This row binds only the click method, so there is no castView step and no fragment field to
    // clear in unbind.
    view = Utils.findRequiredView(source, R.id.rl_my_doctor, "method 'onClick'");
    myDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterPagerFragment target = this.target;
    // Guards against a second unbind, since the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserImage = null;
    target.mUserName = null;
    target.mUserInfo = null;
    target.mCommonPatienter = null;
    target.mMyAppointmentRegister = null;
    target.mMessageCenter = null;
    target.mSetting = null;
    target.tvReadTotal = null;

    // Each anonymous listener captures the final target, so a row left with its listener would
    // keep the fragment reachable after unbind.
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    commonPatientView.setOnClickListener(null);
    commonPatientView = null;
    appointmentView.setOnClickListener(null);
    appointmentView = null;
    messageCenterView.setOnClickListener(null);
    messageCenterView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    myDoctorView.setOnClickListener(null);
    myDoctorView = null;
  }
}
