package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  private View titleLeftView;

  private View sysTabView;

  private View docTabView;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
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
    target.imgSys = Utils.findRequiredViewAsType(source, R.id.img_sys, "field 'imgSys'", ImageView.class);
    target.imgDoc = Utils.findRequiredViewAsType(source, R.id.img_doc, "field 'imgDoc'", ImageView.class);
    target.line_sys = Utils.findRequiredViewAsType(source, R.id.line_sys, "field 'line_sys'", ImageView.class);
    target.line_doc = Utils.findRequiredViewAsType(source, R.id.line_doc, "field 'line_doc'", ImageView.class);
    target.txt_sys = Utils.findRequiredViewAsType(source, R.id.txt_sys, "field 'txt_sys'", TextView.class);
    target.txt_doc = Utils.findRequiredViewAsType(source, R.id.txt_doc, "field 'txt_doc'", TextView.class);
    target.viewPageChat = Utils.findRequiredViewAsType(source, R.id.viewPage_chat, "field 'viewPageChat'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_sys, "method 'onClick'");
    sysTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_doc, "method 'onClick'");
    docTabView = view;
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
    MessageCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.imgSys = null;
    target.imgDoc = null;
    target.line_sys = null;
    target.line_doc = null;
    target.txt_sys = null;
    target.txt_doc = null;
    target.viewPageChat = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    sysTabView.setOnClickListener(null);
    sysTabView = null;
    docTabView.setOnClickListener(null);
    docTabView = null;
  }
}
