/*
 * Builds a full-screen popup listing PartDetailBean items with an optional title and shows it from
 * within its constructor. The constructor stores three optional callbacks, the list and the title.
 * initView then inflates the layout, attaches the adapter and handlers, and calls showPopup to
 * place the window. A row tap is reported to two listeners: the adapter's item goes to
 * OnPopItemClickListener and items.get(position) goes to OnPopSelectItemClickListener.
 * OnPopDismissListener is told only when lifting the finger below the top of the bottom area
 * closes the window, since dismiss is not overridden here.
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

import com.torrivio.chengyang.bean.PartDetailBean;
import com.torrivio.chengyang.view.adapter.PopWindowAdapter;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

/**
 * 自定义PopWindow：列表弹窗，点击底部区域时关闭
 */
public class CustomerPopWindow extends PopupWindow {
    private View contentView;
    private ListView listView;
    private int screenWidth = 0;
    private int screenHeight = 0;
    private List<PartDetailBean> items;
    private PopWindowAdapter adapter;
    private OnPopItemClickListener itemClickListener;
    private String title;//标题
    private View line;
    private TextView firstText;
    private OnPopDismissListener dismissListener;
    private OnPopSelectItemClickListener selectListener;

    public CustomerPopWindow(Activity activity, int width, int height, View parent,
                             int whereAlign, int leftOrRightOrBelow, int xOffset, int yOffset,
                             OnPopItemClickListener listener, OnPopDismissListener dismissListener,
                             OnPopSelectItemClickListener selectListener, List<PartDetailBean> items, String title) {
        // Assigned before initView, which reads items and title directly and shows the popup
        // before the constructor returns.
        this.itemClickListener = listener;
        this.items = items;
        this.title = title;
        this.dismissListener = dismissListener;
        this.selectListener = selectListener;
        initView(activity, width, height, parent, whereAlign, leftOrRightOrBelow, xOffset, yOffset);
    }

    private void initView(Activity activity, int width, int height, View parent,
                          int whereAlign, int leftOrRightOrBelow, int xOffset, int yOffset) {
        screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();

        contentView = LayoutInflater.from(activity).inflate(R.layout.list_popwindow, null);
        setContentView(contentView);
        listView = (ListView) contentView.findViewById(R.id.lv_popwindow);
        // MATCH_PARENT makes getWidth() and getHeight() return that constant (-1), which then
        // feeds the position sums in showPopup.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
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
                        if (dismissListener != null) {
                            dismissListener.onPopDismiss();
                        }
                    }
                }
                return true;
            }
        });

        update();
        line = contentView.findViewById(R.id.view_line1);
        firstText = (TextView) contentView.findViewById(R.id.tv_popwindow_first);

        adapter = new PopWindowAdapter(activity, items,false);
        listView.setAdapter(adapter);

        // A null or empty title hides the title text and the line under it.
        if (!TextUtils.isEmpty(title)) {
            firstText.setVisibility(View.VISIBLE);
            firstText.setText(title);
            line.setVisibility(View.VISIBLE);
        } else {
            firstText.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        // Both callbacks may run for one tap. The first gets the adapter's item cast to
        // PartDetailBean. The second indexes items by position, which assumes list rows and items
        // line up one to one.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemClickListener != null) {
                    PartDetailBean bean = (PartDetailBean) parent.getItemAtPosition(position);
                    itemClickListener.onPopItemClick(bean);
                }

                if (selectListener != null) {
                    selectListener.onPopSelectItemClick(items.get(position));
                }
            }
        });

        // The popup is already on screen by the time the constructor returns.
        showPopup(parent, whereAlign, leftOrRightOrBelow, xOffset, yOffset);
    }

    /**
     * A whereAlign of 0 positions the popup relative to parent's on-screen location, chosen by
     * leftOrRightOrBelow. Any other whereAlign is taken as the gravity with zero offsets. A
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
                    // The fixed 100 raises the popup: with location (40, 300) and yOffset 20, the
                    // y passed is 220.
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
                    setAnimationStyle(R.style.popwin_anim_style_down);
                    // Below parent: with location (40, 300), parent height 60 and yOffset 10, y is
                    // 370.
                    showAtLocation(parent, Gravity.NO_GRAVITY, location[0] + xOffset, location[1] + parent.getHeight() + yOffset); //显示在parentview下方
                    break;
                default:
                    break;
            }
        } else {
            showAtLocation(parent, whereAlign, 0, 0);
        }
    }

    public interface OnPopItemClickListener {
        public void onPopItemClick(Object object);
    }

    /**
     * Receives the row's element taken straight from items rather than from the adapter.
     */
    public interface OnPopSelectItemClickListener {
        public void onPopSelectItemClick(PartDetailBean depart);
    }

    public interface OnPopDismissListener {
        public void onPopDismiss();
    }

}
