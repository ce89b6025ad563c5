/*
 * MVP presenter base that holds its view weakly and collects request subscriptions in one
 * CompositeDisposable. attachView must come first, or getView returns null. detachView clears the
 * reference and disposes every pending subscription; a later addSubscription starts a fresh
 * container.
 */
package com.torrivio.chengyang.base;

import appframe.network.retrofit.callback.MyCallBack;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

/**
 * MVP presenter 基类：持有view，管理请求订阅，detach时全部取消
 */
public abstract class BasePresenter<V> {
    /**
     * Weak so the presenter does not keep a finished view alive; getView can return null once it
     * has been collected.
     */
    private WeakReference<V> mViewRef;
    private CompositeDisposable mCompositeDisposable;

    public void attachView(V view) {
        mViewRef = new WeakReference<V>(view);
    }

    public V getView() {
        return mViewRef == null ? null : mViewRef.get();
    }

    public boolean isViewAttached() {
        return getView() != null;
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }

    /**
     * 订阅请求，结果交给callBack
     */
    @SuppressWarnings("unchecked")
    public void addSubscription(Observable observable, MyCallBack callBack) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // Work runs on the io scheduler and results arrive on the main thread; subscribeWith
        // returns the callBack itself, which is added so detachView can dispose it.
        mCompositeDisposable.add((MyCallBack) observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callBack));
    }
}
