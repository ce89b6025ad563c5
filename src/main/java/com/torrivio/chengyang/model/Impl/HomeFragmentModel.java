package com.torrivio.chengyang.model.Impl;

import appnetframe.network.framework.core.MResponse;

import com.torrivio.chengyang.model.IHomeFragmentModel;

/**
 * Description: <医院微信界面模型层>
 */
public class HomeFragmentModel implements IHomeFragmentModel<MResponse> {
}
