/*
 * Fills a single path, holding the rounded box and the arrow triangle, with a semi-transparent
 * dark paint before the children are drawn, so the children sit on the bubble. All sizes are set
 * in dp at construction.
 */
package com.torrivio.chengyang.view.widget.RubblePop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that draws a speech-bubble background behind its children: a rounded box with a small
 * arrow centred on its bottom edge. The bottom padding leaves room for the arrow.
 */
public class BubbleLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF box = new RectF();
    private float radius;
    private float arrowWidth;
    private float arrowHeight;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Radius 6 dp, arrow 16 dp wide and 8 dp tall; at density 2 that is 12, 32 and 16 pixels.
        radius = 6 * density;
        arrowWidth = 16 * density;
        arrowHeight = 8 * density;
        paint.setColor(0xEE333333);
        paint.setStyle(Paint.Style.FILL);
        int pad = (int) (8 * density);
        // The bottom padding adds the arrow height, so at density 2 children keep 16 px from the
        // sides and 32 px from the bottom and never cover the arrow.
        setPadding(pad, pad, pad, pad + (int) arrowHeight);
        // FrameLayout skips onDraw by default, so without this call the bubble would not be
        // painted.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float bottom = getHeight() - arrowHeight;
        path.reset();
        box.set(0, 0, w, bottom);
        path.addRoundRect(box, radius, radius, Path.Direction.CW);
        // The triangle's base lies on the box's bottom edge and its tip on the view's bottom,
        // centred horizontally.
        path.moveTo(w / 2 - arrowWidth / 2, bottom);
        path.lineTo(w / 2, getHeight());
        path.lineTo(w / 2 + arrowWidth / 2, bottom);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
