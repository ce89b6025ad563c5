/*
 * Runs the hospital appointment screen: quick appointments, a two-level department picker and a
 * doctor search with saved history. sendRequest4Data asks the presenter for quick appointments and
 * departments, and search requests go through the presenter too. Results come back in onSuccess or
 * onFail, tagged by request type: 1 is departments, 2 is quick appointments, and anything else is
 * a search result. Each result refills a list that an adapter already wraps, and then the matching
 * refresh method runs. The presenter can read the keyword, the lists and the selected department
 * through the view getters.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appnetframe.utils.ToastUtils;
import appnetframe.utils.UIUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.CategoryBean;
import com.torrivio.chengyang.bean.DepartmentBean;
import com.torrivio.chengyang.bean.DoctorScheduleBean;
import com.torrivio.chengyang.bean.DoctorScheduleListBean;
import com.torrivio.chengyang.bean.RegisterDetailBean;
import com.torrivio.chengyang.bean.ScheduleMapBean;
import com.torrivio.chengyang.database.SearchHistoryDataManager;
import com.torrivio.chengyang.presenter.Impl.HospitalAppointmentRegisterPresenter;
import com.torrivio.chengyang.view.IHospitalAppointmentRegisterView;
import com.torrivio.chengyang.view.adapter.FasterAppointmentAdapter;
import com.torrivio.chengyang.view.adapter.HospitalFirstDepartmentAdapter;
import com.torrivio.chengyang.view.adapter.HospitalSecondDepartmentAdapter;
import com.torrivio.chengyang.view.adapter.SearchDoctorAdapter;
import com.torrivio.chengyang.view.adapter.SearchHistoryAdapter;
import com.torrivio.chengyang.view.widget.ClearEditText;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *  医院预约挂号
 */
