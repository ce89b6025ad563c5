/*
 * Binds HospitalQuestionActivity's annotated fields to views looked up by id under a root view,
 * and connects the left title view's clicks to target.onClick through a debounced listener. unbind
 * nulls those fields and removes the click listener. A second call to unbind throws.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.BaseRecyclerView;
import com.torrivio.jiyifuyuan.R;

public class HospitalQuestionActivity_ViewBinding implements Unbinder {
  private HospitalQuestionActivity target;

  private View viewTitleLeft;

  @UiThread
  public HospitalQuestionActivity_ViewBinding(HospitalQuestionActivity target) {
    // With no root given, the activity window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalQuestionActivity_ViewBinding(final HospitalQuestionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to be present in the layout with the expected type.
    target.questionnairesList = Utils.findRequiredViewAsType(source, R.id.questionnaires_list, "field 'questionnairesList'", BaseRecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.noQuestionnires = Utils.findRequiredViewAsType(source, R.id.no_questionnires, "field 'noQuestionnires'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onClick'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    // Kept so that unbind can detach the click listener.
    viewTitleLeft = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so finish
    // is not triggered several times by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalQuestionActivity target = this.target;
    // A cleared target marks the bindings as already released, so a repeated unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionnairesList = null;
    target.swiperefresh = null;
    target.noQuestionnires = null;
    target.tvTitleLeft = null;
    target.tvTitle = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
