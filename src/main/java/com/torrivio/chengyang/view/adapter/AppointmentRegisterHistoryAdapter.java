/*
 * Renders appointment and registration history records as rows showing a status label, patient
 * details, a highlighted fee and three action buttons. createView recycles or inflates the row,
 * picks the status text and quick-action label from the record's type and status codes, fills the
 * detail fields, and attaches handlers that pass the row position to one of three listeners. Those
 * listeners are plain fields set through the three setters, and each must be set before the user
 * taps its button, because every handler calls its listener directly.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appframe.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.RegisterDetailBean;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

public class AppointmentRegisterHistoryAdapter extends MyBaseAdapter<RegisterDetailBean> {

    private Context context;
    private  OnClickDesListener desListener;
    private  OnClickFastListener fastListener;
    private OnClickCancelListener cancelListener;
    /**
     * 初始化list
     */
    public AppointmentRegisterHistoryAdapter(Context context, List<RegisterDetailBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.appointment_register_history_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The record drives every field below; the fee text appends " 元" and highlights only the
        // amount, so a fee of "25" becomes "25 元" with characters 0 to 2 in the money colour.
        RegisterDetailBean bean = getItem(position);
        // Type "1" marks an appointment and "2" a registration, and the two use different status
        // tables, so status "0" reads 待挂号 for an appointment but 已就诊 for a registration.
        if(bean.getType().equals("1")){
            //预约
            //预约状态(0待挂号 1待就诊 2已就诊 3已取消 4已爽约 5支付失败 6已挂号 7 待支付 8 待就诊/已支付)
            switch (bean.getStatus()){
                // Codes are compared as strings, so "0" matches but " 0" or "00" fall through to
                // the default.
                case "0":
                    //待挂号
                    holder.mRegisterType.setText("待挂号");
                    break;
                case "1":
                    //待就诊
                    holder.mRegisterType.setText("待就诊");
                    break;
                case "2":
                    //已就诊
                    holder.mRegisterType.setText("已就诊");
                    break;
                case "3":
                    //已取消
                    holder.mRegisterType.setText("已取消");
                    break;
                case "4":
                    //已爽约
                    holder.mRegisterType.setText("已爽约");
                    break;
                case "5":
                    //支付失败
                    holder.mRegisterType.setText("支付失败");
                    break;
                case "6":
                    //已挂号
                    holder.mRegisterType.setText("已挂号");
                    break;
                case "7":
                    //待支付
                    holder.mRegisterType.setText("待支付");
                    break;
                case "8":
                    //待就诊/已支付
                    holder.mRegisterType.setText("待就诊/已支付");
                    break;
                // Codes outside 0 to 8, such as "9" which only registrations use, show 未知 instead
                // of failing.
                default:
                    holder.mRegisterType.setText("未知");
                    break;

            }
            //快捷预约
            holder.mFastSub.setText("快捷预约");
        }else if(bean.getType().equals("2")){
            //挂号
            //挂号状态(0已就诊 1待支付 2待就诊 3已取消 4退费中 5支付失败 6通知失败 9挂号异常)
            switch (bean.getStatus()){
                // Registration codes skip 7 and 8 and add 9, following the table in the comment
                // above.
                case "0":
                    //已就诊
                    holder.mRegisterType.setText("已就诊");
                    break;
                case "1":
                    //待支付
                    holder.mRegisterType.setText("待支付");
                    break;
                case "2":
                    //待就诊
                    holder.mRegisterType.setText("待就诊");
                    break;
                case "3":
                    //已取消
                    holder.mRegisterType.setText("已取消");
                    break;
                case "4":
                    //退费中
                    holder.mRegisterType.setText("退费中");
                    break;
                case "5":
                    //支付失败
                    holder.mRegisterType.setText("支付失败");
                    break;
                case "6":
                    //通知失败
                    holder.mRegisterType.setText("通知失败");
                    break;
                case "9":
                    //挂号异常
                    holder.mRegisterType.setText("挂号异常");
                    break;
                // Codes 7 and 8, valid for appointments, land here for registrations and show 未知.
                default:
                    holder.mRegisterType.setText("未知");
                    break;
            }
            //快捷挂号
            holder.mFastSub.setText("快捷挂号");
        }
        //患者姓名
        holder.mPatientName.setText(bean.getReal_name());
        //就诊科室
        holder.mPatientDepartment.setText(bean.getDepartment_name());
        //就诊时间
        holder.mPatientDiagnosisTime.setText(bean.getClinic_date()+" "+bean.getClinic_week()+" "+bean.getVisit_time());
        //门诊类型
        holder.mPatientDepartmentType.setText(bean.getClinic_type() + " " + (TextUtils.isEmpty(bean.getDoctor_name()) ? "" : bean.getDoctor_name()));
        //就诊费用
        String fee = bean.getSub_diagnostic_fee()+" 元";
        // int color, int start, int end
        holder.mPatientRegisterFee.setText(StringUtils.getHighLightText(fee, ContextCompat.getColor(context, R.color.money_color), 0, bean.getSub_diagnostic_fee().length()));
        //详情
        holder.mDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each bind attaches fresh handlers, so the position passed on is the one this row
                // shows now; the listener field is read at tap time.
                desListener.onClickDes(position);
            }
        });
        //快捷预约 or 快捷挂号
        holder.mFastSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same text view serves quick appointment and quick registration; the listener
                // receives only the position and must check the record's type itself.
                fastListener.onClickFast(position);
            }
        });
        //取消挂号 or 退号
        holder.mFastCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fires for both cancelling and returning a registration; the choice is left to
                // the listener via the record at this position.
                cancelListener.onClickCancel(position);
            }
        });
        return convertView;
    }

    /**
     * Created once per inflated row and kept as its tag; ButterKnife.bind fills the annotated
     * fields, so each id must exist in the row layout.
     */
    static class ViewHolder {
        //点击详情
        @BindView(R.id.tv_check_des)
        TextView mDes;
        //快捷预约 or 快捷挂号
        @BindView(R.id.tv_fast_sub)
        TextView mFastSub;
        //患者姓名
        @BindView(R.id.tv_patient_name_content)
        TextView mPatientName;
        //就诊科室
        @BindView(R.id.tv_patient_department_content)
        TextView mPatientDepartment;
        //就诊时间
        @BindView(R.id.tv_patient_diagnosis_time_content)
        TextView mPatientDiagnosisTime;
        //门诊类型和医生
        @BindView(R.id.tv_patient_department_type_content)
        TextView mPatientDepartmentType;
        //就诊费用
        @BindView(R.id.tv_patient_register_fee_content)
        TextView mPatientRegisterFee;
        //预约或挂号状态
        @BindView(R.id.tv_register_type)
        TextView mRegisterType;
        //取消挂号 or 退号
        @BindView(R.id.tv_fast_cancel)
        TextView mFastCancel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks receive the adapter position, which the caller can pass to getItem to fetch the
     * record.
     */
    public interface OnClickDesListener{
        void onClickDes(int position);
    }
    public interface OnClickFastListener{
        void onClickFast(int position);
    }
    public  interface OnClickCancelListener{
        void onClickCancel(int position);
    }

    /**
     * Rows already on screen use a replacement listener on their next tap, because handlers read
     * this field when clicked rather than when bound.
     */
    public void setOnClickDesListener(OnClickDesListener listener){
        desListener = listener;
    }

    public void setOnClickFastListener(OnClickFastListener listener){
        fastListener = listener;
    }
    public void setOnClickCancelListener(OnClickCancelListener listener){
        cancelListener = listener;
    }
}
