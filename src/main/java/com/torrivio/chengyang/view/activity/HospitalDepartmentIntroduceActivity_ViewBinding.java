/*
 * Attaches HospitalDepartmentIntroduceActivity's annotated fields to views looked up under a root
 * view, and forwards clicks on four views to its single onClick handler. The constructor performs
 * every lookup and every listener setup. The four clickable views are also kept in fields here so
 * unbind can remove their listeners. unbind may run once: it nulls every bound field and listener,
 * and any further call throws IllegalStateException.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.CircleImage;
import com.torrivio.jiyifuyuan.R;

public class HospitalDepartmentIntroduceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private HospitalDepartmentIntroduceActivity target;

  /**
   * These four view fields exist only so unbind can detach the listeners set in the constructor.
   */
  private View viewTitleClose;

  private View viewGoAppointmentRegister;

  private View viewChat;

  private View viewTitleLeft;

  @UiThread
  public HospitalDepartmentIntroduceActivity_ViewBinding(
      HospitalDepartmentIntroduceActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalDepartmentIntroduceActivity_ViewBinding(
      final HospitalDepartmentIntroduceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, with the field named in the message; a view of the
    // wrong type fails the cast in the same way.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'mClose' and method 'onClick'");
    target.mClose = Utils.castView(view, R.id.tv_title_close, "field 'mClose'", TextView.class);
    viewTitleClose = view;
    // A debounced listener drops a quick repeat click. All four handlers call the same onClick
    // method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDepartmentLogo = Utils.findRequiredViewAsType(source, R.id.iv_department_logo, "field 'mDepartmentLogo'", CircleImage.class);
    target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepartmentName'", TextView.class);
    target.mDepartmentAddress = Utils.findRequiredViewAsType(source, R.id.tv_department_address, "field 'mDepartmentAddress'", TextView.class);
    target.mDepartmentCost = Utils.findRequiredViewAsType(source, R.id.tv_department_cost, "field 'mDepartmentCost'", TextView.class);
    target.mDepartmentBriefContent = Utils.findRequiredViewAsType(source, R.id.tv_department_brief_content, "field 'mDepartmentBriefContent'", TextView.class);
    target.mDepartmentFeatureContent = Utils.findRequiredViewAsType(source, R.id.tv_department_feature_content, "field 'mDepartmentFeatureContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_go_appointment_register, "field 'btn_go_appointment_register' and method 'onClick'");
    target.btn_go_appointment_register = Utils.castView(view, R.id.btn_go_appointment_register, "field 'btn_go_appointment_register'", Button.class);
    viewGoAppointmentRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chat, "field 'btnChat' and method 'onClick'");
    target.btnChat = Utils.castView(view, R.id.btn_chat, "field 'btnChat'", Button.class);
    viewChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDoctorLogo = Utils.findRequiredViewAsType(source, R.id.iv_doctor_logo, "field 'mDoctorLogo'", CircleImage.class);
    target.mDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mDoctorName'", TextView.class);
    target.mDoctorType = Utils.findRequiredViewAsType(source, R.id.tv_doctor_type, "field 'mDoctorType'", TextView.class);
    target.mDoctorCost = Utils.findRequiredViewAsType(source, R.id.tv_doctor_cost, "field 'mDoctorCost'", TextView.class);
    target.mDepartmentBrief = Utils.findRequiredViewAsType(source, R.id.tv_department_brief, "field 'mDepartmentBrief'", TextView.class);
    target.mDepartmentFeature = Utils.findRequiredViewAsType(source, R.id.tv_department_feature, "field 'mDepartmentFeature'", TextView.class);
    // Include roots are stored as plain View, so only their existence is checked.
    target.mDepartment = Utils.findRequiredView(source, R.id.include_department, "field 'mDepartment'");
    target.mDoctor = Utils.findRequiredView(source, R.id.include_doctor, "field 'mDoctor'");
    // tv_title_left has no field in the activity; it is found only so it can receive the back
    // click.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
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
    HospitalDepartmentIntroduceActivity target = this.target;
    // Because target is nulled just below, a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mClose = null;
    target.mDepartmentLogo = null;
    target.mDepartmentName = null;
    target.mDepartmentAddress = null;
    target.mDepartmentCost = null;
    target.mDepartmentBriefContent = null;
    target.mDepartmentFeatureContent = null;
    target.btn_go_appointment_register = null;
    target.btnChat = null;
    target.mDoctorLogo = null;
    target.mDoctorName = null;
    target.mDoctorType = null;
    target.mDoctorCost = null;
    target.mDepartmentBrief = null;
    target.mDepartmentFeature = null;
    target.mDepartment = null;
    target.mDoctor = null;

    // Each anonymous listener holds the activity, so the listeners are removed before this binder
    // drops the views.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewGoAppointmentRegister.setOnClickListener(null);
    viewGoAppointmentRegister = null;
    viewChat.setOnClickListener(null);
    viewChat = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
