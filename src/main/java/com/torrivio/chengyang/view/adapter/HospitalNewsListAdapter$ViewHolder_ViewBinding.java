/*
 * Binds the three views of a HospitalNewsListAdapter.ViewHolder: the image, the title and the date
 * TextViews, each by its id in the row. unbind nulls all three holder fields and the target,
 * releasing the row's views.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class HospitalNewsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HospitalNewsListAdapter.ViewHolder target;

  @UiThread
  public HospitalNewsListAdapter$ViewHolder_ViewBinding(HospitalNewsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each of these three lookups throws if its id is missing from the row or the view has another
    // type; the first failure stops the rest.
    target.mHospitalNewsLogo = Utils.findRequiredViewAsType(source, R.id.iv_hospital_news, "field 'mHospitalNewsLogo'", ImageView.class);
    target.mHospitalNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_hospital_news_title, "field 'mHospitalNewsTitle'", TextView.class);
    target.mHospitalNewsData = Utils.findRequiredViewAsType(source, R.id.tv_hospital_news_data, "field 'mHospitalNewsData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalNewsListAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so calling unbind a second time throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHospitalNewsLogo = null;
    target.mHospitalNewsTitle = null;
    target.mHospitalNewsData = null;
  }
}
