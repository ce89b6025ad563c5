/*
 * Declares a single no-argument request for the satisfaction survey.
 */
package com.torrivio.chengyang.presenter;

public interface ISatisfactionSurveyPresenter {


    void getSatisfactionSurvey();
}
