/*
 * Fills the rows of a list of recommended clinic departments from ClinicSourceBean items, reusing
 * inflated rows through a tag-stored ViewHolder whose fields ButterKnife binds. createView writes
 * a 1-based label, the name and address, and a Glide-loaded logo. It sets the register button's
 * image and clickability from the item's has-source flag, and wires the appointment button to open
 * HospitalDepartmentDoctorActivity with the department's name and id. The list passed to the
 * constructor goes to MyBaseAdapter, and getItem reads rows from it.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.ClinicSourceBean;
import com.torrivio.chengyang.view.activity.HospitalDepartmentDoctorActivity;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

public class DepatmentAdapter extends MyBaseAdapter<ClinicSourceBean> {

    /**
     * Used to inflate rows, resolve colors, drive Glide and start the doctor-list activity.
     */
    private Context context;

    /**
     * Static holder whose fields are filled by the generated binding class when it is constructed.
     */
    static class ViewHolder {
        @BindView(R.id.department_index)
        TextView departmentIndex;
        @BindView(R.id.department_icon)
        ImageView departmentIcon;
        @BindView(R.id.department_name)
        TextView departmentName;
        @BindView(R.id.department_add_icon)
        ImageView departmentAddIcon;
        @BindView(R.id.department_address)
        TextView departmentAddress;
        @BindView(R.id.department_yuyue)
        ImageButton departmentYuyue;
        @BindView(R.id.department_source_left)
        TextView departmentSourceLeft;
        @BindView(R.id.partment_source)
        LinearLayout partmentSource;
        @BindView(R.id.department_total_source)
        TextView departmentTotalSource;
        @BindView(R.id.department_guahao)
        ImageButton departmentGuahao;
        @BindView(R.id.department_has_source)
        TextView departmenthasSource;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public DepatmentAdapter(Context cxt, List<ClinicSourceBean> mData) {
        super(mData);
        this.context = cxt;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new row is inflated and bound. A recycled row already carries its holder in the
        // tag, so reuse skips the view lookups.
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.department_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ClinicSourceBean item = getItem(position);

        // Position is 0-based, so the first row reads 推荐科室1 and the third reads 推荐科室3.
        viewHolder.departmentIndex.setText("推荐科室" + String.valueOf(position + 1));
        viewHolder.departmentName.setText(item.getDepartment_name());
        viewHolder.departmentAddress.setText(item.getDepartment_address());

        // The placeholder shows until the logo loads, and centerCrop fills the icon's bounds.
        Glide.with(context)
                .load(item.getLog())
                .placeholder(R.drawable.defanlt_keshi)
                .centerCrop()
                .into(viewHolder.departmentIcon);
        // A null or empty flag skips the whole block. A recycled row then keeps the previous
        // item's button image, clickability and text.
        if (!"".equals(item.getHas_source()) && item.getHas_source() != null) {
            //如果未1则有号，反之
            if ("0".equals(item.getHas_source())) {
                viewHolder.departmenthasSource.setVisibility(View.GONE);
                viewHolder.partmentSource.setVisibility(View.GONE);
                viewHolder.departmentTotalSource.setVisibility(View.GONE);
                viewHolder.departmenthasSource.setText("今日无号");
                viewHolder.departmenthasSource.setTextColor(context.getResources().getColor(R.color.grey));
                viewHolder.departmentGuahao.setImageResource(R.drawable.btn_dangtian_no);
                viewHolder.departmentGuahao.setClickable(false);
            } else if ("1".equals(item.getHas_source())) {
                viewHolder.departmenthasSource.setVisibility(View.GONE);
                viewHolder.partmentSource.setVisibility(View.GONE);
                viewHolder.departmentTotalSource.setVisibility(View.GONE);
                viewHolder.departmenthasSource.setText("今日有号");
                viewHolder.departmentGuahao.setImageResource(R.drawable.button_dangtian);
                viewHolder.departmentGuahao.setClickable(true);
            }

        }


        // A fresh listener replaces the recycled row's one on every call, so the captured final
        // item always matches this position.
        viewHolder.departmentYuyue.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到医生列表
                Intent it = new Intent();
                it.setClass(context, HospitalDepartmentDoctorActivity.class);
                // The target activity receives the department under the extras keys
                // department_name and department_id.
                it.putExtra("department_name", item.getDepartment_name());
                it.putExtra("department_id", item.getDepartment_id());
                context.startActivity(it);
            }
        });
        return convertView;
    }
}
