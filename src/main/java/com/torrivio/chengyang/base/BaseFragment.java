/*
 * Base for fragments driven by a presenter. onCreate builds the presenter through createPresenter
 * and attaches the fragment to it as the view. onCreateView takes the root from initView and binds
 * ButterKnife fields to it, and onActivityCreated then runs initListener before initData. Data
 * loading follows the user-visible hint: each time the hint turns true, lazyLoad calls
 * sendRequest4Data, going through a server-time request first while MyApplication.delta is still
 * 0. onDestroyView releases the bindings, and onDestroy closes the loading dialog and detaches the
 * presenter, so createPresenter must not return null.
 */
package com.torrivio.chengyang.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.constants.ServerTimeListener;
import com.torrivio.chengyang.request.NetWorkRequest;
import com.torrivio.jiyifuyuan.R;

public abstract class BaseFragment<V, T extends BasePresenter<V>> extends Fragment {

    public Context mContext;
    private T presenter;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;
    protected boolean isVisible;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once here; showLoadingProcessDialog builds its dialog from this context.
        mContext = getActivity();
        presenter = createPresenter();
        Log.i("fragmet", presenter + "");
        // The cast is unchecked because V is erased, so nothing here verifies that the subclass
        // implements V.
        presenter.attachView((V) this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = initView(inflater, container, savedInstanceState);
        // bind needs the root, so it must follow initView; the Unbinder is kept so onDestroyView
        // can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so listener and data code can already use the bound views.
        initListener();
        initData();
    }

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initListener();

    public abstract void initData();

    public abstract T createPresenter();

    public void sendRequest4Data() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        closeLoadingProcessDialog();
        presenter.detachView();
    }

    /**
     * 显示正在加载对话框
     */
    protected void showLoadingProcessDialog() {
        // 初始化对话框对象
        if (loadingDialog == null) {
            // Built on the first call and reused after that; tapping outside does not close it.
            loadingDialog = new ProgressDialog(mContext);
            String loadingMsg = getResources().getString(R.string.loading);
            loadingDialog.setMessage(loadingMsg);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // 显示正在加载对话框
        loadingDialog.show();
    }

    /**
     * 关闭正在加载对话框
     */
    protected void closeLoadingProcessDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isVisible mirrors the hint, and lazyLoad runs on every switch to visible, not just the
        // first, so sendRequest4Data may run many times.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {

    }

    /**
     * 加载数据
     */
    protected void lazyLoad() {
        // 取服务器时间
        if (MyApplication.delta == 0) {
            // While delta is 0, sendRequest4Data is reached only through the listener's
            // startSendRequest4Data callback, never directly.
            NetWorkRequest.getServerTime(new ServerTimeListener() {
                @Override
                public void startSendRequest4Data() {
                    sendRequest4Data();
                }
            });
        } else {
            sendRequest4Data();
        }
    }
}
