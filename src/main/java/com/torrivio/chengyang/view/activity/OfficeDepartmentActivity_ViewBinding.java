/*
 * Connects an OfficeDepartmentActivity's view fields to views found by id under a root view, and
 * undoes that on unbind. The one-argument constructor uses the window's decor view as the root.
 * The two-argument constructor looks up each required view, casts it to its field's type, and
 * gives the left title view a debounced click listener that forwards to the activity's onClick.
 * unbind may run only once: it clears the target first, so a second call throws, then nulls every
 * bound field and detaches the stored listener.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class OfficeDepartmentActivity_ViewBinding implements Unbinder {
  private OfficeDepartmentActivity target;

  /**
   * Holds the left title view so unbind can remove the click listener put on it; the other bound
   * views have no listener to remove.
   */
  private View titleLeftView;

  @UiThread
  public OfficeDepartmentActivity_ViewBinding(OfficeDepartmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficeDepartmentActivity_ViewBinding(final OfficeDepartmentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is missing from the layout,
    // so binding stops here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_title_left2, "field 'tvTitleLeft' and method 'onClick'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left2, "field 'tvTitleLeft'", TextView.class);
    titleLeftView = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous one is
    // handled, so a fast double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle'", TextView.class);
    target.floor = Utils.findRequiredViewAsType(source, R.id.floor, "field 'floor'", TextView.class);
    target.floorImg = Utils.findRequiredViewAsType(source, R.id.floor_img, "field 'floorImg'", ImageView.class);
    target.floorMian = Utils.findRequiredViewAsType(source, R.id.floor_mian, "field 'floorMian'", RelativeLayout.class);
    target.floorOffice = Utils.findRequiredViewAsType(source, R.id.floor_office, "field 'floorOffice'", ImageView.class);
    target.floorMainLayout = Utils.findRequiredViewAsType(source, R.id.floor_main_layout, "field 'floorMainLayout'", RelativeLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    target.floorTitle = Utils.findRequiredViewAsType(source, R.id.floor_title, "field 'floorTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficeDepartmentActivity target = this.target;
    // target is cleared before the fields are nulled, so this check rejects any repeated unbind
    // before it touches anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLeft = null;
    target.tvTitle = null;
    target.floor = null;
    target.floorImg = null;
    target.floorMian = null;
    target.floorOffice = null;
    target.floorMainLayout = null;
    target.mainLayout = null;
    target.floorTitle = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
