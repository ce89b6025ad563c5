/*
 * Base for presenter-driven activities with a fixed start-up order in onCreate: hide the title,
 * create and attach the presenter, tint the status bar, register with AppManager, then call the
 * sendRequest4Data hook. It fades the transition when launching activities and on finish. It also
 * holds a lazily built loading dialog, which onDestroy dismisses before it detaches the presenter
 * and hands the activity to AppManager.finishActivity.
 */
package com.torrivio.chengyang.base;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.view.WindowManager;

import appnetframe.utils.AppManager;
import appnetframe.utils.SystemBarTintManager;

import com.torrivio.jiyifuyuan.R;

public abstract class BaseFragmentActivity<V, T extends BasePresenter<V>> extends FragmentActivity {
    protected T mPresenter;
    private ProgressDialog loadingDialog;
    private boolean startedForResult = false;
    /**
     * Read inside onCreate, so a subclass must set it in a field initializer or constructor;
     * changing it after super.onCreate does not change the bar color.
     */
    protected boolean isTranslate = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before content is set, so subclasses should call
        // setContentView only after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPresenter = createPresenter();
        mPresenter.attachView((V) this);
        setSystemBarColor(isTranslate ? Color.TRANSPARENT : R.color.title_bar);
        AppManager.getAppManager().addActivity(this);
        // Runs last, so the presenter is already attached when the request hook runs.
        sendRequest4Data();
    }

    protected abstract T createPresenter();

    /**
     * 改变状态栏颜色
     * <p>
     * params color
     */
    protected void setSystemBarColor(int color) {
        // Below API 19 the bar is left unchanged; setTranslucentStatus needs 19, and its TargetApi
        // annotation only silences lint.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        setTranslucentStatus();
        //创建设置Status栏的工具类
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        //是否设置Status栏
        tintManager.setStatusBarTintEnabled(true);
        //设置tint颜色
        tintManager.setStatusBarTintResource(color);
    }

    /**
     * Empty by default; subclasses override the hooks they need.
     */
    public void doPositiveClick() {

    }

    public void doNegativeClick() {

    }

    public void sendRequest4Data() {
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Activity.startActivity also routes through this overload with request code -1, so plain
        // launches set the flag too; nothing resets it.
        startedForResult = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes away, since a dialog still showing at destroy leaks its
        // window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        mPresenter.detachView();
        // 从栈中退出当前界面
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    public void finish() {
        super.finish();
        // After any launch through startActivityForResult, the fade is skipped here.
        if (!startedForResult) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @TargetApi(19)
    protected void setTranslucentStatus() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    /**
     * 显示正在加载对话框
     */
    protected void showLoadingProgressDialog() {
        // 初始化对话框对象
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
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
    protected void closeLoadingProgressDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // cancel also fires any cancel listener before it dismisses the dialog; none is set
            // here.
            loadingDialog.cancel();
        }
    }
}
