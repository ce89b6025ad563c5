package com.torrivio.chengyang.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A RecyclerView that asks its listener for the next page when a scroll comes to rest with the
 * last adapter item on screen.
 */
public class BaseRecyclerView extends RecyclerView {

    private onLoadMoreListener listener;

    public BaseRecyclerView(Context context) {
        super(context);
    }

    public BaseRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setListener(onLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || listener == null || getAdapter() == null) {
            return;
        }
        int count = getAdapter().getItemCount();
        int childCount = getChildCount();
        if (count == 0 || childCount == 0) {
            return;
        }
        View last = getChildAt(childCount - 1);
        if (getChildAdapterPosition(last) == count - 1) {
            listener.loadMore();
        }
    }

    /** Asked for the next page when the list is scrolled to its end. */
    public interface onLoadMoreListener {
        void loadMore();
    }
}
