/*
 * Connects EvaluationDisplayActivity's annotated fields to layout views by ID, and routes clicks
 * on the left title view and on the evaluate button to the activity's single onClick, which tells
 * them apart by view ID. ButterKnife.bind(this) in onCreate creates it, and unbind undoes all of
 * this and may run only once.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class EvaluationDisplayActivity_ViewBinding implements Unbinder {
  private EvaluationDisplayActivity target;

  private View tvTitleLeftView;

  private View btnGoEvaluateView;

  @UiThread
  public EvaluationDisplayActivity_ViewBinding(EvaluationDisplayActivity target) {
    // Uses the decor view as the search root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationDisplayActivity_ViewBinding(final EvaluationDisplayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field and method names if the ID is missing, so
    // a layout change shows up at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    // Held so that unbind can remove the listener; btnGoEvaluateView below is kept for the same
    // reason.
    tvTitleLeftView = view;
    // Both listeners are debounced, so a second tap that follows too closely is dropped, which
    // limits duplicate submits from the evaluate button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mPatientName'", TextView.class);
    target.mPatientIdCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_idCard_content, "field 'mPatientIdCard'", TextView.class);
    target.mPatientCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_card_content, "field 'mPatientCard'", TextView.class);
    target.mContainerEvalDis = Utils.findRequiredViewAsType(source, R.id.lv_container_eval_dis, "field 'mContainerEvalDis'", ListView.class);
    // ll_empty is bound as a LinearLayout, so the cast fails at bind time if the layout gives this
    // ID a different view type.
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_go_evaluate, "field 'btnGoEvaluate' and method 'onClick'");
    target.btnGoEvaluate = Utils.castView(view, R.id.btn_go_evaluate, "field 'btnGoEvaluate'", Button.class);
    btnGoEvaluateView = view;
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
    EvaluationDisplayActivity target = this.target;
    // Throws on a second call, so unbind must be called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mPatientName = null;
    target.mPatientIdCard = null;
    target.mPatientCard = null;
    target.mContainerEvalDis = null;
    target.ll_empty = null;
    target.btnGoEvaluate = null;

    // The listeners are cleared before the references are dropped, because each anonymous listener
    // holds the activity through the captured target.
    tvTitleLeftView.setOnClickListener(null);
    tvTitleLeftView = null;
    btnGoEvaluateView.setOnClickListener(null);
    btnGoEvaluateView = null;
  }
}
