/*
 * Fills BlankActivity's three title-bar fields from a root view and sends clicks on the left title
 * view to the activity's onClick. unbind clears the fields and that listener, and throws if it is
 * called a second time.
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

public class BlankActivity_ViewBinding implements Unbinder {
  private BlankActivity target;

  private View titleLeftView;

  @UiThread
  public BlankActivity_ViewBinding(BlankActivity target) {
    // The decor view covers the whole window, so the lookups only succeed after the activity has
    // set its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlankActivity_ViewBinding(final BlankActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws here with a message naming mTitleLeft and onClick.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    titleLeftView = view;
    // The debouncing wrapper drops clicks that arrive in quick succession, so finish is reached
    // through one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTitleRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlankActivity target = this.target;
    // Once target is null, a repeated call throws instead of touching views that are already
    // unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mTitleRight = null;

    // Clearing the listener breaks the reference the anonymous class holds to the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
