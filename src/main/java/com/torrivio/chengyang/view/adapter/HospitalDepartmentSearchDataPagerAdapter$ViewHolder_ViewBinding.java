/*
 * Links a HospitalDepartmentSearchDataPagerAdapter.ViewHolder to the date, weekday and status
 * TextViews of one inflated cell, and releases them in unbind. unbind works once per binding and
 * throws if called again.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class HospitalDepartmentSearchDataPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HospitalDepartmentSearchDataPagerAdapter.ViewHolder target;

  @UiThread
  public HospitalDepartmentSearchDataPagerAdapter$ViewHolder_ViewBinding(
      HospitalDepartmentSearchDataPagerAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup throws when the id is not found under source or the view found is not a
    // TextView.
    target.mDepartmentData = Utils.findRequiredViewAsType(source, R.id.tv_department_data, "field 'mDepartmentData'", TextView.class);
    target.mDepartmentWeek = Utils.findRequiredViewAsType(source, R.id.tv_department_week, "field 'mDepartmentWeek'", TextView.class);
    target.mDepartmentType = Utils.findRequiredViewAsType(source, R.id.tv_department_type, "field 'mDepartmentType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalDepartmentSearchDataPagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, any later unbind call sees null and throws.
    this.target = null;

    target.mDepartmentData = null;
    target.mDepartmentWeek = null;
    target.mDepartmentType = null;
  }
}
