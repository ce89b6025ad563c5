/*
 * Clips the normal ImageView drawing to a circle, so the drawable's own scale type still applies
 * inside it.
 */
package com.torrivio.chengyang.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A round ImageView: whatever drawable it holds (bitmap, Glide transition, shape) is drawn
 * clipped to the largest circle centred in the content area.
 */
public class CircleImage extends ImageView {

    private final Path circlePath = new Path();

    public CircleImage(Context context) {
        super(context);
    }

    public CircleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int w = getWidth() - left - getPaddingRight();
        int h = getHeight() - top - getPaddingBottom();
        // An empty content area has no circle to clip to, so the view draws as a plain ImageView.
        if (w <= 0 || h <= 0) {
            super.onDraw(canvas);
            return;
        }
        // The path is reused and reset each frame, so circles do not pile up and drawing allocates
        // nothing. For example, a 100×60 content area with no padding gives radius 30, centred at
        // (50, 30).
        circlePath.reset();
        circlePath.addCircle(left + w / 2f, top + h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        // The clip is undone after drawing, so it does not apply to anything drawn on this canvas
        // later.
        int saveCount = canvas.save();
        canvas.clipPath(circlePath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
