/*
 * Fills the six view fields of CheckReportAdapter.ViewHolder from a report row: report type, card
 * layout, patient name, report date, review state and arrow image. Each is required by id and
 * exact type, so the card must be a LinearLayout and the arrow an ImageView in the row layout.
 * unbind nulls target first, then every field, and a second call throws IllegalStateException.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class CheckReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckReportAdapter.ViewHolder target;

  @UiThread
  public CheckReportAdapter$ViewHolder_ViewBinding(CheckReportAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mReportTypeName = Utils.findRequiredViewAsType(source, R.id.tv_report_type_name, "field 'mReportTypeName'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.lv_card, "field 'mLayout'", LinearLayout.class);
    target.mReportName = Utils.findRequiredViewAsType(source, R.id.tv_report_name_content, "field 'mReportName'", TextView.class);
    target.mReportData = Utils.findRequiredViewAsType(source, R.id.tv_report_data_content, "field 'mReportData'", TextView.class);
    // Assigned before the ViewHolder constructor continues, which lets that constructor read the
    // state text's default colours right after binding.
    target.mReportState = Utils.findRequiredViewAsType(source, R.id.tv_report_state_content, "field 'mReportState'", TextView.class);
    target.mArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckReportAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReportTypeName = null;
    target.mLayout = null;
    target.mReportName = null;
    target.mReportData = null;
    target.mReportState = null;
    target.mArrow = null;
  }
}
