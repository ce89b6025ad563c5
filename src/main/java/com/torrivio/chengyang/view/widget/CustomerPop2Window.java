/*
 * Builds a full-screen popup that lists FloorBean items, optionally under a title, and shows it as
 * soon as it is constructed. The constructor stores the callbacks, list and title, then initView
 * inflates the layout, attaches the adapter and the click and touch handlers, and ends by calling
 * showPopup to place the window. Lifting the finger below the top of the bottom area closes the
 * popup. The dismiss override reports any dismissal to the optional OnPopDismissListener, and a
 * tapped row's item goes to the OnPopItemClickListener.
 */
package com.torrivio.chengyang.view.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrivio.chengyang.bean.FloorBean;
import com.torrivio.chengyang.view.adapter.PopFloorWindowAdapter;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

/**
 * 自定义PopWindow：楼层列表弹窗，点击底部区域时关闭
 */
public class CustomerPop2Window extends PopupWindow {
    private View contentView;
    private ListView listView;
    private int screenWidth = 0;
    private int screenHeight = 0;
    private List<FloorBean> floors;
    private PopFloorWindowAdapter adapter;
    private OnPopItemClickListener itemClickListener;
    private String title;//标题
    private View line;
    private TextView firstText;
    private OnPopDismissListener dismissListener;

    public CustomerPop2Window(Activity activity, int width, int height, View parent,
                              int whereAlign, int leftOrRightOrBelow, int xOffset, int yOffset,
                              OnPopItemClickListener listener, OnPopDismissListener dismissListener, List<FloorBean> floors, String title) {
        // The fields are assigned before initView because it reads floors and title directly and
        // shows the popup before the constructor returns.
        this.itemClickListener = listener;
        this.floors = floors;
        this.title = title;
        this.dismissListener = dismissListener;
        initView(activity, width, height, parent, whereAlign, leftOrRightOrBelow, xOffset, yOffset);
    }

    private void initView(Activity activity, int width, int height, View parent,
                          int whereAlign, int leftOrRightOrBelow, int xOffset, int yOffset) {
        screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();

        contentView = LayoutInflater.from(activity).inflate(R.layout.list_popwindow_floor, null);
        setContentView(contentView);
        listView = (ListView) contentView.findViewById(R.id.lv_popwindow);
        // With MATCH_PARENT stored as the size, getWidth() and getHeight() in showPopup return
        // that constant (-1) rather than a pixel size.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);

        //触发关闭pop的范围
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int listViewBottom = contentView.findViewById(R.id.ll_bottom).getTop(); //获取底部区域的top值
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y > listViewBottom) {//如果Y大于底部区域的top值，自动dismiss
                        dismiss();
                    }
                }
                return true;
            }
        });

        update();
        line = contentView.findViewById(R.id.view_line1);
        firstText = (TextView) contentView.findViewById(R.id.tv_popwindow_first);

        adapter = new PopFloorWindowAdapter(activity, floors,false);
        listView.setAdapter(adapter);

        // A null or empty title hides both the title text and the divider line beneath it.
        if (!TextUtils.isEmpty(title)) {
            firstText.setVisibility(View.VISIBLE);
            firstText.setText(title);
            line.setVisibility(View.VISIBLE);
        } else {
            firstText.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        // The row's item comes from the adapter and is cast to FloorBean, so the adapter's items
        // must be FloorBean objects. With no listener, taps do nothing.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemClickListener != null) {
                    FloorBean bean = (FloorBean) parent.getItemAtPosition(position);
                    itemClickListener.onPopItemClick(bean);
                }
            }
        });

        // Showing happens inside construction, so a caller always gets an already visible popup.
        showPopup(parent, whereAlign, leftOrRightOrBelow, xOffset, yOffset);
    }

    /**
     * A whereAlign of 0 places the popup relative to parent's on-screen position, picked by
     * leftOrRightOrBelow. Any other whereAlign is used as the gravity with zero offsets. A
     * leftOrRightOrBelow outside 0 to 3 shows nothing.
     */
    private void showPopup(View parent, int whereAlign, int leftOrRightOrBelow, int xOffset, int yOffset) {
        if (whereAlign == 0) {
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            System.out.println("location[0]===:" + location[0] + "location[1]===:" + location[1]);
            switch (leftOrRightOrBelow) {
                case 1: // 右侧
                    setAnimationStyle(R.style.popwin_anim_style_right);
                    // With location (40, 300) and yOffset 20, y is 300 + 20 - 100 = 220.
                    // getWidth() yields -1 here, so with xOffset 0, x is 41.
                    showAtLocation(parent, Gravity.TOP | Gravity.RIGHT, location[0] - getWidth() + xOffset, (location[1] + yOffset) - 100);
                    break;
                case 0: // 左侧
                    setAnimationStyle(R.style.popwin_anim_style_left);
                    showAtLocation(parent, Gravity.LEFT, location[0] + xOffset, location[1] + yOffset);
                    break;

                case 2: // 上方
                    setAnimationStyle(R.style.popwin_anim_style);
                    showAtLocation(parent, Gravity.NO_GRAVITY, location[0] + xOffset, (location[1] - getHeight()) + yOffset);
                    break;
                case 3:
                    // Anchored directly under parent; xOffset and yOffset are not applied and no
                    // animation style is set.
                    showAsDropDown(parent); //popview跟parentview对齐，
                    break;
                default:
                    break;
            }
        } else {
            showAtLocation(parent, whereAlign, 0, 0);
        }
    }

    /**
     * 实现多个Item点击回调
     */
    public interface OnPopItemClickListener {
        public void onPopItemClick(Object object);
    }

    public interface OnPopDismissListener {
        public void onDismissClick();
    }

    /**
     * Any call to dismiss(), including the one from the bottom-area touch handler, passes through
     * here, so the listener fires after the window has closed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismissClick();
        }
    }

}
