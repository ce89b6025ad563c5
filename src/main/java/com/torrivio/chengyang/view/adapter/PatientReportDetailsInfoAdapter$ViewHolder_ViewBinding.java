/*
 * Connects the four view fields of PatientReportDetailsInfoAdapter.ViewHolder to the child views
 * of one inflated report row and detaches them again. The constructor fills every field from the
 * source view by id. unbind clears them and may run only once per instance, because the first call
 * drops the stored target.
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

public class PatientReportDetailsInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatientReportDetailsInfoAdapter.ViewHolder target;

  @UiThread
  public PatientReportDetailsInfoAdapter$ViewHolder_ViewBinding(PatientReportDetailsInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is absent from source or
    // the view found is not of the requested class.
    target.mCheckName = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'mCheckName'", TextView.class);
    target.mCheckValue = Utils.findRequiredViewAsType(source, R.id.tv_check_value, "field 'mCheckValue'", TextView.class);
    target.mCheckStatus = Utils.findRequiredViewAsType(source, R.id.iv_checked_status, "field 'mCheckStatus'", ImageView.class);
    target.mCheckRef = Utils.findRequiredViewAsType(source, R.id.tv_check_ref, "field 'mCheckRef'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before clearing the views makes a repeated
    // unbind throw instead of clearing twice.
    PatientReportDetailsInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckName = null;
    target.mCheckValue = null;
    target.mCheckStatus = null;
    target.mCheckRef = null;
  }
}
