/*
 * Wires a HospitalDepartmentActivity to its layout. Each required view is looked up by id under a
 * root view, cast to the declared type and stored in the activity's fields. Click and item-click
 * listeners forward to the activity's onClick and onItemClick. The views that carry listeners are
 * also kept here so unbind can detach them later. Construction needs the layout already in place,
 * and unbind reverses everything once; a second call throws.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.ClearEditText;
import com.torrivio.jiyifuyuan.R;

public class HospitalDepartmentActivity_ViewBinding implements Unbinder {
  private HospitalDepartmentActivity target;

  /**
   * Views holding listeners are kept only so unbind can remove them; the activity fields alone
   * would not cover tv_search, which has no field.
   */
  private View viewTitleLeft;

  private View viewDepartmentFirst;

  private View viewDepartmentSecond;

  private View viewSearch;

  @UiThread
  public HospitalDepartmentActivity_ViewBinding(HospitalDepartmentActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalDepartmentActivity_ViewBinding(final HospitalDepartmentActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    viewTitleLeft = view;
    // The debouncing listener ignores a repeat click that arrives right after the previous one, so
    // a quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // Stored as a plain View with no cast, so a view of any type with this id is accepted.
    target.mSearch = Utils.findRequiredView(source, R.id.include_search, "field 'mSearch'");
    target.includeDepartmentList = Utils.findRequiredView(source, R.id.include_department_list, "field 'includeDepartmentList'");
    view = Utils.findRequiredView(source, R.id.lv_hospital_department_first, "field 'mHospitalDepartmentFirst' and method 'onItemClick'");
    target.mHospitalDepartmentFirst = Utils.castView(view, R.id.lv_hospital_department_first, "field 'mHospitalDepartmentFirst'", ListView.class);
    viewDepartmentFirst = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(parent, itemView, position, id);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_hospital_department_second, "field 'mHospitalDepartmentSecond' and method 'onItemClick'");
    target.mHospitalDepartmentSecond = Utils.castView(view, R.id.lv_hospital_department_second, "field 'mHospitalDepartmentSecond'", ListView.class);
    viewDepartmentSecond = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(parent, itemView, position, id);
      }
    });
    target.cetSearch = Utils.findRequiredViewAsType(source, R.id.cet_search, "field 'cetSearch'", ClearEditText.class);
    target.mDoctorList = Utils.findRequiredViewAsType(source, R.id.lv_doctor_list, "field 'mDoctorList'", ListView.class);
    target.tv_empty_bg = Utils.findRequiredViewAsType(source, R.id.tv_empty_bg, "field 'tv_empty_bg'", TextView.class);
    // Only the click handler is bound here, with no field, so after binding this view is reachable
    // only through viewSearch.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    viewSearch = view;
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
    HospitalDepartmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the null check above rejects any later call.
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mSearch = null;
    target.includeDepartmentList = null;
    target.mHospitalDepartmentFirst = null;
    target.mHospitalDepartmentSecond = null;
    target.cetSearch = null;
    target.mDoctorList = null;
    target.tv_empty_bg = null;

    // Each anonymous listener captures the activity, so leaving it on the view would keep the
    // activity reachable after unbind.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    ((AdapterView<?>) viewDepartmentFirst).setOnItemClickListener(null);
    viewDepartmentFirst = null;
    ((AdapterView<?>) viewDepartmentSecond).setOnItemClickListener(null);
    viewDepartmentSecond = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
