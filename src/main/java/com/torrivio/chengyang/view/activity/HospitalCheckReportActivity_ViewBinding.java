/*
 * Binds the back button, the title text and the report ListView into the activity. Only the back
 * button gets a listener, a debounced one that calls onClick. unbind nulls the three fields,
 * removes that listener, and throws if it is called a second time.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class HospitalCheckReportActivity_ViewBinding implements Unbinder {
  private HospitalCheckReportActivity target;

  private View viewTitleLeft;

  @UiThread
  public HospitalCheckReportActivity_ViewBinding(HospitalCheckReportActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalCheckReportActivity_ViewBinding(
      final HospitalCheckReportActivity target, View source) {
    this.target = target;

    View view;
    // Kept in viewTitleLeft as well, so unbind can remove its listener after the activity's field
    // is cleared.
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
    target.mReport = Utils.findRequiredViewAsType(source, R.id.lv_report, "field 'mReport'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalCheckReportActivity target = this.target;
    // The target is nulled before the fields, so a repeated call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mReport = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
