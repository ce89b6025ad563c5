/*
 * Connects a GuiderAdapter.ViewHolder to the child views of one inflated row and later releases
 * them. The constructor finds each required view in source by id and stores it in the holder.
 * unbind clears those references, and it may run only once per binding.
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

public class GuiderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuiderAdapter.ViewHolder target;

  @UiThread
  public GuiderAdapter$ViewHolder_ViewBinding(GuiderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent from source or the view
    // found is of another type.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.guider_image, "field 'mImage'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.guider_text, "field 'mText'", TextView.class);
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.guider_info, "field 'mInfo'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_guider, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuiderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means that a second unbind call hits the exception above.
    this.target = null;

    target.mImage = null;
    target.mText = null;
    target.mInfo = null;
    target.mLinearLayout = null;
  }
}
