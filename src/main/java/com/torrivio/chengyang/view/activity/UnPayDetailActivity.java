/*
 * Shows the detail of one unpaid record. The record and a patient id arrive through the launching
 * intent. On every resume the presenter is asked for the detail list, and its result fills a
 * scrolling list and a barcode of the patient card. Most getters below read the intent's record,
 * so that record must be present before the first resume. A failure closes the loading dialog and
 * shows the message as a short toast.
 */
package com.torrivio.chengyang.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.PayRecordDetailBean;
import com.torrivio.chengyang.presenter.Impl.UnPayRecordDetailPresenter;
import com.torrivio.chengyang.view.IUnPayRecordDetailView;
import com.torrivio.chengyang.view.adapter.UnPayRecordDetailAdapter;
import com.torrivio.chengyang.view.widget.ListViewScrollView;
import com.torrivio.jiyifuyuan.R;
import com.zxing.utils.ZXingUtils;

import java.util.List;

public class UnPayDetailActivity extends BaseFragmentActivity<IUnPayRecordDetailView, UnPayRecordDetailPresenter> implements IUnPayRecordDetailView{

    @BindView(R.id.lv_pay_record)
    ListViewScrollView lv_pay_record;
    @BindView(R.id.iv_bar_code)
    ImageView mBarCode;

    /**
     * Set only in createPresenter, while onResume calls through it, so this relies on the base
     * class creating the presenter before the activity first resumes.
     */
    private UnPayRecordDetailPresenter presenter;
    private String patientId;

    private PayRecordDetailBean payRecord;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_un_pay_detail);
        ButterKnife.bind(this);
        // Both extras are read once, here. The getters dereference payRecord later, so the
        // launching intent has to carry a PayRecordDetailBean under PAYRECORD.
        payRecord = (PayRecordDetailBean) getIntent().getSerializableExtra("PAYRECORD");
        patientId = getIntent().getStringExtra("PATIENTID");
    }

    @OnClick({R.id.tv_title_left})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_title_left:
                finish();
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not just the first, so coming back to this screen fetches the
        // list again and rebuilds the adapter and the barcode.
        presenter.getUnPayRecordDetail();
    }

    @Override
    protected UnPayRecordDetailPresenter createPresenter() {
        presenter = new UnPayRecordDetailPresenter();
        return presenter;
    }

    @Override
    public void onSuccess(int what, Object message) {
        closeLoading();

        // The result is taken as an untyped list and handed straight to the adapter. The barcode
        // encodes the intent record's patient card at 760 by 208 pixels, not anything from the
        // fetched list.
        List payRecordDetailBeans = (List) message;
        UnPayRecordDetailAdapter adapter = new UnPayRecordDetailAdapter(this, payRecordDetailBeans);

        lv_pay_record.setAdapter(adapter);
        //生成条形码
        Bitmap bitmap = ZXingUtils.createBarcode(mBarCode.getContext(), payRecord.getPatient_card(), 760, 208, true);
        mBarCode.setImageBitmap( bitmap );
    }

    @Override
    public void onFail(int what, String message) {
        closeLoading();
        showToast( message );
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
    public void showToast(String info) {
        ToastUtils.showShort( info );
    }

    @Override
    public String getPatientCard() {
        return payRecord.getPatient_card();
    }

    @Override
    public String getRealName() {
        return payRecord.getReal_name();
    }

    @Override
    public String getPatientId() {
        return patientId;
    }

    @Override
    public String getIdCard() {
        return "";
    }

    @Override
    public String getClinicNo() {
        return "";
    }

    @Override
    public String getHisId() {
        return payRecord.getHis_id();
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void refreshDetailData() {

    }


}
