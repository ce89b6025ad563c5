/*
 * Binds PhonePayPatientActivity's views by id under a root view and forwards clicks on the
 * title-left, patient-select and continue views to its onClick. unbind undoes this once, nulling
 * the fields and detaching the three listeners.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class PhonePayPatientActivity_ViewBinding implements Unbinder {
  private PhonePayPatientActivity target;

  private View viewTitleLeft;

  /**
   * The patient-select and continue views have no field on the activity, so these references exist
   * only for unbind.
   */
  private View viewPatientSelect;

  private View viewCheckPhonePay;

  @UiThread
  public PhonePayPatientActivity_ViewBinding(PhonePayPatientActivity target) {
    // Searches from the window's decor view, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhonePayPatientActivity_ViewBinding(final PhonePayPatientActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name_content, "field 'mPatientName'", TextView.class);
    target.mPatientCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_card_content, "field 'mPatientCard'", TextView.class);
    // Only a listener is attached here; findRequiredView still throws if the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_patient_select, "method 'onClick'");
    viewPatientSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_phone_pay, "method 'onClick'");
    viewCheckPhonePay = view;
    // Clicks are debounced and forwarded in the same way as on the other two clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhonePayPatientActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.tvPatientName = null;
    target.mPatientName = null;
    target.mPatientCard = null;

    // Removing the listeners stops the views from holding the activity through them.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewPatientSelect.setOnClickListener(null);
    viewPatientSelect = null;
    viewCheckPhonePay.setOnClickListener(null);
    viewCheckPhonePay = null;
  }
}
