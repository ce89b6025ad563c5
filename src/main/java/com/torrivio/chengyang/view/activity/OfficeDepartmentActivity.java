/*
 * Shows a floor plan of one building, with a marker per department giving its waiting count, and
 * lets the user switch floors and tap a department to see its doctor queues. Data arrives in two
 * steps through the presenter: sendRequest4Data asks for the building preview, and
 * setBuildingPreviewDatas turns it into floorList, picks currentFloor and requests waiting people.
 * That answer reaches setWaitingPeopleDatas, which merges it into currentFloor's departments and
 * calls showFloorInfo to load the floor picture. The picture callback fixes scale, fits the bitmap
 * and places markers, and only then sets imageLoaded, which gates the hit tests in onTouchEvent;
 * picking a floor in the popup repeats the waiting-people step for that floor.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.Utils.DensityUtil;
import com.torrivio.chengyang.Utils.ImageLoader.ImageLoader;
import com.torrivio.chengyang.Utils.JSONUtils;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.FloorBean;
import com.torrivio.chengyang.bean.OfficeDepartmentBean;
import com.torrivio.chengyang.bean.WaitPeopleBean;
import com.torrivio.chengyang.constants.PathConstants;
import com.torrivio.chengyang.presenter.Impl.OfficeBusyPresenter;
import com.torrivio.chengyang.view.IofficeBusyView;
import com.torrivio.chengyang.view.adapter.WaitingPeopleAdapter;
import com.torrivio.chengyang.view.widget.CustomerPop2Window;
import com.torrivio.chengyang.view.widget.ImagewithTextView;
import com.torrivio.chengyang.view.widget.RubblePop.BubbleLayout;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's view callback and as the listener for the floor picker popup, which
 * reports both item picks and dismissal back here.
 */
public class OfficeDepartmentActivity extends BaseFragmentActivity<IofficeBusyView, OfficeBusyPresenter> implements IofficeBusyView,CustomerPop2Window.OnPopDismissListener, CustomerPop2Window.OnPopItemClickListener {
  @BindView(R.id.tv_title_left2) TextView tvTitleLeft;
  @BindView(R.id.tv_title2) TextView tvTitle;
  @BindView(R.id.floor_title) LinearLayout floorTitle;
  @BindView(R.id.floor_mian) RelativeLayout floorMian;
  @BindView(R.id.floor) TextView floor;
  @BindView(R.id.floor_img) ImageView floorImg;

