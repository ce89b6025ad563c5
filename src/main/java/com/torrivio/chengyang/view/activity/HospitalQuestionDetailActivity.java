/*
 * Shows one questionnaire as tappable option rows and submits the chosen answers. onCreate reads
 * the ids from the intent and asks the presenter for the paper. refreshData parses the reply into
 * Quesition objects, each with Answer options, in the shared questions list. initPage then renders
 * one inflated view per question and per option, with an OptionClickListener on each option row.
 * Option clicks flip each Answer's ans_state and each question's que_state. On submit,
 * SubmitAnswerListener stops at the first question whose que_state is 0. Otherwise it sends a
 * question_id/reply pair for every selected option to presenter.submitAnswer. allOptionViews is
 * indexed by question, then by option, in rendering order.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.Utils.JSONUtils;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.Answer;
import com.torrivio.chengyang.bean.Page;
import com.torrivio.chengyang.bean.Quesition;
import com.torrivio.chengyang.constants.PathConstants;
import com.torrivio.chengyang.presenter.Impl.HospitalQuestionDetailPresent;
import com.torrivio.chengyang.view.IHospitalQuestionDetailView;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HospitalQuestionDetailActivity extends BaseFragmentActivity<IHospitalQuestionDetailView, HospitalQuestionDetailPresent> implements IHospitalQuestionDetailView {
	/**
	 * onCreate overwrites these defaults with the intent extras, which are null when an extra is
	 * absent.
	 */
	private String paperId = "";// 问卷id
	private String hospitalId = PathConstants.HOSPITAL_ID;// 医院id
	private String title = "";
	private String hisNo="";
	private String workId="";
	private String questionType="";
	private HospitalQuestionDetailPresent presenter;

	@Override
	protected HospitalQuestionDetailPresent createPresenter() {
		presenter=new HospitalQuestionDetailPresent();
		return presenter;
	}

	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_title_left)
	TextView tvTitleLeft;

	@BindView(R.id.lly_test)
	LinearLayout llyTest;
	@BindView(R.id.submit)
	Button submit;


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_question_main);
		ButterKnife.bind(this);
		// The inflater must be set here, before refreshData can trigger renderQuestions, which
		// inflates through it.
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		paperId = getIntent().getStringExtra("paper_id");
		hospitalId = getIntent().getStringExtra("hospital_id");
		title = getIntent().getStringExtra("title");
		hisNo = getIntent().getStringExtra("his_no");
		workId = getIntent().getStringExtra("work_id");
		questionType = getIntent().getStringExtra("question_type");
		tvTitle.setText(title);
		if (presenter!=null){
			presenter.getQuestionDetail(paperId,hospitalId);
		}

	}

	private View questionView;// 问题布局
	private View answerView;// 答案布局
	/**
	 * refreshData appends to this list. renderQuestions reassigns it to the Page's list, which was
	 * set from this same list in initPage.
	 */
	private ArrayList<Quesition> questions = new ArrayList<Quesition>();// 存储问题集合
	private ArrayList<Answer> optionList;
	private ArrayList<TextView> optionViews;
	private Page page;// 问卷
	private LayoutInflater inflater;
	private LinearLayout questionContainer;// 题目布局容器
	/**
	 * Entry i holds the option TextViews of question i. One entry is added per question in render
	 * order, so the single-choice handler can restyle a question's sibling options.
	 */
	private ArrayList<ArrayList<TextView>> allOptionViews = new ArrayList<>();

	private void initPage() {
		page = new Page();
		page.setPageId("000");
		page.setStatus("0");
		page.setTitle("第一次调查问卷");
		page.setQuesitions(questions);
		renderQuestions(page);
		// The listener is given the Page, but its onClick reads the activity's questions list.
		submit.setOnClickListener(new SubmitAnswerListener(page));
	}

	/**
	 * 提交问卷
	 */
	class SubmitAnswerListener implements View.OnClickListener {
		private Page page;

		public SubmitAnswerListener(Page p) {
			this.page = p;
		}

		@Override
		public void onClick(View v) {
			boolean flag=true;
			JSONArray array = new JSONArray();
			// Example: with three questions where the second has que_state 0, the loop adds the
			// pairs for the first question and then stops at i = 1. It shows the toast for
			// question i + 1 = 2 and submits nothing.
			for(int i=0;i<questions.size();i++){
				optionList=questions.get(i).getOptionList();
				if(questions.get(i).getQue_state()!=0){
					for(int j=0;j<optionList.size();j++){
						// A multi-choice question with two selected options yields two objects
						// carrying the same question_id.
						if(optionList.get(j).getAns_state()==1){
							JSONObject jsonObject = new JSONObject();
							try {
								jsonObject.put("question_id", questions.get(i).getQuestion_id());
								jsonObject.put("reply", optionList.get(j).getOpts());
								array.put(jsonObject);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
				}else {
					array=null;
					Toast.makeText(getApplicationContext(),"您"+"第"+(i+1)+"题没有答完",Toast.LENGTH_LONG).show();
					flag=false;
					break;
				}
			}
			if (flag){
				if (array!=null){
					Log.e("result", array.toString());
				}
				if (presenter!=null){
					// With a null presenter the collected answers are not sent.
					presenter.submitAnswer(paperId,hisNo,workId,array);
				}
			}

		}
	}

	// 通过调查表单显示Page到页面展示出来
	private void renderQuestions(Page page) {
		// Question views are appended to this container in list order, after any children it
		// already has.
		questionContainer = (LinearLayout) findViewById(R.id.lly_test);
		// 每个问题都对应有多选项和单选项
		questions = page.getQuesitions();
		for (int i = 0; i < questions.size(); i++) {
			questionView = inflater.inflate(R.layout.quesition_layout, null);
			TextView textView = (TextView) questionView.findViewById(R.id.txt_question_item);
			LinearLayout layout = (LinearLayout) questionView.findViewById(R.id.lly_answer);
			// questiontype "1" is treated as multi-choice; any other value is handled as
			// single-choice by OptionClickListener.
			if (questions.get(i).getQuestiontype().equals("1")) {// 表示时多选
				applyTitleStyle(textView, questions.get(i).getTitle(),1);
			} else {
				applyTitleStyle(textView, questions.get(i).getTitle(),0);
			}

			/***
			 * 将每个问题的选项解析出来，（答案）
			 */
			optionList = questions.get(i).getOptionList();
			optionViews = new ArrayList<>();
			for (int j = 0; j < optionList.size(); j++) {
				answerView = inflater.inflate(R.layout.answer_layout, null);
				TextView txtAnswer = (TextView) answerView.findViewById(R.id.txt_answer_item);
				txtAnswer.setText(optionList.get(j).getOpts());
				LinearLayout layout_answer_size = (LinearLayout) answerView.findViewById(R.id.lly_answer_size);
				// Every option after the first gets a 20-pixel left margin.
				if (j>0){
					LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
					lp.setMargins(20,0,0,0);
					txtAnswer.setLayoutParams(lp);
				}
				// The click target is the option's row container, and the listener captures the
				// question index i and option index j.
				layout_answer_size.setOnClickListener(new OptionClickListener(i,j,optionList,txtAnswer));
				optionViews.add(txtAnswer);
				layout.addView(answerView);
			}
			allOptionViews.add(optionViews);
			questionContainer.addView(questionView);
		}


	}

	/**
	 * i and j locate the clicked option: i in questions and allOptionViews, j in options and in
	 * allOptionViews.get(i).
	 */
	class OptionClickListener implements View.OnClickListener {
		private int i = -1;

		private int j = -1;
		private TextView textView;
		private ArrayList<Answer> options;
		public OptionClickListener(int i, int j, ArrayList<Answer> options, TextView textView) {
			this.i = i;
			this.j = j;
			this.options = options;
			this.textView = textView;
		}

		@Override
		public void onClick(View v) {
			if (questions.get(i).getQuestiontype().equals("1")) {// 多选
				System.out.println("多选");

				// Multi-choice toggles only the clicked option, switching its colours between
				// selected and plain.
				if (options.get(j).getAns_state() == 0) {

					textView.setTextColor(Color.parseColor("#EA5514"));
					textView.setBackgroundColor(getResources().getColor(R.color.green));
					options.get(j).setAns_state(1);
				} else {
					textView.setTextColor(Color.parseColor("#595757"));
					textView.setBackgroundResource(R.drawable.textview_border);
					options.get(j).setAns_state(0);
				}
				// que_state ends as 1 if any option is selected, otherwise 0. Example: states [0,
				// 1, 0] set 0 at k = 0, then 1 at k = 1, and stop.
				for (int k = 0; k < options.size(); k++) {
					if (options.get(k).getAns_state() == 1) {// 答案选中状态为1则，说明该题已经做了
						questions.get(i).setQue_state(1);
						break;
					} else {
						questions.get(i).setQue_state(0);
					}
				}
			} else {// 单选
				System.out.println("单选");
				System.out.println("i===" + i + "j===" + j +"z====" + options.size());
				// Clearing every option and restyling it first leaves at most one selected option
				// per single-choice question.
				for (int m = 0; m < options.size(); m++) {
					options.get(m).setAns_state(0);
					allOptionViews.get(i).get(m).setTextColor(getResources().getColor(R.color.black));
					allOptionViews.get(i).get(m).setBackgroundResource(R.drawable.textview_border);
				}
				// After the reset above, option j reads 0, so it is highlighted and both its state
				// and the question's are set to 1.
				if (options.get(j).getAns_state() == 0) {
					allOptionViews.get(i).get(j).setBackgroundResource(R.drawable.textview_selected);
					allOptionViews.get(i).get(j).setTextColor(getResources().getColor(R.color.white));
					options.get(j).setAns_state(1);
					questions.get(i).setQue_state(1);
				} else {
					options.get(j).setAns_state(1);
					questions.get(i).setQue_state(1);
				}

			}

		}

	}

	/**
	 * Only the left title view is handled here: it closes the screen.
	 */
	@OnClick({R.id.tv_title_left,R.id.submit})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_title_left:
				finish();
				break;
		}
	}

	/**
	 * 设置标题样式
	 */
	private void applyTitleStyle(TextView imageTitleView, String title, int type) {
		// Both bounds equal the title length, so all three spans are anchored at the end of the
		// text with inclusive flags. The type argument is not read.
		int onlyTitleLength = title.length();
		int titleLength = title.length();

		Spannable span = new SpannableString(title);

		span.setSpan(new AbsoluteSizeSpan(25), onlyTitleLength, titleLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		span.setSpan(new StyleSpan(Typeface.BOLD), onlyTitleLength, titleLength,
				Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		span.setSpan(new ForegroundColorSpan(Color.RED),
				onlyTitleLength, titleLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

		imageTitleView.setText(span);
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

	/**
	 * Only a present, non-null responseData reaches initPage. Any exception shows the load-failure
	 * toast, and questions parsed before the error stay in the list without being rendered.
	 */
	@Override
	public void refreshData(JSONObject resultJson) {
		try {
			if (resultJson != null && resultJson.has("responseData") && !resultJson.isNull("responseData")) {
				JSONObject json = resultJson.getJSONObject("responseData");
				// bus_visit_question holds the questions as a JSON string, which is parsed into an
				// array on the next line.
				String questiones = json.getString("bus_visit_question");
				JSONArray busVisit = new JSONArray(questiones);
				if (busVisit != null && busVisit.length() > 0) {
					for (int i=0;i<busVisit.length();i++) {
						Quesition question = new Quesition();
						ArrayList<Answer> optionList=new ArrayList<>();
						JSONObject busJson = busVisit.getJSONObject(i);
						question.setQuestion_id(JSONUtils.getString(busJson,"question_id",""));
						// Titles get a 1-based number prefix. For example, the third item titled
						// "Pain" becomes "3.Pain".
						question.setTitle(String.valueOf((i+1))+"."+JSONUtils.getString(busJson,"title",""));
						question.setQuestiontype(JSONUtils.getString(busJson,"questiontype",""));
						if (busJson.has("optionList") && !busJson.isNull("optionList")) {
							JSONArray optionArray=busJson.getJSONArray("optionList");
							if (optionArray!=null&&optionArray.length()>0){
								for (int j=0;j<optionArray.length();j++){
									JSONObject optJson=optionArray.getJSONObject(j);
									Answer option=new Answer();
									// Every option and question starts unselected (state 0), which
									// the submit check relies on.
									option.setAns_state(0);
									option.setFraction(JSONUtils.getString(optJson,"fraction",""));
									option.setNumber(JSONUtils.getString(optJson,"number",""));
									option.setOpts(JSONUtils.getString(optJson,"opts",""));
									optionList.add(option);
								}
							}
						}
						// An empty or missing optionList leaves the question's option list as
						// Quesition sets it by default.
						if (optionList!=null&&optionList.size()>0){
							question.setOptionList(optionList);
						}
						question.setQue_state(0);
						questions.add(question);
					}
				}
				initPage();
			}
		} catch (Exception e) {
			e.printStackTrace();
			showToast("问卷加载失败");
		}

	}

	@Override
	public void finishQa() {
		finish();
	}

	@Override
	public void go2CompleteActivity() {
		Intent intent=new Intent(HospitalQuestionDetailActivity.this, AnswerCompleteActivity.class);
		// Forwards the question_type received in the intent, which the list screen sets to "1".
		intent.putExtra("question_type",questionType);
		startActivity(intent);
	}
}
