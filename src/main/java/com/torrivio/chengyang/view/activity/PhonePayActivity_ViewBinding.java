/*
 * Connects PhonePayActivity's annotated fields to views found by id under a root view, and routes
 * clicks on the title-left, select-all and pay views to its onClick. The constructor must run
 * after setContentView so that the ids exist. unbind reverses the work once, nulling each bound
 * field and detaching the three click listeners.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class PhonePayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private PhonePayActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View viewTitleLeft;

  private View viewAllSelector;

  private View viewPayNow;

  @UiThread
  public PhonePayActivity_ViewBinding(PhonePayActivity target) {
    // Uses the window's decor view as the search root, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhonePayActivity_ViewBinding(final PhonePayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted text names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    viewTitleLeft = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mPatientName'", TextView.class);
    target.mPatientIdCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_idCard_content, "field 'mPatientIdCard'", TextView.class);
    target.mPatientCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_card_content, "field 'mPatientCard'", TextView.class);
    target.mPhonePay = Utils.findRequiredViewAsType(source, R.id.lv_phone_pay, "field 'mPhonePay'", ListView.class);
    view = Utils.findRequiredView(source, R.id.cb_all_selector, "field 'mAllSelector' and method 'onClick'");
    // The select-all box gets the click forwarder too; its checked state still toggles and reaches
    // the checked-change listener set in refreshData.
    target.mAllSelector = Utils.castView(view, R.id.cb_all_selector, "field 'mAllSelector'", CheckBox.class);
    viewAllSelector = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mCountNumber = Utils.findRequiredViewAsType(source, R.id.tv_count_number, "field 'mCountNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_now, "field 'mPayNow' and method 'onClick'");
    target.mPayNow = Utils.castView(view, R.id.btn_pay_now, "field 'mPayNow'", Button.class);
    viewPayNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mPhonePayDetailLl = Utils.findRequiredViewAsType(source, R.id.ll_phone_pay_detail, "field 'mPhonePayDetailLl'", LinearLayout.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
    // Bound as a plain View, so no cast check is made.
    target.mEmpty = Utils.findRequiredView(source, R.id.include_empty, "field 'mEmpty'");
    target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    target.img_updown = Utils.findRequiredViewAsType(source, R.id.img_updown, "field 'img_updown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhonePayActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mPatientName = null;
    target.mPatientIdCard = null;
    target.mPatientCard = null;
    target.mPhonePay = null;
    target.mAllSelector = null;
    target.mCountNumber = null;
    target.mPayNow = null;
    target.mPhonePayDetailLl = null;
    target.mEmptyTv = null;
    target.mEmpty = null;
    target.ll_detail = null;
    target.img_updown = null;

    // Detaching the listeners stops the views from holding the activity through them.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewAllSelector.setOnClickListener(null);
    viewAllSelector = null;
    viewPayNow.setOnClickListener(null);
    viewPayNow = null;
  }
}
