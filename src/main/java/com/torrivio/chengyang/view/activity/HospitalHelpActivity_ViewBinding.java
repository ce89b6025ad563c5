/*
 * Attaches a HospitalHelpActivity to its layout. Each required view is found by id under a source
 * view, cast to its field's type and stored on the activity. Title-left clicks go to the
 * activity's onClick and list item taps go to its onItemClick. The constructor must run after the
 * content view is set, and unbind reverses it once by clearing the activity's fields and both
 * listeners.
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

public class HospitalHelpActivity_ViewBinding implements Unbinder {
  private HospitalHelpActivity target;

  /**
   * The title-left and list views are kept here only so unbind can detach the listeners from the
   * same views that received them.
   */
  private View viewTitleLeft;

  private View viewHelpList;

  @UiThread
  public HospitalHelpActivity_ViewBinding(HospitalHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalHelpActivity_ViewBinding(final HospitalHelpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    viewTitleLeft = view;
    // ButterKnife's debouncing wrapper ignores a click that arrives too soon after one it has
    // already handled, then forwards the view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_hospital_help, "field 'mHelp' and method 'onItemClick'");
    target.mHelp = Utils.castView(view, R.id.lv_hospital_help, "field 'mHelp'", ListView.class);
    viewHelpList = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(parent, itemView, position, id);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalHelpActivity target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mHelp = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    ((AdapterView<?>) viewHelpList).setOnItemClickListener(null);
    viewHelpList = null;
  }
}
