/*
 * Connects UpdatePasswordActivity's fields and click handlers to its layout. The constructor looks
 * up the seven bound views and sends clicks on the title-left text and the submit button to the
 * same onClick. It keeps both clicked views so that unbind can detach their listeners and clear
 * the fields.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  private View titleLeftView;

  private View registerNowView;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    // The title-left view is both a field and a click source, so it is found once, cast to
    // TextView and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'mOldPassword'", EditText.class);
    target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mNewPassword'", EditText.class);
    target.mNewPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'mNewPasswordAgain'", EditText.class);
    target.mErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'mErrorMsg'", TextView.class);
    target.cbPassword = Utils.findRequiredViewAsType(source, R.id.cb_password, "field 'cbPassword'", CheckBox.class);
    // The submit button has no field, only a click handler, so it is kept only in registerNowView
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_register_now, "method 'onClick'");
    registerNowView = view;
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
    UpdatePasswordActivity target = this.target;
    // Calling unbind twice throws instead of repeating the work. target is cleared first, so any
    // later call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mOldPassword = null;
    target.mNewPassword = null;
    target.mNewPasswordAgain = null;
    target.mErrorMsg = null;
    target.cbPassword = null;

    // Listeners are removed so the views stop sending clicks to an activity whose bound fields are
    // now null.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    registerNowView.setOnClickListener(null);
    registerNowView = null;
  }
}
