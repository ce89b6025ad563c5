/*
 * Looks up the guide pager and its three indicator images by id and stores them in
 * SplashActivity's fields; unbind nulls them again. Any missing id or wrong class throws an
 * IllegalStateException naming the field. unbind may run only once and throws on a repeat.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Searches from the window's decor view, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.mGuider = Utils.findRequiredViewAsType(source, R.id.vp_guider, "field 'mGuider'", ViewPager.class);
    target.mCarousel1 = Utils.findRequiredViewAsType(source, R.id.iv_carousel_1, "field 'mCarousel1'", ImageView.class);
    target.mCarousel2 = Utils.findRequiredViewAsType(source, R.id.iv_carousel_2, "field 'mCarousel2'", ImageView.class);
    target.mCarousel3 = Utils.findRequiredViewAsType(source, R.id.iv_carousel_3, "field 'mCarousel3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A null target means unbind already ran. this.target is cleared next, so a repeat call lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuider = null;
    target.mCarousel1 = null;
    target.mCarousel2 = null;
    target.mCarousel3 = null;
  }
}
