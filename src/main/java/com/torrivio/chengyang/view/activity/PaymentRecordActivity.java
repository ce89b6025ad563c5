/*
 * Presents a menu of payment record types: the back title closes the page, the outpatient row
 * opens PayRecordActivity and the inpatient row has no action. The presenter's success and failure
 * callbacks leave the screen unchanged.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.presenter.Impl.PaymentRecordPresenter;
import com.torrivio.chengyang.view.IPaymentRecordView;
import com.torrivio.jiyifuyuan.R;

/**
 * Description：缴费记录页面
 */
public class PaymentRecordActivity extends BaseFragmentActivity<IPaymentRecordView, PaymentRecordPresenter>
        implements IPaymentRecordView {

    private PaymentRecordPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_record);
        // Binding only attaches the click handlers, since no fields are bound in this activity.
        ButterKnife.bind(this);

    }
    @Override
    protected PaymentRecordPresenter createPresenter() {
        presenter = new PaymentRecordPresenter();
        return presenter;
    }

    @Override
    public void onSuccess(int tag, Object object) {

    }

    @Override
    public void onFail(int tag, String error) {

    }

    /**
     * All three ids reach this one method through the binding class, and the view id decides the
     * action.
     */
    @OnClick({R.id.tv_title_left, R.id.rl_menzhen, R.id.rl_zhuyuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.rl_menzhen:
                // Starts the outpatient record list from the application context, passing no
                // extras.
                startActivity(new Intent(getApplicationContext(), PayRecordActivity.class));
                break;
            case R.id.rl_zhuyuan:
                break;
            default:
                break;
        }
    }
}
