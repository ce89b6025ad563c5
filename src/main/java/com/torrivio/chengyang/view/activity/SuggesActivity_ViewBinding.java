/*
 * Binds SuggesActivity's title text and input field. Clicks on three views, the add button, the
 * title's left text and the lv_txt row, are sent to the activity's onClick. The clickable views
 * have no field in the activity, so this class keeps them itself in order to detach their
 * listeners in unbind, which may run only once.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class SuggesActivity_ViewBinding implements Unbinder {
  private SuggesActivity target;

  /**
   * These view references are held only here; without them unbind could not reach these views.
   */
  private View viewText;

  private View viewTitleLeft;

  private View viewAddSugges;

  @UiThread
  public SuggesActivity_ViewBinding(SuggesActivity target) {
    // Searches the whole window, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggesActivity_ViewBinding(final SuggesActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'content'", EditText.class);
    // The description names only the method because no field receives this view; a missing id
    // still throws.
    view = Utils.findRequiredView(source, R.id.btn_add_sugges, "method 'onClick'");
    viewAddSugges = view;
    // Debounced: a click that arrives before the previous one's re-enable step has run on the main
    // thread is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_txt, "method 'onClick'");
    viewText = view;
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
    SuggesActivity target = this.target;
    // Throws on a second call, since this.target is nulled just after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.content = null;

    viewAddSugges.setOnClickListener(null);
    viewAddSugges = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewText.setOnClickListener(null);
    viewText = null;
  }
}
