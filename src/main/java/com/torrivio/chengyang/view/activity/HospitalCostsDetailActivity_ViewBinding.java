/*
 * Connects each annotated field of HospitalCostsDetailActivity to its view by id. Each lookup
 * fails with a message naming the field when the view is missing or has another type. The
 * title-left view and the time row get debounced click listeners that forward to the activity's
 * onClick, where the view id decides the action. unbind nulls every field and detaches both
 * listeners, and it may be called only once.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.MeasureListView;
import com.torrivio.jiyifuyuan.R;

public class HospitalCostsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private HospitalCostsDetailActivity target;

  /**
   * The clickable views are held so that unbind can remove their listeners.
   */
  private View viewTitleLeft;

  private View viewTime;

  @UiThread
  public HospitalCostsDetailActivity_ViewBinding(HospitalCostsDetailActivity target) {
    // With only the activity given, views are searched from its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalCostsDetailActivity_ViewBinding(final HospitalCostsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The message text names both the field and the method, for the error raised if the view is
    // absent.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    viewTitleLeft = view;
    // A debouncing listener drops rapid repeat taps before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mPatientName'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.list_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'list_item'", ListView.class);
    target.txtFee = Utils.findRequiredViewAsType(source, R.id.txt_fee, "field 'txtFee'", TextView.class);
    target.txtHome = Utils.findRequiredViewAsType(source, R.id.txt_home, "field 'txtHome'", TextView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    target.txt_hos_time = Utils.findRequiredViewAsType(source, R.id.txt_hos_time, "field 'txt_hos_time'", TextView.class);
    target.lv_pay_record = Utils.findRequiredViewAsType(source, R.id.lv_pay_record, "field 'lv_pay_record'", MeasureListView.class);
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    target.txt_today = Utils.findRequiredViewAsType(source, R.id.txt_today, "field 'txt_today'", TextView.class);
    target.txt_total_fee = Utils.findRequiredViewAsType(source, R.id.txt_total_fee, "field 'txt_total_fee'", TextView.class);
    target.txt_real_fee = Utils.findRequiredViewAsType(source, R.id.txt_real_fee, "field 'txt_real_fee'", TextView.class);
    target.txt_money = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txt_money'", TextView.class);
    target.remain_amt = Utils.findRequiredViewAsType(source, R.id.remain_amt, "field 'remain_amt'", TextView.class);
    target.hospital_pay_amt = Utils.findRequiredViewAsType(source, R.id.hospital_pay_amt, "field 'hospital_pay_amt'", TextView.class);
    target.enlarge_remain_amt = Utils.findRequiredViewAsType(source, R.id.enlarge_remain_amt, "field 'enlarge_remain_amt'", TextView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'mEmpty'", RelativeLayout.class);
    target.ll_lay = Utils.findRequiredViewAsType(source, R.id.ll_lay, "field 'll_lay'", LinearLayout.class);
    // rl_time is needed only for its click handler, so no activity field is assigned, and only
    // viewTime keeps it.
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'onClick'");
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is captured locally and the field is cleared first, so a repeated call throws
    // instead of clearing twice.
    HospitalCostsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mPatientName = null;
    target.txt_time = null;
    target.list_item = null;
    target.txtFee = null;
    target.txtHome = null;
    target.txtNum = null;
    target.txt_hos_time = null;
    target.lv_pay_record = null;
    target.txt_total = null;
    target.txt_today = null;
    target.txt_total_fee = null;
    target.txt_real_fee = null;
    target.txt_money = null;
    target.remain_amt = null;
    target.hospital_pay_amt = null;
    target.enlarge_remain_amt = null;
    target.mEmpty = null;
    target.ll_lay = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
  }
}
