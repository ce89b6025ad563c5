/*
 * Binds MyDoctorActivity's title views and list to views found under a root view, and sends clicks
 * on the left title view to its onClick. unbind clears those fields and the listener, and it may
 * run only once.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class MyDoctorActivity_ViewBinding implements Unbinder {
  private MyDoctorActivity target;

  /**
   * Kept only so unbind can remove the click listener set here.
   */
  private View viewTitleLeft;

  @UiThread
  public MyDoctorActivity_ViewBinding(MyDoctorActivity target) {
    // When no root is given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDoctorActivity_ViewBinding(final MyDoctorActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the view is missing; the message string names the field and method that need it.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    viewTitleLeft = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.lstView = Utils.findRequiredViewAsType(source, R.id.lst_view, "field 'lstView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDoctorActivity target = this.target;
    // A second unbind fails fast, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.mTitleLeft = null;
    target.mTitle = null;
    target.lstView = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
