/*
 * Binds the views of HospitalNavigationListActivity: the back title view goes to its onClick, and
 * row taps on the navigation list go to its onItemClick. Both listener-carrying views are kept so
 * unbind can detach them. unbind clears the activity's fields, removes both listeners, and throws
 * if the bindings were already cleared.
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

public class HospitalNavigationListActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which the guard in unbind checks.
   */
  private HospitalNavigationListActivity activity;

  private View titleLeftView;

  /**
   * Stored as a plain View and cast back to AdapterView when the item listener is removed.
   */
  private View navigationListView;

  @UiThread
  public HospitalNavigationListActivity_ViewBinding(HospitalNavigationListActivity activity) {
    // Looks the views up from the decor view, so the layout must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HospitalNavigationListActivity_ViewBinding(final HospitalNavigationListActivity activity, View source) {
    this.activity = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    activity.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    titleLeftView = view;
    // The listener is debounced, so rapid repeated taps on the back view are collapsed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // Throws if the id is missing, and the cast fails if the view is not a ListView.
    view = Utils.findRequiredView(source, R.id.lv_hospital_navigation, "field 'mNavigation' and method 'onItemClick'");
    activity.mNavigation = Utils.castView(view, R.id.lv_hospital_navigation, "field 'mNavigation'", ListView.class);
    // The item listener passes the position and id straight to activity.onItemClick without any
    // debouncing.
    navigationListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        activity.onItemClick(parent, itemView, position, id);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalNavigationListActivity activity = this.activity;
    // Stops a second unbind from touching fields that are already cleared.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mTitleLeft = null;
    activity.mTitle = null;
    activity.mNavigation = null;

    // Both listeners are removed so neither view keeps a reference to the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    ((AdapterView<?>) navigationListView).setOnItemClickListener(null);
    navigationListView = null;
  }
}
