/*
 * Shows the user's profile and lets the user edit the avatar, nickname, sex, birth date, address
 * and phone. A UserInfoBean arrives in the launch intent, or a blank one is made. refreshUserInfo
 * paints it, and each edit writes into that same bean before calling the presenter. Avatar changes
 * run through a permission check, then the camera or gallery, then ClipActivity, then a Base64
 * upload. The presenter answers through onSuccess and onFail, and the screen is redrawn only on
 * success.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import appnetframe.utils.AppManager;
import appnetframe.utils.FileUtils;
import appnetframe.utils.ImageTools;
import appnetframe.utils.ToastUtils;
import appnetframe.utils.permission.PermissionDenied;
import appnetframe.utils.permission.PermissionGranted;
import appnetframe.utils.permission.PermissionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.HeadPicBean;
import com.torrivio.chengyang.bean.UserInfoBean;
import com.torrivio.chengyang.presenter.Impl.UserInfoDesPresenter;
import com.torrivio.chengyang.view.IUserInfoDesView;
import com.torrivio.chengyang.view.widget.CircleImage;
import com.torrivio.chengyang.view.widget.ClearEditText;
import com.torrivio.chengyang.view.widget.pickerview.TimePickerView;
import com.torrivio.jiyifuyuan.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Serves both as the view the presenter drives and as the owner of the single profile bean that
 * every editor mutates.
 */
