/*
 * An ExpandableListView that asks for the full height of its groups and children, for use inside a
 * scrolling parent.
 */
package com.torrivio.chengyang.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class MeasureExpandableListView extends ExpandableListView {

	public MeasureExpandableListView(Context context) {
		super(context);
	}

	public MeasureExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MeasureExpandableListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 设置不滚动
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The largest size a MeasureSpec can carry beside its two mode bits, used as an AT_MOST
		// cap so the list's height is not limited.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE
				>> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