public class HospitalAppointmentRegisterActivity extends BaseFragmentActivity<IHospitalAppointmentRegisterView,HospitalAppointmentRegisterPresenter> implements IHospitalAppointmentRegisterView {

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.cet_search)
    ClearEditText mSearch;
    @BindView(R.id.tv_search)
    TextView mSearchTv;
    @BindView(R.id.tv_cancel)
    TextView mCancelTv;
    /**
     * Made focusable when the search box loses focus, so focus has somewhere to move.
     */
    @BindView(R.id.ll_root)
    LinearLayout mRoot;
    @BindView(R.id.rl_faster_appointment)
    RelativeLayout mFasterAppointmentRl;
    @BindView(R.id.lv_faster_appointment)
    ListView mFasterAppointment;

    @BindView(R.id.lv_hospital_department_first)
    ListView mHospitalDepartmentFirst;
    @BindView(R.id.lv_hospital_department_second)
    ListView mHospitalDepartmentSecond;

    @BindView(R.id.lv_search)
    ListView mSearchList;
    @BindView(R.id.lv_search_history)
    ListView mSearchHistory;

    /**
     * Shown while the search box has focus or is cleared. Hidden when results arrive or the search
     * is cancelled.
     */
    @BindView(R.id.include_search)
    View mIncludeSearchHistory;
    @BindView(R.id.include_department_list)
    View mIncludeDepartmentList;


    /**
     * Holds the same instance that createPresenter hands to the base class, so both talk to one
     * presenter.
     */
    private HospitalAppointmentRegisterPresenter presenter;

    private FasterAppointmentAdapter fasterAppointmentAdapter;

    private SearchDoctorAdapter searchDoctorAdapter;
    private SearchHistoryDataManager searchHistoryManager;
    private SearchHistoryAdapter searchHistoryAdapter;

    /**
     * The adapters wrap these list objects and never get copies. Results are therefore cleared and
     * refilled in place and the fields are never reassigned, or the adapters would keep showing
     * stale lists.
     */
    private ArrayList<RegisterDetailBean> fastAppointmentList = new ArrayList<>();

    private ArrayList<CategoryBean>   firstDepartmentList = new ArrayList<>();
    private ArrayList<DepartmentBean> secondDepartmentList = new ArrayList<>();
    private HospitalFirstDepartmentAdapter  firstDepartmentAdapter;
    private HospitalSecondDepartmentAdapter secondDepartmentAdapter;

    /**
     * Newest entry first. It is written back to storage as a whole each time it changes.
     */
    private ArrayList<String> searchHistoryList = new ArrayList<>();

    /**
     * True only while a history entry is being written into the search box.
     */
    private boolean searchFromHistory = false;

    /**
     * Index into firstDepartmentList of the highlighted top-level department. It chooses which
     * sub-departments fill the second list and which id getDepartmentId returns.
     */
    private int selectedDepartmentIndex = 0;

    @Override
    protected HospitalAppointmentRegisterPresenter createPresenter() {
        presenter = new HospitalAppointmentRegisterPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hospital_appointment_register);
        // Binding must come before initViews, which uses the bound views right away.
        ButterKnife.bind(this);
        initViews();
    }

    private ArrayList<DoctorScheduleBean> searchResultList = new ArrayList<>();

    private void initViews(){

        mTitle.setText(R.string.appointment_register);
        mSearch.setHint(getString(R.string.ar_appointment_register_hint));

        // The list is still empty here, so the quick section starts hidden.
        // updateFastAppointmentVisibility applies the same rule again once data arrives.
        if(fastAppointmentList.size() <= 0) mFasterAppointmentRl.setVisibility(View.GONE);
        else mFasterAppointmentRl.setVisibility(View.VISIBLE);

        fasterAppointmentAdapter = new FasterAppointmentAdapter(this,fastAppointmentList);
        mFasterAppointment.setAdapter(fasterAppointmentAdapter);

        firstDepartmentAdapter = new HospitalFirstDepartmentAdapter(this, firstDepartmentList);
        mHospitalDepartmentFirst.setAdapter(firstDepartmentAdapter);
        secondDepartmentAdapter = new HospitalSecondDepartmentAdapter(this, secondDepartmentList);
        mHospitalDepartmentSecond.setAdapter(secondDepartmentAdapter);

        fasterAppointmentAdapter.setFastAppointmentOnClick(new FasterAppointmentAdapter.FastAppointmentOnClickListener() {
            @Override
            public void fastAppointmentOnClickListener(int index) {

                // The index comes from the adapter and is a position in fastAppointmentList.
                RegisterDetailBean bean = fastAppointmentList.get(index);

                Intent intent = new Intent();
                intent.setClass(HospitalAppointmentRegisterActivity.this,HospitalFastDepartmentDoctorActivity.class);
                intent.putExtra("department_name", bean.getDepartment_name());
                intent.putExtra("department_id", bean.getDepartment_id());
                intent.putExtra("doctorName", bean.getDoctor_name());
                intent.putExtra("clinicType", bean.getClinic_type());
                startActivity(intent);
            }
        });

        searchDoctorAdapter = new SearchDoctorAdapter(this,searchResultList);
        mSearchList.setAdapter(searchDoctorAdapter);

        searchDoctorAdapter.setOnItemClickListener(new SearchDoctorAdapter.setOnRecyclerViewItemClickListener() {

            @Override
            public void onRecyclerViewItemClick(int position, int itemIndex) {

                DoctorScheduleBean bean = searchResultList.get(position);
                List<ScheduleMapBean> lists = new ArrayList<>();

                // Flattens the doctor's day map into schedule beans in the map's iteration order.
                // itemIndex is then used as a position in that order, so the adapter must list the
                // days in the same order for the chosen date to match.
                for(Map.Entry<String, String> entry : bean.dayHasNumMap.entrySet()){

                    ScheduleMapBean scheduleMapBean = new ScheduleMapBean();

                    scheduleMapBean.setClinic_date(entry.getKey());

                    // A value of "1" marks a day with numbers available. Any other value,
                    // including "0", counts as none.
                    if(entry.getValue().toString().equals("1")) scheduleMapBean.setHave(true);
                    else                                        scheduleMapBean.setHave(false);

                    lists.add(scheduleMapBean);
                }

                //跳转到预约挂号医生详情页
                Intent intent = new Intent(HospitalAppointmentRegisterActivity.this,HospitalDepartmentDoctorDetailsActivity.class);
                intent.putExtra("clinicTime", lists.get(itemIndex).getClinic_date());
                intent.putExtra("clinicWeek", "");
                intent.putExtra("registerOrAppointment", "appointment");
                intent.putExtra("doctorId",bean.getDoctor_id());
                intent.putExtra("doctorCode", bean.getDoctor_code());
                intent.putExtra("departmentId", bean.getDepartment_id());
                // A fixed origin code that tells the details screen this search list opened it.
                intent.putExtra("where_from", 100101);
                startActivity(intent);
            }
        });

        mSearch.setOnClearDrawableClickListener(new ClearEditText.OnClearDrawableClickListener() {
            @Override
            public void onClearClickListener() {

                // Clearing the box moves the screen into search mode with the history visible. It
                // reads from searchHistoryManager, which exists only after the box has gained
                // focus once.
                UIUtils.hideSoftKeyboard();

                mSearchList.setVisibility(View.VISIBLE);
                mIncludeDepartmentList.setVisibility(View.GONE);
                mFasterAppointmentRl.setVisibility(View.GONE);

                mCancelTv.setVisibility(View.GONE);
                mSearchTv.setVisibility(View.VISIBLE);

                mIncludeSearchHistory.setVisibility(View.VISIBLE);

                searchHistoryList.clear();
                searchHistoryList.addAll(searchHistoryManager.query());
                searchHistoryAdapter.notifyDataSetChanged();
            }
        });

        //搜索框的键盘搜索按键监听
        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Returning true only for the search key consumes that action. Other editor
                // actions keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是“SEARCH”键
                    performSearch();
                    flag = true;
                }
                return flag;
            }
        });

        //编辑框获取焦点，显示搜索记录
        mSearch.setOnOverrideFocusChangeListener(new ClearEditText.OnOverrideFocusChangeListener() {
            @Override
            public void onFocusChangeListener(boolean focusStatus) {

                //编辑框获取焦点，显示搜索记录
                if(focusStatus){
                    mIncludeSearchHistory.setVisibility(View.VISIBLE);
                    // A new manager and adapter are made each time the box gains focus. The
                    // history list is reloaded from storage, so it matches what is saved.
                    searchHistoryManager = new SearchHistoryDataManager(HospitalAppointmentRegisterActivity.this);

                    //填充搜索历史记录
                    searchHistoryList.clear();
                    searchHistoryList.addAll(searchHistoryManager.query());
                    searchHistoryAdapter = new SearchHistoryAdapter(HospitalAppointmentRegisterActivity.this,searchHistoryList);
                    mSearchHistory.setAdapter(searchHistoryAdapter);
                    // When the history is empty, this view shows in its place.
                    mSearchHistory.setEmptyView(findViewById(R.id.rl_search_empty_lv));

                    //点击历史记录进行搜索
                    mSearchHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // setText calls the TextWatcher right away, so the flag is true only
                            // during that call. That makes onTextChanged start a search for a
                            // history entry but not for typed text.
                            searchFromHistory = true;
                            mSearch.setText(searchHistoryList.get(position));
                            searchFromHistory = false;
                            // Puts the cursor after the inserted entry.
                            mSearch.setSelection(searchHistoryList.get(position).length());
                        }
                    });

                }else{
                    //编辑框失去焦点，让焦点消失
                    mRoot.setFocusable(true);
                    mRoot.setFocusableInTouchMode(true);
                }
            }
        });

        //搜索关键字改变，隐藏布局显示搜索结果
        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // TextUtils.isEmpty already treats null as empty. Only text set from a history
                // entry sends a search request here; typed keywords are searched via the search key
                // or button. Clearing the text sends none and leaves the views as they are.
                if(searchFromHistory && s != null && !TextUtils.isEmpty(s)) {
                    UIUtils.hideSoftKeyboard();
                    mSearchList.setVisibility(View.VISIBLE);
                    mIncludeDepartmentList.setVisibility(View.GONE);
                    mFasterAppointmentRl.setVisibility(View.GONE);
                    presenter.getSearchAction();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void sendRequest4Data() {
        // Both the quick appointments and the departments are requested on each data load. Their
        // replies arrive separately in onSuccess as types 2 and 1.
        super.sendRequest4Data();
        presenter.getFastAppointment();
        presenter.getHospitalDepartment();
    }

    /**
     * 显示加载框
     */
    @Override
    public void showLoading() {
        showLoadingProgressDialog();
    }

    /**
     * 关闭加载框
     */
    @Override
    public void closeLoading() {
        closeLoadingProgressDialog();
    }

    @Override
    public void showToast(String connectInfo) {
        ToastUtils.showShort(connectInfo);
    }

    /**
     * The presenter can reach the same list the adapters show, so changes made through these
     * getters appear after the next refresh.
     */
    @Override
    public ArrayList<CategoryBean> getFirstDepartmentList() {
        return this.firstDepartmentList;
    }

    @Override
    public ArrayList<RegisterDetailBean> getFastAppointment() {
        return this.fastAppointmentList;
    }

    @Override
    public void refreshData() {
        // Skipped until initViews has made the adapters. When a new list is shorter, the highlight
        // falls back to the first entry: for example, index 4 with three departments resets to 0.
        if(firstDepartmentAdapter != null){

            // The second list is filled from the highlighted entry. An empty result or a null
            // sub-list leaves it empty.
            if(this.selectedDepartmentIndex >= firstDepartmentList.size()) this.selectedDepartmentIndex = 0;
            firstDepartmentAdapter.setSelectedItemIndex(this.selectedDepartmentIndex);

            secondDepartmentList.clear();
            // An empty department list leaves the second list empty and so skips the get call.
            if(!firstDepartmentList.isEmpty() && firstDepartmentList.get(this.selectedDepartmentIndex).getDepartmentList() != null) {
                secondDepartmentList.addAll(firstDepartmentList.get(this.selectedDepartmentIndex).getDepartmentList());
            }
            secondDepartmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshFastData() {
        // Shows or hides the section before the list redraws, so three results appear at once and
        // zero results hide the section.
        updateFastAppointmentVisibility();

        if (fasterAppointmentAdapter != null) {
            fasterAppointmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getKeyValue() {
        // Read on each call, so the presenter always gets the current box text.
        return mSearch.getText().toString();
    }

    @Override
    public ArrayList<DoctorScheduleBean> getSearchResultList() {
        return this.searchResultList;
    }

    @Override
    public void refreshSearchData() {

        //隐藏搜索历史记录
        mIncludeSearchHistory.setVisibility(View.GONE);

        //保存搜索历史
        String keyword = getKeyValue();
        // Moves the keyword to the front without making a duplicate. For example, history [a, b,
        // c] searched with b becomes [b, a, c], and storage is then rewritten from that list. This
        // also relies on searchHistoryManager having been created when the box gained focus.
        if(!TextUtils.isEmpty(keyword)){

            if(searchHistoryList.contains(keyword)){
                searchHistoryList.remove(keyword);
            }

            searchHistoryList.add(0,keyword);
            searchHistoryManager.deleteAll();
            searchHistoryManager.add(searchHistoryList);
        }

        if(searchDoctorAdapter != null){
            // The empty view is attached only once results have arrived, so the empty notice does
            // not show before the first search.
            mSearchList.setEmptyView(findViewById(R.id.rl_search_empty));
            searchDoctorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getDepartmentId() {
        // The department list must not be empty. refreshData keeps the index inside the list once
        // departments have loaded.
        return firstDepartmentList.get(this.selectedDepartmentIndex).getId();
    }

    @OnClick({R.id.tv_title_left, R.id.cet_search, R.id.tv_search,R.id.iv_search_delete,R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            // Hides the keyboard before finishing, using the focused view's window token.
            case R.id.tv_title_left:
                ((InputMethodManager) (getSystemService(Context.INPUT_METHOD_SERVICE)))
                        .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                finish();
                break;
            case R.id.cet_search:
                // Lets a tap make the box focusable again after cancelSearch has turned that off.
                mSearch.setFocusable(true);
                mSearch.setFocusableInTouchMode(true);
                break;
            case R.id.tv_search:
                performSearch();
                break;
            case R.id.tv_cancel://搜索界面取消
                cancelSearch();
                break;
            // Clears the history on screen and in storage. An empty list is written back after
            // deleteAll, so storage matches the cleared list.
            case R.id.iv_search_delete:
                // 隐藏键盘
                ((InputMethodManager) (getSystemService(Context.INPUT_METHOD_SERVICE)))
                        .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                // 清空集合
                searchHistoryList.clear();
                searchHistoryManager.deleteAll();
                searchHistoryManager.add(searchHistoryList);
                searchHistoryAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void performSearch(){
        // Blank input only shows a toast and sends no request. Otherwise the screen switches to
        // search results, the cancel button replaces the search button, and then the request is
        // sent.
        if(!TextUtils.isEmpty(getKeyValue())){

            UIUtils.hideSoftKeyboard();

            mSearchList.setVisibility(View.VISIBLE);
            mIncludeDepartmentList.setVisibility(View.GONE);
            mFasterAppointmentRl.setVisibility(View.GONE);

            mCancelTv.setVisibility(View.VISIBLE);
            mSearchTv.setVisibility(View.GONE);

            presenter.getSearchAction();

        }else{
            ToastUtils.showShort("搜索项不能为空");
        }
    }

    private void cancelSearch(){
        mSearchList.setVisibility(View.GONE);
        mIncludeDepartmentList.setVisibility(View.VISIBLE);
        // The quick section comes back only if it has entries, using the same rule as after
        // loading.
        updateFastAppointmentVisibility();

        mCancelTv.setVisibility(View.GONE);
        mSearchTv.setVisibility(View.VISIBLE);

        // No search runs here, because searchFromHistory is false while the box is cleared.
        mSearch.setText("");
        // The box gives up focus so the history panel stays hidden until the user taps the box
        // again.
        mSearch.setFocusable(false);
        mIncludeSearchHistory.setVisibility(View.GONE);
    }

    @OnItemClick({R.id.lv_hospital_department_first,R.id.lv_hospital_department_second})
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {

        Intent intent = new Intent();

        switch (adapterView.getId()) {

            case R.id.lv_hospital_department_first:

                // A top-level tap only changes the highlight and refills the second list. A
                // second-level tap opens that department's doctors.
                this.selectedDepartmentIndex = index;

                secondDepartmentList.clear();
                // A department with no sub-list leaves the second list empty.
                if(firstDepartmentList.get(index).getDepartmentList() != null) {
                    secondDepartmentList.addAll(firstDepartmentList.get(index).getDepartmentList());
                }

                firstDepartmentAdapter.setSelectedItemIndex(this.selectedDepartmentIndex);
                secondDepartmentAdapter.notifyDataSetChanged();
                break;

            case R.id.lv_hospital_department_second:

                intent.setClass(this, HospitalDepartmentDoctorActivity.class);
                DepartmentBean bean = secondDepartmentList.get(index);
                intent.putExtra("department_name", bean.getDepartment_name());
                intent.putExtra("department_id",bean.getDepartment_id());
                startActivity(intent);
                break;
        }
    }

    private void updateFastAppointmentVisibility(){

        // Null-checked because a reply could arrive when the view is not bound.
        if(mFasterAppointmentRl != null){
            if(fastAppointmentList.size() <= 0) mFasterAppointmentRl.setVisibility(View.GONE);
            else                                mFasterAppointmentRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccess(int requestType, Object obj) {

        // The casts depend on the presenter sending this payload type for each request type.
        if(requestType == 1){

            List<CategoryBean> lists = (List<CategoryBean>)obj;

            getFirstDepartmentList().clear();
            getFirstDepartmentList().addAll(lists);
            refreshData();

        }else if(requestType == 2){

            List<RegisterDetailBean> lists = (List<RegisterDetailBean>)obj;

            //快捷预约只要求显示3条数据
            getFastAppointment().clear();
            // Keeps at most three entries. With five results, index reaches 4 at the fourth bean,
            // the loop breaks, and three remain.
            int index = 1;
            for(RegisterDetailBean bean :lists){
                if(index > 3) break;
                getFastAppointment().add(bean);
                index++;
            }

            refreshFastData();
        }else{

            // Every type other than 1 and 2 is handled as a search result. Regular doctors come
            // first, followed by special doctors.
            DoctorScheduleListBean bean = (DoctorScheduleListBean)obj;

            getSearchResultList().clear();
            getSearchResultList().addAll(bean.doctorList);
            getSearchResultList().addAll(bean.specialDoctorList);

            refreshSearchData();
        }

        closeLoading();
    }

    @Override
    public void onFail(int requestType, String errorMessage) {

        // A failed department request (type 1) keeps the current departments. Failed quick or
        // search requests empty their lists so the screen shows no stale data.
        if(requestType == 2) {
            getFastAppointment().clear();
            refreshFastData();
        }else if(requestType == 3){
            getSearchResultList().clear();
            refreshSearchData();
        }

        // The loading dialog closes on every reply, whether it succeeds or fails.
        closeLoading();
        showToast(errorMessage);
    }
}
