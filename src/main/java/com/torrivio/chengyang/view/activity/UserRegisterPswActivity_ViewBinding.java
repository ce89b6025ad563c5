/*
 * Wires UserRegisterPswActivity's views and event handlers for ButterKnife and releases them on
 * unbind. The back text and the register button both forward clicks to onClick(View) through click
 * listeners that filter rapid repeat clicks. The two edit fields forward focus changes to onFocus.
 * The labels and underline views are only assigned to fields.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class UserRegisterPswActivity_ViewBinding implements Unbinder {
  private UserRegisterPswActivity target;

  /**
   * Each view that gets a listener is also kept here so unbind can detach it after the activity's
   * fields are cleared.
   */
  private View viewTitleLeft;

  private View viewRealName;

  private View viewIdCard;

  private View viewRegisterNow;

  @UiThread
  public UserRegisterPswActivity_ViewBinding(UserRegisterPswActivity target) {
    // Uses the decor view as the search root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRegisterPswActivity_ViewBinding(final UserRegisterPswActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the handler; castView then checks the type and names
    // the field in any error.
    view = Utils.findRequiredView(source, R.id.tv_title_left2, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left2, "field 'mTitleLeft'", TextView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_real_name, "field 'mRealName' and method 'onFocus'");
    target.mRealName = Utils.castView(view, R.id.et_real_name, "field 'mRealName'", EditText.class);
    viewRealName = view;
    // Focus listeners are plain forwarders with no click filtering, so each focus change reaches
    // onFocus.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocus(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_id_card, "field 'mIdCard' and method 'onFocus'");
    target.mIdCard = Utils.castView(view, R.id.et_id_card, "field 'mIdCard'", EditText.class);
    viewIdCard = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocus(v, hasFocus);
      }
    });
    target.mErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'mErrorMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_register_now, "field 'mRegister' and method 'onClick'");
    target.mRegister = Utils.castView(view, R.id.btn_register_now, "field 'mRegister'", Button.class);
    viewRegisterNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views have no listeners and are only assigned to fields.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRegisterPswActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mRealName = null;
    target.mIdCard = null;
    target.mErrorMsg = null;
    target.mRegister = null;
    target.tvName = null;
    target.tvIdCard = null;
    target.viewLine = null;
    target.viewLine1 = null;

    // Listeners are removed after the fields are cleared, so the retained views stop calling back
    // into the activity.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewRealName.setOnFocusChangeListener(null);
    viewRealName = null;
    viewIdCard.setOnFocusChangeListener(null);
    viewIdCard = null;
    viewRegisterNow.setOnClickListener(null);
    viewRegisterNow = null;
  }
}
