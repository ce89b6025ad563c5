/*
 * Attaches PaymentRecordActivity's click handler to its title and two row views and keeps each
 * view so unbind can detach the listeners; no activity fields are set.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class PaymentRecordActivity_ViewBinding implements Unbinder {
  private PaymentRecordActivity target;

  private View titleLeftView;

  private View zhuyuanView;

  private View menzhenView;

  @UiThread
  public PaymentRecordActivity_ViewBinding(PaymentRecordActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentRecordActivity_ViewBinding(final PaymentRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing, and all three debounced listeners forward the
    // clicked view to the same onClick, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhuyuan, "method 'onClick'");
    zhuyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_menzhen, "method 'onClick'");
    menzhenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here. The first nulls target, then clears each listener and view
    // reference so the activity can be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    zhuyuanView.setOnClickListener(null);
    zhuyuanView = null;
    menzhenView.setOnClickListener(null);
    menzhenView = null;
  }
}
