/*
 * Connects the four TextView fields of PayRecordDetailAdapter.ViewHolder to one inflated detail
 * row and detaches them on unbind. Each lookup throws an exception naming the quoted field when
 * the id is absent or the view is not a TextView.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class PayRecordDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayRecordDetailAdapter.ViewHolder target;

  @UiThread
  public PayRecordDetailAdapter$ViewHolder_ViewBinding(PayRecordDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mPayRecordName = Utils.findRequiredViewAsType(source, R.id.tv_pay_record_name, "field 'mPayRecordName'", TextView.class);
    target.mPayRecordPriceFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_record_price, "field 'mPayRecordPriceFee'", TextView.class);
    target.mPayRecordNumber = Utils.findRequiredViewAsType(source, R.id.tv_pay_record_number, "field 'mPayRecordNumber'", TextView.class);
    target.mPayRecordMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_record_money, "field 'mPayRecordMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding is released only once.
    PayRecordDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayRecordName = null;
    target.mPayRecordPriceFee = null;
    target.mPayRecordNumber = null;
    target.mPayRecordMoney = null;
  }
}
