/*
 * Binds the appointment-detail activity's views from a root view and routes clicks to the
 * activity. The constructor looks up each view by resource id, checks its type and stores it in
 * the activity's fields. The title-left, cancel, pay and evaluate views all send clicks to the
 * activity's single onClick, which tells them apart by view id. Those four views are also kept
 * here so unbind can detach their listeners. Calling unbind a second time throws.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

/**
 * Each instance serves one activity: it binds in the constructor and is torn down by one unbind
 * call.
 */
public class AppointmentRegisterDesActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value means the bindings are already
   * gone.
   */
  private AppointmentRegisterDesActivity target;

  /**
   * Kept separately from the activity fields so unbind can still remove the listener after those
   * fields have been nulled.
   */
  private View titleLeftView;

  private View cancelView;

  private View payView;

  private View evaluateView;

  @UiThread
  public AppointmentRegisterDesActivity_ViewBinding(AppointmentRegisterDesActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required-view lookups will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentRegisterDesActivity_ViewBinding(final AppointmentRegisterDesActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    titleLeftView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // gives one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener holds the final target, which is why unbind clears the listener
        // as well as the fields.
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mImageType = Utils.findRequiredViewAsType(source, R.id.iv_appointment_register_type, "field 'mImageType'", ImageView.class);
    target.mTextType = Utils.findRequiredViewAsType(source, R.id.tv_appointment_register_type, "field 'mTextType'", TextView.class);
    target.mTextTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_appointment_register_title, "field 'mTextTypeTitle'", TextView.class);
    target.mTextTitleType = Utils.findRequiredViewAsType(source, R.id.tv_appointment_register_des_type, "field 'mTextTitleType'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_see_doctor_time, "field 'mTime'", TextView.class);
    target.mRecNumberAddress = Utils.findRequiredViewAsType(source, R.id.tv_rec_number_address, "field 'mRecNumberAddress'", TextView.class);
    target.mSeeDoctorAddress = Utils.findRequiredViewAsType(source, R.id.tv_see_doctor_address, "field 'mSeeDoctorAddress'", TextView.class);
    target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepartmentName'", TextView.class);
    target.mDepartmentType = Utils.findRequiredViewAsType(source, R.id.tv_department_type, "field 'mDepartmentType'", TextView.class);
    target.mstate = Utils.findRequiredViewAsType(source, R.id.tv_appointment_state, "field 'mstate'", TextView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mPatientName'", TextView.class);
    target.mRegisterFee = Utils.findRequiredViewAsType(source, R.id.tv_register_fee, "field 'mRegisterFee'", TextView.class);
    target.mSubmitData = Utils.findRequiredViewAsType(source, R.id.tv_submit_data, "field 'mSubmitData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel_appointment, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.btn_cancel_appointment, "field 'mCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the field is bound for mPromptly; no click listener is attached here, so its clicks
    // never reach onClick.
    target.mPromptly = Utils.findRequiredViewAsType(source, R.id.btn_promptly_register, "field 'mPromptly'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_go_pay, "field 'mPay' and method 'onClick'");
    target.mPay = Utils.castView(view, R.id.btn_go_pay, "field 'mPay'", Button.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_evaluate, "field 'mEvaluate' and method 'onClick'");
    target.mEvaluate = Utils.castView(view, R.id.btn_go_evaluate, "field 'mEvaluate'", Button.class);
    evaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentRegisterDesActivity target = this.target;
    // A second unbind fails at this point, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mImageType = null;
    target.mTextType = null;
    target.mTextTypeTitle = null;
    target.mTextTitleType = null;
    target.mTime = null;
    target.mRecNumberAddress = null;
    target.mSeeDoctorAddress = null;
    target.mDepartmentName = null;
    target.mDepartmentType = null;
    target.mstate = null;
    target.mPatientName = null;
    target.mRegisterFee = null;
    target.mSubmitData = null;
    target.mCancel = null;
    target.mPromptly = null;
    target.mPay = null;
    target.mEvaluate = null;

    // Removing the listeners drops the last references from these views back to the activity
    // through the anonymous classes.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    payView.setOnClickListener(null);
    payView = null;
    evaluateView.setOnClickListener(null);
    evaluateView = null;
  }
}
