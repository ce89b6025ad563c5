/*
 * Lets the user type a suggestion and submit it through a SuggesPresenter, with progress and
 * results reported back through the ISuggesView callbacks. The back text closes the screen, a text
 * row focuses the input and raises the keyboard, and the add button passes the typed text to the
 * presenter. On success the activity shows a toast and finishes; on failure it shows the message
 * and stays open.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.presenter.Impl.SuggesPresenter;
import com.torrivio.chengyang.view.ISuggesView;
import com.torrivio.jiyifuyuan.R;

public class SuggesActivity extends BaseFragmentActivity<ISuggesView, SuggesPresenter>
        implements ISuggesView {
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.et_content)
    EditText content;
    /**
     * Kept by createPresenter so onClick can call addSugges; it is null until createPresenter has
     * run.
     */
    private SuggesPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sugges);
        // Must follow setContentView so the bound views exist before mTitle is set.
        ButterKnife.bind(this);
        mTitle.setText(R.string.setting_suggest);
    }

    @Override
    protected SuggesPresenter createPresenter() {
        presenter = new SuggesPresenter();

        return presenter;
    }

    @Override
    public void showLoading() {
        showLoadingProgressDialog();
    }

    @Override
    public void closeLoading() {
        closeLoadingProgressDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @OnClick({R.id.tv_title_left, R.id.lv_txt, R.id.btn_add_sugges})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.lv_txt:
                //输入框获得焦点同时呼出软件盘
                showSoftInputKeyboard(content);
                break;
            case R.id.btn_add_sugges:
                // The text is passed as typed, with no check here; an empty field reaches the
                // presenter as an empty string.
                presenter.addSugges(content.getText().toString());
                break;
        }
    }

    /**
     * 输入框获得焦点并弹出软键盘
     */
    public static void showSoftInputKeyboard(EditText editText) {
        // Uses the application context, which lets this static method work without an activity. If
        // the service is unavailable nothing happens, not even the focus request.
        InputMethodManager inputMethodManager = (InputMethodManager) MyApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            editText.requestFocus();
            inputMethodManager.showSoftInput(editText, 0);
        }
    }

    @Override
    public void onSuccess(int tag, Object result) {
        closeLoading();
        showToast("提交成功！");
        finish();
    }

    @Override
    public void onFail(int tag, String msg) {
        closeLoading();
        showToast(msg);
    }
}
