/*
 * Connects SettingActivity to its layout by looking up ten views by id and storing them in the
 * activity's fields. Clicks on seven of them (the title's left text, five rows and the logout
 * button) go to the activity's single onClick method. Every lookup is required, so a missing id or
 * a view of the wrong class stops construction with an exception naming the field. unbind reverses
 * the binding by nulling those fields and detaching each click listener, and it may run only once.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * Each view* field keeps one clickable view, so unbind can still remove its listener after the
   * activity's own fields have been cleared.
   */
  private View viewTitleLeft;

  private View viewUpdatePhone;

  private View viewChangePassword;

  private View viewAboutUs;

  private View viewServiceTerms;

  private View viewSuggest;

  private View viewLogout;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the whole window from the decor view. Call this only after setContentView, or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // absent. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    viewTitleLeft = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // step has run on the main thread, so a quick double tap calls onClick once. Every listener
    // here forwards the tapped view, letting onClick tell the seven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mTitle and mPhoneNumber are only looked up and typed; they get no listener.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_update_phone, "field 'mUpdatePhone' and method 'onClick'");
    target.mUpdatePhone = Utils.castView(view, R.id.rl_update_phone, "field 'mUpdatePhone'", RelativeLayout.class);
    viewUpdatePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_password, "field 'mChangePassword' and method 'onClick'");
    target.mChangePassword = Utils.castView(view, R.id.rl_change_password, "field 'mChangePassword'", RelativeLayout.class);
    viewChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "field 'mAboutUs' and method 'onClick'");
    target.mAboutUs = Utils.castView(view, R.id.rl_about_us, "field 'mAboutUs'", RelativeLayout.class);
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service_terms, "field 'mServiceTerms' and method 'onClick'");
    target.mServiceTerms = Utils.castView(view, R.id.rl_service_terms, "field 'mServiceTerms'", RelativeLayout.class);
    viewServiceTerms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_suggest, "field 'mSuggest' and method 'onClick'");
    target.mSuggest = Utils.castView(view, R.id.rl_suggest, "field 'mSuggest'", RelativeLayout.class);
    viewSuggest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'mLogout' and method 'onClick'");
    target.mLogout = Utils.castView(view, R.id.btn_logout, "field 'mLogout'", Button.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mLoginPhone (tv_phone_number) is a separate view from mPhoneNumber (phone_number), and both
    // must be present.
    target.mLoginPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mLoginPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Reading target into a local first lets the method null this.target before clearing the
    // fields. A second unbind then finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the references are dropped; the views themselves stay in the window.
    target.mTitleLeft = null;
    target.mTitle = null;
    target.mPhoneNumber = null;
    target.mUpdatePhone = null;
    target.mChangePassword = null;
    target.mAboutUs = null;
    target.mServiceTerms = null;
    target.mSuggest = null;
    target.mLogout = null;
    target.mLoginPhone = null;

    // Listeners are removed through the saved views rather than the activity fields, because those
    // fields were nulled above.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewUpdatePhone.setOnClickListener(null);
    viewUpdatePhone = null;
    viewChangePassword.setOnClickListener(null);
    viewChangePassword = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewServiceTerms.setOnClickListener(null);
    viewServiceTerms = null;
    viewSuggest.setOnClickListener(null);
    viewSuggest = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
