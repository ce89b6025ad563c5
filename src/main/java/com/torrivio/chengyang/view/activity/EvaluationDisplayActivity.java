/*
 * Shows how a patient evaluated a visit, or lets them submit an evaluation. onCreate reads the
 * appraisal status and the sub registration ID from the Intent, and onResume chooses the presenter
 * query. Status "1" loads a form of templates and shows a submit button; any other status loads
 * the existing answers and hides the button. onSuccess dispatches on a type code to fill the
 * patient header and the list, or to close the screen after a submit. The submit button sends the
 * answers collected by the form adapter back through the presenter.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import appnetframe.utils.StringUtils;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.AppraiseBean;
import com.torrivio.chengyang.bean.AppraiseGetListBean;
import com.torrivio.chengyang.bean.NotAppraiseBean;
import com.torrivio.chengyang.bean.NotAppraiseListBean;
import com.torrivio.chengyang.presenter.Impl.EvaluationDisplayPresenter;
import com.torrivio.chengyang.view.IEvaluationDisplayView;
import com.torrivio.chengyang.view.adapter.EvaluationNotQuestionListAdapter;
import com.torrivio.chengyang.view.adapter.EvaluationQuestionListAdapter;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

public class EvaluationDisplayActivity extends BaseFragmentActivity<IEvaluationDisplayView, EvaluationDisplayPresenter> implements IEvaluationDisplayView {
    /**
     * The same instance that createPresenter returns; onResume and onClick call it directly.
     */
    private EvaluationDisplayPresenter evaluationDisplayPresenter;


    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_patient_name)
    TextView mPatientName;
    @BindView(R.id.tv_patient_idCard_content)
    TextView mPatientIdCard;
    @BindView(R.id.tv_patient_card_content)
    TextView mPatientCard;
    @BindView(R.id.lv_container_eval_dis)
    ListView mContainerEvalDis;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.btn_go_evaluate)
    Button btnGoEvaluate;

    /**
     * Only set by a type 1 result; onClick reads null here as a sign that no form has loaded yet.
     */
    EvaluationNotQuestionListAdapter evaluationNotQuestionAdapter;
    public static final String EVALITEM_TYPE_TEXT = "文本";
    public static final String EVALITEM_TYPE_STAR = "星级";

    //  评价状态(1-未评价)
    private String appraiseStatus;
    /**
     * The registration ID passed to every presenter call on this screen.
     */
    private String subRegId;

    @Override
    protected EvaluationDisplayPresenter createPresenter() {
        evaluationDisplayPresenter = new EvaluationDisplayPresenter();
        return evaluationDisplayPresenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_display);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // onResume calls appraiseStatus.equals, so the launcher must supply the appraise_status
        // extra.
        if (intent != null) {
            appraiseStatus = intent.getStringExtra("appraise_status");
            subRegId = intent.getStringExtra("sub_reg_id");
        }
        initTitle();
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the data is loaded again each time the screen returns. The
        // button visibility set here can still be changed by onSuccess when the form comes back
        // empty.
        if (appraiseStatus.equals("1")) {
            evaluationDisplayPresenter.queryNotAppraiseList(subRegId);
            btnGoEvaluate.setVisibility(View.VISIBLE);
        } else {
            evaluationDisplayPresenter.getEvaluationQusitionList(subRegId);
            btnGoEvaluate.setVisibility(View.GONE);
        }
    }

    private void initTitle() {
        mTitle.setText("就医评价");
    }


    @OnClick({R.id.tv_title_left, R.id.btn_go_evaluate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.btn_go_evaluate:
                // A tap on submit before the form has loaded does nothing.
                if (evaluationNotQuestionAdapter == null) {
                    break;
                }
                // Sends whatever answers the adapter has gathered from its rows at the moment of
                // the tap.
                evaluationDisplayPresenter.addAppraise(subRegId, evaluationNotQuestionAdapter.getAppraiseList());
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
    public void onSuccess(int type, Object data) {
        // Closed before the type dispatch, so the dialog goes away for every type, including codes
        // not handled below.
        closeLoading();
        // Type 1 carries a NotAppraiseListBean: its patient fields fill the header, and its
        // templates become the form.
        if (type == 1){
            NotAppraiseListBean notAppraiseListBean = (NotAppraiseListBean) data;
            mPatientName.setText(notAppraiseListBean.realName);
            mPatientIdCard.setText(StringUtils.hideMiddleString(notAppraiseListBean.idcard, 4, 4));
            mPatientCard.setText(StringUtils.hideMiddleString(notAppraiseListBean.patientCard, 2, 2));

            List<NotAppraiseBean> templateList = notAppraiseListBean.templateList;
            // Visibility is first reset to the list state and then switched to the empty state
            // only when there are no templates. For example, size 0 shows ll_empty and hides the
            // list and the button, while size 3 keeps the list and the button visible.
            ll_empty.setVisibility(View.GONE);
            btnGoEvaluate.setVisibility(View.VISIBLE);
            mContainerEvalDis.setVisibility(View.VISIBLE);
            if (templateList.size() <= 0){
                ll_empty.setVisibility(View.VISIBLE);
                btnGoEvaluate.setVisibility(View.GONE);
                mContainerEvalDis.setVisibility(View.GONE);
            }
            // The adapter is set even for an empty list, so onClick then finds a non-null adapter,
            // but the button is hidden in that case.
            evaluationNotQuestionAdapter = new EvaluationNotQuestionListAdapter(this, templateList);
            mContainerEvalDis.setAdapter(evaluationNotQuestionAdapter);
        }else if (type == 2){
            // Type 2 carries an AppraiseGetListBean with earlier answers. This branch leaves
            // ll_empty and the button as onResume set them.
            AppraiseGetListBean appraiseGetListBean = (AppraiseGetListBean) data;
            mPatientName.setText(appraiseGetListBean.realName);
            mPatientIdCard.setText(StringUtils.hideMiddleString(appraiseGetListBean.idcard, 4, 4));
            mPatientCard.setText(StringUtils.hideMiddleString(appraiseGetListBean.patientCard, 2, 2));

            List<AppraiseBean> resultList = appraiseGetListBean.resultList;
            EvaluationQuestionListAdapter evaluationQuestionAdapter = new EvaluationQuestionListAdapter(this, resultList);
            mContainerEvalDis.setAdapter(evaluationQuestionAdapter);
        }else if (type == 3){
            // Type 3 confirms with a toast and closes this screen.
            showToast("评价成功");
            finish();
        }

    }

    @Override
    public void onFail(int type, String msg) {
        // Shows only the message; the header and the list keep their previous content.
        closeLoading();
        showToast(msg);
    }

}
