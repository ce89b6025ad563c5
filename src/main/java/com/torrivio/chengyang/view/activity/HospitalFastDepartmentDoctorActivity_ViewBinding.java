/*
 * Wires the department-doctor activity's ten view fields to its layout with ButterKnife. The back
 * button and the description arrow both forward to the activity's single onClick, which tells them
 * apart by view id. The one-argument constructor searches under the window's decor view, and the
 * two-argument form searches the given root. Every lookup is required and checks the view's type,
 * so a missing id or a mismatched class throws during binding. unbind can run only once: it nulls
 * each field, then detaches both click listeners.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.CircleImage;
import com.torrivio.chengyang.view.widget.MeasureListView;
import com.torrivio.jiyifuyuan.R;

public class HospitalFastDepartmentDoctorActivity_ViewBinding implements Unbinder {
  private HospitalFastDepartmentDoctorActivity target;

  private View titleLeftView;
  /**
   * Kept separately from the activity's mArrowDes so unbind can still clear its listener after the
   * activity field has been nulled.
   */
  private View arrowDesView;

  @UiThread
  public HospitalFastDepartmentDoctorActivity_ViewBinding(
      HospitalFastDepartmentDoctorActivity target) {
    // Binding needs the content view to be in place, so the activity must call setContentView
    // before this constructor runs, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalFastDepartmentDoctorActivity_ViewBinding(
      final HospitalFastDepartmentDoctorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mDepartmentLogo = Utils.findRequiredViewAsType(source, R.id.iv_department_logo, "field 'mDepartmentLogo'", CircleImage.class);
    target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepartmentName'", TextView.class);
    target.mDepartmentAddress = Utils.findRequiredViewAsType(source, R.id.tv_department_address, "field 'mDepartmentAddress'", TextView.class);
    target.mDepartmentDes = Utils.findRequiredViewAsType(source, R.id.tv_department_des, "field 'mDepartmentDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow_des, "field 'mArrowDes' and method 'onClick'");
    target.mArrowDes = Utils.castView(view, R.id.iv_arrow_des, "field 'mArrowDes'", ImageView.class);
    arrowDesView = view;
    // Debouncing ignores a rapid second tap, so one quick double tap toggles the description only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mDepartments = Utils.findRequiredViewAsType(source, R.id.lv_department, "field 'mDepartments'", MeasureListView.class);
    target.mAppointmentDataEmpty = Utils.findRequiredViewAsType(source, R.id.appointment_data_empty, "field 'mAppointmentDataEmpty'", TextView.class);
    // The department block is bound as a plain ViewGroup because the activity only changes its
    // visibility.
    target.mDepartmentLayout = Utils.findRequiredViewAsType(source, R.id.rl_department, "field 'mDepartmentLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalFastDepartmentDoctorActivity target = this.target;
    // target is nulled before any other cleanup, so a repeated unbind fails here without touching
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mDepartmentLogo = null;
    target.mDepartmentName = null;
    target.mDepartmentAddress = null;
    target.mDepartmentDes = null;
    target.mArrowDes = null;
    target.mDepartments = null;
    target.mAppointmentDataEmpty = null;
    target.mDepartmentLayout = null;

    // Both listeners captured the activity, so clearing them drops the views' references to it.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    arrowDesView.setOnClickListener(null);
    arrowDesView = null;
  }
}
