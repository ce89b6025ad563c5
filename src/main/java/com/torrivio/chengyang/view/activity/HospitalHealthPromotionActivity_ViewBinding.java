/*
 * Connects HospitalHealthPromotionActivity's annotated fields and click handler to its layout. The
 * constructor finds the title views, the BaseRecyclerView, the SwipeRefreshLayout and the
 * empty-list TextView and stores them in the activity. It wires a debounced click on the
 * title-left view to onClick. unbind nulls those fields and removes the listener, and may be
 * called only once.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.BaseRecyclerView;
import com.torrivio.jiyifuyuan.R;

public class HospitalHealthPromotionActivity_ViewBinding implements Unbinder {
  private HospitalHealthPromotionActivity target;

  private View viewTitleLeft;

  @UiThread
  public HospitalHealthPromotionActivity_ViewBinding(HospitalHealthPromotionActivity target) {
    // With only the activity given, lookups start from its window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalHealthPromotionActivity_ViewBinding(final HospitalHealthPromotionActivity target,
      View source) {
    this.target = target;

    View view;
    // This is the only view that gets a listener, so it is also kept in viewTitleLeft for unbind.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onClick'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    viewTitleLeft = view;
    // Repeated quick taps are collapsed into one call. onClick receives no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The list view must be the project's BaseRecyclerView, not a plain RecyclerView, or the cast
    // check fails when binding.
    target.promotionList = Utils.findRequiredViewAsType(source, R.id.promotion_list, "field 'promotionList'", BaseRecyclerView.class);
    target.swiperefreshPromotion = Utils.findRequiredViewAsType(source, R.id.swiperefresh_promotion, "field 'swiperefreshPromotion'", SwipeRefreshLayout.class);
    target.noPromotions = Utils.findRequiredViewAsType(source, R.id.no_promotions, "field 'noPromotions'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalHealthPromotionActivity target = this.target;
    // Calling unbind after bindings are cleared throws instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five activity fields are nulled. Any later code that touches these views must run before
    // unbind.
    target.tvTitleLeft = null;
    target.tvTitle = null;
    target.promotionList = null;
    target.swiperefreshPromotion = null;
    target.noPromotions = null;

    // The listener is removed through the stored reference, because target's field was already
    // cleared above.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
