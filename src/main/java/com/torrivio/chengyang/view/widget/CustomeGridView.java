/*
 * GridView that reports every move event as handled without passing it on, so drags never reach
 * the grid or its children, while down and up events still do.
 */
package com.torrivio.chengyang.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class CustomeGridView extends GridView {
	public CustomeGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// consume move events so the grid itself does not scroll
		if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}
}
