/*
 * Fills the single view field of AdvisoryDepartmentAdapter.ViewHolder from a row view and clears
 * it again. The constructor requires the department title by id and TextView type and stores it in
 * the holder, failing at once if the layout lacks it. unbind nulls that field and throws if called
 * a second time, since target is cleared first.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class AdvisoryDepartmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdvisoryDepartmentAdapter.ViewHolder target;

  @UiThread
  public AdvisoryDepartmentAdapter$ViewHolder_ViewBinding(AdvisoryDepartmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mHospitalAdvisoryDepartmentTitle = Utils.findRequiredViewAsType(source, R.id.tv_hospital_advisory_department_title, "field 'mHospitalAdvisoryDepartmentTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvisoryDepartmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHospitalAdvisoryDepartmentTitle = null;
  }
}
