/*
 * Binds the map activity's title, back button and WebView to its layout with ButterKnife. Only the
 * back button gets a listener, a debounced click forwarded to the activity's onClick. Every lookup
 * is required and type-checked, so a missing id throws at bind time. unbind can run only once: it
 * nulls the three fields and detaches the back button's listener.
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

public class HospitalGoMapActivity_ViewBinding implements Unbinder {
  private HospitalGoMapActivity target;

  /**
   * Only the back button has a listener, so it is the only view whose reference is kept for
   * unbind.
   */
  private View titleLeftView;

  @UiThread
  public HospitalGoMapActivity_ViewBinding(HospitalGoMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalGoMapActivity_ViewBinding(final HospitalGoMapActivity target, View source) {
    this.target = target;

    View view;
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
    // The WebView is bound by type alone, with no listener. The activity sets up its client and
    // settings after binding.
    target.mLocal = Utils.findRequiredViewAsType(source, R.id.wv_hospital_local, "field 'mLocal'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalGoMapActivity target = this.target;
    // A second unbind throws, so the caller must release this binder exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mLocal = null;

    // Removing the listener drops the view's reference to the anonymous class, which captures the
    // activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
