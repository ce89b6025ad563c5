/*
 * ViewPager adapter whose page count is the list size (0 for a null list) and whose pages are
 * built by createView each time a page is instantiated. The page View itself serves as the key
 * object, so isViewFromObject is an identity check and destroyItem removes that same View.
 */
package com.torrivio.chengyang.base;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * ViewPager 适配器基类，每页的View由createView提供
 */
public abstract class BasePagerAdapter<T> extends PagerAdapter {
    protected List<T> mList;

    public BasePagerAdapter(List<T> list) {
        mList = list;
    }

    public abstract View createView(int position);

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = createView(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
