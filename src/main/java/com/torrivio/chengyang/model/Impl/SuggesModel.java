/*
 * Submits the user's suggestion text through ApiWrapper.addSuggest and returns the resulting
 * Observable.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.model.ISuggesModel;

import io.reactivex.Observable;

public class SuggesModel implements ISuggesModel {

    @Override
    public Observable<MResponse> addSugges(String suggestContent) {
        return ApiWrapper.getInstance().addSuggest(suggestContent);
    }
}
