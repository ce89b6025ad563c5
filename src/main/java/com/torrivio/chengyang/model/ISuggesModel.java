/*
 * Declares addSugges, which takes one string and yields an Observable of the untyped MResponse.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import io.reactivex.Observable;

/**
 * Description: <意见反馈模型类><br>
 */
public interface ISuggesModel {
    public Observable<MResponse> addSugges(String code);
}
