/*
 * A PagerAdapter that turns a list of drawable resource ids into a looping image carousel.
 * getCount reports Integer.MAX_VALUE so the pager can scroll on almost without end.
 * instantiateItem maps each page position onto the list by remainder and creates a new ImageView
 * for every page, which destroyItem removes again.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import java.util.ArrayList;

public class HomeContentPagerFragment extends PagerAdapter{
    
    private Context context;
    private ArrayList<Integer> images;
    
    public HomeContentPagerFragment(Context mContext, ArrayList<Integer> mImages){
        this.context = mContext;
        this.images = mImages;
    }
    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }
    
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
    
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //创建图片视图
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);//拉伸填满视图
        // With an empty list the page is still added to the container, just without an image.
        if(images.size() != 0){
            // Example: with 3 images, page 7 shows index 1. If the remainder comes out below zero,
            // adding the size brings it back into range.
            int newPosition = position % images.size();
            if(newPosition < 0){
                newPosition = newPosition + images.size();
            }
            if(images.size() != 0) {
                //根据位置选择图片
                imageView.setImageResource(images.get(newPosition));
            }
            ViewParent parent = imageView.getParent();
            if (parent != null) {
                ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.removeView(imageView);//添加前先从原父视图移除
            }
        }
        container.addView(imageView);
        return imageView;
    }
}
