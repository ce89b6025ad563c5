/*
 * Binds and releases the title, rating bar and value views of one
 * EvaluationQuestionListAdapter.ViewHolder row. Each required view is looked up by id in the row
 * and stored on the holder. unbind clears its held reference first, then the fields.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class EvaluationQuestionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaluationQuestionListAdapter.ViewHolder target;

  @UiThread
  public EvaluationQuestionListAdapter$ViewHolder_ViewBinding(EvaluationQuestionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mEvaluationTitle = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_title, "field 'mEvaluationTitle'", TextView.class);
    target.mEvaluationRb = Utils.findRequiredViewAsType(source, R.id.rb_evaluation, "field 'mEvaluationRb'", RatingBar.class);
    // The et_evaluation view is looked up as a plain TextView, matching the type of the holder's
    // field.
    target.mEvaluationEt = Utils.findRequiredViewAsType(source, R.id.et_evaluation, "field 'mEvaluationEt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationQuestionListAdapter.ViewHolder target = this.target;
    // Throws once the bindings are cleared, so unbind can succeed only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEvaluationTitle = null;
    target.mEvaluationRb = null;
    target.mEvaluationEt = null;
  }
}
