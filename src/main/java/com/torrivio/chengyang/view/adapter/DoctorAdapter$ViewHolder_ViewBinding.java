/*
 * Connects the eight view fields of DoctorAdapter's row holder to views in an inflated doctor row,
 * and releases them again. The constructor resolves each id against the source view. unbind nulls
 * the stored target before clearing the fields, so a repeated call throws.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class DoctorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoctorAdapter.ViewHolder target;

  @UiThread
  public DoctorAdapter$ViewHolder_ViewBinding(DoctorAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mDoctorLogo = Utils.findRequiredViewAsType(source, R.id.iv_doctor_logo, "field 'mDoctorLogo'", ImageView.class);
    target.mDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mDoctorName'", TextView.class);
    // The type field binds to tv_doctor_type2, while the info-list holder uses tv_doctor_type for
    // its type field.
    target.mDoctorType = Utils.findRequiredViewAsType(source, R.id.tv_doctor_type2, "field 'mDoctorType'", TextView.class);
    target.mDepartmentType = Utils.findRequiredViewAsType(source, R.id.tv_department_type, "field 'mDepartmentType'", TextView.class);
    target.mDoctorDes = Utils.findRequiredViewAsType(source, R.id.tv_doctor_des, "field 'mDoctorDes'", TextView.class);
    target.mArrowDes = Utils.findRequiredViewAsType(source, R.id.iv_arrow_des, "field 'mArrowDes'", ImageView.class);
    // The schedule strip is bound here as a plain RecyclerView. The holder constructor sets its
    // layout manager and decoration only after this binding returns.
    target.mAppointmentData = Utils.findRequiredViewAsType(source, R.id.rv_appointment_data, "field 'mAppointmentData'", RecyclerView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.appointment_data_empty, "field 'mEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's references to the row's views, including the
    // nested RecyclerView.
    target.mDoctorLogo = null;
    target.mDoctorName = null;
    target.mDoctorType = null;
    target.mDepartmentType = null;
    target.mDoctorDes = null;
    target.mArrowDes = null;
    target.mAppointmentData = null;
    target.mEmpty = null;
  }
}
