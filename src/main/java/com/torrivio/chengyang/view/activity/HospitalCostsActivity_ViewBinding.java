/*
 * Binds the back button, title, patient name, card number and scroll view into the activity. It
 * attaches debounced click listeners that call the activity's onClick for the back button, the
 * patient selector and the query button. The selector and query button have no activity fields, so
 * only this binding holds them. unbind nulls the activity's fields, removes all three listeners,
 * and throws on a second call.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class HospitalCostsActivity_ViewBinding implements Unbinder {
  private HospitalCostsActivity target;

  private View viewTitleLeft;

  private View viewPatientSelect;

  private View viewHospitalCost;

  @UiThread
  public HospitalCostsActivity_ViewBinding(HospitalCostsActivity target) {
    // Uses the decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalCostsActivity_ViewBinding(final HospitalCostsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name_content, "field 'mPatientName'", TextView.class);
    target.mPatientCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_card_content, "field 'mPatientCard'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    // Bound for its click only; viewPatientSelect is its only reference, which unbind needs to
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_patient_select, "method 'onClick'");
    viewPatientSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Also bound only for its click; viewHospitalCost keeps it so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_hospital_cost, "method 'onClick'");
    viewHospitalCost = view;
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
    HospitalCostsActivity target = this.target;
    // A cleared target means unbind already ran, so a repeated call throws instead of touching the
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mPatientName = null;
    target.mPatientCard = null;
    target.mScrollView = null;

    // Removing the listeners releases the activity that the anonymous listeners reference.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewPatientSelect.setOnClickListener(null);
    viewPatientSelect = null;
    viewHospitalCost.setOnClickListener(null);
    viewHospitalCost = null;
  }
}
