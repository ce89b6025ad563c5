/*
 * Connects the five view fields of PaymentRecordAdapter.ViewHolder to one inflated payment row and
 * detaches them on unbind. Each lookup throws an exception naming the quoted field if the id is
 * missing or the view has another class. unbind may run only once per instance.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class PaymentRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentRecordAdapter.ViewHolder target;

  @UiThread
  public PaymentRecordAdapter$ViewHolder_ViewBinding(PaymentRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // The content area is bound as a RelativeLayout because the adapter hangs the row click
    // listener on it.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mLayout'", RelativeLayout.class);
    target.mFeeType = Utils.findRequiredViewAsType(source, R.id.tv_fee_type, "field 'mFeeType'", TextView.class);
    target.mHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'mHospitalName'", TextView.class);
    target.mUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mUpdateTime'", TextView.class);
    target.mOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'mOrderTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before the fields means a repeated unbind throws rather than clearing the
    // holder twice.
    PaymentRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mFeeType = null;
    target.mHospitalName = null;
    target.mUpdateTime = null;
    target.mOrderTotal = null;
  }
}
