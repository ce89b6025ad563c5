/*
 * Connects the six fields of DepartmentSelectDataAdapter.ViewHolder to views in a schedule group
 * row, including a MeasureGridView and an included layout, and clears them on unbind.
 * ButterKnife.bind finds this class from the holder's class name with _ViewBinding added.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.MeasureGridView;
import com.torrivio.jiyifuyuan.R;

public class DepartmentSelectDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepartmentSelectDataAdapter.ViewHolder target;

  @UiThread
  public DepartmentSelectDataAdapter$ViewHolder_ViewBinding(DepartmentSelectDataAdapter.ViewHolder target, View source) {
    this.target = target;

    target.appointmentDataTv = Utils.findRequiredViewAsType(source, R.id.tv_select_data, "field 'appointmentDataTv'", TextView.class);
    target.appointmentWeekTv = Utils.findRequiredViewAsType(source, R.id.tv_select_week, "field 'appointmentWeekTv'", TextView.class);
    target.appointmentExpandIv = Utils.findRequiredViewAsType(source, R.id.iv_expand_group, "field 'appointmentExpandIv'", ImageView.class);
    // The included layout is bound as a plain View, so any view with that id passes. The grid
    // below must be a MeasureGridView, or the lookup throws naming the field.
    target.mExpandInclude = Utils.findRequiredView(source, R.id.include_expand, "field 'mExpandInclude'");
    target.mGridViewTime = Utils.findRequiredViewAsType(source, R.id.GridView_toolbar, "field 'mGridViewTime'", MeasureGridView.class);
    target.notSelectTip = Utils.findRequiredViewAsType(source, R.id.tv_not_select, "field 'notSelectTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentSelectDataAdapter.ViewHolder target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appointmentDataTv = null;
    target.appointmentWeekTv = null;
    target.appointmentExpandIv = null;
    target.mExpandInclude = null;
    target.mGridViewTime = null;
    target.notSelectTip = null;
  }
}
