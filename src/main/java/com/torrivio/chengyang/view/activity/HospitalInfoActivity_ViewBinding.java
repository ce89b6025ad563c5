/*
 * Connects a HospitalInfoActivity to its layout. The constructor finds each of the nine required
 * views by id under a source view and stores them in the activity's fields. Clicks on the
 * title-left, url, phone and address views go through debounced listeners to the activity's
 * onClick, which tells them apart by view id. unbind clears all nine fields and the four
 * listeners. It can run only once per binding and only after the constructor has succeeded.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class HospitalInfoActivity_ViewBinding implements Unbinder {
  private HospitalInfoActivity target;

  /**
   * These four fields remember the clickable views so unbind can remove their listeners; views
   * without a click handler need no such field.
   */
  private View viewTitleLeft;

  private View viewHospitalUrl;

  private View viewHospitalPhone;

  private View viewHospitalAddress;

  @UiThread
  public HospitalInfoActivity_ViewBinding(HospitalInfoActivity target) {
    // Searches the whole decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalInfoActivity_ViewBinding(final HospitalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming this field and method if the id is absent.
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mHospitalLogo = Utils.findRequiredViewAsType(source, R.id.iv_hospital_logo, "field 'mHospitalLogo'", ImageView.class);
    target.mHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'mHospitalName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hospital_url_content, "field 'mHospitalUrl' and method 'onClick'");
    target.mHospitalUrl = Utils.castView(view, R.id.tv_hospital_url_content, "field 'mHospitalUrl'", TextView.class);
    viewHospitalUrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hospital_phone_content, "field 'mHospitalPhone' and method 'onClick'");
    target.mHospitalPhone = Utils.castView(view, R.id.tv_hospital_phone_content, "field 'mHospitalPhone'", TextView.class);
    viewHospitalPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hospital_address_content, "field 'mHospitalAddress' and method 'onClick'");
    target.mHospitalAddress = Utils.castView(view, R.id.tv_hospital_address_content, "field 'mHospitalAddress'", TextView.class);
    viewHospitalAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mHospitalTransport = Utils.findRequiredViewAsType(source, R.id.tv_hospital_transport, "field 'mHospitalTransport'", TextView.class);
    target.mHospitalBrief = Utils.findRequiredViewAsType(source, R.id.tv_hospital_brief, "field 'mHospitalBrief'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalInfoActivity target = this.target;
    // Guards against a double unbind, since target is null once the bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mHospitalLogo = null;
    target.mHospitalName = null;
    target.mHospitalUrl = null;
    target.mHospitalPhone = null;
    target.mHospitalAddress = null;
    target.mHospitalTransport = null;
    target.mHospitalBrief = null;

    // Removing the listeners drops their hold on the activity, which they reach through the
    // captured target.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewHospitalUrl.setOnClickListener(null);
    viewHospitalUrl = null;
    viewHospitalPhone.setOnClickListener(null);
    viewHospitalPhone = null;
    viewHospitalAddress.setOnClickListener(null);
    viewHospitalAddress = null;
  }
}
