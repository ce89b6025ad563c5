/*
 * Wires a HomePagerFragment to its inflated layout. The constructor looks up each required view in
 * the source view, stores it in the fragment's fields, and attaches debounced click listeners to
 * three views that forward to the fragment's onClick. Those three views are also kept here so that
 * unbind can detach their listeners. unbind clears both the fragment's fields and the listeners,
 * and it may run only once per binding.
 */
package com.torrivio.chengyang.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.CustomeGridView;
import com.torrivio.jiyifuyuan.R;

public class HomePagerFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, held until unbind runs. Null here means the bindings were already cleared.
   */
  private HomePagerFragment target;

  /**
   * Kept only so unbind can remove the click listener. The same holds for the next two fields.
   */
  private View smartGuideView;

  private View officeBusyView;

  private View medicalHealthView;

  @UiThread
  public HomePagerFragment_ViewBinding(final HomePagerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type.
    // The quoted description is used in that error message.
    target.mNews = Utils.findRequiredViewAsType(source, R.id.vp_news, "field 'mNews'", ViewPager.class);
    target.mCarousel1 = Utils.findRequiredViewAsType(source, R.id.iv_carousel_1, "field 'mCarousel1'", ImageView.class);
    target.mCarousel2 = Utils.findRequiredViewAsType(source, R.id.iv_carousel_2, "field 'mCarousel2'", ImageView.class);
    target.mCarousel3 = Utils.findRequiredViewAsType(source, R.id.iv_carousel_3, "field 'mCarousel3'", ImageView.class);
    target.mHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'mHospitalName'", TextView.class);
    // This is a lookup followed by a separate cast because this view is both a field and a click
    // target. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_smart_guide, "field 'tvSmartGuide' and method 'onClick'");
    target.tvSmartGuide = Utils.castView(view, R.id.tv_smart_guide, "field 'tvSmartGuide'", TextView.class);
    smartGuideView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a reset posted to the
    // main thread runs. A rapid double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_office_busy, "field 'tvOfficeBusy' and method 'onClick'");
    target.tvOfficeBusy = Utils.castView(view, R.id.tv_office_busy, "field 'tvOfficeBusy'", TextView.class);
    officeBusyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gvMain = Utils.findRequiredViewAsType(source, R.id.gv_main, "field 'gvMain'", CustomeGridView.class);
    // The medical health view has no field on the fragment. It is looked up only to receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_medicalhealth, "method 'onClick'");
    medicalHealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePagerFragment target = this.target;
    // A second call to unbind fails here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNews = null;
    target.mCarousel1 = null;
    target.mCarousel2 = null;
    target.mCarousel3 = null;
    target.mHospitalName = null;
    target.tvSmartGuide = null;
    target.tvOfficeBusy = null;
    target.gvMain = null;

    // Removing the listeners drops the anonymous classes that capture target. Without this, the
    // views would keep the fragment reachable.
    smartGuideView.setOnClickListener(null);
    smartGuideView = null;
    officeBusyView.setOnClickListener(null);
    officeBusyView = null;
    medicalHealthView.setOnClickListener(null);
    medicalHealthView = null;
  }
}
