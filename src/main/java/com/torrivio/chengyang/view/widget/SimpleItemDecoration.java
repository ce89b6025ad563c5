/*
 * Gives RecyclerView items a bottom gap of spacing on every item, with side gaps that depend on
 * the layout manager and the item's column. The first adapter position and the last layout
 * position get no side or top inset. In grid and staggered layouts, the column chosen with
 * spanCount gets gaps on both sides and the other columns get only a left gap.
 */
package com.torrivio.chengyang.view.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class SimpleItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;

    public SimpleItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount=spanCount;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = spacing;

        // The first and last items keep only the bottom gap.
        if (parent.getChildAdapterPosition(view) == 0 || parent.getChildLayoutPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top=0;
        } else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

            int spanIndex = layoutParams.getSpanIndex();

            // With spanCount 2, span 1 gets left and right gaps and span 0 gets only a left gap.
            if (spanIndex == spanCount - 1) {
                outRect.left = spacing;
                outRect.right = spacing;
            } else {
                outRect.left = spacing;
                outRect.right = 0;
            }
        } else if (parent.getLayoutManager() instanceof GridLayoutManager) {

            int currentIndex = parent.getChildLayoutPosition(view);

            // Uses the layout position, not the span index: with spanCount 2, position 2 gets both
            // sides and position 3 gets only the left side.
            if (currentIndex%spanCount == 0) {
                outRect.left = spacing;
                outRect.right = spacing;
            } else {
                outRect.left = spacing;
                outRect.right = 0;
            }
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            outRect.left = spacing;
            outRect.right = spacing;
        }
    }
}
