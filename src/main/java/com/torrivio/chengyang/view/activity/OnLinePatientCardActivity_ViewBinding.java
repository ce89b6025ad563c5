/*
 * Connects an OnLinePatientCardActivity's title and input fields to views found by id under a root
 * view, and routes clicks on three views to the activity's single onClick. The one-argument
 * constructor uses the window's decor view as the root. The two-argument constructor looks up each
 * required view and casts the bound ones to their field types. It keeps every clickable view so
 * unbind can detach its debounced listener. unbind nulls the target first, so a second call
 * throws, then clears the five fields and the three listeners.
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

public class OnLinePatientCardActivity_ViewBinding implements Unbinder {
  private OnLinePatientCardActivity target;

  private View titleLeftView;

  /**
   * The OCR view and the add-button view are never stored on the activity; these handles are the
   * only references unbind uses to remove their listeners.
   */
  private View idCardOcrView;

  private View addPatientCardView;

  @UiThread
  public OnLinePatientCardActivity_ViewBinding(OnLinePatientCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLinePatientCardActivity_ViewBinding(final OnLinePatientCardActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing tv_title_left makes the
    // thrown message point at both uses.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'mPatientName'", EditText.class);
    target.mPatientIdCard = Utils.findRequiredViewAsType(source, R.id.et_patient_id_card, "field 'mPatientIdCard'", EditText.class);
    target.mPatientPhone = Utils.findRequiredViewAsType(source, R.id.et_patient_phone, "field 'mPatientPhone'", EditText.class);
    // This view is bound only for its click, so it is found without a cast, and the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.iv_id_card_ocr, "method 'onClick'");
    idCardOcrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_patient_card, "method 'onClick'");
    addPatientCardView = view;
    // All three listeners call the same target.onClick, which tells the sources apart by view id.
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
    OnLinePatientCardActivity target = this.target;
    // When this throws, no field or listener is touched, so the state left by the first unbind
    // stays as it was.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mPatientName = null;
    target.mPatientIdCard = null;
    target.mPatientPhone = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    idCardOcrView.setOnClickListener(null);
    idCardOcrView = null;
    addPatientCardView.setOnClickListener(null);
    addPatientCardView = null;
  }
}
