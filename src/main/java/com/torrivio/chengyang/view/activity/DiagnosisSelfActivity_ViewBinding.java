/*
 * Connects DiagnosisSelfActivity's annotated fields to views in its layout by ID, and routes
 * clicks on the left title view to the activity's onClick. ButterKnife.bind(this) in the activity
 * creates it, and unbind releases the views and the listener and may run only once.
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

public class DiagnosisSelfActivity_ViewBinding implements Unbinder {
  private DiagnosisSelfActivity target;

  private View tvTitleLeftView;

  @UiThread
  public DiagnosisSelfActivity_ViewBinding(DiagnosisSelfActivity target) {
    // With no root given, views are looked up from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiagnosisSelfActivity_ViewBinding(final DiagnosisSelfActivity target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this ID, findRequiredView throws an exception that names the field and
    // the method, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onClick'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    // Kept so that unbind can detach the click listener later.
    tvTitleLeftView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap does not reach onClick and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitleClose = Utils.findRequiredViewAsType(source, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.departmentList = Utils.findRequiredViewAsType(source, R.id.department_list, "field 'departmentList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiagnosisSelfActivity target = this.target;
    // A second call to unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLeft = null;
    target.tvTitleClose = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.departmentList = null;

    tvTitleLeftView.setOnClickListener(null);
    tvTitleLeftView = null;
  }
}
