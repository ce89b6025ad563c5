/*
 * Connects CommonPatientActivity's annotated fields and handlers to its layout. The constructor
 * finds each required view in source, casts it into the matching field and attaches listeners that
 * forward to the activity's onClick or onItemClick. Views that carry listeners are also kept in
 * fields of their own so that unbind can detach the listeners and drop every reference.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.MeasureListView;
import com.torrivio.jiyifuyuan.R;

public class CommonPatientActivity_ViewBinding implements Unbinder {
  private CommonPatientActivity target;

  private View viewAddPatientEmpty;

  private View viewAddPatient;

  private View viewTitleLeft;

  private View viewPatientList;

  @UiThread
  public CommonPatientActivity_ViewBinding(CommonPatientActivity target) {
    // Searches the window's decor view, so setContentView must already have run; onCreate calls
    // ButterKnife.bind only after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonPatientActivity_ViewBinding(final CommonPatientActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string goes
    // into that exception's message.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    viewTitleLeft = view;
    // The debouncing listener ignores a second click that arrives before its reset runs, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_patient, "field 'mAddPatient' and method 'onClick'");
    target.mAddPatient = Utils.castView(view, R.id.btn_add_patient, "field 'mAddPatient'", Button.class);
    viewAddPatient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_patient, "field 'mPatientLv' and method 'onItemClick'");
    target.mPatientLv = Utils.castView(view, R.id.lv_patient, "field 'mPatientLv'", MeasureListView.class);
    viewPatientList = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(parent, itemView, position, id);
      }
    });
    target.mPatientNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_patient_num_title, "field 'mPatientNumTitle'", TextView.class);
    target.txt_unconnect = Utils.findRequiredViewAsType(source, R.id.txt_unconnect, "field 'txt_unconnect'", TextView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    // Only a listener is bound here, because the activity has no field for btn_add_patient_empty.
    view = Utils.findRequiredView(source, R.id.btn_add_patient_empty, "method 'onClick'");
    viewAddPatientEmpty = view;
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
    CommonPatientActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mAddPatient = null;
    target.mPatientLv = null;
    target.mPatientNumTitle = null;
    target.txt_unconnect = null;
    target.ll_main = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // classes.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewAddPatient.setOnClickListener(null);
    viewAddPatient = null;
    ((AdapterView<?>) viewPatientList).setOnItemClickListener(null);
    viewPatientList = null;
    viewAddPatientEmpty.setOnClickListener(null);
    viewAddPatientEmpty = null;
  }
}
