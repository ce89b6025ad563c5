/*
 * Declares an IICCardPayModel typed on the appnetframe MResponse, with no members of its own.
 */
package com.torrivio.chengyang.model.Impl;

import appnetframe.network.framework.core.MResponse;

import com.torrivio.chengyang.model.IICCardPayModel;

public class ICCardPayModel implements IICCardPayModel<MResponse> {
}
