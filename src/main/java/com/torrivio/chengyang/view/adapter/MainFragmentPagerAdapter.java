/*
 * Supplies a FragmentPagerAdapter with pages from a caller-supplied list. Page position i is the
 * fragment at index i, and the page count is the list size.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MainFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

     public MainFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList){
         super(fm);
         // The list reference is kept as is, so later changes to it affect what getItem and
         // getCount return.
         this.fragments = fragmentList;
     }
    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to size-1 throw from List.get.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
