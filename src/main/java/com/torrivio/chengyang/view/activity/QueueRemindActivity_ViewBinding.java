/*
 * Connects QueueRemindActivity to its layout by finding sixteen views by id in the given root and
 * storing them in the activity's fields. It also routes clicks on the left title view to the
 * activity's onClick. unbind undoes both and may run once.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class QueueRemindActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private QueueRemindActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View viewTitleLeft;

  @UiThread
  public QueueRemindActivity_ViewBinding(QueueRemindActivity target) {
    // Uses the window's decor view, so setContentView must come first; QueueRemindActivity calls
    // it before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueueRemindActivity_ViewBinding(final QueueRemindActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the named class, so the layout
    // must contain every one of these views.
    target.mRemindSelect = Utils.findRequiredViewAsType(source, R.id.rg_remind_select, "field 'mRemindSelect'", RadioGroup.class);
    target.mQueueCheck = Utils.findRequiredViewAsType(source, R.id.rb_queue_check_title, "field 'mQueueCheck'", RadioButton.class);
    target.mQueueRemind = Utils.findRequiredViewAsType(source, R.id.rb_queue_remind_title, "field 'mQueueRemind'", RadioButton.class);
    target.txt_now_num = Utils.findRequiredViewAsType(source, R.id.txt_now_num, "field 'txt_now_num'", TextView.class);
    target.txt_my_num = Utils.findRequiredViewAsType(source, R.id.txt_my_num, "field 'txt_my_num'", TextView.class);
    target.tv_patient_name = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tv_patient_name'", TextView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    target.txtWin = Utils.findRequiredViewAsType(source, R.id.txt_win, "field 'txtWin'", TextView.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txt_department, "field 'txtDepartment'", TextView.class);
    target.txtDoctor = Utils.findRequiredViewAsType(source, R.id.txt_doctor, "field 'txtDoctor'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.lstView = Utils.findRequiredViewAsType(source, R.id.lst, "field 'lstView'", ListView.class);
    target.ll_warn = Utils.findRequiredViewAsType(source, R.id.ll_warn, "field 'll_warn'", LinearLayout.class);
    target.ll_get_med = Utils.findRequiredViewAsType(source, R.id.ll_get_med, "field 'll_get_med'", LinearLayout.class);
    target.ll_menu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'll_menu'", LinearLayout.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'mEmpty'", RelativeLayout.class);
    // The left title view has only a method binding, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread
    // re-enables clicks, so a double tap calls finish only once.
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
    QueueRemindActivity target = this.target;
    // A second call throws instead of clearing already-null state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.mRemindSelect = null;
    target.mQueueCheck = null;
    target.mQueueRemind = null;
    target.txt_now_num = null;
    target.txt_my_num = null;
    target.tv_patient_name = null;
    target.txtNum = null;
    target.txtWin = null;
    target.txtDepartment = null;
    target.txtDoctor = null;
    target.txtTime = null;
    target.lstView = null;
    target.ll_warn = null;
    target.ll_get_med = null;
    target.ll_menu = null;
    target.mEmpty = null;

    // The listener is removed before the reference is dropped, so the view no longer holds a
    // listener that references the activity.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
