/*
 * Connects HospitalGuiderActivity's annotated fields and handlers to views in its layout. The
 * constructor looks up the title-left TextView, the title TextView and the guide ListView in the
 * given root view. It stores them in the activity's fields and wires a debounced click listener to
 * onClick and an item-click listener to onItemClick. unbind reverses all of this once and clears
 * its own references.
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

public class HospitalGuiderActivity_ViewBinding implements Unbinder {
  private HospitalGuiderActivity target;

  private View viewTitleLeft;

  private View viewNavigation;

  @UiThread
  public HospitalGuiderActivity_ViewBinding(HospitalGuiderActivity target) {
    // When only the activity is given, its window decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalGuiderActivity_ViewBinding(final HospitalGuiderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that includes the description string if the id is
    // missing from the layout. The view is cast to TextView and also kept in viewTitleLeft so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    viewTitleLeft = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks, so a double tap on the
    // back text does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_hospital_guider, "field 'mNavigation' and method 'onItemClick'");
    target.mNavigation = Utils.castView(view, R.id.lv_hospital_guider, "field 'mNavigation'", ListView.class);
    viewNavigation = view;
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
    HospitalGuiderActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mNavigation = null;

    // Both listeners are removed and the stored views released, so the views no longer hold
    // references back into the activity.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    ((AdapterView<?>) viewNavigation).setOnItemClickListener(null);
    viewNavigation = null;
  }
}
