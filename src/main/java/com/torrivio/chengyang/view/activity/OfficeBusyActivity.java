/*
 * Shows a hospital floor-plan image whose building areas can be tapped, plus a search by
 * department name. Data arrives in three steps. sendRequest4Data logs in with the phone and
 * password stored in SharedPreferences. saveToken stores the returned token and asks for the
 * preview of hospital HOSPITAL_ID2. setHospitalPreviewDatas parses the layout image URL and the
 * building rectangles, then loads the image. Once the image has loaded, onTouchEvent matches a
 * finger lift to a building rectangle and opens OfficeDepartmentActivity for it. Searching from
 * the keyboard or the search button opens DepartmentSearchResultActivity with the typed name.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import appnetframe.utils.SharedPreferencesUtils;
import appnetframe.utils.ToastUtils;
import appnetframe.utils.UIUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.Utils.DensityUtil;
import com.torrivio.chengyang.Utils.ImageLoader.ImageLoader;
import com.torrivio.chengyang.Utils.JSONUtils;
import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.BuildingBean;
import com.torrivio.chengyang.bean.HospitalBean;
import com.torrivio.chengyang.constants.PathConstants;
import com.torrivio.chengyang.presenter.Impl.OfficeBusyPresenter;
import com.torrivio.chengyang.view.IofficeBusyView;
import com.torrivio.chengyang.view.widget.ClearEditText;
import com.torrivio.jiyifuyuan.R;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 科室拥挤查询
 */
