/*
 * Lists health-promotion items and opens HospitalHealthDetailActivity for the tapped one. onCreate
 * creates the backing list and builds the RecyclerView with a HealthPromotionAdapter wrapped in a
 * BaseRecyclerViewAdapter. It then requests data using the hospital id, the stored "user_customid"
 * and the HEALTHPROMOTION constant. refreshData rebuilds promotions from the JSON response,
 * toggles the empty-list text and notifies the wrapper. Returning to the screen resets the stored
 * unread-promotion count to zero.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import appnetframe.utils.SharedPreferencesUtils;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.Utils.JSONUtils;
import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.base.BaseRecyclerViewAdapter;
import com.torrivio.chengyang.bean.HealthPromotion;
import com.torrivio.chengyang.constants.PathConstants;
import com.torrivio.chengyang.presenter.Impl.HospitalHealthPromotionPresent;
import com.torrivio.chengyang.view.IHospitalHealthPromotionView;
import com.torrivio.chengyang.view.adapter.HealthPromotionAdapter;
import com.torrivio.chengyang.view.widget.BaseRecyclerView;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HospitalHealthPromotionActivity extends BaseFragmentActivity<IHospitalHealthPromotionView, HospitalHealthPromotionPresent> implements SwipeRefreshLayout.OnRefreshListener, IHospitalHealthPromotionView, HealthPromotionAdapter.onItemClickListener, BaseRecyclerView.onLoadMoreListener {

    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.promotion_list)
    BaseRecyclerView promotionList;
    @BindView(R.id.swiperefresh_promotion)
    SwipeRefreshLayout swiperefreshPromotion;
    @BindView(R.id.no_promotions)
    TextView noPromotions;
    private HospitalHealthPromotionPresent presenter;
    /**
     * Shared with the HealthPromotionAdapter created in initView. refreshData and click both work
     * on this same list.
     */
    private ArrayList<HealthPromotion> promotions;
    private BaseRecyclerViewAdapter wrapperAdapter;
    private HealthPromotionAdapter adapter;
    @Override
    protected HospitalHealthPromotionPresent createPresenter() {
        presenter = new HospitalHealthPromotionPresent();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_promotion);
        ButterKnife.bind(this);
        // Must be created before initView, because the adapter built there keeps this list
        // reference.
        promotions = new ArrayList<>();
        initView();
        // Falls back to an empty string when no "user_customid" has been saved.
        String userid=SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_customid","");
        if(presenter!=null) {
            // presenter is set only by createPresenter. The request goes out only if that has run
            // before this point.
            presenter.getHealthPromotion(PathConstants.HOSPITAL_ID,userid,PathConstants.HEALTHPROMOTION);
        }
    }

    private void initView() {
        tvTitle.setText(R.string.health_promotion);
        swiperefreshPromotion.setOnRefreshListener(this);
        // With the layout disabled, a pull gesture does not start a refresh.
        swiperefreshPromotion.setEnabled(false);
        promotionList.setListener(this);
        promotionList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HealthPromotionAdapter(promotions);
        adapter.setListener(this);
        // The RecyclerView receives the wrapper, not the inner adapter. That is why refreshData
        // notifies wrapperAdapter.
        wrapperAdapter = new BaseRecyclerViewAdapter(adapter);
        promotionList.setAdapter(wrapperAdapter);
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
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
    public ArrayList<HealthPromotion> getHealthPromotion() {
        return null;
    }

    @Override
    public void refreshData(JSONObject jsonObj) {
        // The old items are dropped before parsing, so each response replaces the list rather than
        // adding to it.
        if(null!=promotions&&promotions.size()>0){
            promotions.clear();
        }
        try {
            if (jsonObj != null) {
                if (jsonObj.has("responseData") && !jsonObj.isNull("responseData")) {
                    // Here responseData is expected to be an array of item objects. Any other type
                    // throws, and the catch block below handles it.
                    JSONArray jsonArray = jsonObj.getJSONArray("responseData");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            HealthPromotion healthPromotion = new HealthPromotion();
                            JSONObject jsonTemp = jsonArray.getJSONObject(i);
                            // Each field is read with "" as the fallback argument. For example, an
                            // item with only "id" and "pname" gets empty strings for the other
                            // eight fields.
                            healthPromotion.setId(JSONUtils.getString(jsonTemp, "id", ""));
                            healthPromotion.setPaper_id(JSONUtils.getString(jsonTemp, "paper_id", ""));
                            healthPromotion.setDescription(JSONUtils.getString(jsonTemp, "description", ""));
                            healthPromotion.setPname(JSONUtils.getString(jsonTemp, "pname", ""));
                            healthPromotion.setCreate_time(JSONUtils.getString(jsonTemp, "create_time", ""));
                            healthPromotion.setIs_answer(JSONUtils.getString(jsonTemp, "is_answer", ""));
                            healthPromotion.setQuestion_type(JSONUtils.getString(jsonTemp, "question_type", ""));
                            healthPromotion.setHospital_id(JSONUtils.getString(jsonTemp, "hospital_id", ""));
                            healthPromotion.setHis_no(JSONUtils.getString(jsonTemp, "his_no", ""));
                            healthPromotion.setWork_id(JSONUtils.getString(jsonTemp, "work_id", ""));
                            promotions.add(healthPromotion);
                        }
                        // The empty-list text is hidden only when the array has at least one item.
                        // For example, responseData [] shows it and a 2-item array hides it.
                        noPromotions.setVisibility(View.GONE);
                    } else {
                        noPromotions.setVisibility(View.VISIBLE);
                    }

                    // Both adapters already exist after initView, so the normal path is to notify
                    // the wrapper, which redraws from the refilled promotions list.
                    if (null != adapter && null != wrapperAdapter) {
                        System.out.println("mAdapter!=null" + promotions.size());
                        wrapperAdapter.notifyDataSetChanged();
                    } else {
                        System.out.println("mAdapter==null" + promotions.size());
                        adapter = new HealthPromotionAdapter(promotions);
                        adapter.setListener(this);
                        wrapperAdapter = new BaseRecyclerViewAdapter(adapter);
                    }
                } else {
                    // A missing or JSON-null responseData shows the empty-list text. The list has
                    // already been cleared above.
                    noPromotions.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        System.out.println("questionnaires size"+promotions.size());
    }

    @Override
    public void onRefresh() {

    }

    @OnClick(R.id.tv_title_left)
    public void onClick() {
        this.finish();
    }

    @Override
    public void click(int position) {
        Intent intent=new Intent(HospitalHealthPromotionActivity.this,HospitalHealthDetailActivity.class);
        intent.putExtra("paper_id",promotions.get(position).getPaper_id());
        intent.putExtra("hospital_id",promotions.get(position).getHospital_id());
        intent.putExtra("title",promotions.get(position).getPname());
        startActivity(intent);
    }

    @Override
    public void loadMore() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // A missing key reads as 0. The counter is then overwritten with 0 for any non-negative
        // stored value. commit writes synchronously on the calling thread.
        int unreadCount = MyApplication.sp_pref.getInt("unread_promotion", 0);
        if (unreadCount >= 0) {
            //清空未读消息数量
            MyApplication.sp_pref.edit().putInt("unread_promotion", 0).commit();
        }
    }
}
