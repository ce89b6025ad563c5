/*
 * Connects UnPayDetailActivity's fields and back button to its layout. The constructor looks up
 * the list and barcode views and sends title-left clicks to onClick. unbind releases them again.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.ListViewScrollView;
import com.torrivio.jiyifuyuan.R;

public class UnPayDetailActivity_ViewBinding implements Unbinder {
  private UnPayDetailActivity target;

  private View titleLeftView;

  @UiThread
  public UnPayDetailActivity_ViewBinding(UnPayDetailActivity target) {
    // With no root given, every view is looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnPayDetailActivity_ViewBinding(final UnPayDetailActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing or has the wrong view type, so the layout must
    // contain all three ids.
    target.lv_pay_record = Utils.findRequiredViewAsType(source, R.id.lv_pay_record, "field 'lv_pay_record'", ListViewScrollView.class);
    target.mBarCode = Utils.findRequiredViewAsType(source, R.id.iv_bar_code, "field 'mBarCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    titleLeftView = view;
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
    UnPayDetailActivity target = this.target;
    // A second unbind fails at once instead of clearing again. The click listener is detached so
    // the title view no longer calls back into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_pay_record = null;
    target.mBarCode = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