public class UserInfoDesActivity extends BaseFragmentActivity<IUserInfoDesView,UserInfoDesPresenter> implements IUserInfoDesView {

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.ci_user_photo)
    CircleImage mUserPhoto;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.tv_user_sex)
    TextView mUserSex;
    @BindView(R.id.tv_user_birth_day)
    TextView mUserBirthDay;
    @BindView(R.id.tv_user_phone)
    TextView mUserPhone;
    @BindView(R.id.tv_user_family_address)
    TextView mUserFamilyAddress;
    @BindView(R.id.tv_phone_number)
    TextView mLoginPhone;

    /**
     * Set in createPresenter, which returns this same object, so the popup and picker listeners
     * can call it directly.
     */
    private UserInfoDesPresenter presenter;
    private TimePickerView timePicker;
    private PopupWindow popupWindow;

    /**
     * Never null after onCreate, because a blank bean replaces a missing extra. Every editor
     * writes into this one object.
     */
    private UserInfoBean userInfo;

    private String cacheDirPath;
    private String imagePath;
    /**
     * An empty .png created once per visit under the cache folder. The camera writes into it, and
     * the PHOTOTAKE branch reads its path, so repeated photos in one visit overwrite the same
     * file.
     */
    private File imageFile;
    /**
     * Extension of the last cropped image, set in the IMAGE_COMPLETE branch. It stays null until a
     * crop returns.
     */
    private String picExt;

    /**
     * From API 19 on, the gallery result comes back under code 4 and its Uri is resolved by
     * ImageTools.getPath instead of a MediaStore query.
     */
    private static final boolean isKitKatOrLater = (Build.VERSION.SDK_INT >= 19);
    /**
     * Request codes that onActivityResult switches on: the gallery uses 0 below API 19 and 4 from
     * API 19, the camera uses 1, and the crop screen uses 2.
     */
    public static final int PHOTOZOOM = 0;
    public static final int PHOTOTAKE = 1;
    public static final int IMAGE_COMPLETE = 2;
    public static final int SELECET_A_PICTURE_AFTER_KIKAT = 4;
    /**
     * Handed to the camera as EXTRA_OUTPUT. From API 24 it is a FileProvider content Uri, because
     * plain file Uris may not be shared with other apps there.
     */
    Uri imageUri = null;

    @Override
    protected UserInfoDesPresenter createPresenter() {
        presenter = new UserInfoDesPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_des);
        // Binding must follow setContentView so the views exist, and precede initView, which
        // writes into the bound TextViews.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if(intent != null){
            userInfo = (UserInfoBean)intent.getSerializableExtra("userInfo");
        }
        // Covers both a null intent and a missing extra, so later setters on the bean never meet
        // null.
        if(userInfo == null){
            userInfo = new UserInfoBean();
        }
        initView();

    }

    private void initView() {
        mTitle.setText("个人信息");

        if(userInfo!=null){
            refreshUserInfo(userInfo);
        }

        /**
         * 时间选择器
         */
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar instance = Calendar.getInstance();
        // Years run from 1900 through the current year, so no future year can be chosen, and the
        // wheels start on today.
        timePicker.setRange(1900, instance.get(Calendar.YEAR));
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        // A picked date is stored as yyyy-MM-dd and saved at once; for example, 5 March 1990
        // becomes 1990-03-05. The label changes only when onSuccess redraws.
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                userInfo.setGmt_birth(getTime(date));
                presenter.updateUserInfo();
            }
        });

        // The cache subfolder is created first so that createNewFile below has a parent directory.
        File cacheDir = FileUtils.getDiskCacheDir(this, "chengyang");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        cacheDirPath = cacheDir.getAbsolutePath();
        //根据照片路径创建file
        String fileName = System.currentTimeMillis() + ".png";
        // The file name is the current time in milliseconds plus .png. An IOException is only
        // printed, and the camera is still given this file's Uri later.
        imageFile = new File(cacheDirPath, fileName);
        try {
            if(!imageFile.exists()) {
                imageFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The back button finishes any open MainPagerActivity and starts a fresh one with departmentId
     * 3 before closing this screen. Name and address share one edit popup, which tells them apart
     * by the clicked view's id.
     */
    @OnClick({R.id.tv_title_left,R.id.rl_change_photo,R.id.rl_user_name,R.id.rl_user_sex,R.id.rl_user_birth_day,R.id.rl_user_phone,R.id.rl_user_family_address})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_title_left:
                AppManager.getAppManager().finishActivity(MainPagerActivity.class);
                Intent intent = new Intent(this, MainPagerActivity.class);
                intent.putExtra("departmentId", 3);
                startActivity(intent);
                finish();
                break;
            case R.id.rl_change_photo://修改头像
                showPopup(view, R.layout.pop_select_photo);
                break;

            case R.id.rl_user_name://修改姓名
                showPopup(view, R.layout.pop_edit_content);
                break;

            case R.id.rl_user_sex://修改性别
                showPopup(view, R.layout.pop_sex_select);
                break;

            case R.id.rl_user_birth_day://修改生日
                timePicker.show();
                break;

            case R.id.rl_user_phone://修改手机
                Intent intent1 = new Intent(this,ChangePhoneActivity.class);
                intent1.putExtra("userInfo",userInfo);
                startActivity(intent1);
                break;

            case R.id.rl_user_family_address://家庭住址
                showPopup(view, R.layout.pop_edit_content);
                break;
        }
    }

    /**
     * Each call builds a new full-screen, focusable popup and stores it in popupWindow, which
     * closePop and the popup buttons dismiss. The content is wired before the popup is shown, and
     * the clicked id goes along so the edit popup knows its field.
     */
    private void showPopup(View v, int layoutId) {
        View view = View.inflate(this, layoutId, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        setupPopupContent(view, v.getId(), layoutId);

        // 点击后PopupWindow以外的区域事件
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);//设置点击外部事件分发出去
        // A background drawable is needed for touches outside the popup to dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    private void setupPopupContent(View popupView, int id, int layoutId) {
        switch (layoutId) {
            case R.layout.pop_edit_content://编辑内容
                setupEditPopup(popupView, id);
                break;
            case R.layout.pop_select_photo://选择照片
                setupPhotoPopup(popupView);
                break;
            case R.layout.pop_sex_select://选择性别
                setupSexPopup(popupView);
                break;
        }
    }

    /**
     * 用于处理拍照和从相册选择返回图片后的回调事件
     * @param requestCode---启动下一个activity时传递的请求码
     * @param resultCode----目标activity返回的结果码
     * @param data----------目标activity返回的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled camera, gallery or crop does nothing. Both
        // photo sources feed ClipActivity under code 2, and its result carries the cropped file's
        // path. super runs only after a branch breaks; the null-data returns skip it.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PHOTOZOOM://相册
                    // Below API 19, the picked Uri becomes a file path through the MediaStore DATA
                    // column. If the cursor has no row, imagePath keeps its previous value.
                    if(data != null) {
                        Uri uri = data.getData();
                        String[] pojo = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uri, pojo, null, null, null);
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            imagePath = cursor.getString(columnIndex);
                        }
                        cursor.close();

                        Intent nextData = new Intent(UserInfoDesActivity.this, ClipActivity.class);
                        nextData.putExtra("path", imagePath);
                        startActivityForResult(nextData, IMAGE_COMPLETE);
                        break;
                    }
                    return;

                case PHOTOTAKE://拍照
                    // The camera wrote into imageFile through EXTRA_OUTPUT, so its known path is
                    // used and data is not read.
                    imagePath = imageFile.getAbsolutePath();
                    Intent nextData = new Intent(UserInfoDesActivity.this, ClipActivity.class);
                    nextData.putExtra("path", imagePath);
                    startActivityForResult(nextData, IMAGE_COMPLETE);//IMAGE_COMPLETE 是自己定义的requestCode
                    break;

                case IMAGE_COMPLETE:
                    String path = data.getStringExtra("path");

                    // Takes the piece after the last dot of the file name, e.g. "/sdcard/a/crop.png"
                    // gives "png". The presenter reads it through getPicExt.
                    String picName = new File(path).getName();
                    int dotIndex = picName.lastIndexOf('.');
                    picExt = dotIndex >= 0 ? picName.substring(dotIndex + 1) : "";
                    /**
                     * 在userInfo中设置头像，并更新头像
                     */
                    String base64 = Base64.encodeToString(FileUtils.read(path), Base64.DEFAULT);

                    if(base64!=null){
                        userInfo.setHead_pic(base64);
                        presenter.updateHeadPic();
                    }

                    break;

                // Code 4 is SELECET_A_PICTURE_AFTER_KIKAT. On API 19 and later, ImageTools.getPath
                // turns the picked Uri into a path before cropping.
                case 4:
                    /**
                     * android 4.4之后处理
                     */
                    if (data != null) {
                        String pathFromRealFile = ImageTools.getPath(this, data.getData());

                        Intent nextData4 = new Intent(UserInfoDesActivity.this, ClipActivity.class);
                        nextData4.putExtra("path", pathFromRealFile);
                        startActivityForResult(nextData4, IMAGE_COMPLETE);
                        break;
                    }
                    return;
                default:
                    break;
            }

            super.onActivityResult(requestCode, resultCode, data);

        }
    }

    /**********************************************设置各种弹出框内容********************************************************/

    /**
     * 设置修改头像弹出框
     * @param view
     */
    private void setupPhotoPopup(View view) {
        // Each choice dismisses the popup before asking for a permission. The outcome lands in the
        // annotated methods below, with request code 1 for the camera and 3 for storage.
        TextView takePhoto = (TextView) view.findViewById(R.id.photograph);
        TextView selectPhoto = (TextView) view.findViewById(R.id.albums);
        LinearLayout cancel = (LinearLayout) view.findViewById(R.id.cancel);

        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                /**
                 * 调用相机前先动态获取相机权限
                 */
                PermissionManager.requestCameraPermission(UserInfoDesActivity.this);
            }
        });

        selectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                /**
                 * 打开图库前动态获取存储权限
                 */
                PermissionManager.requestExternalPermission(UserInfoDesActivity.this);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 设置修改性别弹出框
     * @param view
     */
    private void setupSexPopup(View view) {
        TextView manSelect = (TextView) view.findViewById(R.id.tv_sex_man);
        TextView womanSelect = (TextView) view.findViewById(R.id.tv_sex_woman);
        LinearLayout cancel = (LinearLayout) view.findViewById(R.id.cancel);

        // Preselects the option whose text matches the current label; any other label leaves both
        // options unselected.
        String sex = mUserSex.getText().toString();
        if(sex.equals("男")){
            manSelect.setSelected(true);
        }else if(sex.equals("女")){
            womanSelect.setSelected(true);
        }

        // Choosing an option saves at once without dismissing the popup. onSuccess closes it
        // through closePop, and on failure it stays open.
        manSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userInfo.setSex("男");
                presenter.updateUserInfo();
            }
        });

        womanSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userInfo.setSex("女");
                presenter.updateUserInfo();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 设置编辑个人信息弹出框
     * @param view
     */
    private void setupEditPopup(View view, int type) {
        // Forces the keyboard open at once. Name is capped at 20 characters and address at 60 by a
        // LengthFilter. The field starts with the current value and the cursor at its end, and the
        // placeholder shown for an empty address is not copied in.
        TextView cancel = (TextView) view.findViewById(R.id.tv_title_left);
        TextView popTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView sure = (TextView) view.findViewById(R.id.tv_title_right);
        ClearEditText editText = (ClearEditText) view.findViewById(R.id.et_edit);
        final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        //第一个参数是键盘开启模式的标识，第二个参数是键盘关闭模式的标识
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        sure.setVisibility(View.VISIBLE);
        sure.setText("保存");

        String hint = "";
        String content = "";
        int length = 0;
        switch (type) {
            case R.id.rl_user_name://修改姓名弹出框
                popTitle.setText("姓名");
                hint = "请输入姓名";
                content = mUserName.getText().toString();
                length = 20;
                break;
            case R.id.rl_user_family_address://修改家庭地址
                popTitle.setText("家庭地址");
                hint = "请输入家庭地址";
                content = mUserFamilyAddress.getText().toString().equals("尚未填写") ? "" : mUserFamilyAddress.getText().toString();
                length = 60;
                break;
        }

        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        editText.setText(content);
        editText.setSelection(content.length());
        editText.setHint(hint);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputMethodManager.isActive())
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);   // 隐藏
                popupWindow.dismiss();
            }
        });

        // Save writes the text into the nickname or the address, then calls updateUserInfo. The
        // popup stays open until onSuccess dismisses it.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputMethodManager.isActive())
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                switch (type) {
                    case R.id.rl_user_name:
                        userInfo.setUser_nick(editText.getText().toString());
                        break;
                    case R.id.rl_user_family_address:
                        userInfo.setAddr(editText.getText().toString());
                        break;
                }
                presenter.updateUserInfo();
            }
        });
    }

    /**
     * 获取选择的时间
     * @param date
     * @return
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        // A new formatter is built on each call, using the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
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

    @Override
    public UserInfoBean getUserInfo() {
        return userInfo;
    }


    @Override
    public void refreshUserInfo(UserInfoBean userInfoBean) {
        //更新用户信息
        Glide.with(this).load(userInfoBean.getHead_pic())
                .dontAnimate()
                .placeholder(R.drawable.default_user_head_photo)
                .into(mUserPhoto);

        mLoginPhone.setText(userInfoBean.getUser_name());
        mUserPhone.setText(userInfoBean.getPhone());
        mUserName.setText(userInfoBean.getUser_nick());
        mUserSex.setText(userInfoBean.getSex());
        mUserBirthDay.setText(userInfoBean.getGmt_birth());
        mUserFamilyAddress.setText(TextUtils.isEmpty(userInfoBean.getAddr())?"尚未填写":userInfoBean.getAddr());

    }

    @Override
    public void closePop() {
        // popupWindow stays null until the first popup opens. A birth-date save still reaches this
        // method through onSuccess.
        if(popupWindow!=null){
            popupWindow.dismiss();
        }
    }

    @Override
    public String getPicExt() {
        return picExt;
    }

    /**
     * 运行时权限回调
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards to PermissionManager, which dispatches to the annotated methods below by
        // request code.
        PermissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionGranted(requestCode = 1)
    public void cameraPermissionGranted(){
        System.out.println("cameraPermissionGranted:"+imageFile.toString());
        // 调用照相机
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The authority must match a FileProvider declared by the app, or getUriForFile throws.
        if  (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            imageUri = FileProvider.getUriForFile(UserInfoDesActivity.this, "com.torrivio.jiyifuyuan.fileprovider",imageFile);
            System.out.println("imageUri:"+imageUri.toString());
        } else {
            imageUri = Uri.fromFile(imageFile);
        }
        intent.putExtra(MediaStore.Images.Media.ORIENTATION, 0);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, PHOTOTAKE);
        /**
         * startActivityForResult 打开一个Activity并监听其返回值，而StartActivity仅打开一个新页面
         * requestCode：是请求码，即调用startActivityForResult()传递过去的值
         * resultCode：是结果码，是前面Activity返回回来的
         * Data：Intent是Activity的桥梁，可以通过data获取所有的值
         */
    }

    @PermissionDenied(requestCode = 1)
    public void cameraPermissionDenied(){
        ToastUtils.showShort("相机权限未开启，请到设置-应用-示例应用-示例机构中开启相机权限");
    }

    @PermissionGranted(requestCode = 3)
    public void externalPermissionGranted(){
        //调用相册
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // On API 19 and later, the result arrives as code 4 and goes through ImageTools.getPath.
        // Older versions use code 0 and a MediaStore query.
        if (isKitKatOrLater) {
            startActivityForResult(intent, SELECET_A_PICTURE_AFTER_KIKAT);//4.4以上是这样写的
        } else {
            startActivityForResult(intent, PHOTOZOOM);
        }
    }

    @PermissionDenied(requestCode = 3)
    public void externalPermissionDenied(){
        ToastUtils.showShort("存储空间权限未开启，请到设置-应用-示例应用-示例机构中开启存储空间权限");
    }


    @Override
    public void onSuccess(int requestCode, Object dataResult) {
        closeLoading();
        closePop();

        // Any code other than 1 is taken as an avatar upload: the result is cast to HeadPicBean,
        // and the Base64 in head_pic is swapped for the returned URL before redrawing.
        if(requestCode == 1){
            refreshUserInfo(userInfo);
            showToast("用户信息修改成功！");
        }else{
            HeadPicBean headPicBean = (HeadPicBean)dataResult;
            userInfo.setHead_pic(headPicBean.getHeadPicUrl());
            refreshUserInfo(userInfo);
            showToast("头像修改成功！");
        }
    }

    @Override
    public void onFail(int requestCode, String errorMsg) {
       // Any popup is left open and the bean keeps the edited value, so the user can retry.
       closeLoading();
       showToast(errorMsg);
    }
}
