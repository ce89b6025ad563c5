/*
 * Wires the activity's title views by resource id. The two-argument constructor looks each view up
 * under a given root, and the one-argument form uses the window's decor view. The back view is
 * kept in a field so unbind can detach its listener.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

/**
 * Binds the title views and the back click to AboutTorrivioActivity; unbind() reverses every step.
 */
public class AboutTorrivioActivity_ViewBinding implements Unbinder {
  private AboutTorrivioActivity target;

  private View titleLeftView;

  @UiThread
  public AboutTorrivioActivity_ViewBinding(AboutTorrivioActivity target) {
    // The decor view holds the layout only after setContentView, so this constructor must run
    // after it or the required-view lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutTorrivioActivity_ViewBinding(final AboutTorrivioActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    titleLeftView = view;
    // The debouncing listener drops rapid repeat taps before passing the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutTorrivioActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
