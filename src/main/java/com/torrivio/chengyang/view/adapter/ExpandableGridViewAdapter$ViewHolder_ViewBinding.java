/*
 * Looks up the single required text view of an ExpandableGridViewAdapter.ViewHolder row by id and
 * stores it on the holder. unbind nulls the holder reference and then the field, and a repeated
 * unbind throws IllegalStateException.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class ExpandableGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpandableGridViewAdapter.ViewHolder target;

  @UiThread
  public ExpandableGridViewAdapter$ViewHolder_ViewBinding(ExpandableGridViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mSelectData = Utils.findRequiredViewAsType(source, R.id.tv_select_data, "field 'mSelectData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandableGridViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any later unbind fail fast.
    this.target = null;

    target.mSelectData = null;
  }
}
