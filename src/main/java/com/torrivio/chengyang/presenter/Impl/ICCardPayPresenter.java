/*
 * Binds an IC card payment view to its model; the presenter keeps a model instance but issues no
 * requests of its own.
 */
package com.torrivio.chengyang.presenter.Impl;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.model.IICCardPayModel;
import com.torrivio.chengyang.model.Impl.ICCardPayModel;
import com.torrivio.chengyang.presenter.IICCardPayPresenter;
import com.torrivio.chengyang.view.IICCardPayView;

public class ICCardPayPresenter extends BasePresenter<IICCardPayView> implements IICCardPayPresenter{
    private final IICCardPayModel cardPayModel = new ICCardPayModel();

}
