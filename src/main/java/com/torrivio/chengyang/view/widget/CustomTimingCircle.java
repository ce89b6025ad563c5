/*
 * ProgressBar that skips the stock drawing and paints its own ring: a full light track, with an
 * orange arc for the current progress that starts at twelve o'clock and runs clockwise. The sizes
 * are fixed in dp (34 radius, 5 stroke), and onMeasure reports a square of that size plus
 * horizontal padding whatever the parent offers.
 */
package com.torrivio.chengyang.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import appnetframe.utils.UIUtils;

import com.torrivio.jiyifuyuan.R;

/**
 * Description : timing circle
 */
public class CustomTimingCircle extends ProgressBar {

	private int radiusDp = 34;
	private int strokeWidthDp = 5;
	private Paint paint = new Paint();

	public CustomTimingCircle(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CustomTimingCircle(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CustomTimingCircle(Context context) {
		this(context, null);
	}


	@Override
	protected void onDraw(Canvas canvas) {
		// The whole canvas is filled first, so it also covers the padding area.
		canvas.drawColor(getResources().getColor(R.color.white_light));
		paint.setColor(getResources().getColor(R.color.white_navy));
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);

		paint.setStrokeWidth(UIUtils.dip2px(strokeWidthDp));
		canvas.drawCircle(getWidth() / 2, getHeight() / 2, UIUtils.dip2px(radiusDp), paint);


		paint.setColor(getResources().getColor(R.color.orange_light));
		paint.setStrokeWidth(UIUtils.dip2px(strokeWidthDp));
		paint.setAntiAlias(true);

		// Float division makes the angle proportional; for example, progress 30 of max 120 gives
		// 0.25 × 360 = 90 degrees.
		float sweepAngle = getProgress() * 1.0f / getMax() * 360;
		// The arc's box is offset by the padding plus one stroke width and is 68 dp wide, so its
		// stroke sits inside the measured size.
		canvas.drawArc(new RectF(getPaddingLeft() + UIUtils.dip2px(strokeWidthDp),
						getPaddingTop() + UIUtils.dip2px(strokeWidthDp),
						getPaddingLeft() + UIUtils.dip2px(strokeWidthDp + radiusDp * 2),
						getPaddingTop() + UIUtils.dip2px(strokeWidthDp + radiusDp * 2)),
				-90,
				sweepAngle, false, paint);


	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Radius 34 and stroke 5 give dip2px(78) plus left and right padding, used for both width
		// and height; top and bottom padding are not added.
		int desireDimen = UIUtils.dip2px(radiusDp * 2 + 2 * strokeWidthDp) + getPaddingLeft() + getPaddingRight();
		int myWidth = desireDimen;
		int myHeight = desireDimen;
		/*降低精度到只支持全包围*/
		setMeasuredDimension(myWidth, myHeight);
	}
}
