/*
 * Connects the name, price and quantity text views of an unpaid item row to
 * UnPayRecordDetailAdapter.ViewHolder, and nulls them again in unbind.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class UnPayRecordDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnPayRecordDetailAdapter.ViewHolder target;

  @UiThread
  public UnPayRecordDetailAdapter$ViewHolder_ViewBinding(UnPayRecordDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is absent from the
    // row or is not a TextView.
    target.mPayRecordName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mPayRecordName'", TextView.class);
    target.mPayRecordPriceFee = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mPayRecordPriceFee'", TextView.class);
    target.mPayRecordNumber = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'mPayRecordNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnPayRecordDetailAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayRecordName = null;
    target.mPayRecordPriceFee = null;
    target.mPayRecordNumber = null;
  }
}
