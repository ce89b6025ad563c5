/*
 * Lays out a fixed column of 2*(visibleItems/2)+1 child views and rebuilds it from the adapter
 * whenever the adapter or the current item changes; nothing is scrolled smoothly. buildItems puts
 * the previous children in a pool, asks the adapter for each slot index around currentItem, and
 * fills slots past either end with blank spacers one item high, so the current item sits in the
 * middle child. Touch moves become whole-item steps that go through setCurrentItem, which rebuilds
 * and tells the changing listeners. The scrolling listeners only mark the start and end of a drag.
 */
package com.torrivio.chengyang.view.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.torrivio.chengyang.view.widget.wheelview.adapter.AbstractWheelTextAdapter1;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: shows the current adapter item in the middle slot (between two lines)
 * with its neighbours above and below. Dragging moves one item per item height; each move
 * reports to the changing listeners, and the drag itself to the scrolling listeners.
 */
public class WheelView extends LinearLayout {

    /**
     * While null, the wheel has no children and ignores touches.
     */
    private AbstractWheelTextAdapter1 viewAdapter;
    /**
     * Even counts round down to an odd slot count: 4 gives half 2, so 5 slots.
     */
    private int visibleItems = 5;
    /**
     * Adapter index of the middle slot, kept within 0..count-1 by setViewAdapter and
     * setCurrentItem.
     */
    private int currentItem = 0;
    /**
     * Height of the first item measured, reused for spacer heights and drag steps; 0 until an item
     * has been measured.
     */
    private int itemHeight;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    /** Item views now shown, and ones free to be reused. */
    private final List<View> itemViews = new ArrayList<>();
    private final List<View> recycledViews = new ArrayList<>();
    private final Paint linePaint = new Paint();
    /**
     * Drag origin, moved by whole item heights per step, so leftover distance carries into the
     * next move.
     */
    private float lastY;
    /**
     * Whether onScrollingStarted has already been sent for the current drag.
     */
    private boolean scrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(Math.max(1, context.getResources().getDisplayMetrics().density));
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        // Rebuilds so the slot count follows the new value at once.
        buildItems();
    }

    public void setViewAdapter(AbstractWheelTextAdapter1 viewAdapter) {
        this.viewAdapter = viewAdapter;
        removeAllViews();
        // Old views are dropped from the pool too, so the new adapter never receives views it did
        // not inflate.
        itemViews.clear();
        recycledViews.clear();
        // Clamps to the new size: currentItem 10 with a 4-item adapter becomes 3, and with an
        // empty adapter it becomes 0. No listener is told.
        if (viewAdapter != null && currentItem >= viewAdapter.getItemsCount()) {
            currentItem = Math.max(0, viewAdapter.getItemsCount() - 1);
        }
        buildItems();
    }

    /** Moves to item index (ignored outside the items) and tells the changing listeners. */
    public void setCurrentItem(int index) {
        // Returns early for an unchanged index, so listeners hear only real changes; they run
        // after buildItems and see the new children.
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount() || index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        buildItems();
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, currentItem);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    /** Refills the slots around the current item; slots past either end stay blank. */
    private void buildItems() {
        // Every current child goes into the pool, and each slot below takes the pool's first view.
        recycledViews.addAll(itemViews);
        itemViews.clear();
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        // With 5 visible items and currentItem 0, the slots ask for indices -2..2; the adapter
        // returns null for the first two, so they become spacers.
        int half = visibleItems / 2;
        View[] slots = new View[2 * half + 1];
        for (int i = 0; i < slots.length; i++) {
            View cached = recycledViews.isEmpty() ? null : recycledViews.remove(0);
            View item = viewAdapter.getItem(currentItem - half + i, cached, this);
            if (item == null) {
                // A pooled view not used by an empty slot goes back into the pool instead of being
                // lost.
                if (cached != null) {
                    recycledViews.add(cached);
                }
                continue;
            }
            slots[i] = item;
            itemViews.add(item);
            if (itemHeight == 0) {
                // Measured once with unspecified specs, so later text-size changes do not alter
                // itemHeight.
                item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                itemHeight = item.getMeasuredHeight();
            }
        }
        for (View slot : slots) {
            if (slot == null) {
                // The spacer is one item high, which keeps the current item in the middle slot
                // even at the ends of the list.
                addView(new View(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
            } else {
                addView(slot);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // visibleItems/2 children come before the middle slot, so this index is the middle one,
        // also for even counts.
        View center = getChildAt(visibleItems / 2);
        if (center != null) {
            canvas.drawLine(0, center.getTop(), getWidth(), center.getTop(), linePaint);
            canvas.drawLine(0, center.getBottom(), getWidth(), center.getBottom(), linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when disabled or empty leaves the gesture to other views.
        if (viewAdapter == null || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    // Keeps scrolling parents from taking over the vertical drag once it has
                    // started here.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                // Dragging up by one item height shows the next item.
                int steps = itemHeight > 0 ? (int) ((lastY - event.getY()) / itemHeight) : 0;
                if (steps != 0) {
                    // Clamped at both ends; at an end setCurrentItem sees no change and returns,
                    // while lastY still moves on.
                    int target = Math.max(0, Math.min(viewAdapter.getItemsCount() - 1, currentItem + steps));
                    lastY -= steps * itemHeight;
                    setCurrentItem(target);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                }
                break;
        }
        // Consuming DOWN is what delivers the later MOVE and UP events of the gesture to this
        // view.
        return true;
    }
}
