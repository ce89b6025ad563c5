/*
 * Shows questionnaires in a RecyclerView, one card per Questionnaire. Each card has its creation
 * time, a greeting that addresses the patient by name and says they have received something, and
 * the questionnaire name in 《》 marks. Answered items, where is_answer is "1", get gray content
 * text, and the others get the qa_content color. Each bind sets a click listener that passes the
 * bound position to the listener registered with setListener. With no listener set, a tap does
 * nothing.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrivio.chengyang.bean.Questionnaire;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder>{
	private ArrayList<Questionnaire> questions;
	private onItemClickListener itemClickListener;
	private Context context;
	/**
	 * Looks up the three text views once per holder, so binds do not search the view tree.
	 */
	static class QuestionViewHolder extends RecyclerView.ViewHolder {
		TextView dateText;
		TextView titleText;
		TextView contentText;
		public QuestionViewHolder(View rootView) {
			super(rootView);
			dateText = (TextView)rootView.findViewById(R.id.question_date);
			titleText = (TextView)rootView.findViewById(R.id.question_title);
			contentText = (TextView)rootView.findViewById(R.id.question_content);
		}
	}

	public QuestionAdapter(Context context ,ArrayList<Questionnaire> questions) {
		this.questions = questions;
		this.context= context;
	}

	@Override
	public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The view is inflated against the parent with attach false. The parent's layout params
		// apply, and RecyclerView attaches the view itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_question_item, parent,false);
		return new QuestionViewHolder(view);
	}

	@Override
	public void onBindViewHolder(QuestionViewHolder holder, final int position) {
		Questionnaire question = questions.get(position);
		holder.dateText.setText(question.getCreate_time());
		holder.titleText.setText("尊敬的"+question.getPatient_name()+",您收到");
		holder.contentText.setText("《"+question.getPname()+"》");
		// Calling equals on the literal "1" keeps a null is_answer from throwing and treats it as
		// unanswered.
		if("1".equals(questions.get(position).getIs_answer())){
			holder.contentText.setTextColor(Color.GRAY);
		}else{
			holder.contentText.setTextColor(context.getResources().getColor(R.color.qa_content));
		}
		holder.itemView.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// The listener field is read at tap time, so a listener set after binding still
				// receives clicks.
				if (itemClickListener != null) {
					itemClickListener.click(position);
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		return questions.size();
	}

	public void setListener(onItemClickListener listener){
		this.itemClickListener = listener;
	}

	public interface onItemClickListener{
		void click(int position);
	}
}
