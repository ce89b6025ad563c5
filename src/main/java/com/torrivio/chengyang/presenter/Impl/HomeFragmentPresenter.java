/*
 * Ties an IHomeFragment view to a presenter that holds a HomeFragmentModel; the class declares no
 * methods, so its behaviour comes from BasePresenter.
 */
package com.torrivio.chengyang.presenter.Impl;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.model.IHomeFragmentModel;
import com.torrivio.chengyang.model.Impl.HomeFragmentModel;
import com.torrivio.chengyang.presenter.IHomeFragmetPresenter;
import com.torrivio.chengyang.view.IHomeFragment;

public class HomeFragmentPresenter extends BasePresenter<IHomeFragment> implements IHomeFragmetPresenter {

    private final IHomeFragmentModel homeFragmentModel = new HomeFragmentModel();

}
