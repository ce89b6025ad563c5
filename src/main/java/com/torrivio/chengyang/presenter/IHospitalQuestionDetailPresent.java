/*
 * Loads a questionnaire by type and id, and submits answers for a patient as an org.json
 * JSONArray.
 */
package com.torrivio.chengyang.presenter;

import org.json.JSONArray;

public interface IHospitalQuestionDetailPresent {
    void getQuestionDetail(String type, String id);

    void  submitAnswer(String questionnaireId,String patientId ,String appraiseProjectId, JSONArray answers);
}
