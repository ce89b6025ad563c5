/*
 * Connects PayOrderActivity to its layout: each required view is looked up by id, cast to the type
 * of the matching field and stored on the activity. Four of those views also get debouncing click
 * listeners that all forward to the activity's single onClick, so that method must tell the views
 * apart by id. unbind reverses the work by clearing every field and listener, and can run only
 * once per binding instance.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.CustomTimingCircle;
import com.torrivio.jiyifuyuan.R;

public class PayOrderActivity_ViewBinding implements Unbinder {
  private PayOrderActivity target;

  /**
   * Only views that carry a click listener are kept here, so that unbind can detach those
   * listeners later; views bound purely as fields need no extra reference.
   */
  private View viewTitleLeft;

  private View viewWxPay;

  private View viewZfbPay;

  private View viewGoPay;

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    // With no explicit root, the lookups search the window's decor view, so any view anywhere in
    // the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted description is used in that
    // exception's message to name what was being bound.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    // castView checks that the found view is a TextView; a layout that declares a different widget
    // type under this id makes binding fail here instead of later.
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    viewTitleLeft = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mPbPay = Utils.findRequiredViewAsType(source, R.id.pb_pay, "field 'mPbPay'", CustomTimingCircle.class);
    target.mPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mPayTime'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_wx_pay, "field 'mWXPay' and method 'onClick'");
    target.mWXPay = Utils.castView(view, R.id.iv_wx_pay, "field 'mWXPay'", ImageView.class);
    viewWxPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zfb_pay, "field 'mZFBPay' and method 'onClick'");
    target.mZFBPay = Utils.castView(view, R.id.iv_zfb_pay, "field 'mZFBPay'", ImageView.class);
    viewZfbPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mPhonePayTimeRl = Utils.findRequiredViewAsType(source, R.id.rl_phone_pay_time, "field 'mPhonePayTimeRl'", RelativeLayout.class);
    target.mPhonePayRl = Utils.findRequiredViewAsType(source, R.id.rl_phone_pay, "field 'mPhonePayRl'", RelativeLayout.class);
    target.mPhonePayLl = Utils.findRequiredViewAsType(source, R.id.ll_phone_pay, "field 'mPhonePayLl'", LinearLayout.class);
    target.mMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'mMoney2'", TextView.class);
    target.ll_left_sale = Utils.findRequiredViewAsType(source, R.id.ll_left_sale, "field 'll_left_sale'", RelativeLayout.class);
    target.rl_pay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rl_pay'", RelativeLayout.class);
    target.txt_wx_pay = Utils.findRequiredViewAsType(source, R.id.txt_wx_pay, "field 'txt_wx_pay'", TextView.class);
    // iv_ali and iv_sale are bound as TextView, so the layout must declare them as TextView or a
    // subclass for binding to succeed.
    target.iv_ali = Utils.findRequiredViewAsType(source, R.id.iv_ali, "field 'iv_ali'", TextView.class);
    target.txt_left_sale = Utils.findRequiredViewAsType(source, R.id.txt_left_sale, "field 'txt_left_sale'", TextView.class);
    target.iv_sale = Utils.findRequiredViewAsType(source, R.id.iv_sale, "field 'iv_sale'", TextView.class);
    // btn_go_pay has no matching field and is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.btn_go_pay, "method 'onClick'");
    viewGoPay = view;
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
    PayOrderActivity target = this.target;
    // A binding can be cleared only once; a second call, or a call after the target was released,
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so any later unbind call fails the check
    // above.
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mPbPay = null;
    target.mPayTime = null;
    target.mMoney = null;
    target.mWXPay = null;
    target.mZFBPay = null;
    target.mPhonePayTimeRl = null;
    target.mPhonePayRl = null;
    target.mPhonePayLl = null;
    target.mMoney2 = null;
    target.ll_left_sale = null;
    target.rl_pay = null;
    target.txt_wx_pay = null;
    target.iv_ali = null;
    target.txt_left_sale = null;
    target.iv_sale = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity, so
    // the views no longer keep it reachable.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewWxPay.setOnClickListener(null);
    viewWxPay = null;
    viewZfbPay.setOnClickListener(null);
    viewZfbPay = null;
    viewGoPay.setOnClickListener(null);
    viewGoPay = null;
  }
}
