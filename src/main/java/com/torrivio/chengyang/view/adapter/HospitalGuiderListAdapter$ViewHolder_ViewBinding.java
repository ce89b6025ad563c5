/*
 * Connects a HospitalGuiderListAdapter.ViewHolder to its row: the constructor finds the title
 * TextView in the row view and stores it in the holder, and unbind drops that reference again.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class HospitalGuiderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HospitalGuiderListAdapter.ViewHolder target;

  @UiThread
  public HospitalGuiderListAdapter$ViewHolder_ViewBinding(HospitalGuiderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no tv_hospital_guider_title or if that view is not a TextView; the
    // quoted field name goes into the message.
    target.mHospitalGuiderTitle = Utils.findRequiredViewAsType(source, R.id.tv_hospital_guider_title, "field 'mHospitalGuiderTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalGuiderListAdapter.ViewHolder target = this.target;
    // target is nulled before the holder field is cleared, so a second unbind call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHospitalGuiderTitle = null;
  }
}
