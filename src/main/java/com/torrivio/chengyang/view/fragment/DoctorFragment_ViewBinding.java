/*
 * Assigns DoctorFragment's list and empty-text fields from an inflated layout by id, throwing
 * IllegalStateException if either view is missing, and nulls them again on unbind.
 */
package com.torrivio.chengyang.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class DoctorFragment_ViewBinding implements Unbinder {
  private DoctorFragment target;

  @UiThread
  public DoctorFragment_ViewBinding(DoctorFragment target, View source) {
    this.target = target;

    // Each lookup also checks the found view against the field's declared type.
    target.mDoctors = Utils.findRequiredViewAsType(source, R.id.lv_doctors, "field 'mDoctors'", ListView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty_bg, "field 'mEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDoctors = null;
    target.mEmpty = null;
  }
}
