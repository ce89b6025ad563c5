/*
 * Connects the doctor-list activity's title, back button and doctor ListView to its layout with
 * ButterKnife, and routes clicks back to the activity. The one-argument constructor looks views up
 * under the activity window's decor view, and the two-argument form accepts any root view. Each
 * required lookup throws if an id is missing or has the wrong view type, so the layout must
 * contain all four ids. unbind reverses the setup once: it nulls the activity's fields and
 * detaches both listeners, and a second call throws.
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

public class HospitalDoctorInfoListActivity_ViewBinding implements Unbinder {
  private HospitalDoctorInfoListActivity target;

  /**
   * Held only so that unbind can remove the listeners set here; the activity keeps its own typed
   * references.
   */
  private View titleLeftView;
  private View doctorListView;

  @UiThread
  public HospitalDoctorInfoListActivity_ViewBinding(HospitalDoctorInfoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalDoctorInfoListActivity_ViewBinding(final HospitalDoctorInfoListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    titleLeftView = view;
    // The debouncing listener drops a repeat click that arrives right after an accepted one, then
    // forwards to the activity's shared onClick, which tells sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mDoctorListTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_list_title, "field 'mDoctorListTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_doctor_list, "field 'mDoctorList' and method 'onItemClick'");
    target.mDoctorList = Utils.castView(view, R.id.lv_doctor_list, "field 'mDoctorList'", ListView.class);
    doctorListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(parent, itemView, position, id);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalDoctorInfoListActivity target = this.target;
    // A null target means unbind has already run, so a second call fails fast instead of touching
    // views that have been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mDoctorListTitle = null;
    target.mDoctorList = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // anonymous classes, which capture the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    ((AdapterView<?>) doctorListView).setOnItemClickListener(null);
    doctorListView = null;
  }
}
