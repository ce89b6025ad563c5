/*
 * Shows a satisfaction survey fetched by the presenter. sendRequest4Data asks for it, and
 * onSuccess fills the title, a rich-text description and a list of questions from the returned
 * SatisfactionBean. Loading and failure go through the shared progress dialog and a short toast.
 */
package com.torrivio.chengyang.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import appnetframe.utils.StringUtils;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.SatisfactionBean;
import com.torrivio.chengyang.presenter.Impl.SatisfactionSurveyPresenter;
import com.torrivio.chengyang.view.ISatisfactionSurveyView;
import com.torrivio.chengyang.view.adapter.SatisfactionSurveyAdapter;
import com.torrivio.chengyang.view.widget.MeasureListView;
import com.torrivio.jiyifuyuan.R;

public class SatisfactionSurveyActivity extends BaseFragmentActivity<ISatisfactionSurveyView, SatisfactionSurveyPresenter> implements ISatisfactionSurveyView {
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.lv_satisfaction_survey)
    MeasureListView mSatisfactionSurvey;

    private SatisfactionSurveyPresenter presenter;
    @Override
    protected SatisfactionSurveyPresenter createPresenter() {
        presenter = new SatisfactionSurveyPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_satisfaction_survey);
        ButterKnife.bind(this);

        initTitle();

    }
    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        presenter.getSatisfactionSurvey();
    }

    private void initTitle() {
        mTitle.setText("满意度调查");
    }

    @OnClick({R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_title_left:
                finish();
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
    public void onSuccess(int requestCode, Object t) {
        closeLoading();
        // t is cast without a check, so the presenter must pass a SatisfactionBean for every
        // success.
        SatisfactionBean satisfactionBean = (SatisfactionBean) t;
        // content goes through getCharSequenceByRichText before display, while title below is set
        // as plain text.
        txtContent.setText(StringUtils.getCharSequenceByRichText(satisfactionBean.content));
        txtTitle.setText(satisfactionBean.title);
        // A new adapter is built on each success, replacing any earlier list of questionnaire
        // items.
        SatisfactionSurveyAdapter adapter = new SatisfactionSurveyAdapter(this,satisfactionBean.listQuestionnaireS);
        mSatisfactionSurvey.setAdapter(adapter);
    }

    @Override
    public void onFail(int requestCode, String promptString) {
        closeLoading();
        showToast(promptString);

    }
}
