/*
 * Shows one hospital's details: name, logo, website, phone, address, transport and summary.
 * sendRequest4Data asks HospitalInfoPresenter for the data, and the result comes back through
 * onSuccess into refreshData. refreshData also stores the cleaned address in addressText, so a
 * later address tap can pass it to HospitalGoMapActivity. Tapping the phone opens a confirm dialog
 * whose callback requests the call permission. onRequestPermissionsResult then hands the outcome
 * to PermissionManager, alongside the methods annotated with request code 2.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import appnetframe.utils.DialogUtils;
import appnetframe.utils.ToastUtils;
import appnetframe.utils.permission.PermissionDenied;
import appnetframe.utils.permission.PermissionGranted;
import appnetframe.utils.permission.PermissionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.HospitalBean;
import com.torrivio.chengyang.presenter.Impl.HospitalInfoPresenter;
import com.torrivio.chengyang.view.IHospitalInfoView;
import com.torrivio.chengyang.view.widget.NoLineUrlSpan;
import com.torrivio.jiyifuyuan.R;

/**
 * 类描述：医院信息
 */

public class HospitalInfoActivity extends BaseFragmentActivity<IHospitalInfoView, HospitalInfoPresenter>
        implements IHospitalInfoView {

    @BindView(R.id.tv_title_left) TextView mTitleLeft;
    @BindView(R.id.tv_title) TextView mTitle;

    @BindView(R.id.iv_hospital_logo) ImageView mHospitalLogo;
    @BindView(R.id.tv_hospital_name) TextView mHospitalName;
    @BindView(R.id.tv_hospital_url_content) TextView mHospitalUrl;
    @BindView(R.id.tv_hospital_phone_content) TextView mHospitalPhone;
    @BindView(R.id.tv_hospital_address_content) TextView mHospitalAddress;
    @BindView(R.id.tv_hospital_transport) TextView mHospitalTransport;
    @BindView(R.id.tv_hospital_brief) TextView mHospitalBrief;

    private HospitalInfoPresenter presenter;
    private String addressText;

    @Override
    protected HospitalInfoPresenter createPresenter() {
        // The presenter is kept in a field as well as returned, so this class can call its methods
        // directly.
        presenter = new HospitalInfoPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_info);
        // Binding must follow setContentView so the ids can be found, and must precede initTitle,
        // which uses mTitle.
        ButterKnife.bind(this);
        initTitle();
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        presenter.getHospitalInfo();
    }

    private void initTitle() {
        mTitle.setText(R.string.guider_hospital_info);
    }

    @OnClick({R.id.tv_hospital_url_content, R.id.tv_hospital_phone_content, R.id.tv_title_left, R.id.tv_hospital_address_content})
    public void onClick(View view) {
        // Each case matches one id in the @OnClick list. The url case opens the map screen in url
        // mode with a fixed address rather than the bean's website.
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;

            case R.id.tv_hospital_url_content:
                Intent intent = new Intent(this, HospitalGoMapActivity.class);
                intent.putExtra("address", "http://www.hospital.example/");
                intent.putExtra("fromType", "url");
                startActivity(intent);
                break;
            case R.id.tv_hospital_phone_content:
                // The number is read back from the view, so it is whatever refreshData last set,
                // or the layout's own text before any data arrives.
                showCallPhoneDialog(mHospitalPhone.getText().toString());
                break;
            case R.id.tv_hospital_address_content:
                intent = new Intent(this, HospitalGoMapActivity.class);
                // addressText stays null until refreshData has run, so a tap before the data loads
                // sends a null extra.
                intent.putExtra("address", addressText);
                intent.putExtra("fromType", "map");
                startActivity(intent);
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
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void refreshData(HospitalBean hospitalBean) {
        // Joins both address parts, treating null as empty and turning tabs into line breaks. For
        // example, addr "Room 1<tab>Main St" with addr2 null gives "Room 1" and "Main St" on two
        // lines.
        addressText =
                ( hospitalBean.getHospital_addr() == null ? "" : hospitalBean.getHospital_addr().replace("\t", "\n") )
                        +
                        ( hospitalBean.getHospital_addr2() == null ? "" : hospitalBean.getHospital_addr2().replace("\t", "\n"));
        mHospitalName.setText(hospitalBean.getHospital_name());
        // A null logo url is replaced with an empty string, and the placeholder image shows while
        // Glide loads.
        Glide.with(this)
                .load(hospitalBean.getHospital_logo() == null ? "" : hospitalBean.getHospital_logo())
                .dontAnimate()
                .placeholder(R.drawable.default_hospital)
                .into(mHospitalLogo);

        // The span covers the whole text, so the entire website string becomes one link. With a
        // null website the text is empty and the span has zero length.
        SpannableString mWebsite = new SpannableString(hospitalBean.getWebsite() == null ? "" : hospitalBean.getWebsite());

        NoLineUrlSpan clickableSpan = new NoLineUrlSpan(hospitalBean.getWebsite());
        mWebsite.setSpan(clickableSpan, 0, mWebsite.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mHospitalUrl.setText(mWebsite);

        mHospitalAddress.setText(addressText);
        mHospitalPhone.setText(hospitalBean.getTel());
        mHospitalTransport.setText(hospitalBean.getHospital_traffic() == null ? "" : hospitalBean.getHospital_traffic().replaceAll(" ", "").replaceAll("\t", "\n").trim());
        mHospitalBrief.setText("　　" + hospitalBean.getHospital_summary());
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Every permission result is passed to PermissionManager; the @PermissionGranted and
        // @PermissionDenied methods below carry the same request code 2.
        PermissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionGranted(requestCode = 2)
    public void callPhonePermissionGranted() {
        // Rechecks CALL_PHONE before dialing, then dials the text currently shown in
        // mHospitalPhone.
        if (ContextCompat.checkSelfPermission(HospitalInfoActivity.this, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Uri uri = Uri.parse("tel:" + mHospitalPhone.getText().toString());
            Intent intent = new Intent(Intent.ACTION_CALL, uri);
            startActivity(intent);
        }
    }

    @PermissionDenied(requestCode = 2)
    public void callPhonePermissionDenied() {
        DialogUtils.showDialog(R.string.hi_ad_notice, R.string.hi_ad_call_phone_notice_message, HospitalInfoActivity.this);
    }


    private void showCallPhoneDialog(String phone) {
        DialogUtils.dialogBuilder(this, getResources().getString(R.string.hi_ad_title),
                getString(R.string.hi_ad_call_phone_message, phone), new DialogUtils.DialogCallBack() {
                    @Override
                    public void callBack() {
                        // Only confirming the dialog starts the permission request; the call
                        // itself is placed in callPhonePermissionGranted.
                        PermissionManager.requestCallPhonePermission(HospitalInfoActivity.this);
                    }
                });
    }

    @Override
    public void onSuccess(int callType, Object o) {
        // The result is cast to HospitalBean unchecked, so the presenter has to deliver that type.
        // The data is drawn before the loading dialog closes.
        refreshData((HospitalBean) o);
        closeLoading();
    }

    @Override
    public void onFail(int code, String msg) {
        // The dialog is closed before the toast so it does not stay up after a failure.
        closeLoading();
        showToast(msg);
    }
}
