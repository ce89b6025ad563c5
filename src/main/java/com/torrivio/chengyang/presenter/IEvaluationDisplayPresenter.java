/*
 * Loads evaluation questions by order id, submits appraisals as a string plus a parameter list,
 * and lists unappraised items by type.
 */
package com.torrivio.chengyang.presenter;

import appframe.network.request.AppraiseParams;

import java.util.List;

public interface IEvaluationDisplayPresenter {
    void  getEvaluationQusitionList(String orderId);

    void  addAppraise(String infoLists, List<AppraiseParams> appraiseParams);

    void  queryNotAppraiseList(String type);
}
