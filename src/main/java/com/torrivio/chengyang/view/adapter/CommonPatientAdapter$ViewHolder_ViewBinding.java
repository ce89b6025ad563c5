/*
 * Connects each field of CommonPatientAdapter.ViewHolder to its view inside an inflated patient
 * row, and disconnects them again on unbind. ButterKnife.bind, called from the holder's
 * constructor, finds this class by the holder's class name with _ViewBinding appended, so this
 * class name must follow the holder's nested name. The constructor must run before createView
 * touches any holder field.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class CommonPatientAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonPatientAdapter.ViewHolder target;

  @UiThread
  public CommonPatientAdapter$ViewHolder_ViewBinding(CommonPatientAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the layout
    // or the view is not of the given class, so a layout edit that drops one of these ids breaks
    // row creation.
    target.mSelectPatient = Utils.findRequiredViewAsType(source, R.id.iv_select_patient, "field 'mSelectPatient'", ImageView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mPatientName'", TextView.class);
    target.mPatientIdCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_idCard_content, "field 'mPatientIdCard'", TextView.class);
    target.mPatientEditor = Utils.findRequiredViewAsType(source, R.id.iv_patient_editor, "field 'mPatientEditor'", ImageView.class);
    target.mDefaultPatient = Utils.findRequiredViewAsType(source, R.id.cb_select_default_patient, "field 'mDefaultPatient'", CheckBox.class);
    target.mPatientDefaultTv = Utils.findRequiredViewAsType(source, R.id.tv_patient_default, "field 'mPatientDefaultTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonPatientAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectPatient = null;
    target.mPatientName = null;
    target.mPatientIdCard = null;
    target.mPatientEditor = null;
    target.mDefaultPatient = null;
    target.mPatientDefaultTv = null;
  }
}
