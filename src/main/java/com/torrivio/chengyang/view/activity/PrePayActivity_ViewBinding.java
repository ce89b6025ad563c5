/*
 * Connects PrePayActivity to its layout by finding each required view by id, storing six of them
 * in the activity's fields, and routing clicks on six views to the activity's single onClick. The
 * View references kept here exist only so that unbind can remove those listeners. unbind may run
 * once; after that the activity's view fields are null.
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

import com.torrivio.jiyifuyuan.R;

public class PrePayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private PrePayActivity target;

  private View viewTitleLeft;

  private View viewPay500;

  private View viewPay1000;

  private View viewPay3000;

  private View viewPrePay;

  private View viewRoot;

  @UiThread
  public PrePayActivity_ViewBinding(PrePayActivity target) {
    // Binds against the window's decor view, so the activity must already have called
    // setContentView; PrePayActivity does this before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrePayActivity_ViewBinding(final PrePayActivity target, View source) {
    this.target = target;

    View view;
    // The left title view is both a field and a click target, so it is found once, cast to
    // TextView and given a listener. The description string goes into the exception that
    // findRequiredView throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    viewTitleLeft = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread
    // re-enables clicks, so a quick double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all of these views.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mPatientName'", TextView.class);
    target.mPatientIdCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_idCard_content, "field 'mPatientIdCard'", TextView.class);
    target.mPatientCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_card_content, "field 'mPatientCard'", TextView.class);
    target.mPrePayNumber = Utils.findRequiredViewAsType(source, R.id.et_pre_pay_number, "field 'mPrePayNumber'", EditText.class);
    // The preset amount views, the pay button and the root have only a method binding, so no
    // activity field is set for them.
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
    view = Utils.findRequiredView(source, R.id.btn_pre_pay, "method 'onClick'");
    viewPrePay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onClick'");
    viewRoot = view;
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
    PrePayActivity target = this.target;
    // A second call throws instead of failing later on null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding the views after unbinding.
    target.mTitleLeft = null;
    target.mTitle = null;
    target.mPatientName = null;
    target.mPatientIdCard = null;
    target.mPatientCard = null;
    target.mPrePayNumber = null;

    // Each listener is removed before the reference is dropped, so the views no longer hold
    // listeners that reference the activity.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewPay500.setOnClickListener(null);
    viewPay500 = null;
    viewPay1000.setOnClickListener(null);
    viewPay1000 = null;
    viewPay3000.setOnClickListener(null);
    viewPay3000 = null;
    viewPrePay.setOnClickListener(null);
    viewPrePay = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
