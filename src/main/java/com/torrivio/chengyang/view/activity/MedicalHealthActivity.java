package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.presenter.Impl.MedicalHeathPresenter;
import com.torrivio.chengyang.view.IMedicalHeathView;
import com.torrivio.jiyifuyuan.R;

public class MedicalHealthActivity extends BaseFragmentActivity<IMedicalHeathView,MedicalHeathPresenter> implements IMedicalHeathView {


    private MedicalHeathPresenter presenter;
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;

    @BindView(R.id.tv_title)
    TextView mTitle;
    PatientBean patient;


    String[] titles ={"电子健康卡","找医院","找医生","云急救","云诊室","环境健康"};
    String[] urls ={"https://medical.example/web/module/common/dist/#/ownTwo?code=",

            "https://medical.example/web/module/common/hospital/?code=",

            "https://medical.example/web/module/common/dist/#/doctor?code=",

            "https://medical.example/web/module/common/dist/#/aid?code=",

            "https://medical.example/web/module/common/dist/#/yzs?code=",

            "https://medical.example/web/module/common/huanjing/?code="
    };

    int selectedIndex;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_health);
        ButterKnife.bind(this);

        mTitle.setText("医健通");

        presenter.getDefaultPatient();
    }

    @Override
    protected MedicalHeathPresenter createPresenter() {
        presenter = new MedicalHeathPresenter();
        return this.presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        closeLoadingProgressDialog();
    }


    @OnClick({R.id.tv_title_left, R.id.icon_ehcard, R.id.icon_search_hospital, R.id.icon_search_doctor, R.id
            .icon_c_firstaid,
            R.id
            .c_clinic,  R.id.environmentalhealth})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.icon_ehcard:
                if(patient==null) {
                    ToastUtils.showShort("暂未获取到病人信息");
                    break;
                }
                presenter.getMedicalHealth(patient.real_name,"dzjkk",patient.id_card,patient.phone);
                selectedIndex=0;
                break;
            case R.id.icon_search_hospital:
                if(patient==null) {
                    ToastUtils.showShort("暂未获取到病人信息");
                    break;
                }
                presenter.getMedicalHealth(patient.real_name,"hospital",patient.id_card,patient.phone);
                selectedIndex=1;
                break;
            case R.id.icon_search_doctor:
                if(patient==null) {
                    ToastUtils.showShort("暂未获取到病人信息");
                    break;
                }
                presenter.getMedicalHealth(patient.real_name,"doctor",patient.id_card,patient.phone);
                selectedIndex=2;
                break;
            case R.id.icon_c_firstaid:
                if(patient==null) {
                    ToastUtils.showShort("暂未获取到病人信息");
                    break;
                }
                presenter.getMedicalHealth(patient.real_name,"aid",patient.id_card,patient.phone);
                selectedIndex=3;
                break;
            case R.id.c_clinic:
                if(patient==null) {
                    ToastUtils.showShort("暂未获取到病人信息");
                    break;
                }
                presenter.getMedicalHealth(patient.real_name,"yzs",patient.id_card,patient.phone);
                selectedIndex=4;
                break;
            case R.id.environmentalhealth:
                if(patient==null) {
                    ToastUtils.showShort("暂未获取到病人信息");
                    break;
                }
                presenter.getMedicalHealth(patient.real_name,"huanjing",patient.id_card,patient.phone);
                selectedIndex=5;
                break;
        }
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
    public void showToast(String content) {
        ToastUtils.showShort(content);
    }

    @Override
    public void onSuccess(int requestType, Object data) {

       if (requestType == 1){
           patient=(PatientBean) data;
       }
    }

    @Override
    public void onFail(int requestType, String message) {
        Intent intent=new Intent(this, WebViewActivity.class);
        intent.putExtra("WebUrl", urls[selectedIndex]+message.replace(" ","%20"));
        intent.putExtra("TitleName", titles[selectedIndex]);
        startActivity(intent);
    }
}
