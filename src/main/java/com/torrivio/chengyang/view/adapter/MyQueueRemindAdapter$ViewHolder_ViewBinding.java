/*
 * Binds the ten views of a queue-reminder row to MyQueueRemindAdapter.ViewHolder fields, and
 * releases them on unbind. The constructor resolves each id inside the source row and requires it
 * to be present with the field's type, TextView or ImageView. unbind drops the holder reference
 * first, then nulls every field, and rejects a second call.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class MyQueueRemindAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyQueueRemindAdapter.ViewHolder target;

  @UiThread
  public MyQueueRemindAdapter$ViewHolder_ViewBinding(MyQueueRemindAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view type differs, naming the field in the
    // error.
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mPatientName'", TextView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.iv_queue_remind_delete, "field 'mDelete'", ImageView.class);
    target.mRemindDepartment = Utils.findRequiredViewAsType(source, R.id.tv_remind_department_content, "field 'mRemindDepartment'", TextView.class);
    target.mDepartmentDoctor = Utils.findRequiredViewAsType(source, R.id.tv_department_doctor_content, "field 'mDepartmentDoctor'", TextView.class);
    target.mCurrentNumber = Utils.findRequiredViewAsType(source, R.id.tv_current_number_content, "field 'mCurrentNumber'", TextView.class);
    // The three image fields are the delete, refresh and setting controls.
    target.mRemindRefresh = Utils.findRequiredViewAsType(source, R.id.iv_remind_refresh, "field 'mRemindRefresh'", ImageView.class);
    target.mYouNumber = Utils.findRequiredViewAsType(source, R.id.tv_you_number_content, "field 'mYouNumber'", TextView.class);
    target.mAdvanceNumber = Utils.findRequiredViewAsType(source, R.id.tv_advance_number_content, "field 'mAdvanceNumber'", TextView.class);
    target.mRemindSetting = Utils.findRequiredViewAsType(source, R.id.iv_remind_setting, "field 'mRemindSetting'", ImageView.class);
    target.mCallTitle = Utils.findRequiredViewAsType(source, R.id.tv_call_title, "field 'mCallTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQueueRemindAdapter.ViewHolder target = this.target;
    // target is null after the first unbind, so a repeat call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the holder's references to the row's views.
    target.mPatientName = null;
    target.mDelete = null;
    target.mRemindDepartment = null;
    target.mDepartmentDoctor = null;
    target.mCurrentNumber = null;
    target.mRemindRefresh = null;
    target.mYouNumber = null;
    target.mAdvanceNumber = null;
    target.mRemindSetting = null;
    target.mCallTitle = null;
  }
}
