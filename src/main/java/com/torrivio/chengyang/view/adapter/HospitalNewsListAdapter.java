/*
 * Shows ContentNewsBean items as news rows with a picture, a title and an update date, inflated
 * from hospital_news_item. A ViewHolder made for each new row is stored in its tag and read back
 * when the row is reused. The picture is loaded with Glide into the holder's ImageView on each
 * call, so the image follows the row's current position.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.ContentNewsBean;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

public class HospitalNewsListAdapter extends MyBaseAdapter<ContentNewsBean> {

    private Context context;

    public HospitalNewsListAdapter(Context context, List<ContentNewsBean> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a fresh row; its holder goes into the tag for later reuse.
        if (convertView == null){
            convertView = View.inflate(context, R.layout.hospital_news_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else{
            holder = (ViewHolder)convertView.getTag();
        }
        ContentNewsBean itemBean = getItem(position);

        // A null picture becomes an empty string before loading, and the placeholder drawable
        // fills the view while the load runs; dontAnimate shows the result without a fade, and
        // loading into a reused ImageView replaces that view's earlier request.
        Glide.with(context).load(itemBean.getPicture()==null?"":itemBean.getPicture()).dontAnimate()
                .placeholder(R.drawable.hospital_news_item_default_image)
                .into(holder.mHospitalNewsLogo);
        // Title and date are set on every call so a reused row never keeps another item's text.
        holder.mHospitalNewsTitle.setText(itemBean.getTitle());
        holder.mHospitalNewsData.setText(itemBean.getUpdate_date());
        return convertView;

    }

    //定义listview每个item项显示的信息控件
    static class ViewHolder{

        @BindView(R.id.iv_hospital_news)
        ImageView mHospitalNewsLogo;
        @BindView(R.id.tv_hospital_news_title)
        TextView mHospitalNewsTitle;
        @BindView(R.id.tv_hospital_news_data)
        TextView mHospitalNewsData;



        ViewHolder(View view) {
            // Fills the three annotated fields from the row before createView uses them.
            ButterKnife.bind(this, view);
        }
    }
}
