package com.torrivio.chengyang.view.widget.wheelview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Text adapter of a WheelView. Each item is inflated from itemResource and its text goes into the
 * TextView itemTextResource (0: the item view itself is the TextView). The item at currentItem
 * gets maxTextSize, the others minTextSize. Every TextView handed out is kept in getTestViews() so
 * the owner can restyle them.
 */
public abstract class AbstractWheelTextAdapter1 {

    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;
    private int currentIndex;
    private int maxTextSize;
    private int minTextSize;
    private ArrayList<View> textViews = new ArrayList<>();

    protected AbstractWheelTextAdapter1(Context context, int itemResource, int itemTextResource,
                                        int currentItem, int maxTextSize, int minTextSize) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.currentIndex = currentItem;
        this.maxTextSize = maxTextSize;
        this.minTextSize = minTextSize;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    /** The TextViews of all items built so far. */
    public ArrayList<View> getTestViews() {
        return textViews;
    }

    /** The view of item index (reusing cachedView when given), or null outside the items. */
    public View getItem(int index, View cachedView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = cachedView != null ? cachedView : inflater.inflate(itemResourceId, parent, false);
        TextView textView = (TextView) (itemTextResourceId == 0 ? view : view.findViewById(itemTextResourceId));
        if (!textViews.contains(textView)) {
            textViews.add(textView);
        }
        CharSequence text = getItemText(index);
        textView.setText(text == null ? "" : text);
        textView.setTextSize(index == currentIndex ? maxTextSize : minTextSize);
        return view;
    }
}
