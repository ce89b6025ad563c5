/*
 * Displays the service terms. This plain Activity, without a presenter, removes the title bar,
 * sets translucent status and navigation bars on API 19 and above, registers itself with
 * AppManager, and fills a TextView with text read from a raw resource as UTF-8. Tapping the left
 * title view finishes it.
 */
package com.torrivio.chengyang.view.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import appnetframe.utils.AppManager;
import appnetframe.utils.SystemBarTintManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.jiyifuyuan.R;

import java.io.IOException;
import java.io.InputStream;

public class HospitalServiceProtocolActivity extends Activity{

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_protocol)
    TextView mProtocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_service_protocol);

        ButterKnife.bind(this);

        // KITKAT is API 19, which matches the @TargetApi(19) on setTranslucentStatus, whose flags
        // need that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 透明状态栏
            setTranslucentStatus();
            // 设置状态栏颜色
            SystemBarTintManager mTintManager = new SystemBarTintManager(this);
            mTintManager.setStatusBarTintEnabled(false);
            mTintManager.setStatusBarTintResource(android.R.color.white);
        }

        AppManager.getAppManager().addActivity(this);

        setupContent();

    }

    @TargetApi(19)
    protected void setTranslucentStatus() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }


    @OnClick(R.id.tv_title_left)
    public void onClick(){
        finish();
    }

    private void setupContent(){

        mTitle.setText("服务条款");
        mProtocol.setText(loadProtocolText());
    }

    private String loadProtocolText(){
        String content = "";
        InputStream inputStream = null;

        try{
            inputStream = getResources().openRawResource(R.raw.register_knows);
            // The buffer is sized from available() and filled by a single read before the bytes
            // are decoded as UTF-8.
            int size = inputStream.available();
            byte[] buffer = new byte[size];

            inputStream.read(buffer);

            content = new String(buffer, "utf-8");

        }catch(IOException ex){
            ex.printStackTrace();
        }finally{
            // The stream is closed in finally whether or not reading succeeded; a failure to close
            // is only logged.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        return content;
    }
}
