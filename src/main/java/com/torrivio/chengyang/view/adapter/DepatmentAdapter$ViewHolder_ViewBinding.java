/*
 * Binds each widget field of the department row holder to its view inside an inflated row, and
 * clears those fields again on unbind. The constructor resolves every id against the source view
 * through ButterKnife's Utils.findRequiredViewAsType. unbind nulls its own target reference before
 * clearing the fields, so each binding can be released only once.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class DepatmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is set to null on unbind, which is how a repeated
   * unbind is detected.
   */
  private DepatmentAdapter.ViewHolder target;

  @UiThread
  public DepatmentAdapter$ViewHolder_ViewBinding(DepatmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only the given source view. The quoted text names the field in the
    // error ButterKnife raises when the id is missing or the view has a different type.
    target.departmentIndex = Utils.findRequiredViewAsType(source, R.id.department_index, "field 'departmentIndex'", TextView.class);
    target.departmentIcon = Utils.findRequiredViewAsType(source, R.id.department_icon, "field 'departmentIcon'", ImageView.class);
    target.departmentName = Utils.findRequiredViewAsType(source, R.id.department_name, "field 'departmentName'", TextView.class);
    target.departmentAddIcon = Utils.findRequiredViewAsType(source, R.id.department_add_icon, "field 'departmentAddIcon'", ImageView.class);
    target.departmentAddress = Utils.findRequiredViewAsType(source, R.id.department_address, "field 'departmentAddress'", TextView.class);
    target.departmentYuyue = Utils.findRequiredViewAsType(source, R.id.department_yuyue, "field 'departmentYuyue'", ImageButton.class);
    target.departmentSourceLeft = Utils.findRequiredViewAsType(source, R.id.department_source_left, "field 'departmentSourceLeft'", TextView.class);
    // The id partment_source and the field partmentSource must match the layout and the holder
    // exactly as spelled, or the lookup fails.
    target.partmentSource = Utils.findRequiredViewAsType(source, R.id.partment_source, "field 'partmentSource'", LinearLayout.class);
    target.departmentTotalSource = Utils.findRequiredViewAsType(source, R.id.department_total_source, "field 'departmentTotalSource'", TextView.class);
    target.departmentGuahao = Utils.findRequiredViewAsType(source, R.id.department_guahao, "field 'departmentGuahao'", ImageButton.class);
    target.departmenthasSource = Utils.findRequiredViewAsType(source, R.id.department_has_source, "field 'departmenthasSource'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepatmentAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to this row's views, so they are not held
    // after release.
    target.departmentIndex = null;
    target.departmentIcon = null;
    target.departmentName = null;
    target.departmentAddIcon = null;
    target.departmentAddress = null;
    target.departmentYuyue = null;
    target.departmentSourceLeft = null;
    target.partmentSource = null;
    target.departmentTotalSource = null;
    target.departmentGuahao = null;
    target.departmenthasSource = null;
  }
}
