/*
 * Shows the fee payment page as a fragment whose four tappable rows each open their own activity:
 * patient payment, hospital costs, IC card prepayment and payment history. initView inflates the
 * layout, sets viewCreated and calls lazyLoad. onDestroyView clears that flag again. The row
 * fields and click wiring are filled in by FeePaymentPagerFragment_ViewBinding, and every tap is
 * routed to onClick, which picks the activity by view id.
 */
package com.torrivio.chengyang.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragment;
import com.torrivio.chengyang.presenter.Impl.FeePaymentFragmentPresenter;
import com.torrivio.chengyang.view.IFeePaymentFragment;
import com.torrivio.chengyang.view.activity.HospitalCostsActivity;
import com.torrivio.chengyang.view.activity.ICCardPrePaidActivity;
import com.torrivio.chengyang.view.activity.PaymentRecordActivity;
import com.torrivio.chengyang.view.activity.PhonePayPatientActivity;
import com.torrivio.jiyifuyuan.R;

/**
 * Fee payment fragment that show available funcs.
 *
 */
public class FeePaymentPagerFragment extends BaseFragment<IFeePaymentFragment, FeePaymentFragmentPresenter> implements IFeePaymentFragment {

    /**
     * The four row fields are assigned by FeePaymentPagerFragment_ViewBinding and set back to null
     * by its unbind. Nothing in this class reads them; clicks arrive through onClick instead.
     */
    @BindView(R.id.rl_patient_payment)
    RelativeLayout mPatientPayment;
    @BindView(R.id.rl_hospital_cost)
    RelativeLayout mHospitalCost;
    @BindView(R.id.rl_ic_card_prepaid)
    RelativeLayout mIcCardPrepaid;
    @BindView(R.id.rl_my_payment_history)
    RelativeLayout mMyPaymentHistory;

    /**
     * True from initView until onDestroyView, so lazyLoad can tell whether a view currently
     * exists.
     */
    private boolean viewCreated;
    /**
     * Holds the same presenter instance that createPresenter returns to the base class.
     */
    private FeePaymentFragmentPresenter presenter4;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_* attributes get no container to
        // apply to.
        View contentView = View.inflate(mContext, R.layout.fragment_fee_payment, null);
        viewCreated = true;
        // Called after viewCreated is set, so the flag check inside lazyLoad already sees a
        // created view.
        lazyLoad();
        return contentView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public FeePaymentFragmentPresenter createPresenter() {
        presenter4 = new FeePaymentFragmentPresenter();
        return presenter4;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    protected void lazyLoad() {
        if (viewCreated && !isVisible) {

        }
    }

    /**
     * The binding class attaches a debounced listener to each of these four ids, and each one
     * calls this method with the tapped view.
     */
    @OnClick({R.id.rl_patient_payment, R.id.rl_hospital_cost, R.id.rl_ic_card_prepaid, R.id.rl_my_payment_history})
    public void onClick(View view) {
        // Each row id maps to exactly one activity, started with no extras; any other id falls to
        // the default branch and does nothing.
        switch(view.getId()){
            case R.id.rl_patient_payment:
                startActivity(new Intent(mContext, PhonePayPatientActivity.class));
                break;
            case R.id.rl_hospital_cost:
                startActivity(new Intent(mContext, HospitalCostsActivity.class));
                break;
            case R.id.rl_ic_card_prepaid:
                startActivity(new Intent(mContext, ICCardPrePaidActivity.class));
                break;
            case R.id.rl_my_payment_history:
                startActivity(new Intent(mContext, PaymentRecordActivity.class));
                break;
            default:
                break;
        }
    }
}
