/*
 * Binds the three view fields of DoctorInfoListAdapter's row holder, a CircleImage logo and two
 * TextViews, to views in an inflated row, and clears them on unbind. A second unbind throws,
 * because the first one nulls the stored target.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.CircleImage;
import com.torrivio.jiyifuyuan.R;

public class DoctorInfoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoctorInfoListAdapter.ViewHolder target;

  @UiThread
  public DoctorInfoListAdapter$ViewHolder_ViewBinding(DoctorInfoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The view at ci_doctor_logo must be a CircleImage in the layout, or the required lookup
    // fails.
    target.mDoctorLogo = Utils.findRequiredViewAsType(source, R.id.ci_doctor_logo, "field 'mDoctorLogo'", CircleImage.class);
    target.mDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mDoctorName'", TextView.class);
    target.mDoctorType = Utils.findRequiredViewAsType(source, R.id.tv_doctor_type, "field 'mDoctorType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorInfoListAdapter.ViewHolder target = this.target;
    // This guard detects a repeated unbind through the target that the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDoctorLogo = null;
    target.mDoctorName = null;
    target.mDoctorType = null;
  }
}
