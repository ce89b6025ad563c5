/*
 * Binds ChangePhoneActivity's title, phone label and input fields, and routes clicks on the
 * title-left and next-step views to its onClick. Those two views have no activity field and are
 * held here only so unbind can remove their listeners. unbind nulls the four fields and throws if
 * called twice.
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

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View titleLeftView;

  private View nextStepView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Searching from the decor view needs the activity's content to be set already, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mPhoneNumber'", TextView.class);
    target.mPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_number_title, "field 'mPhoneTitle'", TextView.class);
    // The input view is cast to TextView to match the field's declared type; the activity gives it
    // phone input settings and a length filter.
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", TextView.class);
    // The description mentions only the method because this view fills no field; it is kept purely
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'onClick'");
    nextStepView = view;
    // Like the title-left view, this view calls the same onClick, which chooses between finishing
    // and requesting a code by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A null target marks bindings that were already cleared, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mPhoneNumber = null;
    target.mPhoneTitle = null;
    target.mEtPhoneNumber = null;

    // Clears both click listeners so the views no longer refer to the activity through the
    // anonymous classes.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
