/*
 * Connects the doctor name and waiting count text views of a waiting list row to
 * WaitingPeopleAdapter.ViewHolder. The constructor looks them up by id and unbind nulls them.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class WaitingPeopleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaitingPeopleAdapter.ViewHolder target;

  @UiThread
  public WaitingPeopleAdapter$ViewHolder_ViewBinding(WaitingPeopleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemPopName = Utils.findRequiredViewAsType(source, R.id.item_pop_name, "field 'itemPopName'", TextView.class);
    target.itemPopWait = Utils.findRequiredViewAsType(source, R.id.item_pop_wait, "field 'itemPopWait'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingPeopleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so only the first unbind succeeds and any later call
    // throws.
    this.target = null;

    target.itemPopName = null;
    target.itemPopWait = null;
  }
}
