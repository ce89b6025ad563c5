/*
 * Pages through a list of fragments supplied by the caller. The page count is the list size, and
 * each page is the fragment at that index. FragmentPagerAdapter calls getItem only for a page it
 * has not created yet.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class QueueRemindAdapter extends FragmentPagerAdapter{
	private ArrayList<Fragment> fragments;

	public QueueRemindAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
