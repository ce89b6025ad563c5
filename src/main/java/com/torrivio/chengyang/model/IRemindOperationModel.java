/*
 * Adds a reminder from targetType, targetValue and targetKey and returns an untyped MResponse.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import io.reactivex.Observable;

public interface IRemindOperationModel<T> {

    Observable<MResponse> sendAddRemindRequest(String targetType, String targetValue, String targetKey);
}
