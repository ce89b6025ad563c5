/*
 * Connects the inspection report screen's views to the fields of HospitalInspectionReportActivity
 * and sends five clickable views to its single onClick method. The two-argument constructor looks
 * up each id under the given root view, stores the typed views in the activity, and attaches
 * debounced click listeners. The clickable views are also kept in private fields so unbind can
 * detach their listeners later. unbind works once per binding: it clears the activity reference
 * first, so a second call throws.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class HospitalInspectionReportActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value means the bindings are already
   * cleared.
   */
  private HospitalInspectionReportActivity activity;

  private View titleLeftView;

  private View reportTypeView;

  /**
   * The patient select, report button and content views have no field in the activity, so these
   * references are the only way unbind can reach them.
   */
  private View patientSelectView;

  private View reportButtonView;

  private View contentView;

  @UiThread
  public HospitalInspectionReportActivity_ViewBinding(HospitalInspectionReportActivity activity) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs or the required lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HospitalInspectionReportActivity_ViewBinding(final HospitalInspectionReportActivity activity, View source) {
    this.activity = activity;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    activity.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    titleLeftView = view;
    // Each of the five listeners forwards to the same activity.onClick, which has to tell the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_report_type, "field 'mReportType' and method 'onClick'");
    activity.mReportType = Utils.castView(view, R.id.tv_report_type, "field 'mReportType'", TextView.class);
    reportTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    activity.patientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name_content, "field 'patientName'", TextView.class);
    activity.patientHospitalCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_hospital_card_content, "field 'patientHospitalCard'", TextView.class);
    activity.patientIdCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_id_card_content, "field 'patientIdCard'", TextView.class);
    activity.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_id_card, "field 'tvIdCard'", TextView.class);
    // Only a click listener is bound here, so no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_patient_select, "method 'onClick'");
    patientSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_report, "method 'onClick'");
    reportButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'onClick'");
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalInspectionReportActivity activity = this.activity;
    // Guards against unbinding twice, for example after the fields below are already null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the work below, so a repeated or reentrant call hits the guard above.
    this.activity = null;

    activity.mTitleLeft = null;
    activity.mTitle = null;
    activity.mReportType = null;
    activity.mScrollView = null;
    activity.patientName = null;
    activity.patientHospitalCard = null;
    activity.patientIdCard = null;
    activity.tvIdCard = null;

    // Removing the listeners drops their hidden reference to the activity; otherwise the views
    // would keep the activity reachable after unbind.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    reportTypeView.setOnClickListener(null);
    reportTypeView = null;
    patientSelectView.setOnClickListener(null);
    patientSelectView = null;
    reportButtonView.setOnClickListener(null);
    reportButtonView = null;
    contentView.setOnClickListener(null);
    contentView = null;
  }
}
