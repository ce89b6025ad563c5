/*
 * Screen where the user enters a name, ID number and phone number to create a patient card online,
 * with a presenter handling the request. onCreate binds the views, reads the optional bindChannel
 * extra and sets the title. The add button calls the presenter, and the getters expose the typed
 * text and the channel. Results come back through onSuccess, which closes any open
 * CommonPatientEditActivity and then this screen, or through onFail, which hides the loading
 * dialog and shows the error. Touch dispatch also hides the soft keyboard when a press lands
 * outside the focused EditText.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import appnetframe.utils.AppManager;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.presenter.Impl.OnLinePatientCardPresenter;
import com.torrivio.chengyang.view.IOnLinePatientCardView;
import com.torrivio.jiyifuyuan.R;

/**
 * 在线建卡页面
 */
public class OnLinePatientCardActivity extends BaseFragmentActivity<IOnLinePatientCardView, OnLinePatientCardPresenter> implements IOnLinePatientCardView {

   @BindView(R.id.tv_title_left)
   TextView mTitleLeft;
   @BindView(R.id.tv_title)
   TextView mTitle;
   @BindView(R.id.et_patient_name)
   EditText mPatientName;
   @BindView(R.id.et_patient_id_card)
   EditText mPatientIdCard;
   @BindView(R.id.et_patient_phone)
   EditText mPatientPhone;
   /**
    * Holds the same instance that createPresenter returns, so onClick can call it directly.
    */
   private OnLinePatientCardPresenter presenter;

   /**
    * 渠道来源
    */
   private String bindChannel;

   @Override
   protected OnLinePatientCardPresenter createPresenter() {
      presenter = new OnLinePatientCardPresenter();
      return presenter;
   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_online_patient_card);
      ButterKnife.bind(this);

      Intent intent = getIntent();
      if (intent != null) {
         // Stays null when the extra is absent or there is no intent, and getBindChannel then
         // returns null.
         bindChannel = intent.getStringExtra("bindChannel");
      }
      initTitle();
   }


   private void initTitle() {
      mTitle.setText("在线建卡");
   }

   @OnClick({R.id.tv_title_left, R.id.btn_add_patient_card, R.id.iv_id_card_ocr})
   public void onClick(View view) {
      switch (view.getId()) {
         case R.id.tv_title_left:
            finish();
            break;
         case R.id.btn_add_patient_card:
            // Starts the card request; the getters below supply the form values and channel that
            // it uses.
            presenter.addOnLinePatientCard();
            break;
      }
   }

   @Override
   public void showToast(String content) {
      ToastUtils.showShort(content);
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
   public String getPatientName() {
      // Returns the text exactly as typed, possibly empty, with no trimming; the other two getters
      // behave the same way.
      return mPatientName.getText().toString();
   }

   @Override
   public String getIdCard() {
      return mPatientIdCard.getText().toString();
   }

   @Override
   public String getPhoneNum() {
      return mPatientPhone.getText().toString();
   }

   @Override
   public String getBindChannel() {
      return bindChannel;
   }

   @Override
   public void successOnLinePatientCard() {
      // First asks AppManager to finish any CommonPatientEditActivity, so it is not left behind
      // this screen, then closes this screen.
      AppManager.getAppManager().finishActivity(CommonPatientEditActivity.class);
      finish();
   }

   @Override
   public boolean dispatchTouchEvent(MotionEvent ev) {
      // Only ACTION_DOWN is checked, so the keyboard decision is made once per gesture; the event
      // is always passed on to super, so the touch still reaches its view.
      if (ev.getAction() == MotionEvent.ACTION_DOWN) {
         View v = getCurrentFocus();
         if (isTouchOutsideEditText(v, ev)) {
            // v is non-null here because isTouchOutsideEditText returns false for a null view.
            hideSoftKeyboard(v.getWindowToken());
         }
      }
      return super.dispatchTouchEvent(ev);
   }

   /**
    * Returns true only when the focused view is an EditText and the touch falls outside its
    * rectangle; a null or non-EditText focus gives false.
    */
   private boolean isTouchOutsideEditText(View v, MotionEvent event) {
      if (v != null && (v instanceof EditText)) {
         int[] leftTop = {0, 0};
         // The bounds come from the view's window position plus its size. Example: a field at left
         // 40 with width 200 spans x 40 to 240, so a raw x of 250 counts as outside. Because the
         // comparisons are strict, a touch exactly on an edge also counts as outside.
         v.getLocationInWindow(leftTop);
         int left = leftTop[0];
         int top = leftTop[1];
         int bottom = top + v.getHeight();
         int right = left + v.getWidth();
         if (event.getRawX() > left && event.getRawX() < right
                 && event.getRawY() > top && event.getRawY() < bottom) {
            // 点击的是输入框区域，保留点击EditText的事件
            return false;
         } else {
            return true;
         }
      }
      return false;
   }

   private void hideSoftKeyboard(IBinder token) {
      // A null token means there is no window to hide the keyboard from, so nothing is done.
      if (token != null) {
         InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
         // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
         im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
      }
   }

   @Override
   public void onSuccess(int id, @Nullable Object data) {
      // Every success id is treated as a created card; the loading dialog is closed after the
      // finish calls.
      successOnLinePatientCard();
      closeLoading();
   }

   @Override
   public void onFail(int id, @Nullable String errorMsg) {
      closeLoading();
      // errorMsg may be null and is passed to the toast unchanged.
      showToast(errorMsg);
   }
}
