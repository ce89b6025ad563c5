/*
 * Binds the patient-edit screen's views and click handlers onto a CommonPatientEditActivity and
 * later releases them. The constructor looks up each view by id under a root view, writes it into
 * the activity's package-visible fields, and routes every clickable view to the activity's single
 * onClick(View). Each clickable view is also kept in a private field so that unbind() can detach
 * its listener. Binding must come first and unbind() may run only once; a second call throws.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class CommonPatientEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets this to null, which marks the bindings as
   * cleared.
   */
  private CommonPatientEditActivity target;

  /**
   * This and the view fields below hold the clickable views so unbind() can remove their
   * listeners, even for views that have no field on the activity.
   */
  private View viewTitleLeft;

  private View viewAddPatient;

  private View viewVerifyCode;

  private View viewIdCardOcr;

  private View viewMedicalCardOcr;

  private View viewOnlineCard;

  private View viewDelPatient;

  private View viewSavePatient;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's content.
   */
  @UiThread
  public CommonPatientEditActivity_ViewBinding(CommonPatientEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonPatientEditActivity_ViewBinding(final CommonPatientEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    // castView reuses the view found above rather than searching again, and fails if it is not a
    // TextView.
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    viewTitleLeft = view;
    // Debounced listener, so a rapid second tap does not start a second onClick. The activity
    // tells views apart by checking v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Fields with no click handler are found and type-checked in a single call.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'mPatientName'", EditText.class);
    target.mPatientIdCard = Utils.findRequiredViewAsType(source, R.id.et_patient_id_card, "field 'mPatientIdCard'", EditText.class);
    target.mPatientMedicalCard = Utils.findRequiredViewAsType(source, R.id.et_patient_medical_card, "field 'mPatientMedicalCard'", EditText.class);
    target.mPatientPhone = Utils.findRequiredViewAsType(source, R.id.et_patient_phone, "field 'mPatientPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_patient, "field 'mAddPatient' and method 'onClick'");
    target.mAddPatient = Utils.castView(view, R.id.btn_add_patient, "field 'mAddPatient'", Button.class);
    viewAddPatient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEditPatientLl = Utils.findRequiredViewAsType(source, R.id.ll_edit_patient, "field 'mEditPatientLl'", LinearLayout.class);
    target.mOnLineCardLl = Utils.findRequiredViewAsType(source, R.id.ll_online_card, "field 'mOnLineCardLl'", LinearLayout.class);
    target.mVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'tvVerifyCode' and method 'onClick'");
    target.tvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
    viewVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTip'", TextView.class);
    // rlVerify is bound as a plain View, so no cast is applied.
    target.rlVerify = Utils.findRequiredView(source, R.id.rl_verify, "field 'rlVerify'");
    target.mLayoutBarcode = Utils.findRequiredViewAsType(source, R.id.lv_barcode, "field 'mLayoutBarcode'", RelativeLayout.class);
    target.mBarCode = Utils.findRequiredViewAsType(source, R.id.iv_bar_code, "field 'mBarCode'", ImageView.class);
    // These views are bound only for their click handler. The activity gets no field for them, so
    // the private field here is the only reference kept.
    view = Utils.findRequiredView(source, R.id.iv_id_card_ocr, "method 'onClick'");
    viewIdCardOcr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_medical_card_ocr, "method 'onClick'");
    viewMedicalCardOcr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_online_card, "method 'onClick'");
    viewOnlineCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del_patient, "method 'onClick'");
    viewDelPatient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_patient, "method 'onClick'");
    viewSavePatient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super so that the fields and listeners are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommonPatientEditActivity target = this.target;
    // Guards against a double unbind. The target is nulled before anything else, so a repeat call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be released while the activity
    // object is still referenced.
    target.mTitleLeft = null;
    target.mTitle = null;
    target.mPatientName = null;
    target.mPatientIdCard = null;
    target.mPatientMedicalCard = null;
    target.mPatientPhone = null;
    target.mAddPatient = null;
    target.mEditPatientLl = null;
    target.mOnLineCardLl = null;
    target.mVerifyCode = null;
    target.tvVerifyCode = null;
    target.mTip = null;
    target.rlVerify = null;
    target.mLayoutBarcode = null;
    target.mBarCode = null;

    // Removes each listener before dropping the view, so the anonymous listeners stop holding the
    // activity.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewAddPatient.setOnClickListener(null);
    viewAddPatient = null;
    viewVerifyCode.setOnClickListener(null);
    viewVerifyCode = null;
    viewIdCardOcr.setOnClickListener(null);
    viewIdCardOcr = null;
    viewMedicalCardOcr.setOnClickListener(null);
    viewMedicalCardOcr = null;
    viewOnlineCard.setOnClickListener(null);
    viewOnlineCard = null;
    viewDelPatient.setOnClickListener(null);
    viewDelPatient = null;
    viewSavePatient.setOnClickListener(null);
    viewSavePatient = null;
  }
}
