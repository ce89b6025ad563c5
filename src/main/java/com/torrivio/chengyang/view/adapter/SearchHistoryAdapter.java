/*
 * Shows a list of past search strings, one text row each, with the string at each position as that
 * row's text.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

public class SearchHistoryAdapter extends MyBaseAdapter<String> {
	private Context context;

	public SearchHistoryAdapter(Context context, List<String> data) {
		super(data);
		this.context = context;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A row is inflated only when no view is passed in for reuse. A reused view carries its
		// holder in its tag, so the view lookup happens once per row.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.search_history_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.mSearchItem.setText(getItem(position));
		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.tv_search_item)
		TextView mSearchItem;

		ViewHolder(View v) {
			ButterKnife.bind(this, v);
		}
	}

}
