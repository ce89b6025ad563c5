/*
 * Maps touches on a body picture to a body region and logs the result without changing how touches
 * are handled. On each touch, updateRegions rescales fixed dp thresholds to the view's current
 * size. isTransparentAt then samples the bitmap pixel under the finger, and for opaque points
 * regionAt classifies the point against the thresholds. The thresholds are fields shared between
 * updateRegions and regionAt, so regionAt relies on updateRegions having run first.
 */
package com.torrivio.chengyang.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.torrivio.chengyang.Utils.DensityUtil;

public class MyImageView extends ImageView
{
    /**
     * Boundaries in view pixels, top or left padding included. They stay 0 until the first touch
     * runs updateRegions.
     */
    private int headY, neckY, handX1, handX2, chestY, waistY, engenderY;
    /**
     * Boundaries in dp measured on the source picture, converted to view pixels by updateRegions.
     */
    private final int headDp = 70, neckDp = 75, handDp1 = 67, handDp2 = 131, chestDp = 126, waistDp = 217,
            engenderDp = 267;

    /**
     * View size at the last recompute; only a change in height triggers a new one.
     */
    private int lastHeight = 0, lastWidth = 0;

    public MyImageView(Context context)
    {
        super(context);
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    private DisplayMetrics displayMetrics;

    public MyImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    private enum BodyRegion
    {
        REGION_HEAD, REGION_NECK, REGION_HAND, REGION_CHEST, REGION_WAIST, REGION_HAUNCH, REGION_LEG
    }

    /**
     * 更新各部位的临界值
     */
    private void updateRegions()
    {
        // Skips the work while the height is unchanged, so a change in width alone keeps the old
        // thresholds. A drawable must be set, since its intrinsic size is read.
        if (lastHeight != this.getHeight())
        {
            lastHeight = this.getHeight();
            lastWidth = this.getWidth();

            int intrinsicHeight = this.getDrawable().getIntrinsicHeight();
            int intrinsicWidth = this.getDrawable().getIntrinsicWidth();

            Log.e("alex", "bodyImageViewHeight is " + lastHeight);
            Log.e("alex", "bodyImageViewWidth is " + lastWidth);
            Log.e("alex", "imageIntrinsicHeight is " + intrinsicHeight);
            Log.e("alex", "imageIntrinsicWidht is " + intrinsicWidth);

            // Multiplying before dividing keeps integer precision. If dip2px gives 140 for headDp,
            // the view is 600 high and the image is 1200, then headY is 140 * 600 / 1200 = 70 plus
            // the top padding.
            this.headY = DensityUtil.dip2px(getContext(), headDp) * lastHeight
                    / intrinsicHeight + getPaddingTop();

            this.neckY = DensityUtil.dip2px(getContext(), neckDp) * lastHeight
                    / intrinsicHeight + getPaddingTop();

            this.handX1 = DensityUtil.dip2px(getContext(), handDp1) * lastWidth / intrinsicWidth + getPaddingLeft();
            this.handX2 = DensityUtil.dip2px(getContext(), handDp2) * lastWidth / intrinsicWidth + getPaddingLeft();

            this.chestY = DensityUtil.dip2px(getContext(), chestDp) * lastHeight
                    / intrinsicHeight + getPaddingTop();

            this.waistY = DensityUtil.dip2px(getContext(), waistDp) * lastHeight
                    / intrinsicHeight + getPaddingTop();
            this.engenderY = DensityUtil.dip2px(getContext(), engenderDp) * lastHeight
                    / intrinsicHeight + getPaddingTop();

            Log.e("alex", "mHeadY is " + headY);
            Log.e("alex", "mNeckY is " + neckY);
            Log.e("alex", "mHandX1 is " + handX1);
            Log.e("alex", "mHandX2 is " + handX2);
            Log.e("alex", "mChestY is " + chestY);
            Log.e("alex", "mWaistY is " + waistY);
            Log.e("alex", "mEngenderY is " + engenderY);
        }
    }

    /**
     * 判断所在点是否处于透明区域
     *
     * @param x X坐标
     * @param y Y坐标
     * @return 是否透明区域
     */
    private boolean isTransparentAt(int x, int y)
    {
        int left = getPaddingLeft();
        int top = getPaddingTop();

        // 实际View的宽和高
        int imageHeight = this.getHeight();
        int imageWidth = this.getWidth();
        Drawable drawable = this.getDrawable();

        // The cast requires the view to hold a BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // 原图大小
        int intrinsicHeight = drawable.getIntrinsicHeight();
        int intrinsicWidth = drawable.getIntrinsicWidth();

        // 换算
        int locationInBitmapX = (x - left) * intrinsicWidth / imageWidth;
        int locationInBitmapY = (y - top) * intrinsicHeight / imageHeight;

        // Points that map outside the bitmap, such as touches in the left or top padding, count as
        // transparent.
        if (locationInBitmapX < 0 || locationInBitmapY < 0
                || locationInBitmapX >= bitmap.getWidth() || locationInBitmapY >= bitmap.getHeight())
        {
            return true;
        }

        // 获取Bitmap上对应的点的颜色
        int pixel = bitmap.getPixel(locationInBitmapX, locationInBitmapY);

        Log.e("robin", "x is " + x);
        Log.e("robin", "y is " + y);
        Log.e("robin", "imageHeight is " + imageHeight);
        Log.e("robin", "imageWidth is " + imageWidth);
        Log.e("robin", "intrinsicHeight is " + intrinsicHeight);
        Log.e("robin", "intrinsicWidth is " + intrinsicWidth);
        Log.e("robin", "locationInBitmapX is " + locationInBitmapX);
        Log.e("robin", "locationInBitmapY is " + locationInBitmapY);
        Log.e("robin", "actualBitmapX is " + locationInBitmapX / displayMetrics.density);
        Log.e("robin", "actualBitmapY is " + locationInBitmapY / displayMetrics.density);

        Log.e("robin", "pixel is " + pixel);

        // Only a pixel whose color int is exactly 0 counts as transparent; a pixel with zero alpha
        // but other nonzero channels does not.
        if (pixel == 0)
        {
            return true;
        }
        return false;
    }

    /**
     * 确定所在点位于哪个区域
     *
     * @param x X坐标
     * @param y Y坐标
     * @return 部位标识
     */
    private BodyRegion regionAt(int x, int y)
    {
        // An x outside handX1..handX2 is a hand whatever y is. Otherwise the first y threshold
        // greater than the point picks the region: y 100 with headY 70, neckY 80 and chestY 150
        // gives REGION_CHEST.
        if (x < handX1 || x > handX2) {
            return BodyRegion.REGION_HAND;
        }

        if (y < headY)
        {
            return BodyRegion.REGION_HEAD;
        } else if (y < neckY)
        {
            return BodyRegion.REGION_NECK;
        } else if (y < chestY)
        {
            return BodyRegion.REGION_CHEST;
        } else if (y < waistY)
        {
            return BodyRegion.REGION_WAIST;
        } else if (y < engenderY)
        {
            return BodyRegion.REGION_HAUNCH;
        }

        return BodyRegion.REGION_LEG;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        int touchX = (int) event.getX();
        int touchY = (int) event.getY();

        // The thresholds must be current before regionAt runs.
        updateRegions();

        if (isTransparentAt(touchX, touchY))
        {
            Log.e("robin", "the point is in transparent area now");
        } else
        {
            BodyRegion bodyRegion = regionAt(touchX, touchY);
            Log.e("robin", "the position is " + bodyRegion);
        }
        // The region is only logged; the event still goes to ImageView's normal handling, and that
        // result is returned.
        return super.onTouchEvent(event);
    }
}
