/*
 * Shows the detail text of one health-promotion item. onCreate reads paper_id, hospital_id and
 * title from the intent built by HospitalHealthPromotionActivity.click. It shows the title right
 * away and asks the presenter for the detail. The response arrives in refreshData, which pulls the
 * body text out of the JSON and puts it in promotionContent.
 */
package com.torrivio.chengyang.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.Utils.JSONUtils;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.constants.PathConstants;
import com.torrivio.chengyang.presenter.Impl.HospitalHealthDetailPresent;
import com.torrivio.chengyang.view.IHospitalHealthDetailView;
import com.torrivio.jiyifuyuan.R;

import org.json.JSONObject;

public class HospitalHealthDetailActivity extends BaseFragmentActivity<IHospitalHealthDetailView,HospitalHealthDetailPresent> implements IHospitalHealthDetailView {
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.promotion_content)
    TextView promotionContent;
    @BindView(R.id.promotion_title)
    TextView promotionTitle;
    private HospitalHealthDetailPresent presenter;
    private String paperId="";
    private String hospitalId=PathConstants.HOSPITAL_ID;
    private String title="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_detail);
        ButterKnife.bind(this);
        // These three extras match the keys HospitalHealthPromotionActivity.click writes. The
        // values replace the field defaults, including the PathConstants.HOSPITAL_ID default of
        // hospitalId.
        paperId=getIntent().getStringExtra("paper_id");
        hospitalId=getIntent().getStringExtra("hospital_id");
        title=getIntent().getStringExtra("title");
        tvTitle.setText(R.string.health_promotion);
        promotionTitle.setText(title);
        // presenter is assigned only in createPresenter. The detail request is sent only if that
        // has already happened by this point.
        if(presenter!=null) {
            presenter.getPromotionDetail(paperId,hospitalId);
        }
    }

    @Override
    protected HospitalHealthDetailPresent createPresenter() {
        presenter=new HospitalHealthDetailPresent();
        return presenter;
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
    public void refreshData(JSONObject jsonObj) {
        try {
            // Expected shape: an object whose "responseData" is itself an object. A missing or
            // JSON-null responseData leaves the content view unchanged.
            if(jsonObj!=null&&jsonObj.has("responseData")&&!jsonObj.isNull("responseData")){
                JSONObject json=jsonObj.getJSONObject("responseData");
                // Only "bus_visit_question" is read from responseData. If that key is absent or
                // null, the content TextView keeps its previous text.
                if(json.has("bus_visit_question")&&!json.isNull("bus_visit_question")){
                    promotionContent.setText(JSONUtils.getString(json,"bus_visit_question",""));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_title_left)
    public void onClick() {
        this.finish();
    }
}
