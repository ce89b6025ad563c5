/*
 * Binds the title TextView of a HospitalHelpListAdapter.ViewHolder to the view with id
 * tv_hospital_help_title, and unbind releases it; the holder field is named
 * mHospitalNavigationTitle although its id is the help title.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class HospitalHelpListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HospitalHelpListAdapter.ViewHolder target;

  @UiThread
  public HospitalHelpListAdapter$ViewHolder_ViewBinding(HospitalHelpListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if that id is missing from the row or is not a TextView.
    target.mHospitalNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_hospital_help_title, "field 'mHospitalNavigationTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalHelpListAdapter.ViewHolder target = this.target;
    // Once cleared, target stays null, so unbinding twice throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHospitalNavigationTitle = null;
  }
}
