/*
 * Connects the ten views of a doctor search row to the fields of SearchDoctorAdapter.ViewHolder.
 * The constructor resolves each field by id in the row view. unbind detaches the holder and nulls
 * every field that the constructor set.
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

public class SearchDoctorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchDoctorAdapter.ViewHolder target;

  @UiThread
  public SearchDoctorAdapter$ViewHolder_ViewBinding(SearchDoctorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the given view type; otherwise it
    // throws, naming the field in its message.
    target.mDoctorLogo = Utils.findRequiredViewAsType(source, R.id.iv_doctor_logo, "field 'mDoctorLogo'", ImageView.class);
    target.mDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mDoctorName'", TextView.class);
    target.mDoctorType = Utils.findRequiredViewAsType(source, R.id.tv_doctor_type, "field 'mDoctorType'", TextView.class);
    target.mDepartmentType = Utils.findRequiredViewAsType(source, R.id.tv_department_type, "field 'mDepartmentType'", TextView.class);
    target.mDoctorDes = Utils.findRequiredViewAsType(source, R.id.tv_doctor_des, "field 'mDoctorDes'", TextView.class);
    target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepartmentName'", TextView.class);
    target.mDepartmentAddress = Utils.findRequiredViewAsType(source, R.id.tv_department_address, "field 'mDepartmentAddress'", TextView.class);
    target.mArrowDes = Utils.findRequiredViewAsType(source, R.id.iv_arrow_des, "field 'mArrowDes'", ImageView.class);
    target.mAppointmentData = Utils.findRequiredViewAsType(source, R.id.rv_appointment_data, "field 'mAppointmentData'", RecyclerView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.appointment_data_empty, "field 'mEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDoctorAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind twice throws here rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields assigned in the constructor, dropping the holder's references to
    // the row's views.
    target.mDoctorLogo = null;
    target.mDoctorName = null;
    target.mDoctorType = null;
    target.mDepartmentType = null;
    target.mDoctorDes = null;
    target.mDepartmentName = null;
    target.mDepartmentAddress = null;
    target.mArrowDes = null;
    target.mAppointmentData = null;
    target.mEmpty = null;
  }
}
