/*
 * Binds the views of HospitalNavigationActivity and routes clicks on its back and close title
 * views to the activity's onClick. The constructor finds each required id under the root view and
 * assigns the typed fields, and keeps the two clickable views so unbind can detach their
 * listeners. unbind then clears every field it set and throws if called a second time.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class HospitalNavigationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a null value is how the guard in unbind detects a repeated call.
   */
  private HospitalNavigationActivity activity;

  private View titleLeftView;

  private View titleCloseView;

  @UiThread
  public HospitalNavigationActivity_ViewBinding(HospitalNavigationActivity activity) {
    // Searches from the decor view, so the activity's layout must already be inflated into its
    // window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HospitalNavigationActivity_ViewBinding(final HospitalNavigationActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.mHospitalNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_hospital_navigation_title, "field 'mHospitalNavigationTitle'", TextView.class);
    activity.mHospitalNavigation = Utils.findRequiredViewAsType(source, R.id.wv_hospital_navigation, "field 'mHospitalNavigation'", WebView.class);
    // A missing id makes findRequiredView throw, with the quoted description naming what could not
    // be bound.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    activity.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    titleLeftView = view;
    // The back and close listeners share activity.onClick, which switches on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'mTitleClose' and method 'onClick'");
    activity.mTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'mTitleClose'", TextView.class);
    titleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    activity.mHospitalNewsData = Utils.findRequiredViewAsType(source, R.id.tv_hospital_news_data, "field 'mHospitalNewsData'", TextView.class);
    // Kept as a plain View because the field is only shown or hidden, so no cast is needed.
    activity.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalNavigationActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so that any later call fails the null check.
    this.activity = null;

    activity.mHospitalNavigationTitle = null;
    activity.mHospitalNavigation = null;
    activity.mTitleLeft = null;
    activity.mTitleClose = null;
    activity.mTitle = null;
    activity.mHospitalNewsData = null;
    activity.mViewLine = null;

    // Detaching the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
  }
}
