/*
 * Binds the five TextViews of an InnerHosAdapter.ViewHolder, one each for date, ward, bed, total
 * and sheet number, to the views of the same ids in the row. unbind nulls all five holder fields
 * and the target so the row view is no longer held.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class InnerHosAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InnerHosAdapter.ViewHolder target;

  @UiThread
  public InnerHosAdapter$ViewHolder_ViewBinding(InnerHosAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view is not a TextView; the
    // first failure stops the remaining lookups.
    target.txt_hos_time = Utils.findRequiredViewAsType(source, R.id.txt_hos_time, "field 'txt_hos_time'", TextView.class);
    target.ward_num = Utils.findRequiredViewAsType(source, R.id.ward_num, "field 'ward_num'", TextView.class);
    target.bed_num = Utils.findRequiredViewAsType(source, R.id.bed_num, "field 'bed_num'", TextView.class);
    target.totle_amt = Utils.findRequiredViewAsType(source, R.id.totle_amt, "field 'totle_amt'", TextView.class);
    target.sheet_no = Utils.findRequiredViewAsType(source, R.id.sheet_no, "field 'sheet_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InnerHosAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null below, so any later call throws here instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared in the same order they were bound; after this the holder's fields are null until a
    // new binding is made.
    target.txt_hos_time = null;
    target.ward_num = null;
    target.bed_num = null;
    target.totle_amt = null;
    target.sheet_no = null;
  }
}
