/*
 * Wires UserRegisterProtocolActivity's title and protocol text views and its back button, then
 * releases them on unbind. The back button calls the activity's no-argument onClick through a
 * click listener that filters out rapid repeat clicks.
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

public class UserRegisterProtocolActivity_ViewBinding implements Unbinder {
  private UserRegisterProtocolActivity target;

  private View viewTitleLeft;

  @UiThread
  public UserRegisterProtocolActivity_ViewBinding(UserRegisterProtocolActivity target) {
    // Binds against the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRegisterProtocolActivity_ViewBinding(final UserRegisterProtocolActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing or has the
    // wrong type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTitle'",
        TextView.class);
    target.mProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'mProtocol'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left2, "method 'onClick'");
    // The back view is kept so unbind can detach its listener.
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
    UserRegisterProtocolActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mProtocol = null;

    // Removes the listener so the view no longer calls into the activity.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
