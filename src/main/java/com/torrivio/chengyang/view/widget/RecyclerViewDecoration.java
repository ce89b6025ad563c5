/*
 * Keeps offsets and drawing in step. getItemOffsets opens a gap of size pixels after every item
 * but the last, and onDraw paints the divider into exactly that gap, after any margin. Both use
 * the same orientation and last-item checks, so the painted line and the reserved space agree.
 */
package com.torrivio.chengyang.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torrivio.jiyifuyuan.R;

/**
 * Draws divider_recycler between the items of a linear list: below each row of a vertical list,
 * right of each cell of a horizontal one. The last item gets no divider.
 */
public class RecyclerViewDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private int size;

    public RecyclerViewDecoration(Context context) {
        divider = ContextCompat.getDrawable(context, R.drawable.divider_recycler);
        // The shape only declares a height, which is used as the thickness either way.
        size = Math.max(1, Math.max(divider.getIntrinsicHeight(), divider.getIntrinsicWidth()));
    }

    private boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Only a LinearLayoutManager, or a subclass, set to horizontal counts; any other layout
        // manager is treated as vertical.
        return manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL;
    }

    private boolean isLast(View view, RecyclerView parent) {
        // With no adapter nothing counts as last, so every visible child gets a divider.
        return parent.getAdapter() != null
                && parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        boolean horizontal = isHorizontal(parent);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (horizontal) {
                // Starts after the child's right margin and spans the list's padded height; a
                // child ending at 300 with margin 4 and size 2 gets a divider from 304 to 306.
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, parent.getPaddingTop(), left + size,
                        parent.getHeight() - parent.getPaddingBottom());
            } else {
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + size);
            }
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent)) {
            // All four sides are set, so a reused rect carries no old offsets.
            outRect.set(0, 0, 0, 0);
        } else if (isHorizontal(parent)) {
            outRect.set(0, 0, size, 0);
        } else {
            outRect.set(0, 0, 0, size);
        }
    }
}
