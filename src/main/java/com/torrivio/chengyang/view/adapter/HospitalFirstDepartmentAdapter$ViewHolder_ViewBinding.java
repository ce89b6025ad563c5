/*
 * Wires a HospitalFirstDepartmentAdapter.ViewHolder to the four child views of one inflated row: a
 * plain View used as the selection line, a CircleImage icon, a TextView for the name and the
 * LinearLayout around them. unbind releases all four, once.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.CircleImage;
import com.torrivio.jiyifuyuan.R;

public class HospitalFirstDepartmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HospitalFirstDepartmentAdapter.ViewHolder target;

  @UiThread
  public HospitalFirstDepartmentAdapter$ViewHolder_ViewBinding(HospitalFirstDepartmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The line is fetched without a type because the holder field is a plain View; the other three
    // are checked against their classes.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mDepartmentIcon = Utils.findRequiredViewAsType(source, R.id.doctor_department_icon, "field 'mDepartmentIcon'", CircleImage.class);
    target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.doctor_department, "field 'mDepartmentName'", TextView.class);
    target.mDepartmentItem = Utils.findRequiredViewAsType(source, R.id.ll_department_item, "field 'mDepartmentItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalFirstDepartmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, the null check above rejects any further unbind call.
    this.target = null;

    target.mViewLine = null;
    target.mDepartmentIcon = null;
    target.mDepartmentName = null;
    target.mDepartmentItem = null;
  }
}
