/*
 * Shows an otherwise empty screen with the shared title bar. After binding, it hides the centre
 * and right title texts, leaving only the left title view, and a click on that view closes the
 * activity.
 */
package com.torrivio.chengyang.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.jiyifuyuan.R;

public class BlankActivity extends Activity {

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_title_right)
    TextView mTitleRight;
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank);
        // Binding has to follow setContentView because the views are looked up in the content just
        // set; hideTitleViews depends on the fields being filled.
        ButterKnife.bind(this);
        hideTitleViews();
    }
    private void hideTitleViews(){
        // INVISIBLE rather than GONE keeps the hidden views' space, so the left title view stays
        // where the layout puts it.
        mTitle.setVisibility(View.INVISIBLE);
        mTitleRight.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.tv_title_left})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

}
