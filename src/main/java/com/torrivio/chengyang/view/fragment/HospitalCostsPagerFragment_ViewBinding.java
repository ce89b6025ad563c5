package com.torrivio.chengyang.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

/**
 * Binds HospitalCostsPagerFragment's four fields from the inflated source view. It then gives the
 * three picker icons and the query button debounced listeners that all call the fragment's single
 * onClick, which branches on the view id. The four clickable views are kept so unbind can remove
 * their listeners before the references are dropped.
 */
public class HospitalCostsPagerFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it. A null value marks the bindings as cleared.
   */
  private HospitalCostsPagerFragment target;

  /**
   * Kept only for listener removal in unbind. The same holds for the next three fields.
   */
  private View patientNameView;

  private View patientIdCardView;

  private View hospitalIdView;

  private View hospitalCostButton;

  @UiThread
  public HospitalCostsPagerFragment_ViewBinding(final HospitalCostsPagerFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted text appears in the error.
    target.mCostsName = Utils.findRequiredViewAsType(source, R.id.tv_costs_name, "field 'mCostsName'", TextView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'mPatientName'", EditText.class);
    target.mPatientIdCard = Utils.findRequiredViewAsType(source, R.id.et_patient_id_card, "field 'mPatientIdCard'", EditText.class);
    target.mHospitalId = Utils.findRequiredViewAsType(source, R.id.et_hospital_id, "field 'mHospitalId'", EditText.class);
    // The three icons have no fields on the fragment. They exist here only as click sources.
    view = Utils.findRequiredView(source, R.id.iv_patient_name, "method 'onClick'");
    patientNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_patient_id_card, "method 'onClick'");
    patientIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hospital_id, "method 'onClick'");
    hospitalIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hospital_cost, "method 'onClick'");
    hospitalCostButton = view;
    // Debouncing drops further clicks until the main thread resets it, so a quick double tap on
    // query starts the detail activity once.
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
    HospitalCostsPagerFragment target = this.target;
    // Calling unbind twice throws, because target is nulled before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCostsName = null;
    target.mPatientName = null;
    target.mPatientIdCard = null;
    target.mHospitalId = null;

    // Each listener captures target, so each is removed to stop the views from keeping the
    // fragment alive.
    patientNameView.setOnClickListener(null);
    patientNameView = null;
    patientIdCardView.setOnClickListener(null);
    patientIdCardView = null;
    hospitalIdView.setOnClickListener(null);
    hospitalIdView = null;
    hospitalCostButton.setOnClickListener(null);
    hospitalCostButton = null;
  }
}