public class OfficeBusyActivity extends BaseFragmentActivity<IofficeBusyView, OfficeBusyPresenter> implements IofficeBusyView {
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cet_search_depart)
    ClearEditText cetSearchDepart;
    @BindView(R.id.tv_cancel_depart)
    TextView tvCancelDepart;
    @BindView(R.id.tv_search_depart)
    TextView tvSearchDepart;
    @BindView(R.id.search_panel_main)
    LinearLayout searchPanelMain;
    @BindView(R.id.hosoital_img)
    ImageView hosoitalImg;
    /**
     * Filled by setHospitalPreviewDatas. Its logo field holds the layout image URL that is loaded
     * into hosoitalImg.
     */
    private HospitalBean hospitalBean;
    /**
     * Building hit rectangles, still stored as strings. setHospitalPreviewDatas appends to it and
     * onTouchEvent reads it.
     */
    private List<BuildingBean> buildingList;
    private OfficeBusyPresenter presenter;
    /**
     * Display size in pixels, captured in initViews and used to fit the downloaded image on
     * screen.
     */
    private int screenWidth = 0;
    private int screenHeight = 0;
    /**
     * Fit ratio chosen when the image arrives. The touch hit test does not use it.
     */
    private float imageScale = 1.0f;
    /**
     * Set once the image callback has run. Until then onTouchEvent ignores taps.
     */
    private boolean imageLoaded = false;

    /**
     * Fixed factor applied to building coordinates before they are halved and converted from dp to
     * px in the hit test.
     */
    private float mapScale = 1.125f;

    @Override
    protected OfficeBusyPresenter createPresenter() {
        presenter = new OfficeBusyPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_busy);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        tvTitle.setText(R.string.fp_office_busy);
        hospitalBean = new HospitalBean();
        buildingList = new ArrayList<BuildingBean>();
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        cetSearchDepart.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the keyboard's search action is consumed (returns true). Other actions
                // return false, so the default handling goes ahead.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startDepartmentSearch();
                    flag = true;
                }
                return flag;
            }
        });
    }

    @Override
    public void sendRequest4Data() {
        if (presenter != null) {
            System.out.println("officebusy login");
            // Both credentials are read with "" as the default. Login is sent only when both are
            // non-empty; otherwise nothing is requested.
            String phone = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_phone", "");
            String password = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_pass", "");
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {
                presenter.login(phone, password);
            }
        }
    }

    /**
     * Returns the MD5 digest of the string's UTF-8 bytes as 32 lower-case hex characters. The
     * checked algorithm and encoding exceptions are rethrown as RuntimeException.
     */
    public static String md5(String string) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }

        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // toHexString drops leading zeros, so bytes below 0x10 get an explicit 0. Byte 0x0A
            // gives "a", then "0a", which keeps two characters per byte. The b & 0xFF mask maps
            // negative bytes such as -1 to 255 ("ff").
            if ((b & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }




    /**
     * 底层基础方法
     */
    @Override
    public void showLoading() {
        showLoadingProgressDialog();
    }

    @Override
    public void closeLoading() {
        closeLoadingProgressDialog();
    }

    @Override
    public void showToast(String str) {
        ToastUtils.showShort(str);
    }

    /**
     * 获取医院布局等预览信息
     */
    @Override
    public void setHospitalPreviewDatas(JSONObject responseBody) {
        System.out.println("HospitalPreviewDatas code ===" + responseBody.toString());
        try {
            if (responseBody != null) {
                // Without responseData the search panel is hidden and no buildings are added, but
                // the image load below still runs with the current hospital_logo.
                if (responseBody.has("responseData") && !responseBody.isNull("responseData")) {
                    JSONObject responseData = responseBody.getJSONObject("responseData");
                    // A missing hospital_id falls back to HOSPITAL_ID2, and layout_pic_url becomes
                    // the image to load.
                    hospitalBean.setHospital_id(JSONUtils.getString(responseData, "hospital_id", PathConstants.HOSPITAL_ID2));
                    hospitalBean.setHospital_logo(JSONUtils.getString(responseData, "layout_pic_url", ""));
                    if (responseData.has("buildingLocationApp") && !responseData.isNull("buildingLocationApp")) {
                        JSONArray buildingArray = responseData.getJSONArray("buildingLocationApp");
                        if (buildingArray != null && buildingArray.length() > 0) {
                            for (int i = 0; i < buildingArray.length(); i++) {
                                JSONObject buildObject = buildingArray.getJSONObject(i);
                                BuildingBean buildingBean = new BuildingBean();
                                // Coordinates are stored as strings and parsed only when the
                                // screen is touched, where a non-numeric value just skips that
                                // building.
                                buildingBean.setBuilding_id(JSONUtils.getString(buildObject, "building_id", ""));
                                buildingBean.setBuilding_position_X(JSONUtils.getString(buildObject, "location_x", ""));
                                buildingBean.setBuilding_position_Y(JSONUtils.getString(buildObject, "location_y", ""));
                                buildingBean.setBuilding_position_width(JSONUtils.getString(buildObject, "building_width", ""));
                                buildingBean.setBuilding_position_height(JSONUtils.getString(buildObject, "building_height", ""));
                                buildingList.add(buildingBean);
                            }
                        }
                    }
                    if (searchPanelMain != null) {
                        searchPanelMain.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (searchPanelMain != null) {
                        searchPanelMain.setVisibility(View.GONE);
                    }
                }

                // The download listener is set before loadImage is called below.
                ImageLoader.getInstance(OfficeBusyActivity.this).setOnImageDownloadListener(new ImageLoader.OnImageDownloadedListener() {
                    @Override
                    public void onImageloaded(final Bitmap bitmap, final ImageView imageView) {
                        final float widthScale = (float) screenWidth * 1.0f / (float) bitmap.getWidth() * 1.0f;
                        final float heightScale = (float) screenHeight * 1.0f / (float) bitmap.getHeight() * 1.0f;
                        // Taking the smaller ratio fits the whole image inside the screen. For a
                        // 1080x1920 screen and a 2160x1920 bitmap, widthScale is 0.5 and
                        // heightScale is 1.0, giving 0.5 and a 1080x960 image.
                        imageScale = Math.min(widthScale, heightScale);
                        // From here on, finger lifts are hit-tested against the buildings.
                        imageLoaded = true;
                        imageView.setImageBitmap(scaleBitmap(bitmap, imageScale));
                    }

                    @Override
                    public void onDowndloadFailure(int failureType) {

                    }
                });
                ImageLoader.getInstance(getApplicationContext()).loadImage(hospitalBean.getHospital_logo(), hosoitalImg, false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new bitmap resized by scale on both axes; the filter flag smooths the result.
     */
    private Bitmap scaleBitmap(Bitmap origin, float scale) {
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
    }

    @Override
    public void setBuildingPreviewDatas(JSONObject responseBody) {

    }

    @Override
    public void setWaitingPeopleDatas(JSONObject responseBody) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Only a finger lift is hit-tested, and only after the image has loaded.
                if (imageLoaded) {
                    // X stays in raw screen coordinates, while Y is made relative to the image's
                    // top edge on screen.
                    int eventX = (int) event.getRawX();
                    int eventY = (int) event.getRawY();
                    if (hosoitalImg != null) {
                        int[] position = new int[2];
                        hosoitalImg.getLocationOnScreen(position);
                        eventY -= position[1];
                    }
                    if (buildingList != null && buildingList.size() > 0) {
                        for (int i = 0; i < buildingList.size(); i++) {
                            //事件区域检测
                            int left, top, width, height;
                            try {
                                // A blank or non-integer field makes Integer.valueOf throw
                                // NumberFormatException, and that building is skipped.
                                left = Integer.valueOf(buildingList.get(i).getBuilding_position_X().trim());
                                top = Integer.valueOf(buildingList.get(i).getBuilding_position_Y().trim());
                                width = Integer.valueOf(buildingList.get(i).getBuilding_position_width().trim());
                                height = Integer.valueOf(buildingList.get(i).getBuilding_position_height().trim());
                            } catch (NumberFormatException e) {
                                continue;
                            }
                            // Each edge is coordinate × mapScale / 2 in dp, then converted to px.
                            // For left 200 and width 100, the X range is 112.5 dp to 168.75 dp,
                            // with both ends excluded.
                            if ((eventX > DensityUtil.dip2px(this, left * mapScale / 2)) && (eventX < DensityUtil.dip2px(this, ((left + width) * mapScale / 2))) &&
                                    (eventY > DensityUtil.dip2px(this, top * mapScale / 2)) && (eventY < DensityUtil.dip2px(this, (top + height) * mapScale / 2))) {
                                Intent intent = new Intent(this, OfficeDepartmentActivity.class);
                                intent.putExtra("building_id", buildingList.get(i).getBuilding_id());
                                startActivity(intent);
                                // The first matching building wins, and later overlapping ones are
                                // not checked.
                                break;
                            }
                        }
                    }
                }
                break;
        }
        // The event is always passed on to the base handler, whether or not a building was opened.
        return super.onTouchEvent(event);
    }

    @Override
    public void saveToken(JSONObject responseBody) {
        // A responseToken, when present, is written with commit, so it is stored before the
        // preview request goes out. The preview is requested even if the reply carried no token.
        if (responseBody != null) {
            if (responseBody.has("responseToken") && !responseBody.isNull("responseToken")) {
                String oldToken = JSONUtils.getString(responseBody, "responseToken", "");
                MyApplication.sp_pref.edit().putString("responseToken", oldToken).commit();
            }
            if (presenter != null) {
                System.out.println("officebusy sendrequest");
                presenter.getHospitalPreview(PathConstants.HOSPITAL_ID2);
            }

        }

    }

    @Override
    public String getDepartNmae() {
        // Returns the trimmed search text, or an empty string if the field is not bound.
        return cetSearchDepart != null ? cetSearchDepart.getText().toString().trim() : "";
    }

    @OnClick({R.id.tv_title_left, R.id.tv_search_depart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_search_depart:
                startDepartmentSearch();
                break;
        }
    }

    private void startDepartmentSearch() {
        // Hides the keyboard before leaving. The search text is passed as department_name and may
        // be empty.
        UIUtils.hideSoftKeyboard();
        //科室名称查询界面
        Intent intent = new Intent(OfficeBusyActivity.this, DepartmentSearchResultActivity.class);
        intent.putExtra("department_name", getDepartNmae());
        startActivity(intent);
    }

}
