/*
 * Shows either a department's or a doctor's introduction, chosen by the integer where_from extra:
 * 200201 selects department mode and 200301 selects doctor mode. sendRequest4Data reads the ids
 * from the intent and asks the presenter for the matching record. The presenter reads the ids back
 * through getDepartmentId and getDoctorId and replies through onSuccess or onFail. onSuccess fills
 * the department or doctor views, and a doctor result also stores the phone and photo that the
 * chat button needs.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import appnetframe.network.framework.imagetools.VolleyImageLoad;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.Utils.ListDataSave;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.DepartmentBean;
import com.torrivio.chengyang.bean.DoctorBean;
import com.torrivio.chengyang.hxChat.chatui.ui.ChatActivity;
import com.torrivio.chengyang.presenter.Impl.HospitalDepartmentIntroducePresenter;
import com.torrivio.chengyang.view.IHospitalDepartmentIntroduceView;
import com.torrivio.chengyang.view.widget.CircleImage;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

public class HospitalDepartmentIntroduceActivity extends BaseFragmentActivity<IHospitalDepartmentIntroduceView,HospitalDepartmentIntroducePresenter> implements IHospitalDepartmentIntroduceView {

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_title_close)
    TextView mClose;
    @BindView(R.id.iv_department_logo)
    CircleImage mDepartmentLogo;
    @BindView(R.id.tv_department_name)
    TextView mDepartmentName;
    @BindView(R.id.tv_department_address)
    TextView mDepartmentAddress;
    @BindView(R.id.tv_department_cost)
    TextView mDepartmentCost;
    @BindView(R.id.tv_department_brief_content)
    TextView mDepartmentBriefContent;
    @BindView(R.id.tv_department_feature_content)
    TextView mDepartmentFeatureContent;
    @BindView(R.id.btn_go_appointment_register)
    Button btn_go_appointment_register;
    @BindView(R.id.btn_chat)
    Button btnChat;

    @BindView(R.id.iv_doctor_logo)
    CircleImage mDoctorLogo;
    @BindView(R.id.tv_doctor_name)
    TextView mDoctorName;
    @BindView(R.id.tv_doctor_type)
    TextView mDoctorType;
    @BindView(R.id.tv_doctor_cost)
    TextView mDoctorCost;

    @BindView(R.id.tv_department_brief)
    TextView mDepartmentBrief;
    @BindView(R.id.tv_department_feature)
    TextView mDepartmentFeature;
    /**
     * Roots of the department and doctor header blocks; applyPageMode shows one block and hides
     * the other.
     */
    @BindView(R.id.include_department)
    View mDepartment;
    @BindView(R.id.include_doctor)
    View mDoctor;

    /**
     * The same object that createPresenter returns, kept so this activity can send requests
     * directly.
     */
    private HospitalDepartmentIntroducePresenter presenter;

    /**
     * Stays 0 when the extra is absent, and 0 matches neither mode.
     */
    private int whereFrom;
    private String departmentId;
    private String doctorId;
    /**
     * doctorPhone and doctorPhoto stay null until refreshDoctorData runs; the chat button does
     * nothing while doctorPhone is empty.
     */
    private String doctorPhone;
    private String doctorPhoto;

    @Override
    protected HospitalDepartmentIntroducePresenter createPresenter() {
        presenter = new HospitalDepartmentIntroducePresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hospital_department_introduce);

        ButterKnife.bind(this);

        // applyPageMode switches on whereFrom, which only sendRequest4Data assigns. A mode is
        // applied only when whereFrom already holds 200201 or 200301 at this point.
        applyPageMode();

    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();

        Intent intent=getIntent();
        if(intent!=null){
            // Ids stay null if the intent lacks them; the presenter reads them through the getters
            // below.
            whereFrom=intent.getIntExtra("where_from",0);
            departmentId=intent.getStringExtra("departmentId");
            doctorId=intent.getStringExtra("doctorId");
        }

        // Any other whereFrom value sends no request, so the page keeps its layout defaults.
        if (whereFrom==200201){
            presenter.getDepartmentIntroduce();
        }else if (whereFrom==200301){
            presenter.getDoctorIntroduce();
        }
    }

    private void applyPageMode() {
        if (whereFrom==200201){
            mTitle.setText("科室介绍");
            mDoctor.setVisibility(View.GONE);
            mDepartment.setVisibility(View.VISIBLE);
            // The headings are relabelled for each mode because both modes fill the same two
            // content views.
            mDepartmentBrief.setText("科室简介");
            mDepartmentFeature.setText("科室特色");
            // The chat button is shown only in doctor mode.
            btnChat.setVisibility(View.GONE);
        }else if (whereFrom==200301){
            mTitle.setText("医生介绍");
            mDoctor.setVisibility(View.VISIBLE);
            mDepartment.setVisibility(View.GONE);
            mDepartmentBrief.setText("简介");
            mDepartmentFeature.setText("擅长");
            btnChat.setVisibility(View.VISIBLE);
        }

        // Runs in every case, including when whereFrom matches neither mode.
        mClose.setVisibility(View.VISIBLE);

    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoading() {
        showLoadingProgressDialog();
    }

    @Override
    public void closeLoading() {
        closeLoadingProgressDialog();
    }

    @Override
    public String getDepartmentId() {
        return departmentId;
    }

    @Override
    public String getDoctorId() {
        return doctorId;
    }

    @Override
    public void refreshData(DepartmentBean department) {
        // The default department picture serves as both the placeholder image and the error image.
        VolleyImageLoad.getInstance().get(department.getDepartment_logo(),mDepartmentLogo,R.drawable.pic_default_department,R.drawable.pic_default_department);
        mDepartmentName.setText(department.getDepartment_name());
        mDepartmentAddress.setText(department.getDepartment_address());
        mDepartmentFeatureContent.setText(department.getDepartment_feature());
        mDepartmentBriefContent.setText(department.getDepartment_summary());
        mDepartmentCost.setText("普通门诊");
    }

    @Override
    public void refreshDoctorData(DoctorBean doctorBean) {
        // A null or empty photo is replaced by "", so the loader is never handed null.
        VolleyImageLoad.getInstance().get(
                TextUtils.isEmpty(doctorBean.getPhoto())?"":doctorBean.getPhoto(),
                mDoctorLogo,
                R.drawable.pic_default_doctor,
                R.drawable.pic_default_doctor);
        mDoctorName.setText(doctorBean.getDoctor_name());
        mDoctorType.setText(doctorBean.getCli_job_title());
        // Specialty and summary fill the same views that department mode uses, under the headings
        // set for doctor mode.
        mDepartmentFeatureContent.setText(doctorBean.getDoctor_specialty());
        mDepartmentBriefContent.setText(doctorBean.getDoctor_summary());
        mDoctorCost.setText("专家门诊");
        doctorPhone=doctorBean.getPhone();
        // Stored as received, so it may be null or empty; it is copied into the saved chat entry.
        doctorPhoto=doctorBean.getPhoto();
    }

    @Override
    public void onSuccess(int id, Object result) {
        // Id 1 means a department result. Every other id is treated as a doctor result and cast to
        // DoctorBean.
        if (id==1){
            refreshData((DepartmentBean)result);//科室
        }else{//医生
            refreshDoctorData((DoctorBean)result);
        }
        closeLoading();
    }

    @Override
    public void onFail(int id, String message) {
        closeLoading();
        showToast(message);
    }

    @OnClick({R.id.tv_title_left,R.id.tv_title_close,R.id.btn_go_appointment_register,R.id.btn_chat})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.tv_title_left://返回
                finish();
                break;
            case R.id.tv_title_close://关闭
                // Opens the main pager with index 1; this activity is not finished here.
                intent=new Intent(this, MainPagerActivity.class);
                intent.putExtra("index",1);
                startActivity(intent);
                break;
            case R.id.btn_go_appointment_register://预约挂号
                intent=new Intent(this, HospitalDepartmentDoctorActivity.class);
                // The department name is sent empty. Only the department id from this page's
                // intent is passed on, in both modes.
                intent.putExtra("department_name","");
                intent.putExtra("department_id",departmentId);
                startActivity(intent);
                break;
            case R.id.btn_chat://进入聊天
                if (TextUtils.isEmpty(doctorPhone)){
                    break;
                }
                intent = new Intent(this, ChatActivity.class);
                // The chat id is the phone plus "_d", so "123" becomes "123_d". Until
                // refreshDoctorData has stored a phone, the button does nothing.
                // The doctor's shown name travels under the key departmentName.
                intent.putExtra("userId",doctorPhone+"_d");
                intent.putExtra("departmentName", mDoctorName.getText().toString());
                startActivity(intent);

                // Saves the doctor to the stored list under the same phone+"_d" key used as
                // logo_name. The entry is added only when isExisted reports that key absent, so
                // chatting again with the same doctor adds nothing.
                ListDataSave listDataSave=new ListDataSave(this);
                if (!listDataSave.isExisted(doctorPhone+"_d")){
                    // The whole list is read, extended by one entry and written back.
                    List<DoctorBean> list=listDataSave.getDataList();
                    DoctorBean doctorBean=new DoctorBean();
                    doctorBean.setDoctor_name(mDoctorName.getText().toString());
                    doctorBean.setLogo_name(doctorPhone+"_d");
                    doctorBean.setPhone(doctorPhone);
                    doctorBean.setPhoto(doctorPhoto);
                    list.add(doctorBean);
                    listDataSave.setDataList(list);
                }
                break;
        }
    }
}
