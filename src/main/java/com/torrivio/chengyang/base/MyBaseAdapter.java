/*
 * Adapter over a list the caller owns: count and item lookup read that list directly, and each row
 * view comes from the subclass's createView.
 */
package com.torrivio.chengyang.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public  abstract class MyBaseAdapter<T> extends BaseAdapter {
	private List<T> items;

	public MyBaseAdapter(List<T> items) {
		super();
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null list yields 0 rows, so getView is not asked for any.
		return items == null ? 0 : items.size();
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return createView(position, convertView, parent);
	}

	public abstract View createView(int position, View convertView, ViewGroup parent);



}
