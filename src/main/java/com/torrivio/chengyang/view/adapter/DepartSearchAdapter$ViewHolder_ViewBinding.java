/*
 * Connects the two text fields of DepartSearchAdapter.ViewHolder to their views in a search-result
 * row and clears them on unbind. ButterKnife.bind finds this class by the holder's class name plus
 * _ViewBinding.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class DepartSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepartSearchAdapter.ViewHolder target;

  @UiThread
  public DepartSearchAdapter$ViewHolder_ViewBinding(DepartSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view is not a
    // TextView.
    target.departNameIten = Utils.findRequiredViewAsType(source, R.id.depart_name_iten, "field 'departNameIten'", TextView.class);
    target.departAddrItem = Utils.findRequiredViewAsType(source, R.id.depart_addr_item, "field 'departAddrItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departNameIten = null;
    target.departAddrItem = null;
  }
}
