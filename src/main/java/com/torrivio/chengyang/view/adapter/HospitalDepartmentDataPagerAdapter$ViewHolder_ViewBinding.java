/*
 * Attaches the three TextViews of a HospitalDepartmentDataPagerAdapter.ViewHolder to one inflated
 * item view by id, and unbind later clears them. A binding can be cleared only once; calling
 * unbind a second time throws.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class HospitalDepartmentDataPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HospitalDepartmentDataPagerAdapter.ViewHolder target;

  @UiThread
  public HospitalDepartmentDataPagerAdapter$ViewHolder_ViewBinding(HospitalDepartmentDataPagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view found is not a
    // TextView.
    target.mDepartmentData = Utils.findRequiredViewAsType(source, R.id.tv_department_data, "field 'mDepartmentData'", TextView.class);
    target.mDepartmentWeek = Utils.findRequiredViewAsType(source, R.id.tv_department_week, "field 'mDepartmentWeek'", TextView.class);
    target.mDepartmentType = Utils.findRequiredViewAsType(source, R.id.tv_department_type, "field 'mDepartmentType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalDepartmentDataPagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields is what makes the repeated-call check
    // above fire.
    this.target = null;

    target.mDepartmentData = null;
    target.mDepartmentWeek = null;
    target.mDepartmentType = null;
  }
}
