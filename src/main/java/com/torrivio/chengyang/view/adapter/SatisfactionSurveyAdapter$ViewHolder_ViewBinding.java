/*
 * Binds and releases the single button view of a satisfaction survey row holder: the constructor
 * looks it up in the row view and stores it in the holder, and unbind nulls it again.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class SatisfactionSurveyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SatisfactionSurveyAdapter.ViewHolder target;

  @UiThread
  public SatisfactionSurveyAdapter$ViewHolder_ViewBinding(SatisfactionSurveyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the id is missing from the row or is not a Button.
    target.mSatisfactionSurvey = Utils.findRequiredViewAsType(source, R.id.btn_satisfaction_survey, "field 'mSatisfactionSurvey'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SatisfactionSurveyAdapter.ViewHolder target = this.target;
    // target is cleared before the field, so a second unbind call fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSatisfactionSurvey = null;
  }
}
