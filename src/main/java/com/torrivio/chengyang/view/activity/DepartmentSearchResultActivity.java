/*
 * Searches departments by a name passed in the intent and lists the matches, or shows a "no
 * results" panel. sendRequest4Data starts the search through the presenter. Results arrive either
 * as a list in onSuccess or as raw JSON in setDatas, and both append to searchResults, the list
 * the adapter displays. Tapping a row opens OfficeDepartmentActivity with that entry's building
 * and floor values.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.Utils.JSONUtils;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.DepartmentBusynessBean;
import com.torrivio.chengyang.bean.DepartmentSearchBean;
import com.torrivio.chengyang.presenter.Impl.DepartSearchPresenter;
import com.torrivio.chengyang.view.IDepartmentSearchView;
import com.torrivio.chengyang.view.adapter.DepartSearchAdapter;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*描述：科室搜索结果
 * */
public class DepartmentSearchResultActivity extends BaseFragmentActivity<IDepartmentSearchView,DepartSearchPresenter>
         implements AdapterView.OnItemClickListener,IDepartmentSearchView{

    /**
     * Same instance as returned from createPresenter, kept so sendRequest4Data can start the
     * search.
     */
    private DepartSearchPresenter presenter;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.serch_list)
    ListView serchList;
    @BindView(R.id.search_no_panel)
    LinearLayout searchNoPanel;


    /**
     * Stays null until initView creates it, so results can only be added after onCreate has run.
     */
    private List<DepartmentBusynessBean> searchResults = null;
    private DepartSearchAdapter adapter;

    /**
     * Overwritten from the "department_name" extra and becomes null if that extra is missing.
     */
    private String departmentName = "";

    @Override
    protected DepartSearchPresenter createPresenter() {
        presenter = new DepartSearchPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        initView();
    }
    /**
     * The title text is set directly as a string literal. Item clicks are handled by this activity
     * itself rather than through a ButterKnife binding.
     */
    private void initView(){
        //标题
        tvTitle.setText("科室繁忙度");


        searchResults = new ArrayList<DepartmentBusynessBean>();
        adapter = new DepartSearchAdapter(this, searchResults);
        serchList.setAdapter(adapter);
        serchList.setOnItemClickListener(this);

    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        departmentName = getIntent().getStringExtra("department_name");
        // Skips the search if the presenter has not been created yet.
        if (presenter != null){
            System.out.println("search department");
            presenter.getSearchDepartmentResult(departmentName);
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

    /**
     * Walks responseObj.responseData.list. A missing or null responseData, a missing or null list,
     * or an empty list each hide the list and show the no-results panel. Otherwise every array
     * element becomes one bean, added to the end of searchResults without clearing it. For
     * example, a list of 2 objects adds 2 rows and makes the list visible.
     */
    @Override
    public void setDatas(JSONObject responseObj) {
        System.out.println("checkJSONCode code ===" + responseObj.toString());
        try {
            if (responseObj.has("responseData") && !responseObj.isNull("responseData") ) {

                JSONObject data_obj = responseObj.getJSONObject("responseData");

                if (data_obj.has("list") && !data_obj.isNull("list")) {
                    JSONArray person_arry = data_obj.getJSONArray("list");
                    // The views are null-checked before use, so this method does not touch a
                    // missing view.
                    if (person_arry == null || person_arry.length() <= 0) {
                        if (serchList != null) {
                            serchList.setVisibility(View.GONE);
                        }
                        if (searchNoPanel != null) {
                            searchNoPanel.setVisibility(View.VISIBLE);
                        }
                    } else {
                        for (int i = 0; i < person_arry.length(); i++) {
                            JSONObject obj = person_arry.getJSONObject(i);
                            DepartmentBusynessBean bean = new DepartmentBusynessBean();

                            // Each value is read through JSONUtils.getString, with "" passed as
                            // the fallback for absent keys.
                            bean.setHospital_id(JSONUtils.getString(obj, "hospital_id", ""));
                            bean.setDepartment_id(JSONUtils.getString(obj, "department_id", ""));
                            bean.setDepartment_name(JSONUtils.getString(obj, "department_name", ""));
                            bean.setFloor_id(JSONUtils.getString(obj, "floor_id", ""));
                            bean.setFloor_index(JSONUtils.getString(obj, "floor_index", ""));
                            bean.setFloor_name(JSONUtils.getString(obj, "floor_name", ""));

                            bean.setBuilding_id(JSONUtils.getString(obj, "building_id", ""));
                            bean.setBuilding_name(JSONUtils.getString(obj, "building_name", ""));
                            searchResults.add(bean);
                        }

                        if (serchList != null) {
                            serchList.setVisibility(View.VISIBLE);
                        }
                        if (searchNoPanel != null) {
                            searchNoPanel.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();

                    }
                } else {
                    if (serchList != null) {
                        serchList.setVisibility(View.GONE);
                    }
                    if (searchNoPanel != null) {
                        searchNoPanel.setVisibility(View.VISIBLE);
                    }

                }
            }else {
                if (serchList != null) {
                    serchList.setVisibility(View.GONE);
                }
                if (searchNoPanel != null) {
                    searchNoPanel.setVisibility(View.VISIBLE);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes no View argument because only the back title is bound to it.
     */
    @OnClick({R.id.tv_title_left})
    public void onClick() {
        finish();
    }

    /**
     * The entry comes from the adapter at the tapped position and is cast to DepartmentSearchBean.
     * A null entry opens nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DepartmentSearchBean entity = (DepartmentSearchBean) parent.getAdapter().getItem(position);
        if(entity != null){
            Intent intent = new Intent(this, OfficeDepartmentActivity.class);
            intent.putExtra("building_id",entity.getBuilding_id());
            intent.putExtra("floor_id",entity.getFloor_id());
            intent.putExtra("floor_index",entity.getFloor_index());
            startActivity(intent);
        }
    }

    /**
     * Non-empty results are added to the end of searchResults, and the list is shown. A null or
     * empty result shows the no-results panel and leaves existing rows in place.
     */
    @Override
    public void onSuccess(int responseId, Object obj) {
        List<DepartmentBusynessBean> tempSearchResults = (List<DepartmentBusynessBean>)obj;
        if (tempSearchResults != null && tempSearchResults.size() > 0) {
            searchResults.addAll(tempSearchResults);
            if (serchList != null) {
                serchList.setVisibility(View.VISIBLE);
            }
            if (searchNoPanel != null) {
                searchNoPanel.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }else {
            if (serchList != null) {
                serchList.setVisibility(View.GONE);
            }
            if (searchNoPanel != null) {
                searchNoPanel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Closes the loading dialog and shows the error message as a toast.
     */
    @Override
    public void onFail(int responseId, String errorMsg) {
        closeLoading();
        showToast(errorMsg);
    }
}
