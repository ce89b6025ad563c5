/*
 * Fills the eleven view fields of PayRecordAdapter.ViewHolder from one inflated payment-record row
 * and clears them on unbind. All lookups happen in the constructor, so a missing id or wrong view
 * class fails as soon as the holder is built rather than when a field is first used. The quoted
 * field name appears in that failure. unbind may run only once; a second call throws because the
 * first clears the target reference.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class PayRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayRecordAdapter.ViewHolder target;

  @UiThread
  public PayRecordAdapter$ViewHolder_ViewBinding(PayRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mPayRecordType = Utils.findRequiredViewAsType(source, R.id.tv_pay_record_type, "field 'mPayRecordType'", TextView.class);
    target.mPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mPayMoney'", TextView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name_content, "field 'mPatientName'", TextView.class);
    target.mPatientHospitalCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_hospital_card_content, "field 'mPatientHospitalCard'", TextView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_patient_order_number_content, "field 'mOrderNumber'", TextView.class);
    target.mPatientData = Utils.findRequiredViewAsType(source, R.id.tv_patient_data_content, "field 'mPatientData'", TextView.class);
    target.mPayFeeState = Utils.findRequiredViewAsType(source, R.id.tv_pay_fee_state, "field 'mPayFeeState'", TextView.class);
    target.mFeeDetail = Utils.findRequiredViewAsType(source, R.id.tv_fee_detail, "field 'mFeeDetail'", TextView.class);
    // findRequiredView does no type check here because view_line22 is a plain View, and the
    // adapter only changes its visibility.
    target.view_line22 = Utils.findRequiredView(source, R.id.view_line22, "field 'view_line22'");
    target.tv_payback = Utils.findRequiredViewAsType(source, R.id.tv_patient_order_number_payback, "field 'tv_payback'", TextView.class);
    target.tv_order_payback = Utils.findRequiredViewAsType(source, R.id.tv_patient_order_number_content_payback, "field 'tv_order_payback'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target into a local and nulling the field first makes a repeated unbind fail at once
    // instead of clearing the views again.
    PayRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayRecordType = null;
    target.mPayMoney = null;
    target.mPatientName = null;
    target.mPatientHospitalCard = null;
    target.mOrderNumber = null;
    target.mPatientData = null;
    target.mPayFeeState = null;
    target.mFeeDetail = null;
    target.view_line22 = null;
    target.tv_payback = null;
    target.tv_order_payback = null;
  }
}
