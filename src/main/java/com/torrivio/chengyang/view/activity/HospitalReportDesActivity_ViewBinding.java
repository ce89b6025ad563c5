/*
 * Connects HospitalReportDesActivity to its layout. The constructor finds twelve views by id under
 * the source view, or under the window's decor view when only the activity is given, and assigns
 * them to the activity's fields. Only the left title view gets a click listener, which forwards to
 * the activity's onClick; unbind clears every field and that listener.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class HospitalReportDesActivity_ViewBinding implements Unbinder {
  private HospitalReportDesActivity target;

  /**
   * Kept so that unbind can detach the click listener from the title view.
   */
  private View viewTitleLeft;

  @UiThread
  public HospitalReportDesActivity_ViewBinding(HospitalReportDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalReportDesActivity_ViewBinding(final HospitalReportDesActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view makes findRequiredView throw IllegalStateException naming this field and
    // method; castView fails the same way when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    viewTitleLeft = view;
    // Debounced, so rapid repeat taps are suppressed before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mReportTypeName = Utils.findRequiredViewAsType(source, R.id.tv_report_type_name, "field 'mReportTypeName'", TextView.class);
    target.mReportName = Utils.findRequiredViewAsType(source, R.id.tv_report_name_content, "field 'mReportName'", TextView.class);
    target.mReportPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_report_patient_age_content, "field 'mReportPatientAge'", TextView.class);
    target.mReportPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_report_patient_sex_content, "field 'mReportPatientSex'", TextView.class);
    target.mReportData = Utils.findRequiredViewAsType(source, R.id.tv_report_data_content, "field 'mReportData'", TextView.class);
    target.mReportList = Utils.findRequiredViewAsType(source, R.id.lv_report_list, "field 'mReportList'", ListView.class);
    target.mXJBGResult = Utils.findRequiredViewAsType(source, R.id.tv_xjbg_result, "field 'mXJBGResult'", TextView.class);
    target.mXJBGContent = Utils.findRequiredViewAsType(source, R.id.tv_xjbg_content, "field 'mXJBGContent'", TextView.class);
    // The two section containers are kept as plain View, so any view type with these ids is
    // accepted; the activity only toggles their visibility.
    target.mXJBG = Utils.findRequiredView(source, R.id.include_xjbg, "field 'mXJBG'");
    target.mJYD = Utils.findRequiredView(source, R.id.include_jyd, "field 'mJYD'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalReportDesActivity target = this.target;
    // Nulling target before the fields means a second call throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mReportTypeName = null;
    target.mReportName = null;
    target.mReportPatientAge = null;
    target.mReportPatientSex = null;
    target.mReportData = null;
    target.mReportList = null;
    target.mXJBGResult = null;
    target.mXJBGContent = null;
    target.mXJBG = null;
    target.mJYD = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
