/*
 * Looks up the date, weekday and action text views of one FastDepartmentDoctorAdapter.ViewHolder
 * row by id and stores them on the holder. unbind reads the holder, clears its own reference, then
 * nulls each of the three fields.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class FastDepartmentDoctorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FastDepartmentDoctorAdapter.ViewHolder target;

  @UiThread
  public FastDepartmentDoctorAdapter$ViewHolder_ViewBinding(FastDepartmentDoctorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field names differ from the ids. mTime holds the appointment-time view and mRemindNumber
    // the remind-number view, which the adapter fills with the date and the weekday.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_department_appointment_time, "field 'mTime'", TextView.class);
    target.mRemindNumber = Utils.findRequiredViewAsType(source, R.id.tv_remind_number, "field 'mRemindNumber'", TextView.class);
    target.mAppointment = Utils.findRequiredViewAsType(source, R.id.tv_appointment, "field 'mAppointment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastDepartmentDoctorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mRemindNumber = null;
    target.mAppointment = null;
  }
}
