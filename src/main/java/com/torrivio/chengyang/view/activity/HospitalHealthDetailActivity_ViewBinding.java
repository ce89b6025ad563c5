/*
 * Connects HospitalHealthDetailActivity's annotated fields and click handler to its layout. The
 * constructor looks up the title-left, title, content and promotion-title TextViews and stores
 * them in the activity. It wires a debounced click on the title-left view to onClick. unbind
 * clears those fields and the listener exactly once.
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

public class HospitalHealthDetailActivity_ViewBinding implements Unbinder {
  private HospitalHealthDetailActivity target;

  private View viewTitleLeft;

  @UiThread
  public HospitalHealthDetailActivity_ViewBinding(HospitalHealthDetailActivity target) {
    // The activity's window decor view is used as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalHealthDetailActivity_ViewBinding(final HospitalHealthDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is kept in viewTitleLeft as well as the activity field, so unbind can still remove
    // the listener after the activity field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onClick'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    viewTitleLeft = view;
    // onClick takes no arguments, so the clicked view is not passed on. Repeated quick taps are
    // collapsed by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    // Each lookup throws if its id is missing or the view is not a TextView, so a layout change
    // that drops one of these ids fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.promotionContent = Utils.findRequiredViewAsType(source, R.id.promotion_content, "field 'promotionContent'", TextView.class);
    target.promotionTitle = Utils.findRequiredViewAsType(source, R.id.promotion_title, "field 'promotionTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalHealthDetailActivity target = this.target;
    // target doubles as the "still bound" flag. After the first unbind it is null, and any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLeft = null;
    target.tvTitle = null;
    target.promotionContent = null;
    target.promotionTitle = null;

    // Only the title-left view had a listener, so it is the only one detached.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
