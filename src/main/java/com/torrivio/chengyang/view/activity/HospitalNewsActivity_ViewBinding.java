/*
 * Binds the views of HospitalNewsActivity: taps on the back title view go to its onClick, and row
 * taps on the news list go to its onItemClick. The constructor assigns the typed fields and keeps
 * the two listener views. unbind clears the fields and detaches both listeners, and throws on a
 * second call.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class HospitalNewsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the guard's signal that the bindings are gone.
   */
  private HospitalNewsActivity activity;

  private View titleLeftView;

  private View newsListView;

  @UiThread
  public HospitalNewsActivity_ViewBinding(HospitalNewsActivity activity) {
    // The decor view is the search root, so the content layout must be set first.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HospitalNewsActivity_ViewBinding(final HospitalNewsActivity activity, View source) {
    this.activity = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    activity.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    titleLeftView = view;
    // Debounced, so a burst of taps on the back view produces one finish call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // A missing id throws, and the cast rejects a view that is not a ListView.
    view = Utils.findRequiredView(source, R.id.lv_hospital_news, "field 'mNews' and method 'onItemClick'");
    activity.mNews = Utils.castView(view, R.id.lv_hospital_news, "field 'mNews'", ListView.class);
    // Row taps go to activity.onItemClick with the adapter position, which indexes the activity's
    // news list.
    newsListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        activity.onItemClick(parent, itemView, position, id);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalNewsActivity activity = this.activity;
    // Prevents a second unbind from working on fields that are already cleared.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mTitleLeft = null;
    activity.mTitle = null;
    activity.mNews = null;

    // Detaching both listeners removes the views' references to the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    ((AdapterView<?>) newsListView).setOnItemClickListener(null);
    newsListView = null;
  }
}
