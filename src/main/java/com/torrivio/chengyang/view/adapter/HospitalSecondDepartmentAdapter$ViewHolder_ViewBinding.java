/*
 * Binds the icon ImageView and the name TextView of a HospitalSecondDepartmentAdapter.ViewHolder
 * to the ids doctor_department_icon and doctor_department, and unbind clears both references and
 * the target.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class HospitalSecondDepartmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HospitalSecondDepartmentAdapter.ViewHolder target;

  @UiThread
  public HospitalSecondDepartmentAdapter$ViewHolder_ViewBinding(
      HospitalSecondDepartmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if doctor_department_icon is missing or not an ImageView; doctor_department is
    // checked the same way as a TextView on the next line.
    target.mDepartmentIcon = Utils.findRequiredViewAsType(source, R.id.doctor_department_icon, "field 'mDepartmentIcon'", ImageView.class);
    target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.doctor_department, "field 'mDepartmentName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalSecondDepartmentAdapter.ViewHolder target = this.target;
    // Because target is nulled just below, a repeated unbind reaches this check and throws rather
    // than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDepartmentIcon = null;
    target.mDepartmentName = null;
  }
}
