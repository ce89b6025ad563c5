/*
 * Connects ICCardPayActivity to its layout. The constructor finds eight views by id, assigns them
 * to the activity's fields, and attaches click listeners to five views: the left title view, three
 * preset amount views and the pay button, all forwarding to the activity's onClick. Each view that
 * has a listener is also kept in a field here, so unbind can remove its listener after clearing
 * the activity's fields.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.CircleImage;
import com.torrivio.jiyifuyuan.R;

public class ICCardPayActivity_ViewBinding implements Unbinder {
  private ICCardPayActivity target;

  /**
   * Views that carry listeners; only viewTitleLeft is also an activity field, and the others are
   * found solely for their clicks.
   */
  private View viewTitleLeft;

  private View viewPay500;

  private View viewPay1000;

  private View viewPay3000;

  private View viewBtnPay;

  @UiThread
  public ICCardPayActivity_ViewBinding(ICCardPayActivity target) {
    // With only the activity given, lookups run under its window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ICCardPayActivity_ViewBinding(final ICCardPayActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException quoting the description; castView throws if the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    viewTitleLeft = view;
    // Debounced listener: rapid repeated taps are suppressed before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // Cast to the app's CircleImage widget; a different view type under this id fails here.
    target.mHospitalLogo = Utils.findRequiredViewAsType(source, R.id.iv_hospital_logo, "field 'mHospitalLogo'", CircleImage.class);
    target.mHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'mHospitalName'", TextView.class);
    target.mPayPatient = Utils.findRequiredViewAsType(source, R.id.tv_pay_patient_content, "field 'mPayPatient'", TextView.class);
    target.mPayPatientCard = Utils.findRequiredViewAsType(source, R.id.tv_pay_patient_card, "field 'mPayPatientCard'", TextView.class);
    target.mRemainNumber = Utils.findRequiredViewAsType(source, R.id.tv_remain_number_content, "field 'mRemainNumber'", TextView.class);
    target.mRechargeNumber = Utils.findRequiredViewAsType(source, R.id.et_recharge_number_content, "field 'mRechargeNumber'", EditText.class);
    // The preset amount views have no fields, so the description names only the method.
    view = Utils.findRequiredView(source, R.id.tv_pay_500, "method 'onClick'");
    viewPay500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_1000, "method 'onClick'");
    viewPay1000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_3000, "method 'onClick'");
    viewPay3000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The pay button is wired to the same onClick, which dispatches on the view id.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    viewBtnPay = view;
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
    ICCardPayActivity target = this.target;
    // Target is cleared first, so a repeat call throws rather than running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mHospitalLogo = null;
    target.mHospitalName = null;
    target.mPayPatient = null;
    target.mPayPatientCard = null;
    target.mRemainNumber = null;
    target.mRechargeNumber = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewPay500.setOnClickListener(null);
    viewPay500 = null;
    viewPay1000.setOnClickListener(null);
    viewPay1000 = null;
    viewPay3000.setOnClickListener(null);
    viewPay3000 = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
  }
}
