/*
 * Requests data for a code and delivers the result to an IResponseListener typed by T.
 */
package com.torrivio.chengyang.model;

import appnetframe.network.framework.core.IResponseListener;

public interface IAdvisoryDepartmentModel<T> {

    void getAdvisoryDepartment(String code, IResponseListener<T> listener);
}
