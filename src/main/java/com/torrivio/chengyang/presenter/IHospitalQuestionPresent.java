/*
 * Pages through questionnaires of a type using string index and page-size values.
 */
package com.torrivio.chengyang.presenter;

public interface IHospitalQuestionPresent {

    void getQuestionnaire(String type, String index, String pageSize);
}
