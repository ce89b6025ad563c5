/*
 * Looks up the five required views of one FasterAppointmentAdapter.ViewHolder row by id, casting
 * each to its holder field's type. These include the CircleImage for the doctor photo and the
 * Button for the quick action. unbind clears its own reference first and then nulls each field.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.CircleImage;
import com.torrivio.jiyifuyuan.R;

public class FasterAppointmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FasterAppointmentAdapter.ViewHolder target;

  @UiThread
  public FasterAppointmentAdapter$ViewHolder_ViewBinding(FasterAppointmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the row or if the view is not of the
    // given class, here CircleImage.
    target.mDoctorLogo = Utils.findRequiredViewAsType(source, R.id.iv_doctor_logo, "field 'mDoctorLogo'", CircleImage.class);
    target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepartmentName'", TextView.class);
    target.mDepartmentType = Utils.findRequiredViewAsType(source, R.id.tv_department_type, "field 'mDepartmentType'", TextView.class);
    target.mDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mDoctorName'", TextView.class);
    target.mFasterAppointment = Utils.findRequiredViewAsType(source, R.id.btn_faster_appointment, "field 'mFasterAppointment'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FasterAppointmentAdapter.ViewHolder target = this.target;
    // Throws when the bindings were already cleared, so a binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDoctorLogo = null;
    target.mDepartmentName = null;
    target.mDepartmentType = null;
    target.mDoctorName = null;
    target.mFasterAppointment = null;
  }
}