  BubbleLayout bubbleLayout;
  @BindView(R.id.floor_main_layout) RelativeLayout floorMainLayout;
  @BindView(R.id.main_layout) LinearLayout mainLayout;
  @BindView(R.id.floor_office) ImageView floorOffice;
  LayoutInflater inflater;
  Window window;
  /**
   * Read from the launching intent's extras; floorIndex is a 1-based position in floorList kept as
   * a string, and a null or empty floorId or floorIndex means start on the first floor.
   */
  private String buildingId = "";
  private String floorId = "";
  private String floorIndex = "";
  /**
   * Filled from the building preview response and handed to each floor picker popup as its item
   * list.
   */
  private List<FloorBean> floorList = null;
  /**
   * Floor whose departments receive waiting data and whose picture and markers are drawn; starts
   * as an empty FloorBean so it is non-null before any response.
   */
  private FloorBean currentFloor = null;
  private List<OfficeDepartmentBean> departmentList = null;
  /**
   * Display size in pixels, used only for the ratio that fits the floor bitmap on screen.
   */
  private int screenWidth = 0;
  private int screenHeight = 0;
  /**
   * Multiplier for server coordinates in both markers and tap hit boxes; 1.0 until the first floor
   * image arrives, then fixed at 1.125.
   */
  private float scale = 1.0f;
  /**
   * Becomes true once a floor bitmap is drawn and its markers added; onTouchEvent ignores taps
   * until then.
   */
  private boolean imageLoaded = false;
  /**
   * Held so the callbacks can issue requests; every use here checks it for null.
   */
  private OfficeBusyPresenter presenter;
  private CustomerPop2Window floorPopWindow;
  PopupWindow departmentPopup;
  @Override
  protected OfficeBusyPresenter createPresenter() {
    // Stored in the field as well so the callbacks below can reach it.
    presenter=new OfficeBusyPresenter();
    return presenter;  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_departmnet_busy);
    ButterKnife.bind(this);
    initViews();
    window = getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    // Low-profile mode dims the system bar icons while the floor plan is shown.
    params.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
    window.setAttributes(params);
  }

  private void initViews() {
    bubbleLayout = (BubbleLayout)LayoutInflater.from(this).inflate(R.layout.office_popwindow, null);

    WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    screenWidth = windowManager.getDefaultDisplay().getWidth();
    screenHeight = windowManager.getDefaultDisplay().getHeight();
    inflater = LayoutInflater.from(this);

    tvTitle.setText(R.string.fp_office_busy);
    // Must exist before setBuildingPreviewDatas appends parsed floors to it.
    floorList=new ArrayList<>();
    currentFloor = new FloorBean();
    // Tapping the floor header opens or closes the floor picker.
    floorMian.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        toggleFloorPop();
      }
    });
  }

  private void toggleFloorPop()
  {
    // A tap while the picker is showing only closes it; onDismissClick then flips the arrow back
    // up.
    if(floorPopWindow != null && floorPopWindow.isShowing())
    {
      floorPopWindow.dismiss();
    }
    else // 反之，则为显示弹窗
    {
      // A new popup is built on each opening, so it lists floorList as it is now; this activity
      // receives both its item clicks and its dismiss events.
      floorPopWindow = new CustomerPop2Window(this,400, 800, floorMian,
          0, 3, 0, 0, this, this,floorList,"");


      if(floorMian != null && floorImg != null)
      {
        // The down arrow marks the picker as open; onResume, onDismissClick and showFloorInfo
        // restore the up arrow.
        floorImg.setImageResource(R.drawable.jiantou_down);
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if(floorImg != null)
    {
      floorImg.setImageResource(R.drawable.jiantou_up);
    }

  }
  @Override
  public void onDismissClick() {
    if(floorImg != null)
    {
      floorImg.setImageResource(R.drawable.jiantou_up);
    }
  }

  @Override
  public void onPopItemClick(Object o) {
    // Items are the FloorBean objects from floorList; a null item is ignored and the popup stays
    // as it is.
    FloorBean floorbean= (FloorBean)o;
    if(floorbean!=null){
      if(floorPopWindow != null && floorPopWindow.isShowing())
      {
        floorPopWindow.dismiss();
      }
      // The new floor becomes current before the request, so setWaitingPeopleDatas merges into it
      // and redraws it.
      currentFloor = floorbean;
      if(presenter!=null){
        presenter.getWaitingPeople(currentFloor.getFloor_id(),PathConstants.HOSPITAL_ID2);
      }
    }
  }

  private void showFloorInfo(FloorBean floorBean) {
     if(floorBean!=null){
       // A null floor leaves the name text unchanged but still goes on to loadFloorImage, where no
       // markers are added for it.
       floor.setText(floorBean.getFloor_name());
     }

    if(floorImg != null)
    {
      floorImg.setImageResource(R.drawable.jiantou_up);
    }
     loadFloorImage(floorBean);
  }

  @Override
  public void sendRequest4Data() {
    buildingId = this.getIntent().getStringExtra("building_id");
    floorId = this.getIntent().getStringExtra("floor_id");
    floorIndex = this.getIntent().getStringExtra("floor_index");
    if(presenter!=null){
      System.out.println("officebusy sendrequest");
      // The answer arrives in setBuildingPreviewDatas.
      presenter.getBuildingPreview(buildingId);
    }
  }

  @Override
  public void showLoading() {
    this.showLoadingProgressDialog();
  }

  @Override
  public void closeLoading() {
    this.closeLoadingProgressDialog();
  }

  @Override
  public void showToast(String msg) {
    ToastUtils.showShort(msg);
  }

  /**
   * Hospital preview results are ignored on this screen.
   */
  @Override
  public void setHospitalPreviewDatas(JSONObject result) {
  }

  @Override
  public void setBuildingPreviewDatas(JSONObject result) {
    System.out.println("checkJSONCode code ===" + result.toString());

    if (result != null) {
      try {
        // A missing or null responseData ends handling with no change to the screen; a missing
        // list skips parsing but still runs the floor check below.
        if (result.has("responseData") && !result.isNull("responseData")) {
          JSONObject responseData=result.getJSONObject("responseData");
          if (responseData.has("list") && !responseData.isNull("list")) {
            JSONArray floor_array=responseData.getJSONArray("list");
            if(floor_array!=null&&floor_array.length()>0){
              for (int i=0;i<floor_array.length();i++){
                JSONObject floorinfo=floor_array.getJSONObject(i);
                FloorBean floorBean=new FloorBean();
                // The picture key floor_pic_url is stored as floor_pic, and any missing field
                // becomes an empty string.
                floorBean.setFloor_id(JSONUtils.getString(floorinfo,"floor_id",""));
                floorBean.setFloor_index(JSONUtils.getString(floorinfo,"floor_index",""));
                floorBean.setFloor_name(JSONUtils.getString(floorinfo,"floor_name",""));
                floorBean.setFloor_pic(JSONUtils.getString(floorinfo,"floor_pic_url",""));
                floorBean.setBuilding_id(JSONUtils.getString(floorinfo,"building_id",""));
                //系科信息
                List<OfficeDepartmentBean> departmentinfoList=new ArrayList<>();
                // Department geometry stays as strings: the location and width pairs give the tap
                // rectangle, the bubble pair gives the marker position, and all are parsed only
                // when used.
                if (floorinfo.has("departmentLocationApp") && !floorinfo.isNull("departmentLocationApp")) {
                  JSONArray departmentinfo_array = floorinfo.getJSONArray("departmentLocationApp");
                  if (departmentinfo_array != null && departmentinfo_array.length() > 0) {
                    for (int n = 0; n < departmentinfo_array.length(); n++) {
                      JSONObject departmentinfo = departmentinfo_array.getJSONObject(n);
                      OfficeDepartmentBean department = new OfficeDepartmentBean();
                      department.setDepartment_id(JSONUtils.getString(departmentinfo, "department_id", ""));
                      department.setDepartment_position_X(JSONUtils.getString(departmentinfo, "department_location_x", ""));
                      department.setDepartment_position_Y(JSONUtils.getString(departmentinfo, "department_location_y", ""));
                      department.setWaiting_people_position_X(JSONUtils.getString(departmentinfo, "bubble_location_x", ""));
                      department.setWaiting_people_positon_Y(JSONUtils.getString(departmentinfo, "bubble_location_y", ""));
                      department.setDepartment_position_width(JSONUtils.getString(departmentinfo, "department_width_x", ""));
                      department.setDepartment_position_height(JSONUtils.getString(departmentinfo, "department_width_y", ""));
                      departmentinfoList.add(department);
                    }
                  }
                }
                // A floor without departmentLocationApp gets an empty list, so later loops over
                // its departments run zero times.
                floorBean.setOfficedepartments(departmentinfoList);
                // Floors are appended in response order, the order that floorIndex counts in.
                floorList.add(floorBean);
              }
            }
          }
          // The header and map are shown, and a waiting request sent, only when at least one floor
          // exists and the presenter is set.
          if(floorList != null && floorList.size() >0){
        if(presenter!=null){
          floorTitle.setVisibility(View.VISIBLE);
          floorMainLayout.setVisibility(View.VISIBLE);
          // With no preselected floor, the first parsed floor is used for both currentFloor and
          // the request.
          if(floorId == null || "".equals(floorId) ||  floorIndex == null || "".equals(floorIndex)){

            currentFloor = floorList.get(0);
            presenter.getWaitingPeople(floorList.get(0).getFloor_id(), PathConstants.HOSPITAL_ID2);
          }
          else{
            // floorIndex counts from 1, so a value of "3" selects floorList.get(2), while the
            // request uses floorId directly.
            currentFloor = floorList.get(Integer.valueOf(floorIndex)-1);
            presenter.getWaitingPeople(floorId, PathConstants.HOSPITAL_ID2);
          }
        }
          }
          else
          {
            // With no floors the header and map stay hidden.
            floorTitle.setVisibility(View.GONE);
            floorMainLayout.setVisibility(View.GONE);
          }

        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  private void addDepartmentMarkers(RelativeLayout floor_main_layout,FloorBean floorbean) {
    if(floorbean!=null){
      List<OfficeDepartmentBean>officeDepartmentBeanList=floorbean.getOfficedepartments();
      if(officeDepartmentBeanList!=null&&officeDepartmentBeanList.size()>0){
        // One marker per department, added to the same RelativeLayout that holds the floor image,
        // so margins count from its top-left corner.
        for (int i=0;i<officeDepartmentBeanList.size();i++){
          ImagewithTextView iv =new ImagewithTextView(this);
          iv.setImageResource(R.drawable.zuobiao);
          iv.setText(officeDepartmentBeanList.get(i).getWaiting_pepple());
          // The 56 by 68 size given here is overwritten below by dip2px of 28 and 34.
          RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams(56,68);
          // The bubble coordinates must be integer strings. A department with a blank or
          // non-numeric value gets no marker.
          int x;
          int y;
          try {
            x=Integer.valueOf(officeDepartmentBeanList.get(i).getWaiting_people_position_X().trim());
            y=Integer.valueOf(officeDepartmentBeanList.get(i).getWaiting_people_positon_Y().trim());
          } catch (NumberFormatException e) {
            continue;
          }
          System.out.println("x====="+x+"y===="+y);
          // Both rules anchor the marker to the layout's top-left, so the margins alone place it.
          lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
          lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
          lp.width=DensityUtil.dip2px(this,28);
          lp.height=DensityUtil.dip2px(this,34);
          // Coordinates are halved in integer math, converted with dip2px, then scaled: x = 201
          // gives 201/2 = 100, so leftMargin is dip2px(100) times 1.125, truncated to an int.
          lp.leftMargin=(int)(DensityUtil.dip2px(this,x/2)*scale);
          lp.topMargin=(int)(DensityUtil.dip2px(this,y/2)*scale);
          System.out.println("x11111====="+DensityUtil.dip2px(this,x*scale/2)+"y11111===="+DensityUtil.dip2px(this,y*scale/2)+"x222222 =="+ DensityUtil.dip2px(this,x/2)*scale+"y222222===="+DensityUtil.dip2px(this,y/2)*scale);
          iv.setLayoutParams(lp);
          floor_main_layout.addView(iv);
        }
      }
    }

  }
  private void loadFloorImage(FloorBean floorbean) {
    final RelativeLayout floor_main_layout    = (RelativeLayout)findViewById(R.id.floor_main_layout);
    // Clearing drops the previous floor's markers; floorOffice is put back first so new markers
    // are laid out above the image.
    if(floor_main_layout.getChildCount() > 0)
    {
      floor_main_layout.removeAllViews();
      floor_main_layout.addView(floorOffice);
    }
    final  FloorBean floorbean1=floorbean;
    if(floorOffice!=null){
      // Inside the callback the order matters: scale is fixed first, then the bitmap is fitted,
      // markers are placed with that scale, and only then are taps enabled.
      ImageLoader.getInstance(this).setOnImageDownloadListener(new ImageLoader.OnImageDownloadedListener() {
        @Override
        public void onImageloaded(Bitmap bitmap, ImageView view) {
          System.out.println("image width ==" + bitmap.getWidth());
          System.out.println("image height ==" + bitmap.getHeight());
          // Fit ratios: a 1080 by 1920 screen and a 2160 by 1920 bitmap give 0.5 and 1.0; the
          // smaller, 0.5, is applied so the whole image fits, giving 1080 by 960.
          float width_scale=screenWidth*1.0f/bitmap.getWidth()*1.0f;
          float height_scale=screenHeight*1.0f/bitmap.getHeight()*1.0f;
          System.out.println("screen_width ==" + screenWidth);
          System.out.println("screen_height ==" + screenHeight);
          System.out.println("width_scale ==" + width_scale);
          System.out.println("height_scale ==" + height_scale);
          // A fixed value independent of the ratios above; marker and hit-box positions use it,
          // not minScale.
          scale=1.125f;
          float minScale= Math.min(width_scale,height_scale);
          view.setImageBitmap(scaleBitmap(bitmap,minScale));
          // floorbean1 is the final copy captured by the callback, so markers follow the floor
          // passed to this call.
          addDepartmentMarkers(floor_main_layout,floorbean1);
          imageLoaded = true;

        }

        @Override
        public void onDowndloadFailure(int code) {

        }
      });
      // The picture URL is taken from currentFloor, which is the floor showFloorInfo receives from
      // setWaitingPeopleDatas.
      ImageLoader.getInstance(getApplicationContext()).loadImage(currentFloor.getFloor_pic(), floorOffice, false);
    }

  }

  /**
   * Scales both axes by one ratio, keeping the aspect; filtering is on for a smoother result.
   */
  private Bitmap scaleBitmap(Bitmap origin, float ratioWidth) {
    Matrix matrix = new Matrix();
    matrix.postScale(ratioWidth, ratioWidth);
    return Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
  }
  @Override
  public void setWaitingPeopleDatas(JSONObject result) {
    System.out.println("WaitingPeopleDatas code ===" + result.toString());
    if (result != null) {
      try {
        if (result.has("responseData") && !result.isNull("responseData")) {
          JSONObject responseData=result.getJSONObject("responseData");
          // Each listed department is matched to currentFloor's departments by department_id;
          // entries with no match are skipped, and every department sharing an id is updated.
          if (responseData.has("list") && !responseData.isNull("list")) {
            JSONArray department_array=responseData.getJSONArray("list");
            if(department_array!=null&&department_array.length()>0){
              for (int i=0;i<department_array.length();i++){
                JSONObject departmentinfo=department_array.getJSONObject(i);
                String department_id=JSONUtils.getString(departmentinfo,"department_id","");
                if(currentFloor!=null){

                  // A linear scan per response entry, so the work grows with entries times
                  // departments on the floor.
                  for (int n=0;n<currentFloor.getOfficedepartments().size();n++){
                    if(department_id.equals(currentFloor.getOfficedepartments().get(n).getDepartment_id())){
                      currentFloor.getOfficedepartments().get(n).setDepartment_logo(JSONUtils.getString(departmentinfo,"department_logo",""));
                      currentFloor.getOfficedepartments().get(n).setDepartment_attention(JSONUtils.getString(departmentinfo,"attention",""));
                      currentFloor.getOfficedepartments().get(n).setDepartment_address(JSONUtils.getString(departmentinfo,"department_address",""));
                      // waiting_person becomes the marker text in addDepartmentMarkers.
                      currentFloor.getOfficedepartments().get(n).setWaiting_pepple(JSONUtils.getString(departmentinfo,"waiting_person",""));
                      currentFloor.getOfficedepartments().get(n).setDepartment_name(JSONUtils.getString(departmentinfo,"department_name",""));
                      // The doctor queue is replaced only when doctorQueueList is present and
                      // non-null; an empty array still replaces it with an empty list.
                      if (departmentinfo.has("doctorQueueList") && !departmentinfo.isNull("doctorQueueList")) {
                        JSONArray doctor_waiting_array=departmentinfo.getJSONArray("doctorQueueList");
                        ArrayList<WaitPeopleBean> waitPeopleList=new ArrayList<>();
                        if(doctor_waiting_array!=null&&doctor_waiting_array.length()>0){
                          for (int j=0;j<doctor_waiting_array.length();j++){
                            JSONObject doctorinfo=doctor_waiting_array.getJSONObject(j);
                            WaitPeopleBean waitPeopleBean=new WaitPeopleBean();
                            waitPeopleBean.setDoctor_name(JSONUtils.getString(doctorinfo,"doctor_name",""));
                            waitPeopleBean.setWaiting_person(JSONUtils.getString(doctorinfo,"waiting_person",""));
                            waitPeopleList.add(waitPeopleBean);
                          }
                        }
                        currentFloor.getOfficedepartments().get(n).setDoctorQueueList(waitPeopleList);
                      }

                    }
                  }
                }
              }
            }
          }
          // The redraw runs whenever responseData is present, even with no list, so picture and
          // markers are rebuilt from whatever currentFloor holds.
          showFloorInfo(currentFloor);
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  @OnClick({R.id.tv_title_left2})
  public void onClick(View view) {
    // Only the title back control is bound to this handler, and it finishes the activity.
    switch (view.getId()) {
      case R.id.tv_title_left2:
        finish();
        break;
      default:
        break;
    }
  }
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Hit testing runs on finger lift only, and only after a floor image and its markers are in
    // place.
    if(event.getAction() == MotionEvent.ACTION_UP)
    {
      if(imageLoaded &&currentFloor!=null){
        for (int i=0;i<currentFloor.getOfficedepartments().size();i++){
          int x = (int)event.getX();
          int y = (int)event.getY();
          int raw_x = (int)event.getRawX();
          int raw_y = (int)event.getRawY();
          System.out.println("getx1 ==="+raw_x+"  gety1==="+raw_y);
          int i_x;
          int i_y;
          int width;
          int height;
          try {
            // A department with any blank or non-numeric rectangle value is skipped, just as
            // markers with bad bubble values are.
            i_x=Integer.valueOf(currentFloor.getOfficedepartments().get(i).getDepartment_position_X().trim());
            i_y=Integer.valueOf(currentFloor.getOfficedepartments().get(i).getDepartment_position_Y().trim());
            width=Integer.valueOf(currentFloor.getOfficedepartments().get(i).getDepartment_position_width().trim());
            height=Integer.valueOf(currentFloor.getOfficedepartments().get(i).getDepartment_position_height().trim());
          } catch (NumberFormatException e) {
            continue;
          }
          // Only the vertical coordinate is made relative to the floor image's top on screen;
          // raw_x stays a screen coordinate.
          int location[]=new int[2];
          if(floorOffice!=null){
            floorOffice.getLocationOnScreen(location);
            raw_y=raw_y-location[1];
          }
          // The rectangle uses the same halving, scale and dip2px as the markers, but in float
          // math: i_x = 100 and width = 60 span dip2px(56.25) to dip2px(90) horizontally.
          if(raw_x >= DensityUtil.dip2px(this,i_x * scale / 2)
              &&raw_x <= DensityUtil.dip2px(this,(i_x+width)*scale / 2)
              &&raw_y >= DensityUtil.dip2px(this,i_y * scale / 2)
              &&raw_y <= DensityUtil.dip2px(this,(i_y+height)*scale / 2))
          {
            showDepartmentPopup(currentFloor.getOfficedepartments().get(i));
            // The first department containing the point wins; later overlapping rectangles are
            // never tested.
            break;
          }
        }
      }
    }
    // The event is passed on in every case, whether or not a popup was opened.
    return super.onTouchEvent(event);
  }

  private void showDepartmentPopup(OfficeDepartmentBean officeDepartmentBean) {
    // If a popup is up, this call only dismisses it, and no popup opens for the tapped department.
    if (departmentPopup!= null && departmentPopup .isShowing()){
      departmentPopup .dismiss();
    }else{
      if (departmentPopup != null && departmentPopup.isShowing()) {
        departmentPopup.dismiss();
      } else {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.new_popupwindow, null);
        departmentPopup = new PopupWindow();
        departmentPopup .setContentView(view);
        TextView pop_title=(TextView)view.findViewById(R.id.pop_title);
        pop_title.setText(officeDepartmentBean.getDepartment_name());
        ListView wait_list=(ListView)view.findViewById(R.id.pop_list);

        // Rows come from the queue list that setWaitingPeopleDatas stored on this department.
        wait_list.setAdapter(new WaitingPeopleAdapter(this,officeDepartmentBean.getDoctorQueueList()));
        // 设置弹窗外可点击，默认为false
        departmentPopup .setOutsideTouchable(true);
        // 设置弹窗的宽高
        departmentPopup .setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        departmentPopup .setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹窗可聚焦
        departmentPopup .setFocusable(true);
        departmentPopup .setBackgroundDrawable(new ColorDrawable(0x00000000));

        // 获取并设置背景的透明度
        WindowManager.LayoutParams params = OfficeDepartmentActivity.this.getWindow().getAttributes();
        // Lowering the activity window's alpha to 0.6 and adding FLAG_DIM_BEHIND fade the screen
        // behind the popup.
        params.alpha = 0.6f;
        OfficeDepartmentActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        OfficeDepartmentActivity.this.getWindow().setAttributes(params);

        // 设置弹窗关闭的事件，主要是为了将背景透明度改回来
        departmentPopup .setOnDismissListener(new PopupWindow.OnDismissListener() {
          @Override
          public void onDismiss() {
            // Runs on each dismissal, whether by outside tap, back key or a repeat tap, restoring
            // full alpha and removing the dim flag.
            WindowManager.LayoutParams params = OfficeDepartmentActivity.this.getWindow().getAttributes();
            params.alpha = 1.0f;
            OfficeDepartmentActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            OfficeDepartmentActivity.this.getWindow().setAttributes(params);
          }
        });

        // Centered on screen; mainLayout only supplies the window to attach to.
        departmentPopup .showAtLocation(mainLayout, Gravity.CENTER, 0, 0);
      }
    }

  }
  /**
   * Token responses are ignored on this screen.
   */
  @Override
  public void saveToken(JSONObject result) {

  }

  @Override
  public String getDepartNmae() {
    // Gives null on this screen.
    return null;
  }
}
