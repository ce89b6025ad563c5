/*
 * Binds DepartmentOperationActivity's title bar, header, update-time text and queue list, and
 * wires two events. A debounced click on the back title goes to onClick, and a tap on a list row
 * goes to onItemClick. Each wired view is kept privately so unbind() can remove its listener.
 * unbind() clears the activity's fields and throws if it is called a second time.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class DepartmentOperationActivity_ViewBinding implements Unbinder {
  private DepartmentOperationActivity target;

  /**
   * Kept so unbind() can remove the title's click listener and the list's item listener.
   */
  private View viewTitleLeft;

  private View viewDepartmentOperation;

  /**
   * Searches from the decor view, so the ids must be in the activity's content.
   */
  @UiThread
  public DepartmentOperationActivity_ViewBinding(DepartmentOperationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartmentOperationActivity_ViewBinding(final DepartmentOperationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mRemindHead = Utils.findRequiredViewAsType(source, R.id.ll_remind_title, "field 'mRemindHead'", LinearLayout.class);
    // The list is needed both as a field and for item clicks. A missing id makes findRequiredView
    // throw, naming both uses.
    view = Utils.findRequiredView(source, R.id.lv_department_operation, "field 'mDepartmentOperation' and method 'onItemClick'");
    target.mDepartmentOperation = Utils.castView(view, R.id.lv_department_operation, "field 'mDepartmentOperation'", ListView.class);
    viewDepartmentOperation = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        target.onItemClick(parent, v, position, id);
      }
    });
    target.mUpdataTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mUpdataTime'", TextView.class);
  }

  /**
   * Throws if called twice. Subclasses must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    DepartmentOperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mRemindHead = null;
    target.mDepartmentOperation = null;
    target.mUpdataTime = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    ((AdapterView<?>) viewDepartmentOperation).setOnItemClickListener(null);
    viewDepartmentOperation = null;
  }
}
