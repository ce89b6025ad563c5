/*
 * Shows the signed-in user's questionnaires and lets them open one that is not yet answered. Each
 * onResume clears the stored unread counter and asks the presenter for the list. The presenter
 * calls back refreshData with the server JSON. refreshData parses the responseData array into
 * Questionnaire objects inside the one list the adapter was built on, toggles the empty-list
 * message and notifies the adapter. A tap on an item reads that list by position and opens
 * HospitalQuestionDetailActivity with the item's ids, but only when the item's is_answer flag is
 * not "1".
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
import com.torrivio.chengyang.bean.Questionnaire;
import com.torrivio.chengyang.constants.PathConstants;
import com.torrivio.chengyang.presenter.Impl.HospitalQuestionPresent;
import com.torrivio.chengyang.view.IHospitalQuestionView;
import com.torrivio.chengyang.view.adapter.QuestionAdapter;
import com.torrivio.chengyang.view.widget.BaseRecyclerView;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The presenter built in createPresenter is also kept in the presenter field, so onResume can call
 * it directly; before createPresenter runs, that field is null and the request is skipped.
 */
public class HospitalQuestionActivity extends BaseFragmentActivity<IHospitalQuestionView,HospitalQuestionPresent>
		implements SwipeRefreshLayout.OnRefreshListener,IHospitalQuestionView,QuestionAdapter.onItemClickListener,BaseRecyclerView.onLoadMoreListener {
	@Override
	protected HospitalQuestionPresent createPresenter() {
		presenter=new HospitalQuestionPresent();
		return presenter;
	}
	private HospitalQuestionPresent presenter;
	private QuestionAdapter questionAdapter;
	/**
	 * The single list shared with QuestionAdapter. refreshData clears and refills it in place so
	 * the adapter built in initView keeps showing current items, and click indexes it with the
	 * adapter position.
	 */
	private ArrayList<Questionnaire> questionnaires;
	private BaseRecyclerViewAdapter recyclerAdapter;

	@BindView(R.id.questionnaires_list)
	BaseRecyclerView questionnairesList;
	@BindView(R.id.swiperefresh)
	SwipeRefreshLayout swiperefresh;
	@BindView(R.id.no_questionnires)
	TextView noQuestionnires;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_questionnaire_list);
		ButterKnife.bind(this);
		// Must exist before initView, which hands this same list to the adapter.
		questionnaires = new ArrayList<>();
		initView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Any stored value of zero or more, including a missing key read as 0, is rewritten as 0;
		// a negative value is left as it is.
		if(MyApplication.sp_pref.getInt("unread_qa",0)>=0){
			MyApplication.sp_pref.edit().putInt("unread_qa",0).commit();
		}
		// Falls back to an empty id when no user id has been stored.
		String user_id = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_customid", "");
		if (presenter != null) {
			// Requesting on every resume reloads the list after returning from the detail screen,
			// so newly answered items show their updated is_answer flag.
			presenter.getQuestionnaire(PathConstants.HOSPITAL_ID,user_id, PathConstants.QUESTION);
		}
	}

	@Override
	public void sendRequest4Data() {
		super.sendRequest4Data();
	}

	@Override
	public ArrayList<Questionnaire> getQuestionnaire(JSONObject resultJson) {
		ArrayList<Questionnaire> list=new ArrayList<>();
		try {
			if (resultJson.has("responseData") && !resultJson.isNull("responseData")) {
				JSONArray jsonArray = resultJson.getJSONArray("responseData");
				if (jsonArray != null && jsonArray.length() > 0) {
					for (int i = 0; i < jsonArray.length(); i++) {
						Questionnaire questionnaire=new Questionnaire();
						JSONObject json = jsonArray.getJSONObject(i);
						// Each field is read as a string with "" passed as the fallback.
						questionnaire.setId(JSONUtils.getString(json,"id",""));
						questionnaire.setPaper_id(JSONUtils.getString(json,"paper_id",""));
						questionnaire.setDescription(JSONUtils.getString(json,"description",""));
						questionnaire.setPname(JSONUtils.getString(json,"pname",""));
						questionnaire.setCreate_time(JSONUtils.getString(json,"create_time",""));
						questionnaire.setIs_answer(JSONUtils.getString(json,"is_answer",""));
						questionnaire.setQuestion_type(JSONUtils.getString(json,"question_type",""));
						questionnaire.setHospital_id(JSONUtils.getString(json,"hospital_id",""));
						questionnaire.setHis_no(JSONUtils.getString(json,"his_no",""));
						questionnaire.setWork_id(JSONUtils.getString(json,"work_id",""));
						questionnaire.setPatient_name(JSONUtils.getString(json,"patient_name",""));
						list.add(questionnaire);
					}


				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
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
	public void showToast(String toastMsg) {
		ToastUtils.showShort(toastMsg);
	}

	@Override
	public void refreshData(JSONObject resultJson) {
		// Cleared in place, not replaced, because the adapter holds this same list object.
		if (questionnaires != null && questionnaires.size() > 0) {
			questionnaires.clear();
		}
		// A null result skips all parsing and leaves the list cleared.
		if(resultJson!=null){
			try{
				if (resultJson.has("responseData") && !resultJson.isNull("responseData")) {
					JSONArray jsonArray=resultJson.getJSONArray("responseData");
					if(jsonArray!=null&&jsonArray.length()>0){
						for (int i = 0; i < jsonArray.length(); i++) {
							Questionnaire questionnaire=new Questionnaire();
							JSONObject json = jsonArray.getJSONObject(i);
							questionnaire.setId(JSONUtils.getString(json,"id",""));
							questionnaire.setPaper_id(JSONUtils.getString(json,"paper_id",""));
							questionnaire.setDescription(JSONUtils.getString(json,"description",""));
							questionnaire.setPname(JSONUtils.getString(json,"pname",""));
							questionnaire.setCreate_time(JSONUtils.getString(json,"create_time",""));
							questionnaire.setIs_answer(JSONUtils.getString(json,"is_answer",""));
							questionnaire.setQuestion_type(JSONUtils.getString(json,"question_type",""));
							questionnaire.setHospital_id(JSONUtils.getString(json,"hospital_id",""));
							questionnaire.setHis_no(JSONUtils.getString(json,"his_no",""));
							questionnaire.setWork_id(JSONUtils.getString(json,"work_id",""));
							questionnaire.setPatient_name(JSONUtils.getString(json,"patient_name",""));
							questionnaires.add(questionnaire);
						}
						// The empty-list message is hidden only when at least one item was parsed;
						// an empty array shows it instead.
						noQuestionnires.setVisibility(View.GONE);
					} else {
						noQuestionnires.setVisibility(View.VISIBLE);
					}
					// initView always builds both adapters, so this branch normally just notifies.
					// The else branch rebuilds them around the same list if either is null.
					if (questionAdapter!=null&&recyclerAdapter!=null){

						System.out.println("mAdapter!=null"+questionnaires.size());
						recyclerAdapter.notifyDataSetChanged();

					} else{
						System.out.println("mAdapter==null"+questionnaires.size());
						questionAdapter=new QuestionAdapter(this,questionnaires);
						questionAdapter.setListener(this);
						recyclerAdapter =new BaseRecyclerViewAdapter(questionAdapter);
						questionnairesList.setAdapter(recyclerAdapter);
					}
				} else {
					// responseData missing or JSON null: the already cleared list is shown with
					// the empty message.
					noQuestionnires.setVisibility(View.VISIBLE);
					recyclerAdapter.notifyDataSetChanged();
				}

			} catch (Exception e){
				// Items parsed before a JSON error stay in the list.
				e.printStackTrace();
			}

		}
		System.out.println("questionnaires size" + questionnaires.size());


	}

	private void initView(){
		tvTitle.setText(R.string.questionnires);
		swiperefresh.setOnRefreshListener(this);
		// Pull-to-refresh is turned off, so onRefresh is not reached by a swipe gesture.
		swiperefresh.setEnabled(false);
		questionnairesList.setListener(this);
		questionnairesList.setLayoutManager(new LinearLayoutManager(this));
		questionAdapter=new QuestionAdapter(this,questionnaires);
		questionAdapter.setListener(this);
		recyclerAdapter =new BaseRecyclerViewAdapter(questionAdapter);
		questionnairesList.setAdapter(recyclerAdapter);
	}
	@Override
	public void onRefresh() {
		// Only redraws from the current list; it does not fetch new data.
		recyclerAdapter.notifyDataSetChanged();
	}

	@Override
	public void click(int position) {

		// is_answer "1" marks an answered questionnaire, which gets a toast and no navigation. Any
		// other value, including "", opens the detail screen.
		if ("1".equals(questionnaires.get(position).getIs_answer())){
			ToastUtils.showShort("该问卷已经答过了！");
		} else{
			Intent intent=new Intent(this, HospitalQuestionDetailActivity.class);
			intent.putExtra("paper_id",questionnaires.get(position).getPaper_id());
			intent.putExtra("hospital_id",questionnaires.get(position).getHospital_id());
			intent.putExtra("title",questionnaires.get(position).getDescription());
			intent.putExtra("his_no",questionnaires.get(position).getHis_no());
			intent.putExtra("work_id",questionnaires.get(position).getWork_id());
			// question_type is always sent as "1". The detail activity forwards it to the
			// completion screen.
			intent.putExtra("question_type","1");
			startActivity(intent);
		}

	}

	@Override
	public void loadMore() {
		// No paging: the whole list arrives in one response.
		return;
	}
	@BindView(R.id.tv_title)
	TextView tvTitle;

	@BindView(R.id.tv_title_left)
	TextView tvTitleLeft;
	@OnClick(R.id.tv_title_left)
	public void onClick() {
		finish();
	}
}
