/*
 * Binds GuiderPagerFragment's five view fields to the inflated layout by id, and clears them again
 * on unbind. No listeners are set here, since the fragment attaches its own in initListener.
 */
package com.torrivio.chengyang.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.MeasureListView;
import com.torrivio.jiyifuyuan.R;

public class GuiderPagerFragment_ViewBinding implements Unbinder {
  private GuiderPagerFragment target;

  @UiThread
  public GuiderPagerFragment_ViewBinding(GuiderPagerFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given type,
    // and the error names the field.
    target.mGuider = Utils.findRequiredViewAsType(source, R.id.lv_guider, "field 'mGuider'", MeasureListView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_hospital_pic, "field 'mImageView'", ImageView.class);
    target.llIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_introduce, "field 'llIntroduce'", LinearLayout.class);
    target.llDoctor = Utils.findRequiredViewAsType(source, R.id.ll_doctor, "field 'llDoctor'", LinearLayout.class);
    target.llMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuiderPagerFragment target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuider = null;
    target.mImageView = null;
    target.llIntroduce = null;
    target.llDoctor = null;
    target.llMap = null;
  }
}
