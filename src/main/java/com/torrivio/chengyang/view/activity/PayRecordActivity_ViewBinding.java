/*
 * Connects PayRecordActivity to its layout by looking up each required view by id, casting it to
 * the field's type and storing it on the activity. Three views get debouncing click listeners that
 * forward to the activity's shared onClick. unbind clears every field and listener, and can run
 * only once per binding.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.MeasureListView;
import com.torrivio.jiyifuyuan.R;

public class PayRecordActivity_ViewBinding implements Unbinder {
  private PayRecordActivity target;

  /**
   * Only views that carry click listeners are kept, so that unbind can detach them.
   */
  private View viewTitleLeft;

  private View viewPatientSelect;

  private View viewContent;

  @UiThread
  public PayRecordActivity_ViewBinding(PayRecordActivity target) {
    // Uses the window's decor view as the search root, which covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayRecordActivity_ViewBinding(final PayRecordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_title_left is missing, with the quoted text naming the field and method in the
    // message.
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
    target.mPayRecord = Utils.findRequiredViewAsType(source, R.id.lv_pay_record, "field 'mPayRecord'", MeasureListView.class);
    target.patientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name_content, "field 'patientName'", TextView.class);
    target.patientHospitalCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_hospital_card_content, "field 'patientHospitalCard'", TextView.class);
    target.patientIdCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_id_card_content, "field 'patientIdCard'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.img_calendar = Utils.findRequiredViewAsType(source, R.id.img_calendar, "field 'img_calendar'", ImageView.class);
    // tv_patient_select and rl_content have no fields; they are bound only for clicks, and both
    // lead to patient selection in onClick.
    view = Utils.findRequiredView(source, R.id.tv_patient_select, "method 'onClick'");
    viewPatientSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'onClick'");
    viewContent = view;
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
    PayRecordActivity target = this.target;
    // A second unbind, or one after the target was released, throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mPayRecord = null;
    target.patientName = null;
    target.patientHospitalCard = null;
    target.patientIdCard = null;
    target.txt_time = null;
    target.img_calendar = null;

    // Detaching the listeners releases their references to the activity through the anonymous
    // classes.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewPatientSelect.setOnClickListener(null);
    viewPatientSelect = null;
    viewContent.setOnClickListener(null);
    viewContent = null;
  }
}
