/*
 * Lists HealthPromotion entries in a RecyclerView, each row holding a date header and a title. A
 * row shows its date only when it differs from the previous entry's date, so consecutive entries
 * from the same day sit under one header. Taps are passed by position to the onItemClickListener
 * set through setListener, if there is one.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrivio.chengyang.bean.HealthPromotion;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;

public class HealthPromotionAdapter extends RecyclerView.Adapter<HealthPromotionAdapter.PromotionViewHolder> {
    private ArrayList<HealthPromotion> promotions;
    private onItemClickListener listener;
    public HealthPromotionAdapter(ArrayList<HealthPromotion> promotions){
        this.promotions = promotions;
    }

    @Override
    public PromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_promotion_item, parent, false);
        return new PromotionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PromotionViewHolder holder, final int position) {
        HealthPromotion data = promotions.get(position);
        holder.dateView.setText(data.getCreate_time());
        // Example: for dates A, A, B, headers show at positions 0 and 2 only, and position 0
        // always shows its header. The else branch must set VISIBLE again because holders are
        // reused.
        if(position > 0 && promotions.get(position).getCreate_time().equals(promotions.get(position - 1).getCreate_time())){
            holder.dateView.setVisibility(View.GONE);
        } else {
            holder.dateView.setVisibility(View.VISIBLE);
        }
        holder.titleView.setText(data.getPname());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing; position is the value captured when
                // the row was bound.
                if (listener != null) {
                    listener.click(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return promotions.size();
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public interface onItemClickListener {
        void click(int position);
    }

    static class PromotionViewHolder extends RecyclerView.ViewHolder {
        TextView dateView;
        TextView titleView;
        public PromotionViewHolder(View itemView) {
            super(itemView);
            dateView = (TextView) itemView.findViewById(R.id.promotion_date);
            titleView = (TextView) itemView.findViewById(R.id.promotion_title);
        }
    }
}
