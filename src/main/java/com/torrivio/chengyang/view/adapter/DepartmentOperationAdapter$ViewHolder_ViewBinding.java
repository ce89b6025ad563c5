/*
 * Connects the four text fields and the divider view of DepartmentOperationAdapter.ViewHolder to a
 * queue row's views and clears them on unbind. ButterKnife.bind locates this class by the holder's
 * class name plus _ViewBinding.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class DepartmentOperationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepartmentOperationAdapter.ViewHolder target;

  @UiThread
  public DepartmentOperationAdapter$ViewHolder_ViewBinding(DepartmentOperationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mOperationName = Utils.findRequiredViewAsType(source, R.id.tv_operation_name, "field 'mOperationName'", TextView.class);
    target.mOperationData = Utils.findRequiredViewAsType(source, R.id.tv_operation_data, "field 'mOperationData'", TextView.class);
    target.mOperationCurrentNumber = Utils.findRequiredViewAsType(source, R.id.tv_operation_current_number, "field 'mOperationCurrentNumber'", TextView.class);
    target.mOperationNumber = Utils.findRequiredViewAsType(source, R.id.tv_operation_number, "field 'mOperationNumber'", TextView.class);
    // The divider is looked up as a plain View, so any view type under that id passes. Only a
    // missing id throws.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentOperationAdapter.ViewHolder target = this.target;
    // A second call sees target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOperationName = null;
    target.mOperationData = null;
    target.mOperationCurrentNumber = null;
    target.mOperationNumber = null;
    target.viewLine = null;
  }
}
