/*
 * Connects FeePaymentPagerFragment to its inflated layout. The constructor looks up the four rows
 * by id, stores them in the fragment's fields and routes each row's clicks to the fragment's
 * onClick. unbind reverses all of this: it clears the fields and detaches the listeners. The
 * source view must contain all four ids, and unbind may succeed only once, since a second call
 * throws.
 */
package com.torrivio.chengyang.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class FeePaymentPagerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private FeePaymentPagerFragment target;

  /**
   * Each row view is kept in its own field so unbind can remove its click listener after the
   * fragment's field has already been cleared.
   */
  private View patientPaymentView;

  private View hospitalCostView;

  private View icCardPrepaidView;

  private View paymentHistoryView;

  @UiThread
  public FeePaymentPagerFragment_ViewBinding(final FeePaymentPagerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string serves only
    // to name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_patient_payment, "field 'mPatientPayment' and method 'onClick'");
    // castView checks that the found view really is a RelativeLayout before it is stored in the
    // fragment.
    target.mPatientPayment = Utils.castView(view, R.id.rl_patient_payment, "field 'mPatientPayment'", RelativeLayout.class);
    patientPaymentView = view;
    // The debouncing listener blocks a second tap that arrives before the first one is handled, so
    // a double tap does not start two activities; the tapped view is passed on so onClick can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hospital_cost, "field 'mHospitalCost' and method 'onClick'");
    target.mHospitalCost = Utils.castView(view, R.id.rl_hospital_cost, "field 'mHospitalCost'", RelativeLayout.class);
    hospitalCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ic_card_prepaid, "field 'mIcCardPrepaid' and method 'onClick'");
    target.mIcCardPrepaid = Utils.castView(view, R.id.rl_ic_card_prepaid, "field 'mIcCardPrepaid'", RelativeLayout.class);
    icCardPrepaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_payment_history, "field 'mMyPaymentHistory' and method 'onClick'");
    target.mMyPaymentHistory = Utils.castView(view, R.id.rl_my_payment_history, "field 'mMyPaymentHistory'", RelativeLayout.class);
    paymentHistoryView = view;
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
    FeePaymentPagerFragment target = this.target;
    // A second call finds target already null and throws rather than clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPatientPayment = null;
    target.mHospitalCost = null;
    target.mIcCardPrepaid = null;
    target.mMyPaymentHistory = null;

    // Removing each listener drops the anonymous class's reference to the fragment; the view field
    // is then cleared so the binding no longer holds the layout.
    patientPaymentView.setOnClickListener(null);
    patientPaymentView = null;
    hospitalCostView.setOnClickListener(null);
    hospitalCostView = null;
    icCardPrepaidView.setOnClickListener(null);
    icCardPrepaidView = null;
    paymentHistoryView.setOnClickListener(null);
    paymentHistoryView = null;
  }
}
