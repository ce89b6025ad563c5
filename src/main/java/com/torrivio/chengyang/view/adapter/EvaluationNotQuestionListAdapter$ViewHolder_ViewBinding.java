/*
 * Binds and releases the three views of one evaluation row for
 * EvaluationNotQuestionListAdapter.ViewHolder. The constructor looks up each required view by id
 * in the inflated row and stores it on the holder. unbind drops its own reference to the holder
 * before nulling those fields.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class EvaluationNotQuestionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaluationNotQuestionListAdapter.ViewHolder target;

  @UiThread
  public EvaluationNotQuestionListAdapter$ViewHolder_ViewBinding(EvaluationNotQuestionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mEvaluationTitle = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_title, "field 'mEvaluationTitle'", TextView.class);
    target.mEvaluationRb = Utils.findRequiredViewAsType(source, R.id.rb_evaluation, "field 'mEvaluationRb'", RatingBar.class);
    target.mEvaluationEt = Utils.findRequiredViewAsType(source, R.id.et_evaluation, "field 'mEvaluationEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationNotQuestionListAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding may be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEvaluationTitle = null;
    target.mEvaluationRb = null;
    target.mEvaluationEt = null;
  }
}
