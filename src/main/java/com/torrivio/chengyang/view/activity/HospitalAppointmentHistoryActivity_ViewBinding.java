/*
 * Connects the appointment history screen's views to its activity. The constructor looks up each
 * required view under the given root and stores it in the activity's fields. It also sends clicks
 * on three views to the activity's onClick. unbind reverses this: it clears those fields and
 * removes the listeners. It can run once per binding, and a second call throws. The one-argument
 * constructor uses the window's decor view as root, so the activity's content view must already be
 * set.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.MeasureListView;
import com.torrivio.jiyifuyuan.R;

public class HospitalAppointmentHistoryActivity_ViewBinding implements Unbinder {
  private HospitalAppointmentHistoryActivity target;

  /**
   * Held here because the activity keeps no field for the patient-select and content views, and
   * unbind still has to detach their listeners.
   */
  private View viewTitleLeft;

  private View viewPatientSelect;

  private View viewContent;

  @UiThread
  public HospitalAppointmentHistoryActivity_ViewBinding(HospitalAppointmentHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalAppointmentHistoryActivity_ViewBinding(final HospitalAppointmentHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view, so a missing view
    // fails with a message saying what depended on it.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    viewTitleLeft = view;
    // Debouncing drops a rapid repeat tap, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mAppointmentRegisterHistory = Utils.findRequiredViewAsType(source, R.id.lv_appointment_register_history, "field 'mAppointmentRegisterHistory'", MeasureListView.class);
    target.patientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name_content, "field 'patientName'", TextView.class);
    target.patientIdCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_id_card_content, "field 'patientIdCard'", TextView.class);
    target.patientHospitalCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_hospital_card_content, "field 'patientHospitalCard'", TextView.class);
    // Only the click is bound here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_patient_select, "method 'onClick'");
    viewPatientSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'onClick'");
    viewContent = view;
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
    HospitalAppointmentHistoryActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of failing further down on
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mAppointmentRegisterHistory = null;
    target.patientName = null;
    target.patientIdCard = null;
    target.patientHospitalCard = null;

    // Removing the listeners drops the views' path back to the activity through the anonymous
    // listeners that capture it.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewPatientSelect.setOnClickListener(null);
    viewPatientSelect = null;
    viewContent.setOnClickListener(null);
    viewContent = null;
  }
}
