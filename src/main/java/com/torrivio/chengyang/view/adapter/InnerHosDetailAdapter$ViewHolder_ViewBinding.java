/*
 * Binds the four TextViews of one fee-detail row to the matching InnerHosDetailAdapter.ViewHolder
 * fields, then clears them. The constructor looks up each view by id inside the source row. unbind
 * nulls the fields and works only once.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class InnerHosDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InnerHosDetailAdapter.ViewHolder target;

  @UiThread
  public InnerHosDetailAdapter$ViewHolder_ViewBinding(InnerHosDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or is not a TextView. The
    // quoted field name is used in that error message.
    target.mFeeType = Utils.findRequiredViewAsType(source, R.id.tv_fee_type, "field 'mFeeType'", TextView.class);
    target.tv_aumt = Utils.findRequiredViewAsType(source, R.id.tv_aumt, "field 'tv_aumt'", TextView.class);
    target.txt_count = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txt_count'", TextView.class);
    target.tv_order_total = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tv_order_total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InnerHosDetailAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFeeType = null;
    target.tv_aumt = null;
    target.txt_count = null;
    target.tv_order_total = null;
  }
}
