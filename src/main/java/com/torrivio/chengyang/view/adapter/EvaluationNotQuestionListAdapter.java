/*
 * Shows the evaluation questions still to be answered and collects the user's answers. Each row
 * shows either a rating bar or a text field, depending on the item's type. Listeners write answers
 * into selectedResults, keyed by row position, and createView reads that same map back so a
 * recycled row shows the answer stored for its position. getAppraiseList turns the collected
 * answers into the list a caller submits.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import appframe.network.request.AppraiseParams;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.NotAppraiseBean;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.List;

public class EvaluationNotQuestionListAdapter extends MyBaseAdapter<NotAppraiseBean> {
    private Context mContext;

    /**
     * Answers keyed by list position. A position with no entry has no answer yet, and a text
     * answer that is emptied again is removed rather than kept as an empty string.
     */
    SparseArray<AppraiseParams> selectedResults = new SparseArray<>();

    public EvaluationNotQuestionListAdapter(Context context, List<NotAppraiseBean> list) {
        super(list);
        mContext = context;
    }

    /**
     * Copies the stored answers in ascending position order, since SparseArray keeps its keys
     * sorted. It returns an empty list, not null, when nothing was answered.
     */
    public List<AppraiseParams> getAppraiseList() {

        List<AppraiseParams> paramses = new ArrayList<>();
        if (selectedResults != null && selectedResults.size() > 0) {
            int size = selectedResults.size();
            for (int i = 0; i < size; i++) {
                paramses.add(selectedResults.valueAt(i));
            }
        }

        return paramses;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if(convertView == null) {
            convertView = View.inflate(mContext, R.layout.evaluation_quest_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final NotAppraiseBean item = getItem(position);
        holder.mEvaluationTitle.setText(item.appraise_name + ":");
        // Only the exact type string "星级" shows the rating bar; every other type gets the text
        // field.
        if(item.item_type.equals("星级")) {
            holder.mEvaluationRb.setVisibility(View.VISIBLE);
            holder.mEvaluationEt.setVisibility(View.GONE);
            // The listener is replaced on each bind, so a recycled rating bar writes to this row's
            // position. The fromUser check keeps the setRating call below from storing a value set
            // by code.
            holder.mEvaluationRb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    if (fromUser) {
                        selectedResults.put(position, buildAppraiseParams(item, rating + ""));
                    }

                }
            });
            // Restores the rating from the stored string result. For example, a stored "3.5"
            // (written as rating + "") parses back to 3.5f, and a missing entry gives 0.
            float ratingValue = selectedResults.get(position) == null ? 0f : Float.parseFloat(selectedResults.get(position).result);
            holder.mEvaluationRb.setRating(ratingValue);
        } else {
            holder.mEvaluationEt.setVisibility(View.VISIBLE);
            holder.mEvaluationRb.setVisibility(View.GONE);
            // a recycled view still carries the watcher of its previous position
            if (holder.mTextWatcher != null) {
                holder.mEvaluationEt.removeTextChangedListener(holder.mTextWatcher);
            }
            // The watcher captures this position and item, so it must be the only watcher
            // attached. It is kept on the holder so the next bind can remove it.
            holder.mTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if(TextUtils.isEmpty(s.toString())) {
                        selectedResults.remove(position);
                    } else {
                        selectedResults.put(position, buildAppraiseParams(item, s.toString()));
                    }
                }
            };
            holder.mEvaluationEt.addTextChangedListener(holder.mTextWatcher);
            // This runs after the new watcher is attached, so setting the stored text fires
            // afterTextChanged. That rewrites the same entry, or for "" removes a key that is
            // already absent.
            holder.mEvaluationEt.setText(selectedResults.get(position) == null ? "" : selectedResults.get(position).result);
        }
        return convertView;
    }

    /**
     * Builds one answer from the question's ids and names plus the result string, with hospital_id
     * set to a fixed value.
     */
    private AppraiseParams buildAppraiseParams(NotAppraiseBean bean, String result) {
        AppraiseParams appraiseParams = new AppraiseParams();
        appraiseParams.hospital_id = "YOUR_HOSPITAL_ID";
        appraiseParams.result_question_id = bean.appraise_id;
        appraiseParams.result_question_name = bean.appraise_name;
        appraiseParams.result_item_id = bean.item_id;
        appraiseParams.result_item_name = bean.item_name;
        appraiseParams.result = result;
        return appraiseParams;
    }

    static class ViewHolder{

        @BindView(R.id.tv_evaluation_title)
        TextView mEvaluationTitle;
        @BindView(R.id.rb_evaluation)
        RatingBar mEvaluationRb;
        @BindView(R.id.et_evaluation)
        EditText mEvaluationEt;

        TextWatcher mTextWatcher;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
