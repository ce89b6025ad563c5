/*
 * Shows a static about screen. onCreate sets a no-title window, makes the status and navigation
 * bars translucent on API 19 and above, registers the activity with AppManager, binds the title
 * views and sets the title text. The back view finishes the activity, and onDestroy hands it back
 * to AppManager. startActivityForResult and finish both apply a fade transition, but once the flag
 * is set, finish no longer applies its own fade.
 */
package com.torrivio.chengyang.view.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import appnetframe.utils.AppManager;
import appnetframe.utils.SystemBarTintManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.jiyifuyuan.R;

/**
 * Function: 关于我们
 */

public class AboutTorrivioActivity extends Activity {

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    /**
     * Becomes true the first time an activity is started for a result from here, and stays true.
     * After that, finish skips its fade.
     */
    private boolean startedForResult = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because requesting a window feature after content is set
        // throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_TRANSLUCENT_STATUS and the translucent navigation flag exist only from API 19, so
        // older devices skip the tint setup.
        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus();
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(false);
            tintManager.setStatusBarTintResource(android.R.color.white);//通知栏所需颜色
        }

        AppManager.getAppManager().addActivity(this);
        setContentView(R.layout.activity_about_torrivio);
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        mTitle.setText("关于我们");
    }

    @OnClick(R.id.tv_title_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;

        }
    }


    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        // Runs after super, so the fade replaces the default transition for the launched activity.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        startedForResult = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    public void finish() {
        super.finish();
        if (!startedForResult) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @TargetApi(19)
    protected void setTranslucentStatus() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }
}
