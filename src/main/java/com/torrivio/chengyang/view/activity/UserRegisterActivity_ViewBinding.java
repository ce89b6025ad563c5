/*
 * Connects UserRegisterActivity's annotated fields and handlers to its inflated layout. The
 * constructor finds each id under a root view, casts it to the field's type and stores it on the
 * activity. For clickable or focusable ids it also installs a listener that forwards to the
 * activity's onClick or onFocus. Views that carry listeners are kept in fields of this class so
 * that unbind can detach them; unbind then clears every activity field and can succeed only once.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class UserRegisterActivity_ViewBinding implements Unbinder {
  private UserRegisterActivity target;

  /**
   * Kept only for unbind, one per view that received a listener; plain lookups such as mTitle need
   * no field here.
   */
  private View titleLeftView;

  private View phoneView;

  private View verifyCodeView;

  private View verifyCodeTvView;

  private View registerServiceView;

  private View passwordView;

  private View passwordAgainView;

  private View nextStepView;

  private View forgetPasswordView;

  private View imgVerifyCodeEditView;

  private View imgVerifyCodeView;

  @UiThread
  public UserRegisterActivity_ViewBinding(UserRegisterActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content is
    // reachable; it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRegisterActivity_ViewBinding(final UserRegisterActivity target, View source) {
    this.target = target;

    // Reused for each lookup that also needs a listener: the view is found untyped, cast for the
    // field, saved for unbind, then given its listener.
    View view;
    // findRequiredView throws with this description if the id is missing, so a layout that drops
    // one of these ids fails at binding instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_title_left2, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left2, "field 'mTitleLeft'", TextView.class);
    titleLeftView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling onClick, which then
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step for views that need no
    // listener.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'mPhone' and method 'onFocus'");
    target.mPhone = Utils.castView(view, R.id.et_phone, "field 'mPhone'", EditText.class);
    phoneView = view;
    // Focus changes on every edit field go to the shared onFocus, which picks the underline and
    // label by id.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocus(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_verify_code, "field 'mVerifyCode' and method 'onFocus'");
    target.mVerifyCode = Utils.castView(view, R.id.et_verify_code, "field 'mVerifyCode'", EditText.class);
    verifyCodeView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocus(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'mVerifyCodeTv' and method 'onClick'");
    target.mVerifyCodeTv = Utils.castView(view, R.id.tv_verify_code, "field 'mVerifyCodeTv'", TextView.class);
    verifyCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_service, "field 'mRegisterService' and method 'onClick'");
    target.mRegisterService = Utils.castView(view, R.id.tv_register_service, "field 'mRegisterService'", TextView.class);
    registerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mServiceIcon = Utils.findRequiredViewAsType(source, R.id.iv_register_service, "field 'mServiceIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_password, "field 'mPassword' and method 'onFocus'");
    target.mPassword = Utils.castView(view, R.id.et_password, "field 'mPassword'", EditText.class);
    passwordView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocus(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_password_again, "field 'mPasswordAgain' and method 'onFocus'");
    target.mPasswordAgain = Utils.castView(view, R.id.et_password_again, "field 'mPasswordAgain'", EditText.class);
    passwordAgainView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocus(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'mNextStep' and method 'onClick'");
    target.mNextStep = Utils.castView(view, R.id.btn_next_step, "field 'mNextStep'", Button.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget_password, "field 'mForgetPassword' and method 'onClick'");
    target.mForgetPassword = Utils.castView(view, R.id.btn_forget_password, "field 'mForgetPassword'", Button.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvVerify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    target.tvPasswordAgain = Utils.findRequiredViewAsType(source, R.id.tv_password_again, "field 'tvPasswordAgain'", TextView.class);
    target.tv_img_verify = Utils.findRequiredViewAsType(source, R.id.tv_img_verify, "field 'tv_img_verify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_img_verify_code, "field 'et_img_verify_code' and method 'onFocus'");
    // Cast to TextView because the activity field is declared as TextView; an EditText passes this
    // cast as a TextView subclass.
    target.et_img_verify_code = Utils.castView(view, R.id.et_img_verify_code, "field 'et_img_verify_code'", TextView.class);
    imgVerifyCodeEditView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocus(v, hasFocus);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.viewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'viewLine3'");
    target.view_line5 = Utils.findRequiredView(source, R.id.view_line5, "field 'view_line5'");
    target.cbPassword = Utils.findRequiredViewAsType(source, R.id.cb_password, "field 'cbPassword'", CheckBox.class);
    // The image-code picture is clickable, so a tap routes to onClick and requests a new image.
    view = Utils.findRequiredView(source, R.id.tv_img_verify_code, "field 'tv_img_verify_code' and method 'onClick'");
    target.tv_img_verify_code = Utils.castView(view, R.id.tv_img_verify_code, "field 'tv_img_verify_code'", ImageView.class);
    imgVerifyCodeView = view;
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
    UserRegisterActivity target = this.target;
    // Reads target into a local and nulls the field, so a second call hits this exception instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity so it no longer holds the layout; any later access
    // to these fields yields null.
    target.mTitleLeft = null;
    target.mTitle = null;
    target.mPhone = null;
    target.mVerifyCode = null;
    target.mVerifyCodeTv = null;
    target.mRegisterService = null;
    target.mServiceIcon = null;
    target.mPassword = null;
    target.mPasswordAgain = null;
    target.mNextStep = null;
    target.mForgetPassword = null;
    target.tvPhone = null;
    target.tvVerify = null;
    target.tvPassword = null;
    target.tvPasswordAgain = null;
    target.tv_img_verify = null;
    target.et_img_verify_code = null;
    target.viewLine = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
    target.viewLine3 = null;
    target.view_line5 = null;
    target.cbPassword = null;
    target.tv_img_verify_code = null;

    // Detaches each listener before dropping the reference, so these views no longer call into the
    // activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    phoneView.setOnFocusChangeListener(null);
    phoneView = null;
    verifyCodeView.setOnFocusChangeListener(null);
    verifyCodeView = null;
    verifyCodeTvView.setOnClickListener(null);
    verifyCodeTvView = null;
    registerServiceView.setOnClickListener(null);
    registerServiceView = null;
    passwordView.setOnFocusChangeListener(null);
    passwordView = null;
    passwordAgainView.setOnFocusChangeListener(null);
    passwordAgainView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    imgVerifyCodeEditView.setOnFocusChangeListener(null);
    imgVerifyCodeEditView = null;
    imgVerifyCodeView.setOnClickListener(null);
    imgVerifyCodeView = null;
  }
}
