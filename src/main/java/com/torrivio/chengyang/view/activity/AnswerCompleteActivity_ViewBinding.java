/*
 * Binds the back and title views of AnswerCompleteActivity by id and maps back-view clicks to the
 * no-argument onClick. The one-argument constructor searches the window's decor view, so
 * setContentView must already have run. unbind nulls the fields and detaches the stored back
 * listener, and it throws on a second call.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class AnswerCompleteActivity_ViewBinding implements Unbinder {
  private AnswerCompleteActivity target;

  private View titleLeftView;

  @UiThread
  public AnswerCompleteActivity_ViewBinding(AnswerCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerCompleteActivity_ViewBinding(final AnswerCompleteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onClick'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because onClick takes no arguments.
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLeft = null;
    target.tvTitle = null;

    // The listener is cleared through the stored view because the activity's field was nulled just
    // before.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
