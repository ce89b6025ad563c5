/*
 * Connects HospitalServiceProtocolActivity to its layout. It stores the title and protocol text
 * views in the activity's fields and routes clicks on the left title view to the argument-less
 * onClick; unbind clears both fields and the listener.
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

public class HospitalServiceProtocolActivity_ViewBinding implements Unbinder {
  private HospitalServiceProtocolActivity target;

  private View viewTitleLeft;

  @UiThread
  public HospitalServiceProtocolActivity_ViewBinding(HospitalServiceProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalServiceProtocolActivity_ViewBinding(final HospitalServiceProtocolActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'mProtocol'", TextView.class);
    // The title view has no field, so it is looked up only to attach the listener, and it is kept
    // in viewTitleLeft for unbind.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalServiceProtocolActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mProtocol = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
