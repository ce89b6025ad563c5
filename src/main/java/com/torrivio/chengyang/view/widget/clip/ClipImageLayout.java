/*
 * Lets the user place a bitmap under a square crop frame and copy out the pixels inside it.
 * setImageView stores the bitmap and marks the matrix stale. The next onLayout computes the cover
 * scale and centres the picture, and onTouchEvent accepts gestures only after that. Pinch zoom,
 * through the ScaleGestureDetector, and drags both edit the one shared Matrix and then call
 * fitToFrame, which pulls the picture back over the frame before handing the matrix to the
 * ImageView. dispatchDraw paints the dim mask and outline over the child, and clip renders the
 * child offscreen and cuts the frame rectangle out of it.
 */
package com.torrivio.chengyang.view.widget.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Avatar cropper: shows a picture that can be dragged and pinch-zoomed under a fixed square frame
 * (full width less a margin, centred vertically). The picture always covers the square, and
 * clip() returns what lies inside it.
 */
public class ClipImageLayout extends FrameLayout {

    /**
     * Drawn with ScaleType.MATRIX, so `matrix` alone decides where the bitmap lands inside the
     * view.
     */
    private ImageView imageView;
    /**
     * Holds the picture's scale and offset in view pixels; every gesture edits it in place and
     * then pushes it to imageView with setImageMatrix.
     */
    private final Matrix matrix = new Matrix();
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint();
    /**
     * Gap left and right of the frame in pixels; the frame's side is the view width minus twice
     * this value.
     */
    private int horizontalPadding;
    private Bitmap bitmap;
    /**
     * False until onLayout has fitted the current bitmap; touches are refused while it is false.
     */
    private boolean matrixReady;
    /**
     * Scale at which the bitmap just covers the frame; pinch zoom is held between this and four
     * times this.
     */
    private float minScale;
    private ScaleGestureDetector scaleDetector;
    /**
     * Last centroid of all pointers, the origin from which the next drag delta is measured.
     */
    private float lastX, lastY;
    /**
     * Pointer count of the previous event; when it changes, the drag origin is reset to the new
     * centroid.
     */
    private int lastPointerCount;

    public ClipImageLayout(Context context) {
        this(context, null);
    }

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2 this is 40px, so a 720px-wide view gets a 640px square frame.
        horizontalPadding = (int) (20 * density);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maskPaint.setColor(0xAA000000);
        borderPaint.setColor(0xFFFFFFFF);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The outline is one dp wide, but never thinner than one pixel.
        borderPaint.setStrokeWidth(Math.max(1, density));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Only uniform setScale and postScale calls touch the matrix, so the X scale also
                // stands for the Y scale.
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Keeps the zoom between covering the square and four times that.
                if (scale * factor < minScale) {
                    // With minScale 2, a current scale of 2.5 and a pinch factor of 0.5, the
                    // product 1.25 is too small, so the factor becomes 0.8 and lands exactly on 2.
                    factor = minScale / scale;
                } else if (scale * factor > minScale * 4) {
                    factor = minScale * 4 / scale;
                }
                // Scaling about the pinch focus keeps the point between the fingers fixed;
                // fitToFrame then closes any gap that zooming out opened at the frame edges.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                fitToFrame();
                return true;
            }
        });
    }

    /**
     * The fit is left to onLayout because the frame depends on the view size; requestLayout
     * schedules that pass even if the size has not changed.
     */
    public void setImageView(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        matrixReady = false;
        requestLayout();
    }

    /** Returns the part of the picture inside the square frame. */
    public Bitmap clip() {
        // Renders only the ImageView and not the mask drawn in dispatchDraw, at full view size, so
        // the rectangle from getFrame indexes this bitmap directly. The result is therefore as
        // large as the on-screen frame, for example 640x640, whatever the source bitmap's
        // resolution.
        Bitmap whole = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        imageView.draw(new Canvas(whole));
        Rect frame = getFrame();
        return Bitmap.createBitmap(whole, frame.left, frame.top, frame.width(), frame.height());
    }

    private Rect getFrame() {
        // For a 720x1280 view with 40px padding: side 640, top 320, so the frame is (40, 320, 680,
        // 960).
        int side = getWidth() - 2 * horizontalPadding;
        int top = (getHeight() - side) / 2;
        return new Rect(horizontalPadding, top, horizontalPadding + side, top + side);
    }

    private float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Refits when the layout bounds change or a new bitmap is pending, and only once the view
        // has a nonzero size.
        if ((changed || !matrixReady) && bitmap != null && getWidth() > 0 && getHeight() > 0) {
            // Starts centred, scaled so the shorter side fills the square.
            int side = getFrame().width();
            // Frame 640 and bitmap 800x1200 give max(0.8, 0.533) = 0.8, so the picture becomes
            // 640x960 and overflows only vertically.
            minScale = Math.max((float) side / bitmap.getWidth(), (float) side / bitmap.getHeight());
            matrix.setScale(minScale, minScale);
            // The frame is centred in the view on both axes, so centring in the view also centres
            // on the frame. In the 720x1280 example the offset is (40, 160), and the picture spans
            // y 160..1120 around the frame's 320..960.
            matrix.postTranslate((getWidth() - bitmap.getWidth() * minScale) / 2,
                    (getHeight() - bitmap.getHeight() * minScale) / 2);
            imageView.setImageMatrix(matrix);
            matrixReady = true;
        }
    }

    /** Moves the picture back so it covers the whole frame. */
    private void fitToFrame() {
        // The bitmap's bounds, mapped through the matrix, give the picture's current rectangle on
        // screen.
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(image);
        Rect frame = getFrame();
        float dx = 0, dy = 0;
        // Each axis gets at most one correction. The zoom clamp keeps the picture at least as wide
        // and tall as the frame, so closing a gap on one side does not open one on the other. For
        // example, a picture left edge at 60 against a frame left edge at 40 gives dx = -20.
        if (image.left > frame.left) {
            dx = frame.left - image.left;
        } else if (image.right < frame.right) {
            dx = frame.right - image.right;
        }
        if (image.top > frame.top) {
            dy = frame.top - image.top;
        } else if (image.bottom < frame.bottom) {
            dy = frame.bottom - image.bottom;
        }
        matrix.postTranslate(dx, dy);
        imageView.setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here means the view does not take the gesture until a picture has been
        // fitted.
        if (bitmap == null || !matrixReady) {
            return false;
        }
        // The detector sees every event first, so it can track pointers going down and up, and it
        // calls onScale during a pinch.
        scaleDetector.onTouchEvent(event);
        int count = event.getPointerCount();
        float x = 0, y = 0;
        // Averages all pointers: fingers at x 100 and 300 give 200, so moving two fingers together
        // pans while the pinch also zooms.
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= count;
        y /= count;
        // A finger going down or up moves the centre point, so dragging restarts from there.
        if (count != lastPointerCount) {
            lastX = x;
            lastY = y;
            lastPointerCount = count;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                matrix.postTranslate(x - lastX, y - lastY);
                fitToFrame();
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Zero makes the next gesture's first event, with at least one pointer, reset
                // lastX and lastY, so a new touch never jumps by the distance from the old one.
                lastPointerCount = 0;
                break;
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Darkens everything outside the square and outlines it.
        Rect frame = getFrame();
        // The top and bottom bands span the full width, and the side bands only the frame's
        // height, so no area is darkened twice.
        canvas.drawRect(0, 0, getWidth(), frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, maskPaint);
        canvas.drawRect(frame, borderPaint);
    }
}
