/*
 * Pages through questionnaires by String pageSize and pageIndex and reports through
 * NetResponseListener.
 */
package com.torrivio.chengyang.model;

import com.torrivio.chengyang.listener.NetResponseListener;

public interface IHospitalQuestionModel {

    void getQuestionnaire(String pageSize ,String pageIndex ,String altAlgCode, NetResponseListener response);
}
