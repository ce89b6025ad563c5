/*
 * Draws a divider drawable between RecyclerView items, inset from the left by leftOffset, and
 * reserves room for it under each item.
 */
package com.torrivio.chengyang.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torrivio.jiyifuyuan.R;

public class ListViewDecoration extends RecyclerView.ItemDecoration{

    private Drawable divider;
    int leftOffset = 0;
    Context context;
    public ListViewDecoration(Context context,int leftOffset){
        this.leftOffset = leftOffset;
        this.context = context;
        divider = context.getResources().getDrawable(R.drawable.divider_recycler);
    }

    /**
     * Runs after the children are drawn and covers only children currently attached; the last
     * attached child gets no divider. A child with bottom 200 and bottomMargin 4 gets a divider
     * starting at y 204, as tall as the drawable's intrinsic height. It spans from the left
     * padding plus leftOffset to the inner right edge.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        int left = parent.getPaddingLeft()+leftOffset;
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount-1; i++) {

            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

    }

    /**
     * Reserves the divider's intrinsic height as bottom space under every item, so the dividers
     * drawn in onDrawOver have a gap to sit in.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.set(0, 0, 0, divider.getIntrinsicHeight());

    }

}
