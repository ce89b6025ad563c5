/*
 * Holds one question: its id, title, type code, a selection state and its list of options. It is
 * not Serializable.
 */
package com.torrivio.chengyang.bean;

import java.util.ArrayList;

/**
 * 问卷中的一道题，选项为 Answer
 */
public class Quesition {
    String question_id;
    String title;
    /**
     * Only the exact text "1" marks multiple choice. Any other string, null included, falls into
     * the single-choice case.
     */
    String questiontype;		//1 多选，其他单选
    /**
     * An int defaulting to 0, so a newly built question starts unselected until setQue_state(1).
     */
    int que_state;		//0 未选 1 已选
    ArrayList<Answer> optionList;

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuestiontype() {
        return questiontype;
    }

    public void setQuestiontype(String questiontype) {
        this.questiontype = questiontype;
    }

    public int getQue_state() {
        return que_state;
    }

    public void setQue_state(int que_state) {
        this.que_state = que_state;
    }

    /**
     * Returns the stored list itself, so edits to it change this question's options.
     */
    public ArrayList<Answer> getOptionList() {
        return optionList;
    }

    public void setOptionList(ArrayList<Answer> optionList) {
        this.optionList = optionList;
    }
}
