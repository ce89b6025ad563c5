/*
 * Binds OfficeBusyActivity's views for Butter Knife: the constructor looks up each required view
 * by id inside a source view, casts it and stores it in the activity's field, and gives the
 * title-left and search-depart views debouncing click listeners that forward to the activity's
 * onClick. unbind reverses this by nulling those fields and removing both listeners; it may run
 * once per binding, and a second call throws IllegalStateException.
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

import com.torrivio.chengyang.view.widget.ClearEditText;
import com.torrivio.jiyifuyuan.R;

public class OfficeBusyActivity_ViewBinding implements Unbinder {
  private OfficeBusyActivity target;

  /**
   * Kept only so unbind can detach their click listeners later.
   */
  private View titleLeftView;
  private View searchDepartView;

  @UiThread
  public OfficeBusyActivity_ViewBinding(OfficeBusyActivity target) {
    // Uses the window's decor view as the search root, so the whole content layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficeBusyActivity_ViewBinding(final OfficeBusyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source; the description string names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onClick'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    titleLeftView = view;
    // DebouncingOnClickListener drops a click that arrives while another is still being handled,
    // so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.hosoitalImg = Utils.findRequiredViewAsType(source, R.id.hosoital_img, "field 'hosoitalImg'", ImageView.class);
    target.cetSearchDepart = Utils.findRequiredViewAsType(source, R.id.cet_search_depart, "field 'cetSearchDepart'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_depart, "field 'tvSearchDepart' and method 'onClick'");
    target.tvSearchDepart = Utils.castView(view, R.id.tv_search_depart, "field 'tvSearchDepart'", TextView.class);
    searchDepartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvCancelDepart = Utils.findRequiredViewAsType(source, R.id.tv_cancel_depart, "field 'tvCancelDepart'", TextView.class);
    target.searchPanelMain = Utils.findRequiredViewAsType(source, R.id.search_panel_main, "field 'searchPanelMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficeBusyActivity target = this.target;
    // Clearing target first makes any repeated unbind fail here instead of touching already
    // detached views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLeft = null;
    target.tvTitle = null;
    target.hosoitalImg = null;
    target.cetSearchDepart = null;
    target.tvSearchDepart = null;
    target.tvCancelDepart = null;
    target.searchPanelMain = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    searchDepartView.setOnClickListener(null);
    searchDepartView = null;
  }
}
