/*
 * Adapter that passes view creation, binding, view types and item count to a wrapped adapter,
 * keeping positions one to one. It registers an observer on the wrapped adapter so each change
 * notification is re-sent from the wrapper, which is the adapter the RecyclerView listens to.
 */
package com.torrivio.chengyang.base;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * 包装 BaseRecyclerView 列表的 adapter，内容交给被包装的 adapter
 */
public class BaseRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owns the data and view holders; the wrapper adds no items of its own.
     */
    private final RecyclerView.Adapter mAdapter;

    public BaseRecyclerViewAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        // 内部adapter的数据变化同样通知给列表
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is re-sent as a full data-set change rather than as a move.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position passes through unchanged, because the wrapper adds no items before the
        // wrapped ones.
        mAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return mAdapter.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mAdapter.getItemCount();
    }
}
