/*
 * Connects PayRecordDetailActivity to its layout. The constructor looks up each view by id under
 * the given root, stores it in the matching activity field, and attaches a click listener on the
 * title-left view that forwards to the activity's onClick. unbind reverses this by nulling every
 * field and detaching that listener, and it may be called only once per binding.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.MeasureListView;
import com.torrivio.jiyifuyuan.R;

public class PayRecordDetailActivity_ViewBinding implements Unbinder {
  private PayRecordDetailActivity target;

  /**
   * Kept only so unbind can remove the listener attached to it.
   */
  private View titleLeftView;

  @UiThread
  public PayRecordDetailActivity_ViewBinding(PayRecordDetailActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayRecordDetailActivity_ViewBinding(final PayRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    // castView checks that the found view is a TextView before storing it, so a change of view
    // type in the layout fails here at bind time.
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    titleLeftView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so a rapid double
    // tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // Each remaining field is a required typed lookup, and any id absent from the layout, or bound
    // to another view type, throws during binding.
    target.mPayRecord = Utils.findRequiredViewAsType(source, R.id.lv_pay_record, "field 'mPayRecord'", MeasureListView.class);
    target.mPayRecordType = Utils.findRequiredViewAsType(source, R.id.tv_pay_record_type, "field 'mPayRecordType'", TextView.class);
    target.mPayRecordMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_record_money, "field 'mPayRecordMoney'", TextView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name_content, "field 'mPatientName'", TextView.class);
    target.mPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'mPayStatus'", TextView.class);
    target.mPatientCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_card_content, "field 'mPatientCard'", TextView.class);
    target.mOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mOrderTitle'", TextView.class);
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id_content, "field 'mOrderId'", TextView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.tv_data_content, "field 'mData'", TextView.class);
    target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mOrderStatus'", TextView.class);
    target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name_content, "field 'mDepartmentName'", TextView.class);
    // mDetail is stored as a plain View, so no type check is made for it.
    target.mDetail = Utils.findRequiredView(source, R.id.include_detail, "field 'mDetail'");
    target.mBarCode = Utils.findRequiredViewAsType(source, R.id.iv_bar_code, "field 'mBarCode'", ImageView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll_list_view, "field 'mLayout'", LinearLayout.class);
    target.tv_department_name = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tv_department_name'", TextView.class);
    target.mAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mAddr'", TextView.class);
    target.tv_addr_title1 = Utils.findRequiredViewAsType(source, R.id.tv_addr_title1, "field 'tv_addr_title1'", TextView.class);
    target.txtRreturnNum = Utils.findRequiredViewAsType(source, R.id.tv_return_num, "field 'txtRreturnNum'", TextView.class);
    target.txt_return_num = Utils.findRequiredViewAsType(source, R.id.txt_return_num, "field 'txt_return_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be nulled first, so a second unbind hits the exception at
    // once.
    PayRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the bound views.
    target.mTitleLeft = null;
    target.mTitle = null;
    target.mPayRecord = null;
    target.mPayRecordType = null;
    target.mPayRecordMoney = null;
    target.mPatientName = null;
    target.mPayStatus = null;
    target.mPatientCard = null;
    target.mOrderTitle = null;
    target.mOrderId = null;
    target.mData = null;
    target.mOrderStatus = null;
    target.mDepartmentName = null;
    target.mDetail = null;
    target.mBarCode = null;
    target.mLayout = null;
    target.tv_department_name = null;
    target.mAddr = null;
    target.tv_addr_title1 = null;
    target.txtRreturnNum = null;
    target.txt_return_num = null;

    // The listener is removed as well, since the view still holds the anonymous listener that
    // references target.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
