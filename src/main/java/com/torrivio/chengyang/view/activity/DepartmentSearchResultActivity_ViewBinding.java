/*
 * Binds DepartmentSearchResultActivity's title, back title, result list and no-results panel by
 * id. It routes a debounced click on the back title to the activity's no-argument onClick. The
 * list's item clicks are not wired here, since the activity registers itself as the item listener.
 * unbind() nulls those fields, removes the click listener, and throws if it is called twice.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class DepartmentSearchResultActivity_ViewBinding implements Unbinder {
  private DepartmentSearchResultActivity target;

  /**
   * The only clickable view bound here, kept so unbind() can detach its listener.
   */
  private View viewTitleLeft;

  /**
   * Uses the decor view as the root, so all four ids must be in the activity's layout.
   */
  @UiThread
  public DepartmentSearchResultActivity_ViewBinding(DepartmentSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartmentSearchResultActivity_ViewBinding(final DepartmentSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onClick'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because the activity's handler takes no arguments.
        target.onClick();
      }
    });
    target.serchList = Utils.findRequiredViewAsType(source, R.id.serch_list, "field 'serchList'", ListView.class);
    target.searchNoPanel = Utils.findRequiredViewAsType(source, R.id.search_no_panel, "field 'searchNoPanel'", LinearLayout.class);
  }

  /**
   * Subclasses must call super. The target is cleared first, so a repeated call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    DepartmentSearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTitleLeft = null;
    target.serchList = null;
    target.searchNoPanel = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
