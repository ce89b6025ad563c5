/*
 * Connects DepartmentFragment's bound view fields and its arrow click handler to an inflated
 * layout, and clears them again on unbind. The constructor looks up each id in the source view,
 * assigns it to the matching field with a type check, and routes clicks on iv_arrow_des to the
 * fragment's onClick; unbind nulls the same fields and removes that listener.
 */
package com.torrivio.chengyang.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.CircleImage;
import com.torrivio.chengyang.view.widget.MeasureListView;
import com.torrivio.jiyifuyuan.R;

public class DepartmentFragment_ViewBinding implements Unbinder {
  private DepartmentFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View arrowDesView;

  @UiThread
  public DepartmentFragment_ViewBinding(final DepartmentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, naming the field in the message.
    target.mDepartmentLogo = Utils.findRequiredViewAsType(source, R.id.iv_department_logo, "field 'mDepartmentLogo'", CircleImage.class);
    target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepartmentName'", TextView.class);
    target.mDepartmentAddress = Utils.findRequiredViewAsType(source, R.id.tv_department_address, "field 'mDepartmentAddress'", TextView.class);
    target.mDepartmentDes = Utils.findRequiredViewAsType(source, R.id.tv_department_des, "field 'mDepartmentDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow_des, "field 'mArrowDes' and method 'onClick'");
    target.mArrowDes = Utils.castView(view, R.id.iv_arrow_des, "field 'mArrowDes'", ImageView.class);
    arrowDesView = view;
    // DebouncingOnClickListener ignores clicks that follow immediately after a handled one, so a
    // quick double tap toggles the feature text once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mDepartments = Utils.findRequiredViewAsType(source, R.id.lv_department, "field 'mDepartments'", MeasureListView.class);
    target.mAppointmentDataEmpty = Utils.findRequiredViewAsType(source, R.id.appointment_data_empty, "field 'mAppointmentDataEmpty'", TextView.class);
    target.mDepartmentLayout = Utils.findRequiredViewAsType(source, R.id.rl_department, "field 'mDepartmentLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentFragment target = this.target;
    // A second unbind throws, since the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDepartmentLogo = null;
    target.mDepartmentName = null;
    target.mDepartmentAddress = null;
    target.mDepartmentDes = null;
    target.mArrowDes = null;
    target.mDepartments = null;
    target.mAppointmentDataEmpty = null;
    target.mDepartmentLayout = null;

    arrowDesView.setOnClickListener(null);
    arrowDesView = null;
  }
}
