/*
 * Connects HospitalQuestionDetailActivity to its layout. The constructor looks up four views by
 * id, stores them in the activity's fields, and routes clicks on the left title view and the
 * submit button to the activity's onClick; unbind undoes all of it. Views are found under the
 * source view passed in, or under the window's decor view when only the activity is given, so
 * setContentView must already have run.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class HospitalQuestionDetailActivity_ViewBinding implements Unbinder {
  private HospitalQuestionDetailActivity target;

  private View viewTitleLeft;

  private View viewSubmit;

  @UiThread
  public HospitalQuestionDetailActivity_ViewBinding(HospitalQuestionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalQuestionDetailActivity_ViewBinding(final HospitalQuestionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, quoting the description, when no view has this id; castView
    // then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onClick'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    viewTitleLeft = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding them to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llyTest = Utils.findRequiredViewAsType(source, R.id.lly_test, "field 'llyTest'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    viewSubmit = view;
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
    HospitalQuestionDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLeft = null;
    target.tvTitle = null;
    target.llyTest = null;
    target.submit = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
