/*
 * Binds the single search text view of a history row to SearchHistoryAdapter.ViewHolder and
 * releases it again on unbind.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class SearchHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.ViewHolder target;

  @UiThread
  public SearchHistoryAdapter$ViewHolder_ViewBinding(SearchHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the id is missing from the row or is not a TextView.
    target.mSearchItem = Utils.findRequiredViewAsType(source, R.id.tv_search_item, "field 'mSearchItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryAdapter.ViewHolder target = this.target;
    // Clearing target first means a repeated unbind throws this exception, while the first call
    // nulls the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchItem = null;
  }
}
