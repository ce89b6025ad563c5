/*
 * Shows a completion screen after a questionnaire. It reads question_type from the launching
 * intent and sets the title, with type 1 getting the follow-up questionnaire title and type 2 the
 * satisfaction survey title. The back view closes it.
 */
package com.torrivio.chengyang.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.jiyifuyuan.R;

public class AnswerCompleteActivity extends Activity {
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String questionType="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_complete);
        ButterKnife.bind(this);
        // A missing extra yields null. The constant-first equals calls then leave the layout's
        // default title in place instead of throwing.
        questionType=getIntent().getStringExtra("question_type");
        if ("1".equals(questionType)){
            tvTitle.setText("随访问卷");
        }else if ("2".equals(questionType)){
            tvTitle.setText("满意度调查");
        }
    }

    @OnClick(R.id.tv_title_left)
    public void onClick() {
        finish();
    }
}
