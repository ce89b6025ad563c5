/*
 * Connects the six view fields of a PhonePayAdapter row holder to views found by id in the
 * pay_record_item row, and clears them again. The constructor treats every lookup as required and
 * checks each view's type, so a row layout that lacks one of these ids fails while the holder is
 * being built. unbind first takes the stored target and sets it to null, so a second call throws
 * instead of clearing the fields again.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class PhonePayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhonePayAdapter.ViewHolder target;

  @UiThread
  public PhonePayAdapter$ViewHolder_ViewBinding(PhonePayAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'txtTime'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llName'", LinearLayout.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.iv_money, "field 'txtMoney'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.imgName = Utils.findRequiredViewAsType(source, R.id.img_name, "field 'imgName'", ImageView.class);
    target.rlTotalView = Utils.findRequiredViewAsType(source, R.id.rl_patient_info, "field 'rlTotalView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhonePayAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run. Fail here rather than touch a holder that is
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTime = null;
    target.llName = null;
    target.txtMoney = null;
    target.txtName = null;
    target.imgName = null;
    target.rlTotalView = null;
  }
}
