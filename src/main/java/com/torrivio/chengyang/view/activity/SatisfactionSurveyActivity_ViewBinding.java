/*
 * ButterKnife binding for SatisfactionSurveyActivity. It finds the title views and the survey list
 * under the given root, stores them in the activity's fields, and routes clicks on the back label
 * to onClick. unbind clears those fields and the one listener, and may run once.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.MeasureListView;
import com.torrivio.jiyifuyuan.R;

public class SatisfactionSurveyActivity_ViewBinding implements Unbinder {
  private SatisfactionSurveyActivity target;

  private View titleLeftView;

  @UiThread
  public SatisfactionSurveyActivity_ViewBinding(SatisfactionSurveyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SatisfactionSurveyActivity_ViewBinding(final SatisfactionSurveyActivity target,
      View source) {
    this.target = target;

    View view;
    // Found once because it is both a field and the only click target here. A missing id throws
    // from findRequiredView with the quoted text.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    // The list is cast to MeasureListView, so the layout must declare that class under this id.
    target.mSatisfactionSurvey = Utils.findRequiredViewAsType(source, R.id.lv_satisfaction_survey, "field 'mSatisfactionSurvey'", MeasureListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SatisfactionSurveyActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.txtTitle = null;
    target.txtContent = null;
    target.mSatisfactionSurvey = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
