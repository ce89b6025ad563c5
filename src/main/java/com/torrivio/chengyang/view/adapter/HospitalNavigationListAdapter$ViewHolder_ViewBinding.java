/*
 * Binds the title TextView of a HospitalNavigationListAdapter.ViewHolder to the view with id
 * tv_hospital_navigation_title, and unbind sets the holder's reference back to null so the row
 * view is no longer held.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class HospitalNavigationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HospitalNavigationListAdapter.ViewHolder target;

  @UiThread
  public HospitalNavigationListAdapter$ViewHolder_ViewBinding(
      HospitalNavigationListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row lacks that id or the view found is not a TextView, naming the field in the
    // message.
    target.mHospitalNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_hospital_navigation_title, "field 'mHospitalNavigationTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalNavigationListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran; this check makes a repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHospitalNavigationTitle = null;
  }
}
