/*
 * Connects WxCenterActivity's fields and click handling to its inflated layout, then releases them
 * on unbind. The constructor looks up the left title text, the title text and the web view by id
 * and assigns them straight into the activity's fields, failing if any is absent or of the wrong
 * type. unbind nulls those fields and detaches the click listener, and may run only once because
 * it clears target first.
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

public class WxCenterActivity_ViewBinding implements Unbinder {
  private WxCenterActivity target;

  private View titleLeftView;

  @UiThread
  public WxCenterActivity_ViewBinding(WxCenterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxCenterActivity_ViewBinding(final WxCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    // Kept so unbind can remove the listener after the activity fields are gone.
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.wv_webview = Utils.findRequiredViewAsType(source, R.id.wv_webview, "field 'wv_webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.wv_webview = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
