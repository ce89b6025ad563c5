/*
 * Fills the three text fields of AppointmentDepartmentAdapter.ViewHolder from a department row:
 * time, remind number and appointment button, each required by id and TextView type. Any missing
 * id makes the ViewHolder constructor fail. unbind nulls all three after clearing target, so a
 * second call throws IllegalStateException.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class AppointmentDepartmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppointmentDepartmentAdapter.ViewHolder target;

  @UiThread
  public AppointmentDepartmentAdapter$ViewHolder_ViewBinding(AppointmentDepartmentAdapter.ViewHolder target,
      View source) {
    // Set first so unbind can later tell a live binding from a cleared one.
    this.target = target;

    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_department_appointment_time, "field 'mTime'", TextView.class);
    target.mRemindNumber = Utils.findRequiredViewAsType(source, R.id.tv_remind_number, "field 'mRemindNumber'", TextView.class);
    target.mAppointment = Utils.findRequiredViewAsType(source, R.id.tv_appointment, "field 'mAppointment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentDepartmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mRemindNumber = null;
    target.mAppointment = null;
  }
}
