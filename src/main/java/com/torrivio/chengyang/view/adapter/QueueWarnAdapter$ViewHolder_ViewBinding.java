/*
 * Connects the four text fields of a QueueWarnAdapter row holder to views found by id in the
 * item_queue_warn row, and clears them again. Every lookup is required and type-checked, so a row
 * lacking one of these ids fails while the holder is built. unbind sets the stored target to null
 * first, so a second call throws.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class QueueWarnAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QueueWarnAdapter.ViewHolder target;

  @UiThread
  public QueueWarnAdapter$ViewHolder_ViewBinding(QueueWarnAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_patient_name = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tv_patient_name'", TextView.class);
    target.txt_num = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txt_num'", TextView.class);
    target.txt_department = Utils.findRequiredViewAsType(source, R.id.txt_department, "field 'txt_department'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueueWarnAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so the call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_patient_name = null;
    target.txt_num = null;
    target.txt_department = null;
    target.txt_time = null;
  }
}
