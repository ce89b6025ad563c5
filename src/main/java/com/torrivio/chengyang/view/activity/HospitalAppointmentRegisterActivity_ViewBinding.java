/*
 * Looks up the activity's views by resource id, stores them in its fields, and attaches listeners
 * that forward taps on the title, search box, search button, cancel and delete icons to the
 * activity's onClick, and list item taps to its onItemClick. The one-argument constructor searches
 * the whole window, so the layout must already be set. The two-argument constructor does every
 * lookup in a fixed order. unbind may run once: it clears the activity's fields, removes every
 * listener, and drops the views it kept.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.ClearEditText;
import com.torrivio.jiyifuyuan.R;

public class HospitalAppointmentRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings are already cleared.
   */
  private HospitalAppointmentRegisterActivity target;

  /**
   * Each view that gets a listener is also kept here, so unbind can still remove the listener
   * after the activity's fields are nulled.
   */
  private View viewTitleLeft;

  private View viewDepartmentFirst;

  private View viewDepartmentSecond;

  private View viewSearch;

  private View viewSearchTv;

  private View viewCancel;

  private View viewSearchDelete;

  @UiThread
  public HospitalAppointmentRegisterActivity_ViewBinding(HospitalAppointmentRegisterActivity target) {
    // Uses the window's decor view as the search root, so any view in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalAppointmentRegisterActivity_ViewBinding(
      final HospitalAppointmentRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mRoot'", LinearLayout.class);
    // The description string goes into the exception Butter Knife throws when the id is not in the
    // layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    viewTitleLeft = view;
    // The debouncing listener drops a second click that comes before the first one has been
    // handled, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.cet_search, "field 'mSearch' and method 'onClick'");
    target.mSearch = Utils.castView(view, R.id.cet_search, "field 'mSearch'", ClearEditText.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mSearchTv' and method 'onClick'");
    target.mSearchTv = Utils.castView(view, R.id.tv_search, "field 'mSearchTv'", TextView.class);
    viewSearchTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancelTv' and method 'onClick'");
    target.mCancelTv = Utils.castView(view, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mFasterAppointment = Utils.findRequiredViewAsType(source, R.id.lv_faster_appointment, "field 'mFasterAppointment'", ListView.class);
    target.mFasterAppointmentRl = Utils.findRequiredViewAsType(source, R.id.rl_faster_appointment, "field 'mFasterAppointmentRl'", RelativeLayout.class);
    target.mIncludeDepartmentList = Utils.findRequiredView(source, R.id.include_department_list, "field 'mIncludeDepartmentList'");
    target.mSearchList = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'mSearchList'", ListView.class);
    target.mIncludeSearchHistory = Utils.findRequiredView(source, R.id.include_search, "field 'mIncludeSearchHistory'");
    target.mSearchHistory = Utils.findRequiredViewAsType(source, R.id.lv_search_history, "field 'mSearchHistory'", ListView.class);
    // The delete icon has no field on the activity, so this binding field is its only reference.
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "method 'onClick'");
    viewSearchDelete = view;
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
    HospitalAppointmentRegisterActivity target = this.target;
    // A second call to unbind fails here instead of reaching the fields below, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mTitleLeft = null;
    target.mTitle = null;
    target.mHospitalDepartmentFirst = null;
    target.mHospitalDepartmentSecond = null;
    target.mSearch = null;
    target.mSearchTv = null;
    target.mCancelTv = null;
    target.mFasterAppointment = null;
    target.mFasterAppointmentRl = null;
    target.mIncludeDepartmentList = null;
    target.mSearchList = null;
    target.mIncludeSearchHistory = null;
    target.mSearchHistory = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes after unbind.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    ((AdapterView<?>) viewDepartmentFirst).setOnItemClickListener(null);
    viewDepartmentFirst = null;
    ((AdapterView<?>) viewDepartmentSecond).setOnItemClickListener(null);
    viewDepartmentSecond = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewSearchTv.setOnClickListener(null);
    viewSearchTv = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSearchDelete.setOnClickListener(null);
    viewSearchDelete = null;
  }
}
