/*
 * Binds the activity's views by resource id. Title back clicks go to onClick and list row taps go
 * to onItemClick. The one-argument constructor searches the window's decor view, and the other
 * takes any root. The back view and list view are held so unbind can clear their listeners after
 * nulling the activity's fields, and a second unbind throws.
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

import com.torrivio.jiyifuyuan.R;

public class AdvisoryDepartmentActivity_ViewBinding implements Unbinder {
  private AdvisoryDepartmentActivity target;

  private View titleLeftView;

  private View departmentListView;

  @UiThread
  public AdvisoryDepartmentActivity_ViewBinding(AdvisoryDepartmentActivity target) {
    // The decor view holds the layout only after setContentView, so binding must follow it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvisoryDepartmentActivity_ViewBinding(final AdvisoryDepartmentActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    titleLeftView = view;
    // Debounced, so rapid repeat taps on the back view reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_hospital_advisory_department, "field 'mAdvisoryDepartment' and method 'onItemClick'");
    target.mAdvisoryDepartment = Utils.castView(view, R.id.lv_hospital_advisory_department, "field 'mAdvisoryDepartment'", ListView.class);
    departmentListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvisoryDepartmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mAdvisoryDepartment = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    ((AdapterView<?>) departmentListView).setOnItemClickListener(null);
    departmentListView = null;
  }
}
