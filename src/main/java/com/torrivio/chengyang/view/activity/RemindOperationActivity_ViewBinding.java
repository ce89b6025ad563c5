/*
 * ButterKnife binding for RemindOperationActivity. The constructor looks up each annotated view
 * under the given root and stores it in the activity's fields. It also wires the five clickable
 * views to the activity's single onClick, which tells them apart by id. It keeps those clickable
 * views itself so that unbind can remove their listeners after clearing the activity's fields, and
 * unbind may run only once per binding.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class RemindOperationActivity_ViewBinding implements Unbinder {
  private RemindOperationActivity target;

  private View titleLeftView;
  private View patientSelectView;
  private View departmentNameView;
  private View doctorNameView;
  private View submitRemindView;

  @UiThread
  public RemindOperationActivity_ViewBinding(RemindOperationActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemindOperationActivity_ViewBinding(final RemindOperationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    // The back label is both a field and a click target, so it is found once and cast rather than
    // looked up twice.
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    titleLeftView = view;
    // DebouncingOnClickListener drops a click that comes while another debounced click is still
    // pending, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'mPatientName'", EditText.class);
    target.mPatientIdCard = Utils.findRequiredViewAsType(source, R.id.et_patient_id_card, "field 'mPatientIdCard'", EditText.class);
    target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepartmentName'", TextView.class);
    target.mDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mDoctorName'", TextView.class);
    target.mCurrentNumber = Utils.findRequiredViewAsType(source, R.id.tv_current_number, "field 'mCurrentNumber'", TextView.class);
    // The view with id tv_you_number is cast to EditText, so the layout must declare an EditText
    // under that id.
    target.mYouNumber = Utils.findRequiredViewAsType(source, R.id.tv_you_number, "field 'mYouNumber'", EditText.class);
    target.mAdvanceNumber = Utils.findRequiredViewAsType(source, R.id.et_advance_number, "field 'mAdvanceNumber'", EditText.class);
    // The picker icon is only a click target, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_patient_select_list, "method 'onClick'");
    patientSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_department_name, "method 'onClick'");
    departmentNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_doctor_name, "method 'onClick'");
    doctorNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_remind, "method 'onClick'");
    submitRemindView = view;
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
    // Reads target into a local first so the check and the clearing use one reference; a second
    // unbind finds it null and throws.
    RemindOperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mPatientName = null;
    target.mPatientIdCard = null;
    target.mDepartmentName = null;
    target.mDoctorName = null;
    target.mCurrentNumber = null;
    target.mYouNumber = null;
    target.mAdvanceNumber = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // classes.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    patientSelectView.setOnClickListener(null);
    patientSelectView = null;
    departmentNameView.setOnClickListener(null);
    departmentNameView = null;
    doctorNameView.setOnClickListener(null);
    doctorNameView = null;
    submitRemindView.setOnClickListener(null);
    submitRemindView = null;
  }
}
