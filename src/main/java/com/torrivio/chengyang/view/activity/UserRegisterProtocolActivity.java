/*
 * Shows the registration terms: a fixed title plus the UTF-8 text of the raw resource
 * register_knows, read in full when the screen is created. The back control in the title bar
 * finishes the screen. On KitKat and later, status and navigation bars are made translucent before
 * the activity registers itself with AppManager.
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

public class UserRegisterProtocolActivity extends Activity {

    @BindView(R.id.tv_title2)
    TextView mTitle;
    @BindView(R.id.tv_protocol)
    TextView mProtocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_user_register_protocol);
        ButterKnife.bind(this);
        //状态栏透明和间距处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Runs after setContentView and binding; the tint manager created next has tinting
            // switched off.
            setTranslucentStatus();
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(false);
            tintManager.setStatusBarTintResource(android.R.color.white);

        }
        AppManager.getAppManager().addActivity(this);
        initViews();
    }

    private void initViews() {
        mTitle.setText("服务条款");
        mProtocol.setText(readProtocolText());
    }

    @OnClick(R.id.tv_title_left2)
    public void onClick() {
        finish();
    }

    private String readProtocolText() {
        String result = "";
        InputStream inputStream = null;
        try {
            // Sizes the buffer from available() and fills it with a single read, then decodes it
            // as UTF-8. If opening or reading throws IOException, the empty result is returned and
            // the screen shows no text.
            inputStream = getResources().openRawResource(R.raw.register_knows);
            int len = inputStream.available();
            byte[] buffer = new byte[len];
            inputStream.read(buffer);
            result = new String(buffer, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the stream on both paths; a failure while closing is only
            // logged.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void setTranslucentStatus() {
        Window win = getWindow();
        win.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // A second flag makes the navigation bar translucent as well as the status bar.
        win.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, 
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }
}
